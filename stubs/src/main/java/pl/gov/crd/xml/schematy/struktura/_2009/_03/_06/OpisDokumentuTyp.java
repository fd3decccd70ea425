/*
 * Stand-in for the JAXB class generated from the structure schema of the electronic documents
 * (namespace http://crd.gov.pl/xml/schematy/struktura/2009/03/06/, type OpisDokumentuTyp), which is
 * not in the sources. Written from its callers: only the members they use, in the generated style.
 */
package pl.gov.crd.xml.schematy.struktura._2009._03._06;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OpisDokumentuTyp", namespace = "http://crd.gov.pl/xml/schematy/struktura/2009/03/06/", propOrder = {"cid"})
public class OpisDokumentuTyp {

    @XmlElement(name = "CID", namespace = "http://crd.gov.pl/xml/schematy/struktura/2009/03/06/")
    protected List<Object> cid;

    public List<Object> getCID() {
        if (cid == null) {
            cid = new ArrayList<Object>();
        }
        return this.cid;
    }

}
