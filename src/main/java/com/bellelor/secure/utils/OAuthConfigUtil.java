/*
 * Loads key=value settings into one shared static Properties object, which every getter reads. The
 * load happens once, during class initialization, from a resource found through the current
 * thread's context class loader. The nested constants are the keys. URL getters join the base URL
 * with a path setting, and the client getters read the authorization_code settings. If the
 * resource is missing or unreadable, the stack trace is printed and the table stays empty. Getters
 * then return null, URL getters return the text "nullnull", and getGrantType falls back to its
 * default.
 */
package com.bellelor.secure.utils;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * This class load property file, and define the default key name.
 *
 */
public class OAuthConfigUtil {

    /**
     * property key name
     */
    public static final String GRANT_TYPE_KEY = "app.config.oauth.parasecure.granttype";

    /**
     * Grant type used when app.config.oauth.parasecure.granttype is not specified.
     */
    public static final String DEFAULT_GRANT_TYPE = "authorization_code";

    /**
     * Property keys passed to getValue, grouped by grant type.
     */
    public static final class CONFIG {
        public static final String BASE_URL = "config.base.url";
        public static final String AUTHORIZE_URL = "config.authorize.url";
        public static final String ACCESSTOKEN_URL = "config.accesstoken.url";

        public static final String API_USRES_USERINFO = "config.api.users.userinfo";

        public static final String AUTHORIZATION_CODE_CLIENTID = "config.authorization_code.client_id";
        public static final String AUTHORIZATION_CODE_CLIENTSECRET = "config.authorization_code.client_secret";
        public static final String AUTHORIZATION_CODE_REDIRECTURI = "config.authorization_code.redirect_uri";
        public static final String AUTHORIZATION_CODE_RESPONSE_TYPE = "config.authorization_code.responsetype";
        public static final String AUTHORIZATION_CODE_APPROVAL_PROMPT = "config.authorization_code.approvalprompt";
        public static final String AUTHORIZATION_CODE_GRANT_TYPE = "config.authorization_code.granttype";

        public static final String PASSWORD_CLIENTID = "config.password.client_id";
        public static final String PASSWORD_CLIENTSECRET = "config.password.client_secret";
        public static final String PASSWORD_REDIRECTURI = "config.password.redirect_uri";
        public static final String PASSWORD_RESPONSE_TYPE = "config.password.responsetype";
        public static final String PASSWORD_APPROVAL_PROMPT = "config.password.approvalprompt";
        public static final String PASSWORD_GRANT_TYPE = "config.password.granttype";
    }

    /**
     * OAuthConfigProperties: property on file，key=value.
     */
    private static Properties OAuthConfigProperties = new Properties();

    /**
     * Returns the configured grant type, or "authorization_code" if none is set.
     */
    public static String getGrantType() {
        String grantType = OAuthConfigProperties.getProperty(GRANT_TYPE_KEY);
        // An empty value counts as unset, so a line written as
        // "app.config.oauth.parasecure.granttype=" still yields authorization_code.
        if (grantType == null || "".equals(grantType)) {
            grantType = DEFAULT_GRANT_TYPE;
        }
        return grantType;
    }

    public static String getAuthorizeUrl() {
        // Plain concatenation adds no separator, so the slash must come from one of the two
        // values; base "a" and path "/b" give "a/b".
        return getValue(CONFIG.BASE_URL) + getValue(CONFIG.AUTHORIZE_URL);
    }

    public static String getAccessTokenUrl() {
        return getValue(CONFIG.BASE_URL) + getValue(CONFIG.ACCESSTOKEN_URL);
    }

    public static String getUserInfoUrl() {
        return getValue(CONFIG.BASE_URL) + getValue(CONFIG.API_USRES_USERINFO);
    }

    public static String getClientId() {
        return getValue(CONFIG.AUTHORIZATION_CODE_CLIENTID);
    }

    public static String getClientSecret() {
        return getValue(CONFIG.AUTHORIZATION_CODE_CLIENTSECRET);
    }

    public static String getRedirectUri() {
        return getValue(CONFIG.AUTHORIZATION_CODE_REDIRECTURI);
    }

    public static String getValue(String key) {
        return OAuthConfigProperties.getProperty(key);
    }

    static {
        try {
            InputStream in = Thread.currentThread()
                    .getContextClassLoader()
                    .getResourceAsStream("yumoauthconfig.properties");
            // a missing resource yields null rather than an exception
            if (in == null) {
                throw new FileNotFoundException("yumoauthconfig.properties");
            }
            // The inner finally closes the stream even when load throws, and that IOException
            // still reaches the outer handler.
            try {
                OAuthConfigProperties.load(in);
            } finally {
                in.close();
            }
        } catch (FileNotFoundException e) {
	   // Failures are swallowed after printing, so class initialization succeeds and callers see
	   // an empty configuration instead of an error.
	   e.printStackTrace();
        } catch (IOException e) {
	   e.printStackTrace();
        }
    }

    public static void main(String[] args) {
    }

}
