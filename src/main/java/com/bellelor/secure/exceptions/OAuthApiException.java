package com.bellelor.secure.exceptions;

/**
 * Error answer of the OAuth server's api, such as an invalid or expired access token.
 */
public class OAuthApiException extends Exception
{
  private static final long serialVersionUID = 1L;

  /**
   * @param error error code the server answered
   * @param errorDescription the server's description of the error
   */
  public OAuthApiException(String error, String errorDescription)
  {
    // The message is "error: description", such as "invalid_access_token: expired". A null part
    // reads as "null".
    super(error + ": " + errorDescription);
  }
}
