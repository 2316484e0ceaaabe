package com.bellelor.secure.model;

/**
 * Client settings an OAuth service is made with. The signature type is taken for the 1.0a form;
 * 2.0 requests carry the access token in the query string.
 */
public class OAuthConfig {
    /**
     * Response type of the authorization code grant, used when none is given.
     */
    private static final String CODE_RESPONSE_TYPE = "code";

    private final String apiKey;
    private final String apiSecret;
    private final String callback;
    private final String scope;
    private final String responseType;

    public OAuthConfig(String apiKey, String apiSecret, String callback, SignatureType signatureType,
            String scope, String responseType) {
        this.apiKey = apiKey;
        this.apiSecret = apiSecret;
        this.callback = callback;
        this.scope = scope;
        // Only null falls back to "code"; an empty string is kept as the response type.
        this.responseType = responseType == null ? CODE_RESPONSE_TYPE : responseType;
    }

    public String getApiKey() {
        return apiKey;
    }

    public String getApiSecret() {
        return apiSecret;
    }

    public String getCallback() {
        return callback;
    }

    public String getScope() {
        return scope;
    }

    /**
     * This is false for null and "", but a scope of spaces still counts, because
     * equalsIgnoreCase("") matches only the empty string.
     */
    public boolean hasScope() {
        return scope != null && !scope.equalsIgnoreCase("");
    }

    public String getResponseType() {
        return responseType;
    }
}
