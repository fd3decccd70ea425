package pl.ixranix.pomost.orm;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * A postal address kept in the address book and linked to persons through AdresOsoba.
 */
public class Adres implements Serializable {

    private Integer idAdresu;
    private String miejscowosc;
    private String ulica;
    private String nrDomu;
    private String nrLokalu;
    private String kodPocztowy;
    private String poczta;
    private String gmina;
    private String powiat;
    private String wojewodztwo;
    private String teryt;
    private String telefon;
    /**
     * Starts as an empty set rather than null, so a new address can take AdresOsoba links without
     * a null check first.
     */
    private Set adresOsoby = new HashSet();

    public Adres() {
    }

    public Integer getIdAdresu() {
        return idAdresu;
    }

    public void setIdAdresu(Integer idAdresu) {
        this.idAdresu = idAdresu;
    }

    public String getMiejscowosc() {
        return miejscowosc;
    }

    public void setMiejscowosc(String miejscowosc) {
        this.miejscowosc = miejscowosc;
    }

    public String getUlica() {
        return ulica;
    }

    public void setUlica(String ulica) {
        this.ulica = ulica;
    }

    public String getNrDomu() {
        return nrDomu;
    }

    public void setNrDomu(String nrDomu) {
        this.nrDomu = nrDomu;
    }

    public String getNrLokalu() {
        return nrLokalu;
    }

    public void setNrLokalu(String nrLokalu) {
        this.nrLokalu = nrLokalu;
    }

    public String getKodPocztowy() {
        return kodPocztowy;
    }

    public void setKodPocztowy(String kodPocztowy) {
        this.kodPocztowy = kodPocztowy;
    }

    public String getPoczta() {
        return poczta;
    }

    public void setPoczta(String poczta) {
        this.poczta = poczta;
    }

    public String getGmina() {
        return gmina;
    }

    public void setGmina(String gmina) {
        this.gmina = gmina;
    }

    public String getPowiat() {
        return powiat;
    }

    public void setPowiat(String powiat) {
        this.powiat = powiat;
    }

    public String getWojewodztwo() {
        return wojewodztwo;
    }

    public void setWojewodztwo(String wojewodztwo) {
        this.wojewodztwo = wojewodztwo;
    }

    public String getTeryt() {
        return teryt;
    }

    public void setTeryt(String teryt) {
        this.teryt = teryt;
    }

    public String getTelefon() {
        return telefon;
    }

    public void setTelefon(String telefon) {
        this.telefon = telefon;
    }

    public Set getAdresOsoby() {
        // Returns the live set, not a copy, so adding or removing through it changes this
        // address's links.
        return adresOsoby;
    }

    public void setAdresOsoby(Set adresOsoby) {
        this.adresOsoby = adresOsoby;
    }

    /** Two records are equal when their ids are equal. */
    @Override
    public boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof Adres))
            return false;
        Adres castOther = (Adres) other;
        // EqualsBuilder counts two null ids as equal, so any two addresses not yet given an id
        // compare equal and a HashSet keeps only one of them.
        return new EqualsBuilder().append(this.getIdAdresu(), castOther.getIdAdresu()).isEquals();
    }

    @Override
    public int hashCode() {
        // The hash depends only on the id. Changing the id while the address sits in a hash set
        // leaves it in the wrong bucket.
        return new HashCodeBuilder().append(getIdAdresu()).toHashCode();
    }

}
