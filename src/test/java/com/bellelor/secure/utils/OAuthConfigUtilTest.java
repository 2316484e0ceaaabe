/*
 * Checks that getGrantType answers authorization_code, the expected fallback, under the test
 * settings.
 */
package com.bellelor.secure.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class OAuthConfigUtilTest {

    @Test
    public void grantTypeFallsBackToAuthorizationCode() {
        assertEquals("authorization_code", OAuthConfigUtil.getGrantType());
    }
}
