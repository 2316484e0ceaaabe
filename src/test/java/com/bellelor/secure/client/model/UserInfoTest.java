/*
 * Tests UserInfo against a RecordingServer on the settings file's port. The token is expected to
 * go as an access_token query parameter to /api/users/userinfo, with the JSON answer filling the
 * fields. An error answer is expected to become OAuthApiException from both request methods.
 */
package com.bellelor.secure.client.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.bellelor.secure.RecordingServer;
import com.bellelor.secure.exceptions.OAuthApiException;
import com.bellelor.secure.model.Token;
import org.junit.Test;

public class UserInfoTest {
    private static final Token TOKEN = new Token("AT", "bearer", "");

    @Test
    public void userInfoIsReadWithTheAccessToken() throws Exception {
        try (RecordingServer server = RecordingServer.onConfigPort()) {
            // The extra "other" field has no counterpart and is expected to be ignored rather than
            // fail the reading.
            server.answer(200, "{\"yumADAccount\":\"bob\",\"yumPSID\":\"PS1\",\"other\":1}");
            UserInfo userInfo = new UserInfo(TOKEN).requestUserInfo();

            assertEquals("/api/users/userinfo", server.path());
            assertEquals("AT", server.params().get("access_token"));
            assertEquals("bob", userInfo.getYumADAccount());
            assertEquals("PS1", userInfo.getYumPSID());
        }
    }

    @Test
    public void errorAnswerThrowsFromBothRequests() throws Exception {
        try (RecordingServer server = RecordingServer.onConfigPort()) {
            // send reads the error stream on a 401, so the error JSON still arrives, and
            // OAuthApiException joins it as "invalid_access_token: expired".
            server.answer(401, "{\"error\":\"invalid_access_token\",\"error_description\":\"expired\"}");
            try {
                new UserInfo(TOKEN).requestUserInfo();
                fail();
            } catch (OAuthApiException e) {
                assertEquals("invalid_access_token: expired", e.getMessage());
            }
            try {
                new UserInfo(TOKEN).requestJsonUserInfo();
                fail();
            } catch (OAuthApiException e) {
                assertEquals("invalid_access_token: expired", e.getMessage());
            }
        }
    }

    @Test(expected = IllegalArgumentException.class)
    public void nullTokenIsRefused() throws Exception {
        // No server is started here, because a null token is expected to be refused with
        // IllegalArgumentException.
        new UserInfo(null).requestUserInfo();
    }
}
