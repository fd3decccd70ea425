// Stand-in for the JAXB ObjectFactory of package pl.gov.telbelia.wsdl.waw; only what the project uses.
package pl.gov.telbelia.wsdl.waw;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;
import pl.gov.telbelia.xsd.waw.WartosciTyp;

@XmlRegistry
public class ObjectFactory {

    /**
     * The element is declared by the ObjectFactory of the schema package.
     */
    public JAXBElement<String> createWartosciTypKodWartosci(String value) {
        return new JAXBElement<>(new QName("http://telbelia.gov.pl/xsd/waw", "kodWartosci"), String.class, pl.gov.telbelia.xsd.waw.WartosciTyp.class, value);
    }
}
