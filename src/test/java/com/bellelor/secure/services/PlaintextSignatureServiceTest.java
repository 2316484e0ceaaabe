/*
 * Tests PlaintextSignatureService: the signature is the encoded secret and the encoded token
 * secret joined by "&", and a blank secret is refused.
 */
package com.bellelor.secure.services;

import static org.junit.Assert.assertEquals;

import com.bellelor.secure.exceptions.OAuthSignatureException;
import org.junit.Test;

public class PlaintextSignatureServiceTest {

    @Test
    public void signatureIsEncodedSecretAndTokenSecret() {
        assertEquals("PLAINTEXT", new PlaintextSignatureService().getSignatureMethod());
        // "a b*~" encodes to "a%20b%2A~" and "c+d" to "c%2Bd"; the base string does not appear in
        // the result.
        assertEquals("a%20b%2A~&c%2Bd", new PlaintextSignatureService().getSignature("base", "a b*~", "c+d"));
    }

    @Test(expected = OAuthSignatureException.class)
    public void emptySecretIsRefused() {
        new PlaintextSignatureService().getSignature("base", " ", "t");
    }
}
