package pl.ixranix.pomost.zus.model;

/**
 * Each constant carries a lowercase label for display.
 */
public enum Ubezpieczenie {
    SPOLECZNE("społeczne"),
    ZDROWOTNE("zdrowotne"),
    /** The benefit carries no contribution to report. */
    BRAK("brak");

    private String opis;

    Ubezpieczenie(String opis) {
        this.opis = opis;
    }

    public String getOpis() {
        return opis;
    }
}
