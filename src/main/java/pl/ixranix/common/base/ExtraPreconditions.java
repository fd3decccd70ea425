package pl.ixranix.common.base;

/**
 * Only static checks; the private constructor keeps the class from being instantiated.
 */
public final class ExtraPreconditions {

    private ExtraPreconditions() {
    }

    /**
     * @throws IllegalStateException with the message when the reference is not null
     */
    public static void checkIsNull(Object reference, String errorMessage) {
        if (reference != null) {
            throw new IllegalStateException(errorMessage);
        }
    }
}
