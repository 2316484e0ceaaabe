package com.bellelor.secure.oauth;

import com.bellelor.secure.model.Response;
import com.bellelor.secure.model.Token;

/**
 * Default interface for an API that uses the 2.0 protocol.
 */
public interface IOAuth20PasswordService extends IOAuthService {

    /**
     * Retrieves the access token.
     * 
     * @param userName user name
     * @param password user password
     * @return access token
     */
    Token getAccessToken(String userName, String password);

    /**
     * Sends the password-grant token request and returns the raw response. Pass it to
     * extractTokenResponse to get a Token.
     */
    Response getAccessTokenResponse(String userName, String password);

    /**
     * Returns an instance of {@link Token} by extracting information from an {@link Response}. This
     * helper method is useful when you use {@link #getAccessTokenResponse(String, String)}.
     * 
     * @param response {@link Response} returned by the ApiProvider on the token request
     * 
     * @return the {@link Token} instance
     * 
     */
    Token extractTokenResponse(Response response);
}
