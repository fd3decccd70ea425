package pl.ixranix.common.base;

public final class ExtraObjects {

    private ExtraObjects() {
    }

    /**
     * The first of the values that is not null.
     *
     * @throws NullPointerException when all values are null
     */
    @SafeVarargs
    public static <T> T firstNonNull(T... values) {
        // With no arguments the loop does nothing and the exception below is thrown.
        for (T value : values) {
            if (value != null) {
                return value;
            }
        }
        throw new NullPointerException("Wszystkie wartości są puste");
    }
}
