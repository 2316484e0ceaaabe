package com.bellelor.secure.services;

/**
 * Defines signature service how the OAuth spec requires it
 * 
 */
public interface SignatureService {

    /**
     * Return the signature with baseString, apiSecret and tokenSecret.
     *
     * @param baseString the base string to sign
     * @param apiSecret Secret string
     * @param tokenSecret token secret string
     *
     * @return signature string
     */
    String getSignature(String baseString, String apiSecret, String tokenSecret);

    /**
     * Return the signature method name.
     * 
     * @return signature method
     */
    String getSignatureMethod();
}
