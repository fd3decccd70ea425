/*
 * Stand-in for the JAXB class TOsobaFizycznaTW generated from the common types of the electronic
 * enforcement title (eTW/commons, 2024-11-25), which is not in the sources: the obligor as a natural
 * person (name, birth date, address, identifiers).
 */
package pl.gov.crd.xml.schematy.dziedzinowe.mf._2024._11._25.etw.commons;

import java.time.LocalDate;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TOsobaFizycznaTW", propOrder = {"imie", "nazwisko", "dataUrodzenia", "adres", "admId"})
public class TOsobaFizycznaTW {

    @XmlElement(name = "Imie", required = true)
    protected String imie;
    @XmlElement(name = "Nazwisko", required = true)
    protected String nazwisko;
    @XmlElement(name = "DataUrodzenia")
    protected LocalDate dataUrodzenia;
    @XmlElement(name = "Adres")
    protected TAdres adres;
    @XmlElement(name = "AdmId")
    protected TAdmId admId;

    public String getImie() {
        return imie;
    }

    public void setImie(String value) {
        this.imie = value;
    }

    public String getNazwisko() {
        return nazwisko;
    }

    public void setNazwisko(String value) {
        this.nazwisko = value;
    }

    public LocalDate getDataUrodzenia() {
        return dataUrodzenia;
    }

    public void setDataUrodzenia(LocalDate value) {
        this.dataUrodzenia = value;
    }

    public TAdres getAdres() {
        return adres;
    }

    public void setAdres(TAdres value) {
        this.adres = value;
    }

    public TAdmId getAdmId() {
        return admId;
    }

    public void setAdmId(TAdmId value) {
        this.admId = value;
    }
}
