/*
 * Stand-in for the JAXB class generated from the structure schema of the electronic documents
 * (namespace http://crd.gov.pl/xml/schematy/struktura/2009/11/16/, type ZalacznikiTyp: the list of
 * attached files), which is not in the sources. Written from its callers.
 */
package pl.gov.crd.xml.schematy.struktura._2009._11._16;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ZalacznikiTyp", namespace = "http://crd.gov.pl/xml/schematy/struktura/2009/11/16/", propOrder = {"zalacznik"})
public class ZalacznikiTyp {

    @XmlElement(name = "Zalacznik", namespace = "http://crd.gov.pl/xml/schematy/struktura/2009/11/16/")
    protected List<ZalacznikTyp> zalacznik;

    public List<ZalacznikTyp> getZalacznik() {
        if (zalacznik == null) {
            zalacznik = new ArrayList<ZalacznikTyp>();
        }
        return this.zalacznik;
    }
}
