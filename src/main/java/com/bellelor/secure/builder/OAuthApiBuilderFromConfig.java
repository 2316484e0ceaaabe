/*
 * Lazily creates one shared instance whose static Api is an OAuthApi20 built from the
 * "authorize_url" and "accessToken_url" configuration values. getInstance is synchronized and
 * builds the Api before assigning the instance, so if reading or checking the values throws,
 * instance stays null and the next call tries again.
 */
package com.bellelor.secure.builder;

import com.bellelor.secure.builder.api.Api;
import com.bellelor.secure.builder.api.OAuthApi20;
import com.bellelor.secure.utils.OAuthConfigUtil;
import com.bellelor.secure.utils.Preconditions;

public class OAuthApiBuilderFromConfig {
  private static OAuthApiBuilderFromConfig instance;
  private static Api api;

  private OAuthApiBuilderFromConfig() {
  }

  public static synchronized OAuthApiBuilderFromConfig getInstance() {
    if (instance == null) {
      api = createOAuthApi();
      instance = new OAuthApiBuilderFromConfig();
    }
    return instance;
  }
  public Api getApi() {
    return api;
  }

  private static Api createOAuthApi() {
    String authorizeUrl = OAuthConfigUtil.getValue("authorize_url");
    String accessTokenUrl = OAuthConfigUtil.getValue("accessToken_url");

    Preconditions.checkEmptyString(authorizeUrl, "Invalid OAuth authorize_url");
    Preconditions.checkEmptyString(accessTokenUrl, "Invalid OAuth accessToken_url");
    return new OAuthApi20(authorizeUrl, accessTokenUrl);
  }
}
