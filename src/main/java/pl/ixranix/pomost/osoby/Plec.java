package pl.ixranix.pomost.osoby;

/**
 * Sex of a person, with the code the person record stores (1 man, 2 woman).
 */
public enum Plec {

    MEZCZYZNA(1, "Mężczyzna"),
    KOBIETA(2, "Kobieta");

    private final Integer kod;
    private final String opis;

    /**
     * kod is the stored value, 1 or 2; opis is the human-readable label.
     */
    Plec(Integer kod, String opis) {
        this.kod = kod;
        this.opis = opis;
    }

    public Integer getKod() {
        return kod;
    }

    public String getOpis() {
        return opis;
    }
}
