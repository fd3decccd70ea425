package pl.ixranix.pomost.orm;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Entity whose identity is idNauki alone; school type, group, semester and the linked PodmiotGosp
 * are ignored by equals and hashCode.
 */
public class WywiadOsobaNauka implements Serializable {

    /** identifier field */
    private java.lang.Integer idNauki;

    private java.lang.String typSzkoly;

    private java.lang.String grupa;

    private java.lang.String semestr;

    private java.lang.String uwagi;

    private PodmiotGosp podmiotGospodarczy;

    private WywiadOsoba wywiadOsoba;

    /** full constructor */
    public WywiadOsobaNauka(String typSzkoly, String grupa, String semestr, String uwagi, PodmiotGosp podmiotGospodarczy, WywiadOsoba wywiadOsoba) {
        this.typSzkoly = typSzkoly;
        this.grupa = grupa;
        this.semestr = semestr;
        this.uwagi = uwagi;
        this.podmiotGospodarczy = podmiotGospodarczy;
        this.wywiadOsoba = wywiadOsoba;
    }

    /** default constructor */
    public WywiadOsobaNauka() {
    }

    /**
     * Sets only the two references; every text field and the id remain null until set.
     */
    public WywiadOsobaNauka(PodmiotGosp podmiotGospodarczy, WywiadOsoba wywiadOsoba) {
        this.podmiotGospodarczy = podmiotGospodarczy;
        this.wywiadOsoba = wywiadOsoba;
    }

    public java.lang.Integer getIdNauki() {
        return this.idNauki;
    }

    public void setIdNauki(java.lang.Integer idNauki) {
        this.idNauki = idNauki;
    }

    public java.lang.String getTypSzkoly() {
        return this.typSzkoly;
    }

    public void setTypSzkoly(java.lang.String typSzkoly) {
        this.typSzkoly = typSzkoly;
    }

    public java.lang.String getGrupa() {
        return this.grupa;
    }

    public void setGrupa(java.lang.String grupa) {
        this.grupa = grupa;
    }

    public java.lang.String getSemestr() {
        return this.semestr;
    }

    public void setSemestr(java.lang.String semestr) {
        this.semestr = semestr;
    }

    public java.lang.String getUwagi() {
        return this.uwagi;
    }

    public void setUwagi(java.lang.String uwagi) {
        this.uwagi = uwagi;
    }

    public PodmiotGosp getPodmiotGospodarczy() {
        return this.podmiotGospodarczy;
    }

    public void setPodmiotGospodarczy(PodmiotGosp podmiotGospodarczy) {
        this.podmiotGospodarczy = podmiotGospodarczy;
    }

    public WywiadOsoba getWywiadOsoba() {
        return this.wywiadOsoba;
    }

    public void setWywiadOsoba(WywiadOsoba wywiadOsoba) {
        this.wywiadOsoba = wywiadOsoba;
    }

    public String toString() {
        return new ToStringBuilder(this).append("idNauki", getIdNauki()).toString();
    }

    /**
     * Any two instances with null idNauki are equal, so unsaved records collapse into one entry in
     * a Set.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WywiadOsobaNauka)) {
            return false;
        }
        WywiadOsobaNauka castOther = (WywiadOsobaNauka) other;
        return new EqualsBuilder().append(this.getIdNauki(), castOther.getIdNauki()).isEquals();
    }

    /**
     * Hash is derived from idNauki only and therefore shifts when the id is assigned.
     */
    public int hashCode() {
        return new HashCodeBuilder().append(getIdNauki()).toHashCode();
    }

}
