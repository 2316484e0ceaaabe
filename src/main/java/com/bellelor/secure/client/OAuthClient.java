/*
 * Builds a GET request for one api URL; signAccessToken adds the token as an access_token query
 * parameter, and execute sends it and returns the answer body, even on error statuses.
 */
package com.bellelor.secure.client;

import com.bellelor.secure.model.OAuthRequest;
import com.bellelor.secure.model.Response;
import com.bellelor.secure.model.Token;
import com.bellelor.secure.model.Verb;

/**
 * Calls an api of the OAuth server with an access token.
 */
public class OAuthClient {
    private final OAuthRequest request;

    public OAuthClient(String url) {
        this.request = new OAuthRequest(Verb.GET, url);
    }

    public void signAccessToken(Token accessToken) {
        request.addQuerystringParameter("access_token", accessToken.getToken());
    }

    public Response execute() {
        return request.send();
    }
}
