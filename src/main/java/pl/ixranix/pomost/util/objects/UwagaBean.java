package pl.ixranix.pomost.util.objects;

/**
 * A remark shown to the user beside a computed decision or benefit: its kind (error, warning or
 * information) and text.
 */
public class UwagaBean {

    public static final String BLAD = "BLAD";
    public static final String OSTRZEZENIE = "OSTRZEZENIE";
    public static final String INFORMACJA = "INFORMACJA";

    /**
     * Meant to hold BLAD, OSTRZEZENIE or INFORMACJA; the setter accepts any text.
     */
    private String typ;
    private String opis;

    public String getTyp() {
        return typ;
    }

    public void setTyp(String typ) {
        this.typ = typ;
    }

    public String getOpis() {
        return opis;
    }

    public void setOpis(String opis) {
        this.opis = opis;
    }
}
