package pl.ixranix.pomost.system.uzytkownicy.exception;

/**
 * Checked exception with no fields or message of its own; callers must declare or catch it.
 */
public class BadConfigurationException extends Exception {

  private static final long serialVersionUID = 1L;

}
