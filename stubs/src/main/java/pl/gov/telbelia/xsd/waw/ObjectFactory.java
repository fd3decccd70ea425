// Stand-in for the JAXB ObjectFactory of package pl.gov.telbelia.xsd.waw; only what the project uses.
package pl.gov.telbelia.xsd.waw;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {

    @XmlElementDecl(namespace = "http://telbelia.gov.pl/xsd/waw", name = "Kod_Wartosci", scope = WartosciTyp.class)
    public JAXBElement<String> createWartosciTypKodWartosci(String value) {
        return new JAXBElement<>(new QName("http://telbelia.gov.pl/xsd/waw", "Kod_Wartosci"), String.class, WartosciTyp.class, value);
    }

    @XmlElementDecl(namespace = "http://telbelia.gov.pl/xsd/waw", name = "Wartosc", scope = WartosciTyp.class)
    public JAXBElement<String> createWartosciTypWartosc(String value) {
        return new JAXBElement<>(new QName("http://telbelia.gov.pl/xsd/waw", "Wartosc"), String.class, WartosciTyp.class, value);
    }
}
