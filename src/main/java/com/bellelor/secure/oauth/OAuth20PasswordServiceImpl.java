/*
 * Obtains OAuth 2.0 tokens with the resource-owner password grant, taking the endpoint and client
 * credentials from an OAuth20Config. getAccessToken sends the request through
 * getAccessTokenResponse and parses the reply with extractTokenResponse. signAccessTokenRequest
 * then attaches a token to later requests.
 */
package com.bellelor.secure.oauth;

import com.bellelor.secure.extractors.JacksonJsonTokenExtractor;
import com.bellelor.secure.model.OAuth20Config;
import com.bellelor.secure.model.OAuthRequest;
import com.bellelor.secure.model.Response;
import com.bellelor.secure.model.Token;
import com.bellelor.secure.model.Verb;

public class OAuth20PasswordServiceImpl implements IOAuth20PasswordService {
    private static final String VERSION = "2.0";
    private static final String GRANT_TYPE = "password";
    private final OAuth20Config config;
    
    public OAuth20PasswordServiceImpl(OAuth20Config config) {
        this.config = config;
    }
    
    private String getAccessTokenEndpoint() {
        final String accessTokenUrl = config.getAccessTokenUrl();
        StringBuilder sb = new StringBuilder(accessTokenUrl);
        if (accessTokenUrl.indexOf("?") > 0) {
            sb.append("&");
        } else {
            sb.append("?");
        }
        sb.append("grant_type=" + GRANT_TYPE).append("&")
          .append("oauth_timestamp=" + System.currentTimeMillis());
        return sb.toString();
    }
    
    @Override
    public Response getAccessTokenResponse(String userName, String password) {
        // the client and user credentials are posted in the form body, not the query string
        final OAuthRequest request = new OAuthRequest(Verb.POST, getAccessTokenEndpoint());
        request.addBodyParameter("client_id", config.getClientId());
        request.addBodyParameter("client_secret", config.getClientSerect());
        request.addBodyParameter("username", userName);
        request.addBodyParameter("password", password);
        // Scope is "all" by default in OAuth20Config, so it is sent unless it has been cleared.
        if (config.hasScope())
            request.addBodyParameter("scope", config.getScope());
        return request.send();
    }
    
    @Override
    public Token getAccessToken(String userName, String password) {
        Response response = getAccessTokenResponse(userName, password);
        return extractTokenResponse(response);
    }
    
    @Override
    public Token extractTokenResponse(Response response) {
        // A null or empty body yields null rather than an exception, so getAccessToken callers
        // must handle null; a non-empty body that is not valid token JSON throws OAuthException
        // from the extractor.
        if (response.getBody() == null || "".equals(response.getBody())) {
            return null;
        }
        return new JacksonJsonTokenExtractor().extract(response.getBody());
    }
    
    @Override
    public String getVersion() {
        return VERSION;
    }
    
    @Override
    public void signAccessTokenRequest(Token accessToken, OAuthRequest request) {
        request.addQuerystringParameter("access_token", accessToken.getToken());
    }
    
}
