/*
 * Stand-in for the JAXB class TOsobaFizyczna generated from the common types of the electronic
 * enforcement title (eTW/commons, 2021-04-14), which is not in the sources: a natural person with birth date, address and contact data\n * over the minimal person, with the members its callers use.
 */
package pl.gov.crd.xml.schematy.dziedzinowe.mf._2021._04._14.etw.commons;

import java.time.LocalDate;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TOsobaFizyczna", propOrder = {"dataUrodzenia", "adres", "email", "nrTelefonu"})
public class TOsobaFizyczna extends TOsobaFizycznaMinimalna {

    @XmlElement(name = "DataUrodzenia")
    @XmlSchemaType(name = "date")
    protected LocalDate dataUrodzenia;
    @XmlElement(name = "Adres")
    protected Adres adres;
    @XmlElement(name = "Email")
    protected String email;
    @XmlElement(name = "NrTelefonu")
    protected String nrTelefonu;

    public LocalDate getDataUrodzenia() {
        return dataUrodzenia;
    }

    public void setDataUrodzenia(LocalDate value) {
        this.dataUrodzenia = value;
    }

    public Adres getAdres() {
        return adres;
    }

    public void setAdres(Adres value) {
        this.adres = value;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String value) {
        this.email = value;
    }

    public String getNrTelefonu() {
        return nrTelefonu;
    }

    public void setNrTelefonu(String value) {
        this.nrTelefonu = value;
    }

    /** The person's address; callers use the Polish address form. */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {"adresPolski"})
    public static class Adres {

        @XmlElement(name = "AdresPolski")
        protected TAdresPolski adresPolski;

        public TAdresPolski getAdresPolski() {
            return adresPolski;
        }

        public void setAdresPolski(TAdresPolski value) {
            this.adresPolski = value;
        }
    }
}
