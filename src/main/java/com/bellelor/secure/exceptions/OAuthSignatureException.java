package com.bellelor.secure.exceptions;

public class OAuthSignatureException extends OAuthException
{
  private static final long serialVersionUID = 1L;

  /**
   * Default constructor
   *
   * @param stringToSign base string that couldn't be signed
   * @param e original exception that will be wrapped
   * 
   */
  public OAuthSignatureException(String stringToSign, Exception e)    {
    // The base string goes into the message, so it appears wherever this exception is logged.
    super("Error while signing string: " + stringToSign, e);
  }
}
