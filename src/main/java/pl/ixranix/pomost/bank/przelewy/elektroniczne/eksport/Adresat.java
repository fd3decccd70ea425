package pl.ixranix.pomost.bank.przelewy.elektroniczne.eksport;

/**
 * To whom the exported transfers go: the persons on the list or the institutions (podmioty).
 */
public enum Adresat {
    /**
     * Kept apart from Adnotacje.TypOdbiorcy, which has the same two values. The two types do not
     * convert into each other.
     */
    OSOBA,
    PODMIOT
}
