/*
 * Lazily creates one shared instance holding an OAuthConfig read from the "client_id",
 * "client_secret", "redirect_uri" and "scope" configuration values. The config is built inside the
 * synchronized getInstance before the instance is assigned, so a failed read or check leaves
 * instance null and a later call retries.
 */
package com.bellelor.secure.builder;

import com.bellelor.secure.model.OAuthConfig;
import com.bellelor.secure.model.SignatureType;
import com.bellelor.secure.utils.OAuthConfigUtil;
import com.bellelor.secure.utils.Preconditions;

public class OAuthConfigBuilderFromConfig {
  private static OAuthConfigBuilderFromConfig instance;

  private static OAuthConfig oAuthConfig;
  private OAuthConfigBuilderFromConfig() {
  }

  public static synchronized OAuthConfigBuilderFromConfig getInstance() {
    if (instance == null) {
        oAuthConfig = createOAuthConfig();
      instance = new OAuthConfigBuilderFromConfig();
    }
    return instance;
  }
  public OAuthConfig getoAuthConfig() {
    return oAuthConfig;
  }

  private static OAuthConfig createOAuthConfig() {
    String key = OAuthConfigUtil.getValue("client_id");
    String secret = OAuthConfigUtil.getValue("client_secret");
    String callback = OAuthConfigUtil.getValue("redirect_uri");
    String scope = OAuthConfigUtil.getValue("scope");
    // A missing or whitespace-only scope becomes "all", so unlike key, secret and callback it
    // never fails the checks below.
    if(scope == null || "".equals(scope.trim())){
      scope = "all";
    }
    Preconditions.checkEmptyString(key, "Invalid OAuth client_id");
    Preconditions.checkEmptyString(secret, "Invalid OAuth client_sercet");
    Preconditions.checkEmptyString(callback, "Invalid OAuth redirect_uri");
    return new OAuthConfig(key, secret, callback, SignatureType.Header, scope, null);
  }
}
