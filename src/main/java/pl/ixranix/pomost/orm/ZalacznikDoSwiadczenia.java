package pl.ixranix.pomost.orm;

import java.io.Serializable;
import java.math.BigDecimal;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * 
 * Informacje dodatkowe do swiadczenia wymagane przy generowaniu wydrukow
 *  
 */
public class ZalacznikDoSwiadczenia implements Serializable {

    /**
     * One additional value attached to a swiadczenie, identified by klucz, with either a numeric
     * or a text value.
     */
    private Integer id;

    private String klucz;    

    private BigDecimal wartoscNumeric;
    /** Druga wartość liczbowa załącznika (np. druga kwota celu pomocy). */
    private BigDecimal wartosc2Numeric;

    private String wartoscVarchar;

    private Osoba osoba;

    private Swiadczenie swiadczenie;

    
    /**
     * Leaves id null. Both value fields are stored as given, so either one may be null.
     */
    public ZalacznikDoSwiadczenia(String klucz, BigDecimal wartoscNumeric, String wartoscVarchar, Osoba osoba, Swiadczenie swiadczenie) {
            this.klucz = klucz;
            this.wartoscNumeric = wartoscNumeric;
            this.wartoscVarchar = wartoscVarchar;
            this.osoba = osoba;
            this.swiadczenie = swiadczenie;
    }

    public ZalacznikDoSwiadczenia() {
        super();
    }
    
    /**
     * klucz and both values stay null until they are set.
     */
    public ZalacznikDoSwiadczenia(Osoba osoba, Swiadczenie swiadczenie) {
        this.osoba = osoba;
        this.swiadczenie = swiadczenie;
 }

    public Integer getId() {
        return this.id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getKlucz() {
        return this.klucz;
    }

    public void setKlucz(String klucz) {
        this.klucz = klucz;
    }

    public BigDecimal getWartoscNumeric() {
        return this.wartoscNumeric;
    }

    public void setWartoscNumeric(BigDecimal wartoscNumeric) {
        this.wartoscNumeric = wartoscNumeric;
    }

    public BigDecimal getWartosc2Numeric() {
        return this.wartosc2Numeric;
    }

    public void setWartosc2Numeric(BigDecimal wartosc2Numeric) {
        this.wartosc2Numeric = wartosc2Numeric;
    }

    public String getWartoscVarchar() {
        return this.wartoscVarchar;
    }

    public void setWartoscVarchar(String wartoscVarchar) {
        this.wartoscVarchar = wartoscVarchar;
    }

    public Osoba getOsoba() {
        return this.osoba;
    }

    public void setOsoba(Osoba osoba) {
        this.osoba = osoba;
    }

    public Swiadczenie getSwiadczenie() {
        return this.swiadczenie;
    }

    public void setSwiadczenie(Swiadczenie swiadczenie) {
        this.swiadczenie = swiadczenie;
    }

    /**
     * Reflection prints every field, including the linked Osoba and Swiadczenie objects.
     */
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }

    /**
     * A null klucz compares equal to "", so a null key and an empty key match. Objects with the
     * same id but different keys are unequal.
     */
    public boolean equals(Object other) {
        if (this == other) return true;
        if ((other == null) || !(other instanceof ZalacznikDoSwiadczenia)) return false;
        ZalacznikDoSwiadczenia castOther = (ZalacznikDoSwiadczenia) other;
        //porownanie uwzglednia rowniez klucz (brak klucza traktowany jak pusty)
        boolean isEq = new EqualsBuilder()
                .append(this.getId(), castOther.getId())
                .append((this.getKlucz()!=null)?this.getKlucz():"", (castOther.getKlucz()!=null)?castOther.getKlucz():"").isEquals();
        
        return isEq;
    }

    /**
     * Hashes only id, a subset of the fields equals uses, so equal objects still hash the same.
     */
    public int hashCode() {
        return new HashCodeBuilder()
                .append(this.getId())
                .toHashCode();
    }

    /** Klucz jako stała; null, gdy klucz jest pusty albo nie ma go wśród stałych. */
    public Kod getKod() {
        if (klucz != null) {
            for (Kod k : Kod.values()) {
                if (k.name().equals(klucz)) {
                    return k;
                }
            }
        }
        return null;
    }

    public void setKod(Kod kod) {
        this.klucz = kod != null ? kod.name() : null;
    }

    /**
     * Klucz załącznika do świadczenia; nazwa stałej jest wartością kolumny klucz.
     */
    public enum Kod {
        ADRESAT_POSILKU,
        CENA_SWIADCZENIA_POWSZEDNIE,
        CENA_SWIADCZENIA_SWIATECZNE,
        GODZIN_DZIENNIE,
        GODZIN_DZIENNIE_SWIATECZNE,
        ODPLATNOSC_CZLONKA_RODZINY,
        ODPLATNOSC_KWOTOWA,
        ODPLATNOSC_PROCENTOWA,
        ODPLATNOSC_PROCENTOWA_2,
        TYP_POSILKU
    }

    /** Rodzaj odpłatności członka rodziny (wartość tekstowa załącznika ODPLATNOSC_CZLONKA_RODZINY). */
    public enum RodzajOdplatnosci {
        ODPLATNOSC,
        BRAK
    }
}
