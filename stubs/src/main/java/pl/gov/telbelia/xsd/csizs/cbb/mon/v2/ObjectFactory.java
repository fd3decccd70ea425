// Stand-in for the JAXB ObjectFactory of package pl.gov.telbelia.xsd.csizs.cbb.mon.v2; only what the project uses.
package pl.gov.telbelia.xsd.csizs.cbb.mon.v2;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {

    @XmlElementDecl(namespace = "http://telbelia.gov.pl/xsd/csizs/cbb/mon/v2", name = "KZadAktStatusuNiezgodnosciSD")
    public JAXBElement<KzadAktStatusuNiezgodnosciSDType> createKZadAktStatusuNiezgodnosciSD(KzadAktStatusuNiezgodnosciSDType value) {
        return new JAXBElement<>(new QName("http://telbelia.gov.pl/xsd/csizs/cbb/mon/v2", "KZadAktStatusuNiezgodnosciSD"), KzadAktStatusuNiezgodnosciSDType.class, null, value);
    }

    @XmlElementDecl(namespace = "http://telbelia.gov.pl/xsd/csizs/cbb/mon/v2", name = "KZadRejestracjaNiezgodnosciCBB")
    public JAXBElement<KzadRejestracjaNiezgodnosciCBBType> createKZadRejestracjaNiezgodnosciCBB(KzadRejestracjaNiezgodnosciCBBType value) {
        return new JAXBElement<>(new QName("http://telbelia.gov.pl/xsd/csizs/cbb/mon/v2", "KZadRejestracjaNiezgodnosciCBB"), KzadRejestracjaNiezgodnosciCBBType.class, null, value);
    }

    public KzadAktStatusuNiezgodnosciSDType createKzadAktStatusuNiezgodnosciSDType() {
        return new KzadAktStatusuNiezgodnosciSDType();
    }

    public KzadPobranieNiezgodnosciSDType createKzadPobranieNiezgodnosciSDType() {
        return new KzadPobranieNiezgodnosciSDType();
    }
}
