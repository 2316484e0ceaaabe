package com.bellelor.secure.model;

/**
 * Answer of the OAuth server to an OAuthRequest.
 */
public class Response {
    /**
     * Only the body is kept, not the status or headers.
     */
    private final String body;

    public Response(String body) {
        this.body = body;
    }

    /**
     * @return the answer's body as text
     */
    public String getBody() {
        return body;
    }
}
