package pl.ixranix.pomost.orm;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Pozycja faktury: osoba, liczba świadczeń i kwoty.
 */
public class PozycjaFaktury implements Serializable {

    private static final long serialVersionUID = 1L;

    private Integer id;
    private Faktura faktura;
    private String imie;
    private String nazwisko;
    /**
     * Kept as text so leading zeros of the number are not lost.
     */
    private String pesel;
    private String typMiejscowosci;
    /**
     * A wrapper type: it is null when no count is set, and unboxing it then throws
     * NullPointerException.
     */
    private Integer iloscSwiadczen;
    /**
     * BigDecimal keeps exact decimal amounts. Its equals also compares scale, so 1.0 and 1.00
     * differ there, while compareTo treats them as equal.
     */
    private BigDecimal kwota1;
    private BigDecimal kwota2;
    private String opis;

    public PozycjaFaktury() {
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Faktura getFaktura() {
        return faktura;
    }

    public void setFaktura(Faktura faktura) {
        this.faktura = faktura;
    }

    public String getImie() {
        return imie;
    }

    public void setImie(String imie) {
        this.imie = imie;
    }

    public String getNazwisko() {
        return nazwisko;
    }

    public void setNazwisko(String nazwisko) {
        this.nazwisko = nazwisko;
    }

    public String getPesel() {
        return pesel;
    }

    public void setPesel(String pesel) {
        this.pesel = pesel;
    }

    public String getTypMiejscowosci() {
        return typMiejscowosci;
    }

    public void setTypMiejscowosci(String typMiejscowosci) {
        this.typMiejscowosci = typMiejscowosci;
    }

    public Integer getIloscSwiadczen() {
        return iloscSwiadczen;
    }

    public void setIloscSwiadczen(Integer iloscSwiadczen) {
        this.iloscSwiadczen = iloscSwiadczen;
    }

    public BigDecimal getKwota1() {
        return kwota1;
    }

    public void setKwota1(BigDecimal kwota1) {
        this.kwota1 = kwota1;
    }

    public BigDecimal getKwota2() {
        return kwota2;
    }

    public void setKwota2(BigDecimal kwota2) {
        this.kwota2 = kwota2;
    }

    public String getOpis() {
        return opis;
    }

    public void setOpis(String opis) {
        this.opis = opis;
    }
}
