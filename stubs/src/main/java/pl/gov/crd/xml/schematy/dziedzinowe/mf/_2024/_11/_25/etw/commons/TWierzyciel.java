/*
 * Stand-in for the JAXB class TWierzyciel generated from the common types of the electronic
 * enforcement title (eTW/commons, 2024-11-25), which is not in the sources: the creditor: code, name,
 * address and who sends the request.
 */
package pl.gov.crd.xml.schematy.dziedzinowe.mf._2024._11._25.etw.commons;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TWierzyciel", propOrder = {"kodWierzyciela", "nazwa", "adres", "wnioskodawca"})
public class TWierzyciel {

    @XmlElement(name = "KodWierzyciela", required = true)
    protected String kodWierzyciela;
    @XmlElement(name = "Nazwa", required = true)
    protected String nazwa;
    @XmlElement(name = "Adres", required = true)
    protected TAdresPolski adres;
    @XmlElement(name = "Wnioskodawca", required = true)
    protected TWnioskodawca wnioskodawca;

    public String getKodWierzyciela() {
        return kodWierzyciela;
    }

    public void setKodWierzyciela(String value) {
        this.kodWierzyciela = value;
    }

    public String getNazwa() {
        return nazwa;
    }

    public void setNazwa(String value) {
        this.nazwa = value;
    }

    public TAdresPolski getAdres() {
        return adres;
    }

    public void setAdres(TAdresPolski value) {
        this.adres = value;
    }

    public TWnioskodawca getWnioskodawca() {
        return wnioskodawca;
    }

    public void setWnioskodawca(TWnioskodawca value) {
        this.wnioskodawca = value;
    }
}
