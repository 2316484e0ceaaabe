/*
 * Tests the 2.0 code and password grants against a RecordingServer. The grant type is expected in
 * the query string, while client credentials, the code and the user's password go only in the form
 * body. The JSON answer is expected to fill Token.
 */
package com.bellelor.secure.oauth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.bellelor.secure.RecordingServer;
import com.bellelor.secure.model.OAuth20Config;
import com.bellelor.secure.model.Token;
import java.util.Map;
import org.junit.Test;

public class OAuthServiceTest {

    @Test
    public void settingsFileGivesAuthorizationUrlAndExchangesCode() throws Exception {
        // The no-argument service reads its client, endpoints and callback from the settings file,
        // so building the authorization URL needs no server.
        OAuthService service = new OAuthService();
        String url = service.getAuthorizationUrl();
        assertTrue(url, url.startsWith("http://localhost:8080/oauth/authorize?client_id=demo-client&response_type=code"
                + "&redirect_uri=http%3A%2F%2Flocalhost%2Fcallback&oauth_timestamp="));

        // The server takes the settings file's port because the service's token endpoint comes
        // from there.
        try (RecordingServer server = RecordingServer.onConfigPort()) {
            server.answer(200, "{\"access_token\":\"AT\",\"token_type\":\"bearer\",\"refresh_token\":\"RT\",\"expires_in\":3600}");
            Token token = service.getAccessToken("the-code");

            assertEquals("/oauth/token", server.path());
            assertEquals("authorization_code", server.params().get("grant_type"));
            // The secret must stay out of the URL and appear only in the form.
            assertNull(server.params().get("client_secret"));
            // RecordingServer decodes the form, so redirect_uri is compared in plain text.
            Map<String, String> params = server.form();
            assertEquals("demo-client", params.get("client_id"));
            assertEquals("demo-secret", params.get("client_secret"));
            assertEquals("the-code", params.get("code"));
            assertEquals("http://localhost/callback", params.get("redirect_uri"));
            assertEquals("AT", token.getToken());
            assertEquals("RT", token.getRefreshToken());
            // The numeric expires_in 3600 in the JSON is expected to be read into the string
            // "3600".
            assertEquals("3600", token.getExpires_in());
        }
    }

    @Test
    public void passwordGrantSendsUserAndReadsToken() throws Exception {
        try (RecordingServer server = new RecordingServer(0)) {
            server.answer(200, "{\"access_token\":\"AT\",\"token_type\":\"bearer\"}");
            // Here the endpoints come from the config given, so a free port (0) serves.
            OAuth20Config config = new OAuth20Config("id", "secret", "http://localhost/cb", server.url("/authorize"), server.url("/token"));
            Token token = new OAuth20PasswordServiceImpl(config).getAccessToken("bob", "pw");

            assertEquals("password", server.params().get("grant_type"));
            assertNull(server.params().get("password"));
            Map<String, String> params = server.form();
            assertEquals("bob", params.get("username"));
            assertEquals("pw", params.get("password"));
            assertEquals("AT", token.getToken());
            assertEquals("bearer", token.getTokenType());
        }
    }
}
