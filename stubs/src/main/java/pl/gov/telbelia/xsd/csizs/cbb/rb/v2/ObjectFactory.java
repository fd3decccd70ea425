// Stand-in for the JAXB ObjectFactory of package pl.gov.telbelia.xsd.csizs.cbb.rb.v2; only what the project uses.
package pl.gov.telbelia.xsd.csizs.cbb.rb.v2;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {

    @XmlElementDecl(namespace = "http://telbelia.gov.pl/xsd/csizs/cbb/rb/v2", name = "KOdpAktualizacjaOsoby")
    public JAXBElement<KodpAktualizacjaOsobyType> createKOdpAktualizacjaOsoby(KodpAktualizacjaOsobyType value) {
        return new JAXBElement<>(new QName("http://telbelia.gov.pl/xsd/csizs/cbb/rb/v2", "KOdpAktualizacjaOsoby"), KodpAktualizacjaOsobyType.class, null, value);
    }

    @XmlElementDecl(namespace = "http://telbelia.gov.pl/xsd/csizs/cbb/rb/v2", name = "KOdpUdostepnijDane")
    public JAXBElement<KodpUdostepnijDaneType> createKOdpUdostepnijDane(KodpUdostepnijDaneType value) {
        return new JAXBElement<>(new QName("http://telbelia.gov.pl/xsd/csizs/cbb/rb/v2", "KOdpUdostepnijDane"), KodpUdostepnijDaneType.class, null, value);
    }

    @XmlElementDecl(namespace = "http://telbelia.gov.pl/xsd/csizs/cbb/rb/v2", name = "KOdpWeryfDanychOs")
    public JAXBElement<KodpWeryfDanychOsType> createKOdpWeryfDanychOs(KodpWeryfDanychOsType value) {
        return new JAXBElement<>(new QName("http://telbelia.gov.pl/xsd/csizs/cbb/rb/v2", "KOdpWeryfDanychOs"), KodpWeryfDanychOsType.class, null, value);
    }

    @XmlElementDecl(namespace = "http://telbelia.gov.pl/xsd/csizs/cbb/rb/v2", name = "KOdpWeryfWystepowaniaOsCBB")
    public JAXBElement<KodpWeryfWystepowaniaOsCBBType> createKOdpWeryfWystepowaniaOsCBB(KodpWeryfWystepowaniaOsCBBType value) {
        return new JAXBElement<>(new QName("http://telbelia.gov.pl/xsd/csizs/cbb/rb/v2", "KOdpWeryfWystepowaniaOsCBB"), KodpWeryfWystepowaniaOsCBBType.class, null, value);
    }

    @XmlElementDecl(namespace = "http://telbelia.gov.pl/xsd/csizs/cbb/rb/v2", name = "KOdpWynAktualizacjiBenef")
    public JAXBElement<KodpWynAktualizacjiBenefType> createKOdpWynAktualizacjiBenef(KodpWynAktualizacjiBenefType value) {
        return new JAXBElement<>(new QName("http://telbelia.gov.pl/xsd/csizs/cbb/rb/v2", "KOdpWynAktualizacjiBenef"), KodpWynAktualizacjiBenefType.class, null, value);
    }

    @XmlElementDecl(namespace = "http://telbelia.gov.pl/xsd/csizs/cbb/rb/v2", name = "KZadAktualizacjaOsobyPS")
    public JAXBElement<KzadAktualizacjaOsobyPSType> createKZadAktualizacjaOsobyPS(KzadAktualizacjaOsobyPSType value) {
        return new JAXBElement<>(new QName("http://telbelia.gov.pl/xsd/csizs/cbb/rb/v2", "KZadAktualizacjaOsobyPS"), KzadAktualizacjaOsobyPSType.class, null, value);
    }

    @XmlElementDecl(namespace = "http://telbelia.gov.pl/xsd/csizs/cbb/rb/v2", name = "KZadUdostepnijDane")
    public JAXBElement<KzadUdostepnijDaneType> createKZadUdostepnijDane(KzadUdostepnijDaneType value) {
        return new JAXBElement<>(new QName("http://telbelia.gov.pl/xsd/csizs/cbb/rb/v2", "KZadUdostepnijDane"), KzadUdostepnijDaneType.class, null, value);
    }

    @XmlElementDecl(namespace = "http://telbelia.gov.pl/xsd/csizs/cbb/rb/v2", name = "KZadWeryfWystepowaniaOsCBB")
    public JAXBElement<KzadWeryfWystepowaniaOsCBBType> createKZadWeryfWystepowaniaOsCBB(KzadWeryfWystepowaniaOsCBBType value) {
        return new JAXBElement<>(new QName("http://telbelia.gov.pl/xsd/csizs/cbb/rb/v2", "KZadWeryfWystepowaniaOsCBB"), KzadWeryfWystepowaniaOsCBBType.class, null, value);
    }

    @XmlElementDecl(namespace = "http://telbelia.gov.pl/xsd/csizs/cbb/rb/v2", name = "KZadWynAktualizacjiBenef")
    public JAXBElement<KzadWynAktualizacjiBenefType> createKZadWynAktualizacjiBenef(KzadWynAktualizacjiBenefType value) {
        return new JAXBElement<>(new QName("http://telbelia.gov.pl/xsd/csizs/cbb/rb/v2", "KZadWynAktualizacjiBenef"), KzadWynAktualizacjiBenefType.class, null, value);
    }

    public KzadAktualizacjaOsobyPSType createKzadAktualizacjaOsobyPSType() {
        return new KzadAktualizacjaOsobyPSType();
    }

    public KzadUdostepnijDaneType createKzadUdostepnijDaneType() {
        return new KzadUdostepnijDaneType();
    }

    public KzadWeryfDanychOsType createKzadWeryfDanychOsType() {
        return new KzadWeryfDanychOsType();
    }

    public KzadWeryfWystepowaniaOsCBBType createKzadWeryfWystepowaniaOsCBBType() {
        return new KzadWeryfWystepowaniaOsCBBType();
    }

    public KzadWynAktualizacjiBenefType createKzadWynAktualizacjiBenefType() {
        return new KzadWynAktualizacjiBenefType();
    }

    @XmlElementDecl(namespace = "http://telbelia.gov.pl/xsd/csizs/cbb/rb/v2", name = "ZestawBase")
    public JAXBElement<ZestawBaseType> createZestawBase(ZestawBaseType value) {
        return new JAXBElement<>(new QName("http://telbelia.gov.pl/xsd/csizs/cbb/rb/v2", "ZestawBase"), ZestawBaseType.class, null, value);
    }

    @XmlElementDecl(namespace = "http://telbelia.gov.pl/xsd/csizs/cbb/rb/v2", name = "ZestawPESEL", substitutionHeadNamespace = "http://telbelia.gov.pl/xsd/csizs/cbb/rb/v2", substitutionHeadName = "ZestawBase")
    public JAXBElement<ZestawPESELType> createZestawPESEL(ZestawPESELType value) {
        return new JAXBElement<>(new QName("http://telbelia.gov.pl/xsd/csizs/cbb/rb/v2", "ZestawPESEL"), ZestawPESELType.class, null, value);
    }

    @XmlElementDecl(namespace = "http://telbelia.gov.pl/xsd/csizs/cbb/rb/v2", name = "ZestawDaneOsobowe", substitutionHeadNamespace = "http://telbelia.gov.pl/xsd/csizs/cbb/rb/v2", substitutionHeadName = "ZestawBase")
    public JAXBElement<ZestawDaneOsoboweType> createZestawDaneOsobowe(ZestawDaneOsoboweType value) {
        return new JAXBElement<>(new QName("http://telbelia.gov.pl/xsd/csizs/cbb/rb/v2", "ZestawDaneOsobowe"), ZestawDaneOsoboweType.class, null, value);
    }

    @XmlElementDecl(namespace = "http://telbelia.gov.pl/xsd/csizs/cbb/rb/wyrsd/v2", name = "WyroznikSDBase", scope = ProblemAktualizacjiDanychType.class)
    public JAXBElement<pl.gov.telbelia.xsd.csizs.cbb.rb.wyrsd.v2.WyroznikSDBaseType> createProblemAktualizacjiDanychTypeWyroznikSDBase(pl.gov.telbelia.xsd.csizs.cbb.rb.wyrsd.v2.WyroznikSDBaseType value) {
        return new JAXBElement<>(new QName("http://telbelia.gov.pl/xsd/csizs/cbb/rb/wyrsd/v2", "WyroznikSDBase"), pl.gov.telbelia.xsd.csizs.cbb.rb.wyrsd.v2.WyroznikSDBaseType.class, ProblemAktualizacjiDanychType.class, value);
    }
}
