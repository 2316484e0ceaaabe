/*
 * Carries the client credentials, redirect URI, endpoint URLs and scope for an OAuth 2.0 client.
 * The constructors null-check what they are given, but the setters do not. That leaves hasScope as
 * the only guard against a null or empty scope when requests are built. Scope defaults to "all",
 * so hasScope is true unless the scope is replaced with null or "".
 */
package com.bellelor.secure.model;

import com.bellelor.secure.utils.OAuthConfigUtil;
import com.bellelor.secure.utils.Preconditions;

public class OAuth20Config {
    private String clientId;
    private String clientSerect;
    private String redirectUri;
    private String authorizeUrl;
    private String accessTokenUrl;
    private String scope = "all";
    
    /**
     * Reads both endpoint URLs from OAuthConfigUtil and, unlike the five-argument form, does not
     * null-check them.
     */
    public OAuth20Config(String clientId, String clientSerect,
            String redirectUri) {
        this.clientId = clientId;
        this.clientSerect = clientSerect;
        this.redirectUri = redirectUri;
        this.authorizeUrl = OAuthConfigUtil.getAuthorizeUrl();
        this.accessTokenUrl = OAuthConfigUtil.getAccessTokenUrl();
        
        // Fields are assigned first, but a failed check throws out of the constructor, so no
        // half-built object is returned.
        Preconditions.checkNotNull(clientId, "clientId cannot be null");
        Preconditions.checkNotNull(clientSerect, "clientSerect cannot be null");
        Preconditions.checkNotNull(redirectUri, "callback cannot be null");
    }
    
    public OAuth20Config(String clientId, String clientSerect,
            String redirectUri, String authorizeUrl, String accessTokenUrl) {
        this.clientId = clientId;
        this.clientSerect = clientSerect;
        this.redirectUri = redirectUri;
        this.authorizeUrl = authorizeUrl;
        this.accessTokenUrl = accessTokenUrl;
        
        Preconditions.checkNotNull(clientId, "clientId cannot be null");
        Preconditions.checkNotNull(clientSerect, "clientSerect cannot be null");
        Preconditions.checkNotNull(redirectUri, "callback cannot be null");
        Preconditions.checkNotNull(authorizeUrl, "authorizeUrl cannot be null");
        Preconditions.checkNotNull(accessTokenUrl, "accessTokenUrl cannot be null");
    }
    
    /**
     * Scope is set after delegation and without a check; passing null or "" makes hasScope false,
     * and the services shown then send no scope parameter.
     */
    public OAuth20Config(String clientId, String clientSerect,
            String redirectUri, String authorizeUrl, String accessTokenUrl,
            String scope) {
        this(clientId, clientSerect, redirectUri, authorizeUrl, accessTokenUrl);
        this.scope = scope;
    }
    
    public String getClientId() {
        return clientId;
    }
    
    public void setClientId(String clientId) {
        this.clientId = clientId;
    }
    
    public String getClientSerect() {
        return clientSerect;
    }
    
    public void setClientSerect(String clientSerect) {
        this.clientSerect = clientSerect;
    }
    
    public String getRedirectUri() {
        return redirectUri;
    }
    
    public void setRedirectUri(String redirectUri) {
        this.redirectUri = redirectUri;
    }
    
    public String getAuthorizeUrl() {
        return authorizeUrl;
    }
    
    public void setAuthorizeUrl(String authorizeUrl) {
        this.authorizeUrl = authorizeUrl;
    }
    
    public String getAccessTokenUrl() {
        return accessTokenUrl;
    }
    
    public void setAccessTokenUrl(String accessTokenUrl) {
        this.accessTokenUrl = accessTokenUrl;
    }
    
    public String getScope() {
        return scope;
    }
    
    public void setScope(String scope) {
        this.scope = scope;
    }
    
    public boolean hasScope() {
        // equalsIgnoreCase("") matches only the empty string, so a scope of " " still counts as
        // present.
        return scope != null && !scope.equalsIgnoreCase("");
    }
    
}
