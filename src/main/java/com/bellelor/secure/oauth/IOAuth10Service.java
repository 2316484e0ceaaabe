package com.bellelor.secure.oauth;

import com.bellelor.secure.model.Token;
import com.bellelor.secure.model.Verifier;

/**
 * Default interface for an API that uses the 1.0a protocol.
 */
public interface IOAuth10Service extends IOAuthService {

    /**
     * Returns the URL where you should redirect your users to authenticate your application.
     * 
     * @param requestToken the request token you need to authorize
     * @return the URL where you should redirect your users
     */
    String getAuthorizationUrl(Token requestToken);

    /**
     * Retrieves the request token.
     * 
     * @return request token
     */
    Token getRequestToken();

    /**
     * Retrieves the access token.
     * 
     * @param requestToken request token (obtained previously)
     * @param verifier verifier code
     * @return access token
     */
    Token getAccessToken(Token requestToken, Verifier verifier);

}
