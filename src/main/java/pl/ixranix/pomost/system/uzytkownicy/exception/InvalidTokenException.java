package pl.ixranix.pomost.system.uzytkownicy.exception;

/**
 * The password reset code is unknown, already used or out of date.
 */
public class InvalidTokenException extends Exception {

  /**
   * Fixed because exceptions are serializable.
   */
  private static final long serialVersionUID = 1L;

}
