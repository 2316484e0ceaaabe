package com.bellelor.secure.oauth;

import com.bellelor.secure.model.OAuthRequest;
import com.bellelor.secure.model.Token;

/**
 * The main Api interface.
 */
public interface IOAuthService {

    /**
     * Adds an OAuth signature to the request
     * 
     * @param accessToken access token used to sign the request
     * @param request request to be signed
     * 
     */
    void signAccessTokenRequest(Token accessToken, OAuthRequest request);

    /**
     * Returns the version of the Api (1.0 / 2.0)
     * 
     * @return version of the Api
     * 
     */
    String getVersion();

}
