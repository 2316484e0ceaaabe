package com.bellelor.secure.extractors;

import com.bellelor.secure.model.Token;

/**
 * Extracts the request token on the first step of the 'dance'
 * 
 * 
 */
public interface RequestTokenExtractor
{
  /**
   * Extracts a request token from the response of the provider
   *
   * @param response response
   * @return OAuth Token
   * 
   */
  public Token extract(String response);
}
