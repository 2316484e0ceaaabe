/*
 * Fluent builder that collects an authorize URL and an access-token URL and wraps them in an
 * OAuthApi20. Each value goes through checkEmptyString when it is set and again in buildApi20, so
 * a setter that was never called is also caught.
 */
package com.bellelor.secure.builder;

import com.bellelor.secure.builder.api.OAuthApi20;
import com.bellelor.secure.utils.Preconditions;

public class OAuthApiBuilder {
  private String authorizeUrl;
  private String accessTokenUrl;

  public OAuthApiBuilder authorizeUrl(String authorizeUrl) {
    Preconditions.checkEmptyString(authorizeUrl, "Invalid OAuth authorizeUrl");
    this.authorizeUrl = authorizeUrl;
    return this;
  }

  public OAuthApiBuilder accessTokenUrl(String accessTokenUrl) {
    Preconditions.checkEmptyString(accessTokenUrl, "Invalid OAuth accessTokenUrl");
    this.accessTokenUrl = accessTokenUrl;
    return this;
  }

  public OAuthApi20 buildApi20() {
    Preconditions.checkEmptyString(authorizeUrl, "Invalid OAuth authorizeUrl");
    Preconditions.checkEmptyString(accessTokenUrl, "Invalid OAuth accessTokenUrl");
    return new OAuthApi20(authorizeUrl, accessTokenUrl);
  }

}
