// Stand-in for the JAXB ObjectFactory of package pl.gov.telbelia.xsd.csizs.cbb.rb.v4; only what the project uses.
package pl.gov.telbelia.xsd.csizs.cbb.rb.v4;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {

    @XmlElementDecl(namespace = "http://telbelia.gov.pl/xsd/csizs/cbb/rb/v4", name = "ZestawBase")
    public JAXBElement<ZestawBaseType> createZestawBase(ZestawBaseType value) {
        return new JAXBElement<>(new QName("http://telbelia.gov.pl/xsd/csizs/cbb/rb/v4", "ZestawBase"), ZestawBaseType.class, null, value);
    }

    @XmlElementDecl(namespace = "http://telbelia.gov.pl/xsd/csizs/cbb/rb/v4", name = "ZestawPESEL", substitutionHeadNamespace = "http://telbelia.gov.pl/xsd/csizs/cbb/rb/v4", substitutionHeadName = "ZestawBase")
    public JAXBElement<ZestawPESELType> createZestawPESEL(ZestawPESELType value) {
        return new JAXBElement<>(new QName("http://telbelia.gov.pl/xsd/csizs/cbb/rb/v4", "ZestawPESEL"), ZestawPESELType.class, null, value);
    }

    @XmlElementDecl(namespace = "http://telbelia.gov.pl/xsd/csizs/cbb/rb/v4", name = "ZestawDaneOsobowe", substitutionHeadNamespace = "http://telbelia.gov.pl/xsd/csizs/cbb/rb/v4", substitutionHeadName = "ZestawBase")
    public JAXBElement<ZestawDaneOsoboweType> createZestawDaneOsobowe(ZestawDaneOsoboweType value) {
        return new JAXBElement<>(new QName("http://telbelia.gov.pl/xsd/csizs/cbb/rb/v4", "ZestawDaneOsobowe"), ZestawDaneOsoboweType.class, null, value);
    }
}
