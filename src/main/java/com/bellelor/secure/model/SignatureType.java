package com.bellelor.secure.model;

/**
 * Defines token key and secret where they belong in a OAuth request according to the OAuth 
 * specification: Header or QueryString
 * 
 * 
 */
public enum SignatureType
{
  /**
   * Header type parameters
   */
  Header,

  /**
   * QueryString parameter style
   */
  QueryString
}
