package com.bellelor.secure.utils;

import java.util.regex.Pattern;

/**
 * Argument checks; each throws IllegalArgumentException with the given message.
 */
public class Preconditions {

    /**
     * A URL with a scheme, such as http://host/path; "oob" has none.
     */
    private static final Pattern URL_PATTERN = Pattern.compile("^[a-zA-Z][a-zA-Z0-9+.-]*://\\S+");

    public static void checkNotNull(Object object, String errorMsg) {
        check(object != null, errorMsg);
    }

    /**
     * Null and a string of only white space count as empty.
     */
    public static void checkEmptyString(String string, String errorMsg) {
        check(string != null && !"".equals(string.trim()), errorMsg);
    }

    public static void checkValidUrl(String url, String errorMsg) {
        // This check runs first so that a null URL fails with IllegalArgumentException and
        // errorMsg rather than a NullPointerException from the matcher.
        checkEmptyString(url, errorMsg);
        // matches() needs the scheme at the very start and no white space anywhere after "://".
        check(URL_PATTERN.matcher(url).matches(), errorMsg);
    }

    private static void check(boolean requirements, String error) {
        if (!requirements) {
            throw new IllegalArgumentException(error);
        }
    }
}
