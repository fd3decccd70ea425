/*
 * Stand-in for the JAXB class generated from the structure schema of the electronic documents
 * (namespace http://crd.gov.pl/xml/schematy/struktura/2009/11/16/, type ZalacznikTyp: one attached
 * file, its name, format and Base64 content), which is not in the sources. Written from its callers.
 */
package pl.gov.crd.xml.schematy.struktura._2009._11._16;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ZalacznikTyp", namespace = "http://crd.gov.pl/xml/schematy/struktura/2009/11/16/", propOrder = {"daneZalacznika"})
public class ZalacznikTyp {

    @XmlElement(name = "DaneZalacznika", namespace = "http://crd.gov.pl/xml/schematy/struktura/2009/11/16/", required = true)
    protected String daneZalacznika;

    @XmlAttribute(name = "nazwaPliku", required = true)
    protected String nazwaPliku;

    @XmlAttribute(name = "format", required = true)
    protected String format;

    public String getDaneZalacznika() {
        return daneZalacznika;
    }

    public void setDaneZalacznika(String value) {
        this.daneZalacznika = value;
    }

    public String getNazwaPliku() {
        return nazwaPliku;
    }

    public void setNazwaPliku(String value) {
        this.nazwaPliku = value;
    }

    public String getFormat() {
        return format;
    }

    public void setFormat(String value) {
        this.format = value;
    }
}
