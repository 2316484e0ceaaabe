package com.bellelor.secure.services;

/**
 * Defines timestamp service how the OAuth spec requires it
 * 
 */
public interface TimestampService {

    /*
     * Returns the timestamp in seconds
     */
    String getTimestampInSeconds();

    /*
     * Returns a unique 'nonce' value.
     */
    String getNonce();
}
