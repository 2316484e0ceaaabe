/*
 * Tests the service builder. A 2.0 service is built from an OAuth20Config whose endpoints point at
 * a RecordingServer, and it refreshes tokens and signs requests. The builders are expected to
 * refuse a 1.0a service and empty or missing values, each with its own IllegalArgumentException
 * message. A service built from the plain settings keys is also checked.
 */
package com.bellelor.secure.builder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.bellelor.secure.RecordingServer;
import com.bellelor.secure.exceptions.OAuthException;
import com.bellelor.secure.model.OAuth20Config;
import com.bellelor.secure.model.OAuthRequest;
import com.bellelor.secure.model.Token;
import com.bellelor.secure.model.Verb;
import com.bellelor.secure.oauth.IOAuth20Service;
import org.junit.Test;

public class OAuthServiceBuilderTest {

    @Test
    public void builtServiceRefreshesTokenAndSignsRequests() throws Exception {
        // Port 0 gives a free port, and server.url carries that port into the authorize and token
        // endpoints.
        try (RecordingServer server = new RecordingServer(0)) {
            IOAuth20Service service = new OAuthServiceBuilder(
                    new OAuth20Config("id", "secret", "http://localhost/cb", server.url("/authorize"), server.url("/token")))
                    .build20Service();

            server.answer(200, "{\"access_token\":\"AT2\",\"refresh_token\":\"RT2\"}");
            // The refresh is expected to put grant_type in the query string and the old refresh
            // token in the form body, and to read the new access token from the JSON answer.
            assertEquals("AT2", service.getRefreshToken("RT1").getToken());
            assertEquals("refresh_token", server.params().get("grant_type"));
            assertEquals("RT1", server.form().get("refresh_token"));

            // With an empty answer body, getRefreshToken is expected to return null rather than
            // throw.
            server.answer(200, "");
            assertNull(service.getRefreshToken("RT1"));

            OAuthRequest request = new OAuthRequest(Verb.GET, server.url("/api"));
            // Signing is expected to add access_token to the request's query, which the server
            // then records under /api.
            service.signAccessTokenRequest(new Token("AT3", "bearer", ""), request);
            request.send();
            assertEquals("/api", server.path());
            assertEquals("AT3", server.params().get("access_token"));
        }
    }

    @Test
    public void onlyA20ServiceIsBuiltAndEmptyValuesAreRefused() {
        OAuthServiceBuilder builder = new OAuthServiceBuilder(
                new OAuth20Config("id", "secret", "http://localhost/cb", "http://localhost/a", "http://localhost/t"));
        try {
            // Building a 1.0a service from a 2.0 config is expected to throw OAuthException with
            // exactly this message.
            builder.build10Service();
            fail();
        } catch (OAuthException e) {
            assertEquals("Api Type Is Validate", e.getMessage());
        }
        try {
            new OAuthServiceBuilder(new OAuth20Config("", "secret", "http://localhost/cb", "http://localhost/a", "http://localhost/t"));
            fail();
        } catch (IllegalArgumentException e) {
            assertEquals("Invalid OAuth apiKey", e.getMessage());
        }
        try {
            // A config built without apiSecret is refused only at buildConfig, and the message
            // names the missing value.
            new OAuthConfigBuilder().apiKey("id").callback("http://localhost/cb").buildConfig();
            fail();
        } catch (IllegalArgumentException e) {
            assertEquals("Invalid OAuth apiSecret", e.getMessage());
        }
        try {
            // A string of only white space counts as empty.
            new OAuthApiBuilder().authorizeUrl(" ");
            fail();
        } catch (IllegalArgumentException e) {
            assertEquals("Invalid OAuth authorizeUrl", e.getMessage());
        }
        try {
            new OAuthApiBuilder().authorizeUrl("http://localhost/a").buildApi20();
            fail();
        } catch (IllegalArgumentException e) {
            assertEquals("Invalid OAuth accessTokenUrl", e.getMessage());
        }
    }

    @Test
    public void serviceFromPlainSettingsKeysHasScopeAll() {
        // The expected prefix depends on the settings file giving localhost:8080 and demo-client,
        // and scope all is expected last in the URL.
        String url = OAuthServiceBuilderFromConfig.build20Service().getAuthorizationUrl();
        assertTrue(url, url.startsWith("http://localhost:8080/oauth/authorize?client_id=demo-client&response_type=code"));
        assertTrue(url, url.endsWith("&scope=all"));
    }
}
