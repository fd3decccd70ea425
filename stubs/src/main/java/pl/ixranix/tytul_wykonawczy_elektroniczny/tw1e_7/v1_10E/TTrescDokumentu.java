/*
 * Stand-in for the JAXB class TTrescDokumentu generated from the schema of the electronic enforcement title
 * TW-1(7) v1-10E (package bound to pl.ixranix.tytul_wykonawczy_elektroniczny.tw1e_7.v1_10E), which is not in the sources: the content part: its format, encoding
 * and the request it carries.
 */
package pl.ixranix.tytul_wykonawczy_elektroniczny.tw1e_7.v1_10E;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import pl.gov.crd.xml.schematy.struktura._2009._11._16.KodowanieTyp;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TTrescDokumentu", propOrder = {"wniosek"})
public class TTrescDokumentu {

    @XmlElement(name = "Wniosek", required = true)
    protected TWniosek wniosek;
    @XmlAttribute(name = "format", required = true)
    protected String format;
    @XmlAttribute(name = "kodowanie", required = true)
    protected KodowanieTyp kodowanie;

    public TWniosek getWniosek() {
        return wniosek;
    }

    public void setWniosek(TWniosek value) {
        this.wniosek = value;
    }

    public String getFormat() {
        return format;
    }

    public void setFormat(String value) {
        this.format = value;
    }

    public KodowanieTyp getKodowanie() {
        return kodowanie;
    }

    public void setKodowanie(KodowanieTyp value) {
        this.kodowanie = value;
    }
}
