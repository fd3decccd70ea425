package pl.ixranix.pomost.orm;

import java.io.Serializable;

/**
 * Slownik rodzajow swiadczen (zasilkow).
 * 
 */
public class Zasilek implements Serializable {

    /**
     * Dictionary entry. It has no equals or hashCode override, so two instances compare by
     * identity even when their ids match.
     */
    private Integer id;

    private String kod;

    private String nazwaZasilku;

    private String wydruk;

    private String wydrukSzczegoly;

    /**
     * An Integer, so a null value is possible alongside any numeric flag value.
     */
    private Integer czyDrukowac;

    private String typ;
    /** How the schedule positions of the benefit are printed; null prints them merged. */
    private TypPozHarm typPozHarm;

    

    /**
     * The only constructor; every field starts null.
     */
    public Zasilek() {
    }

    public Integer getId() {
        return this.id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getKod() {
        return this.kod;
    }

    public void setKod(String kod) {
        this.kod = kod;
    }

    public String getNazwaZasilku() {
        return this.nazwaZasilku;
    }

    public void setNazwaZasilku(String nazwaZasilku) {
        this.nazwaZasilku = nazwaZasilku;
    }

    public String getWydruk() {
        return this.wydruk;
    }

    public void setWydruk(String wydruk) {
        this.wydruk = wydruk;
    }

    public String getWydrukSzczegoly() {
        return this.wydrukSzczegoly;
    }

    public void setWydrukSzczegoly(String wydrukSzczegoly) {
        this.wydrukSzczegoly = wydrukSzczegoly;
    }

    public Integer getCzyDrukowac() {
        return this.czyDrukowac;
    }

    public void setCzyDrukowac(Integer czyDrukowac) {
        this.czyDrukowac = czyDrukowac;
    }

    public String getTyp() {
        return this.typ;
    }

    public void setTyp(String typ) {
        this.typ = typ;
    }

    public TypPozHarm getTypPozHarm() {
        return typPozHarm;
    }

    public void setTypPozHarm(TypPozHarm typPozHarm) {
        this.typPozHarm = typPozHarm;
    }

    /** Schedule positions on the printout: one per schedule, or neighbouring equal ones merged. */
    public enum TypPozHarm {
        POJEDYNCZA,
        ZBIJANA
    }

}
