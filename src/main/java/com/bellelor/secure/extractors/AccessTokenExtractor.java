package com.bellelor.secure.extractors;

import com.bellelor.secure.model.Token;

/**
 * Extracts an access token from the HTTP response of the Service Provider
 * 
 * 
 */
public interface AccessTokenExtractor
{

  /**
   * Extracts an access token from the response body of the Service Provider
   *
   * @param response the HTTP body
   * @return OAuth access token
   * 
   */
  public Token extract(String response);

}
