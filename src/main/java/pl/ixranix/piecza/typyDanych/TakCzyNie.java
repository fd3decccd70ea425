package pl.ixranix.piecza.typyDanych;

/**
 * Odpowiedź tak/nie zapisywana w bazie nazwą stałej.
 */
public enum TakCzyNie {
    /**
     * The constant names are the stored values, so renaming one changes the persisted form.
     */
    TAK,
    NIE
}
