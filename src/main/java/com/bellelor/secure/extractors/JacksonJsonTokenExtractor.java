/*
 * Turns a JSON token response body into a Token by reading the standard OAuth 2.0 fields by key.
 */
package com.bellelor.secure.extractors;

import com.bellelor.secure.exceptions.OAuthException;
import com.bellelor.secure.model.Token;
import com.bellelor.secure.utils.Json2ObjectUtil;
import com.bellelor.secure.utils.Preconditions;

import java.util.HashMap;

public class JacksonJsonTokenExtractor implements AccessTokenExtractor {

	@Override
	public Token extract(String response) {
		 // Runs outside the try, so a null or empty body fails here and is not rewrapped below.
		 Preconditions.checkEmptyString(response, "Cannot extract a token from a null or empty String");
		    try {
		      HashMap<String, Object> responseMap = new HashMap<String, Object>();
		      responseMap = (HashMap<String, Object>) Json2ObjectUtil.json2Object(response, responseMap);
		      // A missing key becomes "" through obj2Str, and a numeric expires_in such as 3600
		      // becomes "3600".
		      String accessToken = obj2Str(responseMap.get("access_token"));
		      String tokenType = obj2Str(responseMap.get("token_type"));
		      String refreshToken = obj2Str(responseMap.get("refresh_token"));
		      String expiresIn = obj2Str(responseMap.get("expires_in"));
		      Token token = new Token(accessToken, tokenType, response);
		      token.setRefreshToken(refreshToken);
		      token.setExpires_in(expiresIn);
		      return token;
		    } catch (Exception e) {
		    	// Any parse or cast failure is printed and replaced by an OAuthException that
		    	// carries the raw response.
		    	e.printStackTrace();
		    	throw new OAuthException("Cannot extract an acces token. Response was: " + response);
		    }
	}

	private String obj2Str(Object obj) {
		if(obj == null) {
			return "";
		} else {
			return obj.toString();
		}
	}
}
