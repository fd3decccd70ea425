// Stand-in for the JAXB ObjectFactory of package pl.gov.telbelia.xsd.csizs.pi.zus.v3; only what the project uses.
package pl.gov.telbelia.xsd.csizs.pi.zus.v3;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {

    @XmlElementDecl(namespace = "http://telbelia.gov.pl/xsd/csizs/pi/zus/v3", name = "KodpPobranieWynikuZleceniaDaneUbezp")
    public JAXBElement<KodpPobranieWynikuZleceniaDaneUbezpTyp> createKodpPobranieWynikuZleceniaDaneUbezp(KodpPobranieWynikuZleceniaDaneUbezpTyp value) {
        return new JAXBElement<>(new QName("http://telbelia.gov.pl/xsd/csizs/pi/zus/v3", "KodpPobranieWynikuZleceniaDaneUbezp"), KodpPobranieWynikuZleceniaDaneUbezpTyp.class, null, value);
    }

    @XmlElementDecl(namespace = "http://telbelia.gov.pl/xsd/csizs/pi/zus/v3", name = "KodpPobranieWynikuZleceniaSkladki")
    public JAXBElement<KodpPobranieWynikuZleceniaSkladkiTyp> createKodpPobranieWynikuZleceniaSkladki(KodpPobranieWynikuZleceniaSkladkiTyp value) {
        return new JAXBElement<>(new QName("http://telbelia.gov.pl/xsd/csizs/pi/zus/v3", "KodpPobranieWynikuZleceniaSkladki"), KodpPobranieWynikuZleceniaSkladkiTyp.class, null, value);
    }

    @XmlElementDecl(namespace = "http://telbelia.gov.pl/xsd/csizs/pi/zus/v3", name = "KodpPobranieWynikuZleceniaSwiadczenia")
    public JAXBElement<KodpPobranieWynikuZleceniaSwiadczeniaTyp> createKodpPobranieWynikuZleceniaSwiadczenia(KodpPobranieWynikuZleceniaSwiadczeniaTyp value) {
        return new JAXBElement<>(new QName("http://telbelia.gov.pl/xsd/csizs/pi/zus/v3", "KodpPobranieWynikuZleceniaSwiadczenia"), KodpPobranieWynikuZleceniaSwiadczeniaTyp.class, null, value);
    }

    @XmlElementDecl(namespace = "http://telbelia.gov.pl/xsd/csizs/pi/zus/v3", name = "KzadPobranieWynikuZleceniaDaneUbezp")
    public JAXBElement<KzadPobranieWynikowTyp> createKzadPobranieWynikuZleceniaDaneUbezp(KzadPobranieWynikowTyp value) {
        return new JAXBElement<>(new QName("http://telbelia.gov.pl/xsd/csizs/pi/zus/v3", "KzadPobranieWynikuZleceniaDaneUbezp"), KzadPobranieWynikowTyp.class, null, value);
    }

    @XmlElementDecl(namespace = "http://telbelia.gov.pl/xsd/csizs/pi/zus/v3", name = "KzadPobranieWynikuZleceniaSkladki")
    public JAXBElement<KzadPobranieWynikowTyp> createKzadPobranieWynikuZleceniaSkladki(KzadPobranieWynikowTyp value) {
        return new JAXBElement<>(new QName("http://telbelia.gov.pl/xsd/csizs/pi/zus/v3", "KzadPobranieWynikuZleceniaSkladki"), KzadPobranieWynikowTyp.class, null, value);
    }

    @XmlElementDecl(namespace = "http://telbelia.gov.pl/xsd/csizs/pi/zus/v3", name = "KzadPobranieWynikuZleceniaSwiadczenia")
    public JAXBElement<KzadPobranieWynikowTyp> createKzadPobranieWynikuZleceniaSwiadczenia(KzadPobranieWynikowTyp value) {
        return new JAXBElement<>(new QName("http://telbelia.gov.pl/xsd/csizs/pi/zus/v3", "KzadPobranieWynikuZleceniaSwiadczenia"), KzadPobranieWynikowTyp.class, null, value);
    }
}
