package com.bellelor.secure.utils;

import com.bellelor.secure.exceptions.OAuthException;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

/**
 * Reads JSON with Jackson into a new object of the given object's class; JSON fields the class
 * lacks are ignored.
 */
public class Json2ObjectUtil {
    private static final ObjectMapper MAPPER = new ObjectMapper()
            .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);

    /**
     * obj only supplies the class: a new instance is returned and obj is left as it was. Any
     * failure becomes an OAuthException.
     */
    public static Object json2Object(String json, Object obj) {
        try {
            return MAPPER.readValue(json, obj.getClass());
        } catch (Exception e) {
            throw new OAuthException("Cannot read JSON: " + json, e);
        }
    }
}
