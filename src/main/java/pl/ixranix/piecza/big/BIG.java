package pl.ixranix.piecza.big;

/**
 * Biura informacji gospodarczej, do których eksportowane są długi dłużników solidarnych.
 */
public enum BIG {
    /**
     * Stored by name, so renaming a constant orphans existing rows. The declaration order sets the
     * order uruchomioneBIGi returns.
     */
    KRD,
    ERIF
}
