package com.bellelor.secure.extractors;

import com.bellelor.secure.model.OAuthRequest;

/**
 * Extracts the Authorization Header from the Requests
 * 
 * 
 */
public interface HeaderExtractor
{
  /**
   * Extracts the Authorization header
   * 
   * @param request the request to have the header extracted
   * @return the Authorization header conforming to the OAuth spec.
   * 
   */
  public String extract(OAuthRequest request);
}
