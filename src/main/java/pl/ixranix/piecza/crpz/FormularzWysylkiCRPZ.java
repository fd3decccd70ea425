package pl.ixranix.piecza.crpz;

/**
 * Wysyłka zapisanego zasilenia CRPZ: ścieżka pliku oraz identyfikator i hasło do usługi.
 */
public class FormularzWysylkiCRPZ {

    /**
     * The path of the saved file is kept as text, not as a Path.
     */
    private String sprawozdanie;
    private String identyfikator;
    /**
     * The getter returns the password as it was given, with no masking or encoding.
     */
    private String haslo;

    public String getSprawozdanie() {
        return sprawozdanie;
    }

    public void setSprawozdanie(String sprawozdanie) {
        this.sprawozdanie = sprawozdanie;
    }

    public String getIdentyfikator() {
        return identyfikator;
    }

    public void setIdentyfikator(String identyfikator) {
        this.identyfikator = identyfikator;
    }

    public String getHaslo() {
        return haslo;
    }

    public void setHaslo(String haslo) {
        this.haslo = haslo;
    }

}
