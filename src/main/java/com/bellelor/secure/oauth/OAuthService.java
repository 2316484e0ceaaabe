/*
 * Gives callers a small facade over an IOAuth20Service built from an OAuth20Config, exposing only
 * the authorization URL and the exchange of a code for a token.
 */
package com.bellelor.secure.oauth;

import com.bellelor.secure.builder.OAuthServiceBuilder;
import com.bellelor.secure.model.OAuth20Config;
import com.bellelor.secure.model.Token;
import com.bellelor.secure.utils.OAuthConfigUtil;

public class OAuthService {

  IOAuth20Service oAuth20Service;
  
  public OAuthService() {
    // Every value comes from OAuthConfigUtil; the five-argument OAuth20Config constructor rejects
    // any value that is null, and scope stays at its default.
    String clientId = OAuthConfigUtil.getClientId();
    String clientSerect = OAuthConfigUtil.getClientSecret();
    String redirectUri = OAuthConfigUtil.getRedirectUri();
    String authorizeUrl = OAuthConfigUtil.getAuthorizeUrl();
    String accessTokenUrl = OAuthConfigUtil.getAccessTokenUrl();
    
    OAuth20Config oAuth20Config 
          = new OAuth20Config(clientId, clientSerect, redirectUri, authorizeUrl, accessTokenUrl);
    
    oAuth20Service = new OAuthServiceBuilder(oAuth20Config).build20Service();
  }
  
  public OAuthService(String clientId, String clientSerect, String redirectUri) {
    
    // Only the endpoint URLs come from OAuthConfigUtil here; the client details passed in are
    // checked for null by OAuth20Config.
    String authorizeUrl = OAuthConfigUtil.getAuthorizeUrl();
    String accessTokenUrl = OAuthConfigUtil.getAccessTokenUrl();
    
    OAuth20Config oAuth20Config 
          = new OAuth20Config(clientId, clientSerect, redirectUri, authorizeUrl, accessTokenUrl);
    
    oAuth20Service = new OAuthServiceBuilder(oAuth20Config).build20Service();
  }
  
  public String getAuthorizationUrl() {
    return oAuth20Service.getAuthorizationUrl();
  }
  
  public Token getAccessToken(String code) {
    return oAuth20Service.getAccessToken(code);
  }
  
}
