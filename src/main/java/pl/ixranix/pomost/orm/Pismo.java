package pl.ixranix.pomost.orm;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * Pismo do osoby lub rodziny. Pismo standardowe ma pusty typ (null albo "").
 */
public class Pismo implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * typ may also be null or empty for a standard letter, so compare with the constant first, as
     * in TYP_ANALIZA_R.equals(typ), which gives false on null.
     */
    public static final String TYP_STANDARD = "STANDARD";
    public static final String TYP_ANALIZA_R = "ANALIZA_R";
    public static final String TYP_OCENA_SYT_DZIECKA = "OCENA_SYT_DZIECKA";

    /** Typy pism tworzonych przez moduły (kolumna typ). */
    public static final class Typ {
        public static final String UPOMNIENIE = "UPOMNIENIE";

        /**
         * Typ only holds constants and is never instantiated.
         */
        private Typ() {
        }
    }

    private Integer id;
    /**
     * The setter accepts any string; nothing here limits typ to the constants above.
     */
    private String typ;
    /**
     * Dates are stored and returned by reference, so changing a returned Date changes this letter.
     */
    private Date data;
    private Date dataDoreczenia;
    private String numer;
    private String nazwa;
    private String tresc;
    /**
     * Compare costs with compareTo, since BigDecimal.equals treats 5.0 and 5.00 as different.
     */
    private BigDecimal koszt;
    private String uwagi;
    private Osoba osoba;
    private Rodzina rodzina;
    private Naleznosc naleznosc;

    public Pismo() {
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getTyp() {
        return typ;
    }

    public void setTyp(String typ) {
        this.typ = typ;
    }

    public Date getData() {
        return data;
    }

    public void setData(Date data) {
        this.data = data;
    }

    public Date getDataDoreczenia() {
        return dataDoreczenia;
    }

    public void setDataDoreczenia(Date dataDoreczenia) {
        this.dataDoreczenia = dataDoreczenia;
    }

    public String getNumer() {
        return numer;
    }

    public void setNumer(String numer) {
        this.numer = numer;
    }

    public String getNazwa() {
        return nazwa;
    }

    public void setNazwa(String nazwa) {
        this.nazwa = nazwa;
    }

    public String getTresc() {
        return tresc;
    }

    public void setTresc(String tresc) {
        this.tresc = tresc;
    }

    public BigDecimal getKoszt() {
        return koszt;
    }

    public void setKoszt(BigDecimal koszt) {
        this.koszt = koszt;
    }

    public String getUwagi() {
        return uwagi;
    }

    public void setUwagi(String uwagi) {
        this.uwagi = uwagi;
    }

    public Osoba getOsoba() {
        return osoba;
    }

    public void setOsoba(Osoba osoba) {
        this.osoba = osoba;
    }

    public Rodzina getRodzina() {
        return rodzina;
    }

    public void setRodzina(Rodzina rodzina) {
        this.rodzina = rodzina;
    }

    public Naleznosc getNaleznosc() {
        return naleznosc;
    }

    public void setNaleznosc(Naleznosc naleznosc) {
        this.naleznosc = naleznosc;
    }
}
