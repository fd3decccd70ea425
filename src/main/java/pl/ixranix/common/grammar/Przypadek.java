package pl.ixranix.common.grammar;

/**
 * Polish grammatical cases in which words are given.
 */
public enum Przypadek {
    /** Nominative, e.g. "styczeń". */
    MIANOWNIK,
    /** Genitive, e.g. "1 stycznia". */
    DOPELNIACZ,
    /** Locative, e.g. "w styczniu". */
    MIEJSCOWNIK
}
