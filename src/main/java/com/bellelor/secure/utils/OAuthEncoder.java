/*
 * Percent-encodes text as UTF-8 for the query strings and form bodies that OAuthRequest builds.
 */
package com.bellelor.secure.utils;

import com.bellelor.secure.exceptions.OAuthException;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * Percent-encoding as the OAuth spec requires it (RFC 3986): space is %20, '*' is %2A, '~' stays.
 */
public class OAuthEncoder {
    private static final String CHARSET = "UTF-8";

    public static String encode(String plain) {
        // A null value throws IllegalArgumentException before any encoding.
        Preconditions.checkNotNull(plain, "Cannot encode null object");
        try {
            // URLEncoder produces form encoding, so its output is adjusted: "a b*~" becomes
            // "a+b*%7E" and then "a%20b%2A~", while a literal "+" was already "%2B" and is
            // untouched.
            return URLEncoder.encode(plain, CHARSET)
                    .replace("+", "%20")
                    .replace("*", "%2A")
                    .replace("%7E", "~");
        } catch (UnsupportedEncodingException e) {
            throw new OAuthException("Charset not found while encoding string: " + CHARSET, e);
        }
    }
}
