// Stand-in for the ObjectFactory generated (JAXB) from ZUS's KEDU 4.3 schema: the element
// wrappers this project calls.
package pl.zus._2016.kedu_4_3;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {

    private static final String NS = "http://www.zus.pl/2016/KEDU_4_3";
    private static final QName KEDU_QNAME = new QName(NS, "KEDU");

    @XmlElementDecl(namespace = NS, name = "KEDU")
    public JAXBElement<KEDU> createKEDU(KEDU value) {
        return new JAXBElement<>(KEDU_QNAME, KEDU.class, null, value);
    }
}
