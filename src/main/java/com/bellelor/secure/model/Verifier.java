package com.bellelor.secure.model;

/**
 * Verifier code of the OAuth 1.0a flow.
 */
public class Verifier {
    private final String value;

    /**
     * The value is kept as given; null or empty is not checked here.
     */
    public Verifier(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
