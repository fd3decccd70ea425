package pl.ixranix.pomost.system.uzytkownicy.exception;

/**
 * Checked exception carrying no data; the type alone signals the lookup failure.
 */
public class UserNotFoundException extends Exception {

  private static final long serialVersionUID = 1L;

}
