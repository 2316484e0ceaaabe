package com.bellelor.secure.model;

/**
 * Access token read from the token endpoint's answer.
 */
public class Token {
    private final String token;
    private final String tokenType;
    private final String rawResponse;
    /**
     * This is set after construction and stays null when the answer has none.
     */
    private String refreshToken;
    /**
     * It is kept as text, so a JSON number 3600 reads back as "3600".
     */
    private String expires_in;

    /**
     * @param token the access token
     * @param tokenType token type, such as bearer
     * @param rawResponse the whole answer the token was read from
     */
    public Token(String token, String tokenType, String rawResponse) {
        this.token = token;
        this.tokenType = tokenType;
        this.rawResponse = rawResponse;
    }

    public String getToken() {
        return token;
    }

    public String getTokenType() {
        return tokenType;
    }

    public String getRawResponse() {
        return rawResponse;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public String getExpires_in() {
        return expires_in;
    }

    public void setExpires_in(String expires_in) {
        this.expires_in = expires_in;
    }
}
