/*
 * Builds an OAuth 2.0 service purely from configuration, combining the shared OAuthConfig and Api
 * held by the two FromConfig singletons, which are created on the first call. The Api must be a
 * DefaultApi20; otherwise OAuthException is thrown before any service is created.
 */
package com.bellelor.secure.builder;

import com.bellelor.secure.builder.api.Api;
import com.bellelor.secure.builder.api.DefaultApi20;
import com.bellelor.secure.exceptions.OAuthException;
import com.bellelor.secure.model.OAuthConfig;
import com.bellelor.secure.oauth.IOAuth20Service;
import com.bellelor.secure.utils.Preconditions;

public class OAuthServiceBuilderFromConfig {
  public static IOAuth20Service build20Service() {
    OAuthConfig config = OAuthConfigBuilderFromConfig.getInstance().getoAuthConfig();
    Api api = OAuthApiBuilderFromConfig.getInstance().getApi();

    Preconditions.checkNotNull(config, "OAuthConfig cannot be null");
    Preconditions.checkNotNull(api, "Api cannot be null");
    if (!(api instanceof DefaultApi20)) {
      throw new OAuthException("Api Validate");
    } else {
      return (IOAuth20Service) api.createService(config);
    }
  }
}
