package com.bellelor.secure.builder.api;

import com.bellelor.secure.extractors.AccessTokenExtractor;
import com.bellelor.secure.model.OAuthConfig;
import com.bellelor.secure.model.Verb;
import com.bellelor.secure.oauth.IOAuthService;
import com.bellelor.secure.oauth.OAuth20ServiceImpl;

/**
 * Base of the OAuth 2.0 apis: its endpoints, and the OAuth20ServiceImpl that uses them.
 */
public abstract class DefaultApi20 implements Api {

  public abstract String getAccessTokenEndpoint();

  public abstract String getRefreshTokenEndpoint();

  public abstract String getAuthorizationUrl(OAuthConfig config);

  public abstract AccessTokenExtractor getAccessTokenExtractor();

  /**
   * Token requests are posted, their credentials in the form body.
   */
  public Verb getAccessTokenVerb() {
    return Verb.POST;
  }

  @Override
  public IOAuthService createService(OAuthConfig config) {
    // Each call builds a new service bound to this api and the given config. OAuth 1.0a apis
    // extend DefaultApi10a instead.
    return new OAuth20ServiceImpl(this, config);
  }
}
