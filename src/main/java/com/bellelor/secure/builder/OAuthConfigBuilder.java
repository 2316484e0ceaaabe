/*
 * Fluent builder for OAuthConfig. Key, secret and callback go through checkEmptyString both in
 * their setters and in buildConfig, while scope is stored unchecked and may stay null. buildConfig
 * always fixes the signature type to SignatureType.Header and passes null as the last constructor
 * argument.
 */
package com.bellelor.secure.builder;

import com.bellelor.secure.model.OAuthConfig;
import com.bellelor.secure.model.SignatureType;
import com.bellelor.secure.utils.Preconditions;

public class OAuthConfigBuilder {
  private String apiKey;
  private String apiSecret;
  private String callback;
  private String scope;

  public OAuthConfigBuilder apiKey(String apiKey) {
    Preconditions.checkEmptyString(apiKey, "Invalid OAuth apiKey");
    this.apiKey = apiKey;
    return this;
  }

  public OAuthConfigBuilder apiSecret(String apiSecret) {
    Preconditions.checkEmptyString(apiSecret, "Invalid OAuth apiSecret");
    this.apiSecret = apiSecret;
    return this;
  }

  /**
   * There is no check here, so a null or blank scope reaches the built OAuthConfig unchanged.
   */
  public OAuthConfigBuilder scope(String scope) {
    this.scope = scope;
    return this;
  }

  public OAuthConfigBuilder callback(String callback) {
    Preconditions.checkEmptyString(callback, "Invalid OAuth callback");
    this.callback = callback;
    return this;
  }

  public OAuthConfig buildConfig() {
    Preconditions.checkEmptyString(apiKey, "Invalid OAuth apiKey");
    Preconditions.checkEmptyString(apiSecret, "Invalid OAuth apiSecret");
    Preconditions.checkEmptyString(callback, "Invalid OAuth callback");
    return new OAuthConfig(apiKey, apiSecret, callback, SignatureType.Header, scope, null);
  }
}
