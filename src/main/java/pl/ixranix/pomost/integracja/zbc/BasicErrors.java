package pl.ixranix.pomost.integracja.zbc;

/**
 * Where the central-register rules record what they find. Field names are property paths relative
 * to the validated object (e.g. "sytuacjaRodziny.kodSkladuRodziny"); a null field means the error
 * concerns the whole object.
 */
@FunctionalInterface
public interface BasicErrors {

    /**
     * As a functional interface it can be a lambda, for example one that collects each call into a
     * list.
     */
    void rejectValue(String field, String errorCode, String defaultMessage);
}
