/*
 * Produces OAuth PLAINTEXT signatures by joining the encoded api secret and the encoded token
 * secret with an ampersand. The base string is not signed and only labels the exception.
 */
package com.bellelor.secure.services;

import com.bellelor.secure.exceptions.OAuthSignatureException;
import com.bellelor.secure.utils.OAuthEncoder;
import com.bellelor.secure.utils.Preconditions;

/**
 * Sign method:PLAINTEXT
 */
public class PlaintextSignatureService implements SignatureService {
	private static final String METHOD = "PLAINTEXT";

	@Override
	public String getSignature(String baseString, String apiSecret,
			String tokenSecret) {
		try {
			Preconditions.checkEmptyString(apiSecret,
					"Api secret cant be null or empty string");
			return new StringBuilder(String.valueOf(OAuthEncoder.encode(apiSecret))).append('&')
					.append(OAuthEncoder.encode(tokenSecret)).toString();
		} catch (Exception e) {
			// Any exception raised here, whether from the api secret check or from encoding, is
			// rethrown as an OAuthSignatureException carrying the base string.
			throw new OAuthSignatureException(baseString, e);
		}
	}

	@Override
	public String getSignatureMethod() {
		return METHOD;
	}
}
