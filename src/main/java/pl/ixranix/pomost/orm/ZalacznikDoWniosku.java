package pl.ixranix.pomost.orm;

import java.io.Serializable;
import java.math.BigDecimal;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * 
 * Informacje dodatkowe do wniosku wymagane przy generowaniu wydrukow
 * 
 */
public class ZalacznikDoWniosku implements Serializable {

    /**
     * One additional coded value attached to a wniosek. It can hold two text values, an integer
     * and a number.
     */
    private Integer id;

    private String kod;

    private String wartoscVarchar;

    private String wartoscVarchar2;

    private Integer wartoscInteger;

    private BigDecimal wartoscNumeric;

    private Osoba osoba;

    private Wniosek wniosek;

   
    /**
     * Leaves id null. Every value is stored as given and any of them may be null.
     */
    public ZalacznikDoWniosku(String kod, String wartoscVarchar, String wartoscVarchar2, Integer wartoscInteger, BigDecimal wartoscNumeric, Osoba osoba, Wniosek wniosek) {
            this.kod = kod;
            this.wartoscVarchar = wartoscVarchar;
            this.wartoscVarchar2 = wartoscVarchar2;
            this.wartoscInteger = wartoscInteger;
            this.wartoscNumeric = wartoscNumeric;
            this.osoba = osoba;
            this.wniosek = wniosek;
    }

    public ZalacznikDoWniosku() {
        super();
    }

    /**
     * Only the code and its owners are set; all four values stay null.
     */
    public ZalacznikDoWniosku(String kod, Osoba osoba, Wniosek wniosek) {
        this.kod = kod;
        this.osoba = osoba;
        this.wniosek = wniosek;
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

    public String getWartoscVarchar() {
        return this.wartoscVarchar;
    }

    public void setWartoscVarchar(String wartoscVarchar) {
        this.wartoscVarchar = wartoscVarchar;
    }

    public String getWartoscVarchar2() {
        return this.wartoscVarchar2;
    }

    public void setWartoscVarchar2(String wartoscVarchar2) {
        this.wartoscVarchar2 = wartoscVarchar2;
    }

    public Integer getWartoscInteger() {
        return this.wartoscInteger;
    }

    public void setWartoscInteger(Integer wartoscInteger) {
        this.wartoscInteger = wartoscInteger;
    }

    public BigDecimal getWartoscNumeric() {
        return this.wartoscNumeric;
    }

    public void setWartoscNumeric(BigDecimal wartoscNumeric) {
        this.wartoscNumeric = wartoscNumeric;
    }

    public Osoba getOsoba() {
        return this.osoba;
    }

    public void setOsoba(Osoba osoba) {
        this.osoba = osoba;
    }

    public Wniosek getWniosek() {
        return this.wniosek;
    }

    public void setWniosek(Wniosek wniosek) {
        this.wniosek = wniosek;
    }

    /** Kod załącznika jako stała; null, gdy kod jest pusty albo nie ma go wśród stałych. */
    public Kod getKodZalacznika() {
        if (kod != null) {
            for (Kod k : Kod.values()) {
                if (k.name().equals(kod)) {
                    return k;
                }
            }
        }
        return null;
    }

    public void setKodZalacznika(Kod kod) {
        this.kod = kod != null ? kod.name() : null;
    }

    /**
     * Stopień niepełnosprawności osoby załącznika (kolumna wartosc_varchar2, jak w
     * BeneficjentZTypemSzkoly); BRAK, gdy nie podano.
     */
    public Niepelnosprawnosc getNiepelnosprawnosc() {
        return wartoscVarchar2 == null || wartoscVarchar2.trim().isEmpty() ? Niepelnosprawnosc.BRAK : Niepelnosprawnosc.valueOf(wartoscVarchar2.trim());
    }

    /** Rodzina wskazana załącznikiem RODZINA_ID: jej identyfikator jest wartością liczbową załącznika. */
    public void setRodzina(Rodzina rodzina) {
        this.wartoscInteger = rodzina != null ? rodzina.getIdRodziny() : null;
    }

    /**
     * Prints only the id, so the linked Osoba and Wniosek are not touched.
     */
    public String toString() {
        return new ToStringBuilder(this)
                .append("id", getId())
                .toString();
    }

    /**
     * Kod załącznika do wniosku; nazwa stałej jest wartością kolumny kod.
     */
    public enum Kod {
        BEN_Z_SZKOLY,
        IL_OS_RODZINA,
        PPIO,
        PR500IO,
        RODZINA_ID,
        RZ_USAM,
        SCH_ID_OS,
        UM_SEN,
        USAM_POMOC,
        UST,
        CZL_RODZ_ID,
        DOK
    }

    public enum Niepelnosprawnosc {
        BRAK,
        NIEPELNOSPRAWNY,
        NIEPELNOSPRAWNY_BARDZIEJ
    }

    /** Rodzaj pomocy dla osoby usamodzielnianej (wartość załącznika USAM_POMOC). */
    public enum RodzajPomocyNaUsamodzielnienie {
        USM_PIECZA_NAUK,
        USM_PIECZA_USAM,
        USM_PIECZA_ZAGO,
        USM_PIECZA_ZATR,
        USM_PIECZA_MIESZK
    }
}
