// Stand-in for the JAXB class generated from the CSiZS type WartosciTyp of the schema http://telbelia.gov.pl/xsd/waw; only the members the project uses.
package pl.gov.telbelia.xsd.waw;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlElementRefs;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "WartosciTyp", propOrder = {"kodWartosciAndWartosc"})
public class WartosciTyp implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlElementRefs({
        @XmlElementRef(name = "Kod_Wartosci", namespace = "http://telbelia.gov.pl/xsd/waw", type = JAXBElement.class, required = false),
        @XmlElementRef(name = "Wartosc", namespace = "http://telbelia.gov.pl/xsd/waw", type = JAXBElement.class, required = false)
    })
    protected List<JAXBElement<String>> kodWartosciAndWartosc;

    public List<JAXBElement<String>> getKodWartosciAndWartosc() {
        if (kodWartosciAndWartosc == null) {
            kodWartosciAndWartosc = new ArrayList<>();
        }
        return this.kodWartosciAndWartosc;
    }

    public WartosciTyp withKodWartosciAndWartosc(JAXBElement<String>... values) {
        if (values != null) {
            for (JAXBElement<String> value : values) {
                getKodWartosciAndWartosc().add(value);
            }
        }
        return this;
    }

    public WartosciTyp withKodWartosciAndWartosc(java.util.Collection<JAXBElement<String>> values) {
        if (values != null) {
            getKodWartosciAndWartosc().addAll(values);
        }
        return this;
    }
}
