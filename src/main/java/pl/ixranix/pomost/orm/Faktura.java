package pl.ixranix.pomost.orm;

import java.io.Serializable;
import java.sql.Timestamp;
import java.time.LocalDateTime;
import java.util.Date;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

import pl.ixranix.pomost.util.Archiwum;

/**
 * An invoice received from a business entity (podmiot), printed with a template (szablon).
 */
public class Faktura implements Serializable {

    private Integer idFaktury;
    private String numer;
    private String nazwa;
    private Date data;
    /**
     * Kept as java.sql.Timestamp; callers see it only as LocalDateTime through the accessors
     * below.
     */
    private java.sql.Timestamp ostatniaAktualizacjaCzas;
    private String widocznoscNazwa;
    private PodmiotGosp podmiot;
    private SzablonWydruku szablon;
    private Pracownik ostatnioAktualizowal;

    public Faktura() {
    }

    public Integer getIdFaktury() {
        return idFaktury;
    }

    public void setIdFaktury(Integer idFaktury) {
        this.idFaktury = idFaktury;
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

    public Date getData() {
        return data;
    }

    public void setData(Date data) {
        this.data = data;
    }

    public PodmiotGosp getPodmiot() {
        return podmiot;
    }

    public void setPodmiot(PodmiotGosp podmiot) {
        this.podmiot = podmiot;
    }

    public SzablonWydruku getSzablon() {
        return szablon;
    }

    public void setSzablon(SzablonWydruku szablon) {
        this.szablon = szablon;
    }

    public Pracownik getOstatnioAktualizowal() {
        return ostatnioAktualizowal;
    }

    public void setOstatnioAktualizowal(Pracownik ostatnioAktualizowal) {
        this.ostatnioAktualizowal = ostatnioAktualizowal;
    }

    /** When the invoice was last changed. */
    public LocalDateTime getOstatniaAktualizacja() {
        // toLocalDateTime keeps the same date and time fields, including nanoseconds, so a value
        // set and read back is unchanged.
        return ostatniaAktualizacjaCzas == null ? null : ostatniaAktualizacjaCzas.toLocalDateTime();
    }

    public void setOstatniaAktualizacja(LocalDateTime ostatniaAktualizacja) {
        this.ostatniaAktualizacjaCzas = ostatniaAktualizacja == null ? null : Timestamp.valueOf(ostatniaAktualizacja);
    }

    /** Whether the invoice is current or archived; stored by constant name, null counts as current. */
    public Archiwum getWidocznosc() {
        // The stored name is trimmed before valueOf. An unrecognised name throws
        // IllegalArgumentException instead of falling back to AKTUALNE.
        return widocznoscNazwa == null ? Archiwum.AKTUALNE : Archiwum.valueOf(widocznoscNazwa.trim());
    }

    public void setWidocznosc(Archiwum widocznosc) {
        // Setting null stores null, which reads back as AKTUALNE, the same as setting AKTUALNE
        // explicitly.
        this.widocznoscNazwa = widocznosc == null ? null : widocznosc.name();
    }

    /** Two records are equal when their ids are equal. */
    @Override
    public boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof Faktura))
            return false;
        Faktura castOther = (Faktura) other;
        // EqualsBuilder treats two null ids as equal, so any two unsaved invoices compare equal
        // here.
        return new EqualsBuilder().append(this.getIdFaktury(), castOther.getIdFaktury()).isEquals();
    }

    @Override
    public int hashCode() {
        // The hash comes from the id only, matching equals; it changes once an id is assigned.
        return new HashCodeBuilder().append(getIdFaktury()).toHashCode();
    }

}
