package com.bellelor.secure.extractors;

import com.bellelor.secure.model.OAuthRequest;

/**
 * Base String extractor interface
 * 
 * 
 */
public interface BaseStringExtractor
{

  /**
   * Creates the OAuth Base String for the given request
   * 
   * @param request request to be signed
   * 
   * @return the OAuth base string
   * 
   */
  public String extract(OAuthRequest request);
}
