// Stand-in for the JAXB ObjectFactory of package pl.gov.telbelia.xsd.csizs.cbb.rb.wyrsd.v2; only what the project uses.
package pl.gov.telbelia.xsd.csizs.cbb.rb.wyrsd.v2;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {

    @XmlElementDecl(namespace = "http://telbelia.gov.pl/xsd/csizs/cbb/rb/wyrsd/v2", name = "WyroznikSDBase")
    public JAXBElement<WyroznikSDBaseType> createWyroznikSDBase(WyroznikSDBaseType value) {
        return new JAXBElement<>(new QName("http://telbelia.gov.pl/xsd/csizs/cbb/rb/wyrsd/v2", "WyroznikSDBase"), WyroznikSDBaseType.class, null, value);
    }

    @XmlElementDecl(namespace = "http://telbelia.gov.pl/xsd/csizs/cbb/rb/wyrsd/v2", name = "WyroznikSDOsoby", substitutionHeadNamespace = "http://telbelia.gov.pl/xsd/csizs/cbb/rb/wyrsd/v2", substitutionHeadName = "WyroznikSDBase")
    public JAXBElement<WyroznikSDOsobyType> createWyroznikSDOsoby(WyroznikSDOsobyType value) {
        return new JAXBElement<>(new QName("http://telbelia.gov.pl/xsd/csizs/cbb/rb/wyrsd/v2", "WyroznikSDOsoby"), WyroznikSDOsobyType.class, null, value);
    }

    @XmlElementDecl(namespace = "http://telbelia.gov.pl/xsd/csizs/cbb/rb/wyrsd/v2", name = "WyroznikSDWniosku", substitutionHeadNamespace = "http://telbelia.gov.pl/xsd/csizs/cbb/rb/wyrsd/v2", substitutionHeadName = "WyroznikSDBase")
    public JAXBElement<WyroznikSDWnioskuType> createWyroznikSDWniosku(WyroznikSDWnioskuType value) {
        return new JAXBElement<>(new QName("http://telbelia.gov.pl/xsd/csizs/cbb/rb/wyrsd/v2", "WyroznikSDWniosku"), WyroznikSDWnioskuType.class, null, value);
    }

    @XmlElementDecl(namespace = "http://telbelia.gov.pl/xsd/csizs/cbb/rb/wyrsd/v2", name = "WyroznikSDDecyzji", substitutionHeadNamespace = "http://telbelia.gov.pl/xsd/csizs/cbb/rb/wyrsd/v2", substitutionHeadName = "WyroznikSDBase")
    public JAXBElement<WyroznikSDDecyzjiType> createWyroznikSDDecyzji(WyroznikSDDecyzjiType value) {
        return new JAXBElement<>(new QName("http://telbelia.gov.pl/xsd/csizs/cbb/rb/wyrsd/v2", "WyroznikSDDecyzji"), WyroznikSDDecyzjiType.class, null, value);
    }

    @XmlElementDecl(namespace = "http://telbelia.gov.pl/xsd/csizs/cbb/rb/wyrsd/v2", name = "WyroznikSDDaneAdresowe", substitutionHeadNamespace = "http://telbelia.gov.pl/xsd/csizs/cbb/rb/wyrsd/v2", substitutionHeadName = "WyroznikSDBase")
    public JAXBElement<WyroznikSDDaneAdresoweType> createWyroznikSDDaneAdresowe(WyroznikSDDaneAdresoweType value) {
        return new JAXBElement<>(new QName("http://telbelia.gov.pl/xsd/csizs/cbb/rb/wyrsd/v2", "WyroznikSDDaneAdresowe"), WyroznikSDDaneAdresoweType.class, null, value);
    }
}
