package pl.ixranix.pomost.util;

/**
 * One row of a client's edit history as shown on the page: when, what, and which worker did it.
 */
public class HistoriaEdycjiBean {

    /**
     * Kept as display text, so comparing two values compares the strings, not the moments.
     */
    private String czas;

    private String opis;

    private String pracownikImie;

    private String pracownikLogin;

    private String pracownikNazwisko;

    /**
     * Free text as shown on the page. No set of allowed values is enforced here.
     */
    private String typOperacji;

    public String getCzas() {
        return czas;
    }

    public void setCzas(String czas) {
        this.czas = czas;
    }

    public String getOpis() {
        return opis;
    }

    public void setOpis(String opis) {
        this.opis = opis;
    }

    public String getPracownikImie() {
        return pracownikImie;
    }

    public void setPracownikImie(String pracownikImie) {
        this.pracownikImie = pracownikImie;
    }

    public String getPracownikLogin() {
        return pracownikLogin;
    }

    public void setPracownikLogin(String pracownikLogin) {
        this.pracownikLogin = pracownikLogin;
    }

    public String getPracownikNazwisko() {
        return pracownikNazwisko;
    }

    public void setPracownikNazwisko(String pracownikNazwisko) {
        this.pracownikNazwisko = pracownikNazwisko;
    }

    public String getTypOperacji() {
        return typOperacji;
    }

    public void setTypOperacji(String typOperacji) {
        this.typOperacji = typOperacji;
    }
}
