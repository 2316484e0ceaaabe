/*
 * Turns an OAuth20Config into an OAuth service. The constructor runs the client id, secret and
 * redirect URI through OAuthConfigBuilder and the two endpoint URLs through OAuthApiBuilder, then
 * stores both results. build20Service or build10Service checks the stored Api's type and asks it
 * to create a service from the stored config.
 */
package com.bellelor.secure.builder;

import com.bellelor.secure.builder.api.Api;
import com.bellelor.secure.builder.api.DefaultApi10a;
import com.bellelor.secure.builder.api.DefaultApi20;
import com.bellelor.secure.exceptions.OAuthException;
import com.bellelor.secure.model.OAuth20Config;
import com.bellelor.secure.model.OAuthConfig;
import com.bellelor.secure.oauth.IOAuth10Service;
import com.bellelor.secure.oauth.IOAuth20Service;
import com.bellelor.secure.utils.Preconditions;

public class OAuthServiceBuilder {
  private OAuthConfig config;
  private Api api;

  public OAuthServiceBuilder(OAuth20Config info) {
    // No scope is set here, so the resulting OAuthConfig carries a null scope.
    OAuthConfig config = new OAuthConfigBuilder()
        .apiKey(info.getClientId())
        .apiSecret(info.getClientSerect())
        .callback(info.getRedirectUri())
        .buildConfig();

    Api api = new OAuthApiBuilder()
        .authorizeUrl(info.getAuthorizeUrl())
        .accessTokenUrl(info.getAccessTokenUrl())
        .buildApi20();
    providerConfig(config);
    providerApi(api);
  }

  private OAuthServiceBuilder providerConfig(OAuthConfig config) {
    Preconditions.checkNotNull(config, "OAuthConfig cannot be null");
    this.config = config;
    return this;
  }

  /**
   * This overload instantiates the Api reflectively through its no-argument constructor instead of
   * taking a ready instance.
   */
  private OAuthServiceBuilder providerApi(Class<? extends Api> apiClass) {
    this.api = createApi(apiClass);
    return this;
  }

  private Api createApi(Class<? extends Api> apiClass) {
    Preconditions.checkNotNull(apiClass, "Api class cannot be null");
    try {
      return apiClass.newInstance();
    } catch (Exception e) {
      // Any reflective failure, such as an abstract class or an inaccessible constructor, is
      // rethrown as OAuthException with the cause attached.
      throw new OAuthException("Error while creating the Api object", e);
    }
  }

  private OAuthServiceBuilder providerApi(Api api) {
    Preconditions.checkNotNull(api, "Api cannot be null");
    this.api = api;
    return this;
  }

  public IOAuth20Service build20Service() {
    Preconditions.checkNotNull(config, "OAuthConfig cannot be null");
    Preconditions.checkNotNull(api, "Api cannot be null");
    // The cast below is reached only for DefaultApi20 instances; any other Api type raises
    // OAuthException. The constructor always stores an OAuthApi20, which extends DefaultApi20.
    if (!(this.api instanceof DefaultApi20)) {
      throw new OAuthException("Api Type Is Validate");
    } else {
      return (IOAuth20Service) this.api.createService(this.config);
    }
  }

  public IOAuth10Service build10Service() {
    Preconditions.checkNotNull(config, "OAuthConfig cannot be null");
    Preconditions.checkNotNull(api, "Api cannot be null");
    if (!(this.api instanceof DefaultApi10a)) {
      throw new OAuthException("Api Type Is Validate");
    } else {
      return (IOAuth10Service) this.api.createService(this.config);
    }
  }

}
