package pl.ixranix.common.web.config.databind;

/**
 * Jackson views of the REST DTOs. Each wider view takes in the narrower ones: {@link Rozszerzony}
 * shows what {@link Podstawowy} shows, which shows the {@link Id}.
 */
public final class Widok {

    /**
     * Never made. It only groups the view interfaces, which Jackson matches by inheritance.
     */
    private Widok() {
    }

    /** Only the identifier. */
    public interface Id {
    }

    /** The basic data. */
    public interface Podstawowy extends Id {
    }

    /** All data. */
    public interface Rozszerzony extends Podstawowy {
    }
}
