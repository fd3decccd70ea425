package pl.ixranix.pomost.integracja.eopieka.v1_12;

/**
 * Failure of a call to the e-Opieka API (or of obtaining its access token).
 */
public class ApiException extends Exception {

    private static final long serialVersionUID = 1L;

    /**
     * The caller supplies the message text; nothing is added to or checked in it.
     */
    public ApiException(String message) {
        super(message);
    }

    /**
     * The cause is kept, and the message becomes the cause's toString(), or null when the cause is
     * null.
     */
    public ApiException(Throwable throwable) {
        super(throwable);
    }
}
