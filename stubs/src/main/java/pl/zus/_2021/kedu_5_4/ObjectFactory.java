// Stand-in for the ObjectFactory generated (JAXB) from ZUS's KEDU 5.4 schema: the element
// wrappers this project calls.
package pl.zus._2021.kedu_5_4;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {

    private static final String NS = "http://www.zus.pl/2021/KEDU_5_4";
    private static final QName KEDU_QNAME = new QName(NS, "KEDU");
    private static final QName ZESTAW_ZUSRCA = new QName(NS, "ZestawZUSRCA");

    @XmlElementDecl(namespace = NS, name = "KEDU")
    public JAXBElement<KEDU> createKEDU(KEDU value) {
        return new JAXBElement<>(KEDU_QNAME, KEDU.class, null, value);
    }

    @XmlElementDecl(namespace = NS, name = "ZestawZUSRCA")
    public JAXBElement<RCA> createZestawZUSRCA(RCA value) {
        return new JAXBElement<>(ZESTAW_ZUSRCA, RCA.class, null, value);
    }
}
