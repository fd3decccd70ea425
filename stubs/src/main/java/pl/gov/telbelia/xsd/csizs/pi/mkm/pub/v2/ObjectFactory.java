// Stand-in for the JAXB ObjectFactory of package pl.gov.telbelia.xsd.csizs.pi.mkm.pub.v2; only what the project uses.
package pl.gov.telbelia.xsd.csizs.pi.mkm.pub.v2;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;
import pl.gov.telbelia.xsd.csizs.pi.mkm.v2.PotwierdzenieOdebrTyp;
import pl.gov.telbelia.xsd.csizs.pi.mkm.v2.WiadomoscOdebrTyp;

@XmlRegistry
public class ObjectFactory {

    @XmlElementDecl(namespace = "http://telbelia.gov.pl/xsd/csizs/pi/mkm/pub/v2", name = "potwierdzenie", scope = KodpOdbierzWiadomoscTyp.class)
    public JAXBElement<pl.gov.telbelia.xsd.csizs.pi.mkm.v2.PotwierdzenieOdebrTyp> createKodpOdbierzWiadomoscTypPotwierdzenie(pl.gov.telbelia.xsd.csizs.pi.mkm.v2.PotwierdzenieOdebrTyp value) {
        return new JAXBElement<>(new QName("http://telbelia.gov.pl/xsd/csizs/pi/mkm/pub/v2", "potwierdzenie"), pl.gov.telbelia.xsd.csizs.pi.mkm.v2.PotwierdzenieOdebrTyp.class, KodpOdbierzWiadomoscTyp.class, value);
    }

    @XmlElementDecl(namespace = "http://telbelia.gov.pl/xsd/csizs/pi/mkm/pub/v2", name = "wiadomosc", scope = KodpOdbierzWiadomoscTyp.class)
    public JAXBElement<pl.gov.telbelia.xsd.csizs.pi.mkm.v2.WiadomoscOdebrTyp> createKodpOdbierzWiadomoscTypWiadomosc(pl.gov.telbelia.xsd.csizs.pi.mkm.v2.WiadomoscOdebrTyp value) {
        return new JAXBElement<>(new QName("http://telbelia.gov.pl/xsd/csizs/pi/mkm/pub/v2", "wiadomosc"), pl.gov.telbelia.xsd.csizs.pi.mkm.v2.WiadomoscOdebrTyp.class, KodpOdbierzWiadomoscTyp.class, value);
    }
}
