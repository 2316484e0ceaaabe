/*
 * Runs the OAuth 2.0 authorization-code and refresh-token grants against the endpoints, verb and
 * extractor supplied by a DefaultApi20, with client details from an OAuthConfig. Each token method
 * pairs a *Response call, which builds and sends the request, with extractTokenResponse, which
 * turns the body into a Token.
 */
package com.bellelor.secure.oauth;

import com.bellelor.secure.builder.api.DefaultApi20;
import com.bellelor.secure.model.OAuthConfig;
import com.bellelor.secure.model.OAuthRequest;
import com.bellelor.secure.model.Response;
import com.bellelor.secure.model.Token;

public class OAuth20ServiceImpl implements IOAuth20Service {
    private static final String VERSION = "2.0";
    private final DefaultApi20 api;
    private final OAuthConfig config;
    
    /**
     * Default constructor
     * 
     * @param api OAuth2.0 api information
     * @param config OAuth 2.0 configuration param object
     */
    public OAuth20ServiceImpl(DefaultApi20 api, OAuthConfig config) {
        this.api = api;
        this.config = config;
    }
    
    @Override
    public String getAuthorizationUrl() {
        return api.getAuthorizationUrl(config);
    }
    
    @Override
    public Response getAccessTokenResponse(String code) {
        // The code is the authorization code returned to the callback after the user visits
        // getAuthorizationUrl; it is sent together with that same callback as redirect_uri.
        OAuthRequest request = new OAuthRequest(api.getAccessTokenVerb(), api.getAccessTokenEndpoint());
        request.addBodyParameter("client_id", config.getApiKey());
        request.addBodyParameter("client_secret", config.getApiSecret());
        request.addBodyParameter("code", code);
        request.addBodyParameter("redirect_uri", config.getCallback());
        if (config.hasScope())
            request.addBodyParameter("scope", config.getScope());
        return request.send();
    }
    
    @Override
    public Token getAccessToken(String code) {
        Response response = getAccessTokenResponse(code);
        return extractTokenResponse(response);
    }
    
    @Override
    public Response getRefreshTokenResponse(String refreshToken) {
        // Reuses the access-token verb but sends to a separate refresh endpoint, and sends no code
        // or redirect_uri.
        OAuthRequest request = new OAuthRequest(api.getAccessTokenVerb(), api.getRefreshTokenEndpoint());
        request.addBodyParameter("client_id", config.getApiKey());
        request.addBodyParameter("client_secret", config.getApiSecret());
        request.addBodyParameter("refresh_token", refreshToken);
        if (config.hasScope())
            request.addBodyParameter("scope", config.getScope());
        return request.send();
    }
    
    @Override
    public Token getRefreshToken(String refreshToken) {
        Response response = getRefreshTokenResponse(refreshToken);
        return extractTokenResponse(response);
    }
    
    @Override
    public Token extractTokenResponse(Response response) {
        // Returns null for a null or empty body; otherwise parsing is left to the api's extractor,
        // so how that extractor fails decides what a malformed body does.
        if (response.getBody() == null || "".equals(response.getBody())) {
            return null;
        }
        return api.getAccessTokenExtractor().extract(response.getBody());
    }
    
    @Override
    public String getVersion() {
        return VERSION;
    }
    
    @Override
    public void signAccessTokenRequest(Token accessToken, OAuthRequest request) {
        // Adds the token as an access_token query parameter; a null token throws a
        // NullPointerException here.
        request.addQuerystringParameter("access_token", accessToken.getToken());
    }
    
}
