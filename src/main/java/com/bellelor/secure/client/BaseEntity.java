package com.bellelor.secure.client;

/**
 * Error fields that an api answer carries when the request failed.
 */
public class BaseEntity {
    private String error;
    /**
     * The underscore makes Jackson's property name match the JSON key error_description, so
     * renaming the accessors breaks the mapping.
     */
    private String error_description;

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }

    public String getError_description() {
        return error_description;
    }

    public void setError_description(String error_description) {
        this.error_description = error_description;
    }
}
