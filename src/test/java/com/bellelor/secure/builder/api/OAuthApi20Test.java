/*
 * Tests OAuthApi20's URLs: parameters follow "&" when the configured URL already has a query, and
 * a callback without a scheme is refused.
 */
package com.bellelor.secure.builder.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.bellelor.secure.model.OAuthConfig;
import com.bellelor.secure.model.SignatureType;
import org.junit.Test;

public class OAuthApi20Test {

    @Test
    public void endpointsJoinWithAmpersandWhenUrlHasQuery() {
        OAuthApi20 api = new OAuthApi20("http://localhost/a?x=1", "http://localhost/t?x=1");
        // The access token endpoint ends with an oauth_timestamp value that changes between calls,
        // so only its prefix is compared.
        assertTrue(api.getAccessTokenEndpoint().startsWith("http://localhost/t?x=1&grant_type=authorization_code&oauth_timestamp="));
        assertEquals("http://localhost/t?x=1&grant_type=refresh_token", api.getRefreshTokenEndpoint());
        // With a null response type, OAuthConfig falls back to "code", which the expected URL
        // shows.
        String url = api.getAuthorizationUrl(new OAuthConfig("id", "s", "http://localhost/cb", SignatureType.Header, null, null));
        assertTrue(url, url.startsWith("http://localhost/a?x=1&client_id=id&response_type=code&redirect_uri="));
    }

    @Test(expected = IllegalArgumentException.class)
    public void callbackThatIsNotUrlIsRefused() {
        // "oob" has no scheme, so it is expected to be refused as a callback.
        new OAuthApi20("http://localhost/a", "http://localhost/t")
                .getAuthorizationUrl(new OAuthConfig("id", "s", "oob", SignatureType.Header, null, null));
    }
}
