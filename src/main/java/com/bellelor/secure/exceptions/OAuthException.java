package com.bellelor.secure.exceptions;

/**
 * Unchecked failure of an OAuth operation.
 */
public class OAuthException extends RuntimeException
{
  private static final long serialVersionUID = 1L;

  public OAuthException(String message)
  {
    super(message);
  }

  /**
   * @param message what failed
   * @param e original exception that will be wrapped
   */
  public OAuthException(String message, Exception e)
  {
    // Keeping e as the cause keeps the IOException or Jackson failure in the trace.
    super(message, e);
  }
}
