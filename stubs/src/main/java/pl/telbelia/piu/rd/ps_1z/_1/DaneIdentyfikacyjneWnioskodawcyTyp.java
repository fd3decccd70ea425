/*
 * Stand-in for the JAXB class generated from the RD document schema of the welfare register
 * (namespace http://telbelia.pl/piu/rd/ps_1z/1/, type DaneIdentyfikacyjneWnioskodawcyTyp: the
 * identification data of the applicant), which is not in the sources. Written from its callers:
 * only the members they use, in the generated style.
 */
package pl.telbelia.piu.rd.ps_1z._1;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import pl.gov.crd.xml.schematy.osoba._2009._11._16.NazwiskoTyp;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DaneIdentyfikacyjneWnioskodawcyTyp", propOrder = {"imie", "nazwisko", "pesel", "numerDokumentu"})
public class DaneIdentyfikacyjneWnioskodawcyTyp {

    @XmlElement(name = "Imie")
    protected String imie;

    @XmlElement(name = "Nazwisko")
    protected NazwiskoTyp nazwisko;

    @XmlElement(name = "PESEL")
    protected String pesel;

    @XmlElement(name = "NumerDokumentu")
    protected String numerDokumentu;

    public String getImie() {
        return imie;
    }

    public void setImie(String value) {
        this.imie = value;
    }

    public NazwiskoTyp getNazwisko() {
        return nazwisko;
    }

    public void setNazwisko(NazwiskoTyp value) {
        this.nazwisko = value;
    }

    public String getPESEL() {
        return pesel;
    }

    public void setPESEL(String value) {
        this.pesel = value;
    }

    public String getNumerDokumentu() {
        return numerDokumentu;
    }

    public void setNumerDokumentu(String value) {
        this.numerDokumentu = value;
    }
}
