package pl.ixranix.pomost.integracja.zbc;

/**
 * A central-register rule that checks an object against its context, e.g. a person's situation
 * against the family's, or a benefit against the central set's period.
 *
 * @param <T> type of the checked object
 * @param <C> type of the context
 */
@FunctionalInterface
public interface ComplexValidator<T, C> {

    /**
     * Findings are reported through errors and nothing is returned, so pass or fail is read only
     * from what errors received.
     */
    void validate(T target, C context, BasicErrors errors);
}
