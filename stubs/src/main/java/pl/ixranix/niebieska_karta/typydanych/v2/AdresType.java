// Stand-in for the class of the same name generated (JAXB) from the Niebieska Karta data types v2 schema;
// holds only the members this project calls.
package pl.ixranix.niebieska_karta.typydanych.v2;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AdresType")
public class AdresType {

    @XmlElement(name = "gmina")
    protected String gmina;
    @XmlElement(name = "kodPocztowy")
    protected String kodPocztowy;
    @XmlElement(name = "miejscowosc")
    protected String miejscowosc;
    @XmlElement(name = "nrDomu")
    protected String nrDomu;
    @XmlElement(name = "nrLokalu")
    protected String nrLokalu;
    @XmlElement(name = "ulica")
    protected String ulica;
    @XmlElement(name = "wojewodztwo")
    protected String wojewodztwo;

    public String getGmina() {
        return gmina;
    }

    public void setGmina(String value) {
        this.gmina = value;
    }

    public AdresType withGmina(String value) {
        setGmina(value);
        return this;
    }

    public String getKodPocztowy() {
        return kodPocztowy;
    }

    public void setKodPocztowy(String value) {
        this.kodPocztowy = value;
    }

    public AdresType withKodPocztowy(String value) {
        setKodPocztowy(value);
        return this;
    }

    public String getMiejscowosc() {
        return miejscowosc;
    }

    public void setMiejscowosc(String value) {
        this.miejscowosc = value;
    }

    public AdresType withMiejscowosc(String value) {
        setMiejscowosc(value);
        return this;
    }

    public String getNrDomu() {
        return nrDomu;
    }

    public void setNrDomu(String value) {
        this.nrDomu = value;
    }

    public AdresType withNrDomu(String value) {
        setNrDomu(value);
        return this;
    }

    public String getNrLokalu() {
        return nrLokalu;
    }

    public void setNrLokalu(String value) {
        this.nrLokalu = value;
    }

    public AdresType withNrLokalu(String value) {
        setNrLokalu(value);
        return this;
    }

    public String getUlica() {
        return ulica;
    }

    public void setUlica(String value) {
        this.ulica = value;
    }

    public AdresType withUlica(String value) {
        setUlica(value);
        return this;
    }

    public String getWojewodztwo() {
        return wojewodztwo;
    }

    public void setWojewodztwo(String value) {
        this.wojewodztwo = value;
    }

    public AdresType withWojewodztwo(String value) {
        setWojewodztwo(value);
        return this;
    }
}
