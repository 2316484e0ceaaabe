package com.bellelor.secure.oauth;

import com.bellelor.secure.model.Response;
import com.bellelor.secure.model.Token;

/**
 * Default interface for an API that uses the 2.0 protocol.
 */
public interface IOAuth20Service extends IOAuthService {

    /**
     * Returns the URL where you should redirect your users to authenticate your application.
     * 
     * @return the URL where you should redirect your users
     */
    String getAuthorizationUrl();

    /**
     * Retrieves the access token.
     * 
     * @param code - authorization code
     * @return access token
     */
    Token getAccessToken(String code);

    /**
     * Raw response of the code exchange, for callers that want to inspect it before calling
     * extractTokenResponse.
     */
    Response getAccessTokenResponse(String code);

    /**
     * Exchanges a refresh token for a new access token.
     */
    Token getRefreshToken(String refreshToken);

    /**
     * Raw response of the refresh request, before any token extraction.
     */
    Response getRefreshTokenResponse(String refreshToken);

    /**
     * Returns an instance of {@link Token} by extracting information from an {@link Response}. This
     * helper method is useful when you use {@link #getAccessTokenResponse(String)}.
     * 
     * @param response {@link Response} returned by the ApiProvider on the token request
     * 
     * @return the {@link Token} instance
     * 
     */
    Token extractTokenResponse(Response response);
}
