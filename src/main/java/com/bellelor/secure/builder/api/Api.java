/*
 * Provider description that turns an OAuthConfig into an OAuth service.
 */
package com.bellelor.secure.builder.api;

import com.bellelor.secure.model.OAuthConfig;
import com.bellelor.secure.oauth.IOAuthService;

public interface Api {
  IOAuthService createService(OAuthConfig config);
}
