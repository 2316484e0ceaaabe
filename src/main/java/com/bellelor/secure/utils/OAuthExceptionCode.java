package com.bellelor.secure.utils;

/**
 * Defined OAuth exception code here.
 *
 */
public class OAuthExceptionCode {

    /**
     * These strings are error codes returned to callers, so changing one changes what clients see.
     */
    public static final String EMPTY_CLIENT_ID_EXCEPTION = "empty_client_id";

    public static final String EMPTY_REDIRECT_URI_EXCEPTION = "empty_redirect_uri";

    /**
     * The redirect_uri parameter does not match the one supplied in the application settings.
     */
    public static final String REDIRECT_MISMATCH_EXCEPTION = "redirect_uri_mismatch";

    /**
     * Codes for an application that does not support single sign-on or OAuth.
     */
    public static final String APP_UNSUPPORT_SSO_EXCEPTION = "app_unsupport_sso";

    public static final String APP_UNSUPPORT_OAUTH_EXCEPTION = "app_unsupport_oauth";

    /**
     * The user denied authorization of the application.
     */
    public static final String USER_DENIED_AUTHORIZATION_EXCEPTION = "access_denied";

    /**
     * missing response type
     */
    public static final String EMPTY_RESPONSE_TYPE_EXCEPTION = "empty_response_type";

    /**
     * Invalid response type.
     */
    public static final String INVALID_RESPONSE_TYPE_EXCEPTION = "invalid_response_type";

    /**
     * Unsupported response type.
     */
    public static final String UNSUPPORTED_RESPONSETYPE_EXCEPTION = "unsupported_response_type";

    /** *************************** Access Token **********************************/

    /**
     * Invalid client ID.
     */
    public static final String INVALID_CLIENT_ID_EXCEPTION = "invalid_client_id";

    /**
     * Invalid grant type.
     */
    public static final String INVALID_GRANT_TYPE_EXCEPTION = "invalid_grant_type";

    /**
     * Unsupported grant type.
     */
    public static final String UNSUPPORTED_GRANTTYPE_EXCEPTION = "unsupported_grant_type";

    /**
     * Unauthorized client.
     */
    public static final String UNAUTHORIZED_CLIENT_EXCEPTION = "unauthorized_client";

    /**
     * Access token, refresh token and scope codes follow the same lowercase, underscore-joined
     * form as the codes above.
     */
    public static final String INVALID_ACCESS_TOKEN_EXCEPTION = "invalid_access_token";

    public static final String INVALID_REFRESH_TOKEN_EXCEPTION = "invalid_refresh_token";

    public static final String UNSUPPORTED_REFRESH_TOKEN_EXCEPTION = "unsupported_refresh_token";

    /**
     * The spelling "exprise" is part of the code string; correcting it would change the value
     * clients match on.
     */
    public static final String REFRESHTOKEN_EXPRISE_EXCEPTION = "refresh_token_exprise";

    public static final String INVALID_SCOPE_EXCEPTION = "invalid_scope";

    /**
     * invalid or exprise's access token
     */
    public static final String ACCESS_TOKEN_EXPRISE = "access_token_exprise";

}
