/*
 * Checks that a form-encoded token answer, which is not JSON, makes the extractor throw
 * OAuthException.
 */
package com.bellelor.secure.extractors;

import com.bellelor.secure.exceptions.OAuthException;
import org.junit.Test;

public class JacksonJsonTokenExtractorTest {

    @Test(expected = OAuthException.class)
    public void answerThatIsNotJsonIsRefused() {
        new JacksonJsonTokenExtractor().extract("access_token=AT&expires_in=3600");
    }
}
