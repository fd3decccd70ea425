package pl.ixranix.pomost.integracja.zbc;

/**
 * A central-register rule that needs only the checked object.
 *
 * @param <T> type of the checked object
 */
@FunctionalInterface
public interface SimpleValidator<T> {

    /**
     * Reports findings the same way as ComplexValidator, but takes no context.
     */
    void validate(T target, BasicErrors errors);
}
