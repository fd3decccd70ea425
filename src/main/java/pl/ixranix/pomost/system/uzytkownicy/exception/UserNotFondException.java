package pl.ixranix.pomost.system.uzytkownicy.exception;

/**
 * Checked exception, so callers must catch or declare it when no user matches.
 */
public class UserNotFondException extends Exception {

	private static final long serialVersionUID = 1L;

	public UserNotFondException() {
		super();
	}

	public UserNotFondException(String s) {
		super(s);
	}
}
