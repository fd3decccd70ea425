package pl.ixranix.pomost.zus.model;

/**
 * Each constant carries a lowercase label for display.
 */
public enum Poziom {
    GMINA("gmina"),
    POWIAT("powiat");

    private String opis;

    Poziom(String opis) {
        this.opis = opis;
    }

    public String getOpis() {
        return opis;
    }
}
