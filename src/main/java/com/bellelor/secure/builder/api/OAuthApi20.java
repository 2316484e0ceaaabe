/*
 * OAuth 2.0 provider description built from an authorize URL and an access-token URL. It appends
 * query parameters to those base URLs to form the authorization, access-token and refresh
 * endpoints, and parses token responses with a JSON extractor.
 */
package com.bellelor.secure.builder.api;

import com.bellelor.secure.extractors.AccessTokenExtractor;
import com.bellelor.secure.extractors.JacksonJsonTokenExtractor;
import com.bellelor.secure.model.OAuthConfig;
import com.bellelor.secure.utils.OAuthEncoder;
import com.bellelor.secure.utils.Preconditions;

public class OAuthApi20 extends DefaultApi20 {
  /**
   * The placeholders are filled in order: client id, response type, encoded redirect URI and
   * current time in milliseconds. SCOPED_AUTHORIZE_URL adds a fifth placeholder for the encoded
   * scope.
   */
  private static final String AUTHORIZATION_URL = "client_id=%s&response_type=%s&redirect_uri=%s" + "&oauth_timestamp=%s";
  private static final String SCOPED_AUTHORIZE_URL = "&scope=%s";

  private String authorizeUrl;
  private String accessTokenUrl;
  private String grantType = "authorization_code";
  private String responseType = "code";

  public OAuthApi20(String authorizeUrl, String accessTokenUrl) {
    this.authorizeUrl = authorizeUrl;
    this.accessTokenUrl = accessTokenUrl;
  }

  @Override
  public String getAccessTokenEndpoint() {
    if (accessTokenUrl.indexOf("?") > 0) {
      return this.accessTokenUrl + "&grant_type=" + grantType + "&oauth_timestamp=" + System.currentTimeMillis();
    } else {
      return this.accessTokenUrl + "?grant_type=" + grantType + "&oauth_timestamp=" + System.currentTimeMillis();
    }
  }

  @Override
  public String getAuthorizationUrl(OAuthConfig config) {
    Preconditions.checkValidUrl(config.getCallback(), "Must provide a valid url as callback. ParaSecure does not support OOB");
    if (config.hasScope()) {
      // The response type comes from config.getResponseType(), not from this object's responseType
      // field.
      return String.format(getAuthorizeUrl() + SCOPED_AUTHORIZE_URL, config.getApiKey(), config.getResponseType(), OAuthEncoder.encode(config.getCallback()), System.currentTimeMillis(), OAuthEncoder.encode(config.getScope()));
    } else {
      return String.format(getAuthorizeUrl(), config.getApiKey(), config.getResponseType(), OAuthEncoder.encode(config.getCallback()), System.currentTimeMillis());
    }
  }

  private String getAuthorizeUrl() {
    if(authorizeUrl.indexOf("?") > 0){
      return authorizeUrl + "&" + AUTHORIZATION_URL;
    }else{
      return authorizeUrl + "?" + AUTHORIZATION_URL;
    }
  }

  @Override
  public AccessTokenExtractor getAccessTokenExtractor() {
    return new JacksonJsonTokenExtractor();
  }

  public void setAuthorizeUrl(String authorizeUrl) {
    this.authorizeUrl = authorizeUrl;
  }

  public String getAccessTokenUrl() {
    return accessTokenUrl;
  }

  public void setAccessTokenUrl(String accessTokenUrl) {
    this.accessTokenUrl = accessTokenUrl;
  }

  public String getGrantType() {
    return grantType;
  }

  public void setGrantType(String grantType) {
    this.grantType = grantType;
  }

  public String getResponseType() {
    return responseType;
  }

  public void setResponseType(String responseType) {
    this.responseType = responseType;
  }

  @Override
  public String getRefreshTokenEndpoint() {
    // This uses the access-token URL with grant_type=refresh_token and, unlike
    // getAccessTokenEndpoint, adds no timestamp.
    if (accessTokenUrl.indexOf("?") > 0) {
      return this.accessTokenUrl + "&grant_type=refresh_token";
    } else {
      return this.accessTokenUrl + "?grant_type=refresh_token";
    }
  }
}
