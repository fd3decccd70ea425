package pl.ixranix.pomost.sprawozdania.mrips_03.r.v20251024;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;
import javax.xml.namespace.QName;

@XmlRegistry
@SuppressWarnings({"raw", "checked"})
public class ObjectFactory {

    // All QNames use the empty namespace, matching the unqualified element names in the bound
    // classes.
    private final static QName _Nadawca_QNAME = new QName("", "Nadawca");
    private final static QName _Odbiorca_QNAME = new QName("", "Odbiorca");
    private final static QName _Województwo_QNAME = new QName("", "Województwo");
    private final static QName _Gmina_QNAME = new QName("", "Gmina");
    private final static QName _Powiat_QNAME = new QName("", "Powiat");
    private final static QName _Ministerstwo_QNAME = new QName("", "Ministerstwo");

    // Each create method returns a fresh empty instance; JAXB uses this registry to discover the
    // classes of the package.
    public Metryczka createMetryczka() {
        return new Metryczka();
    }

    public Nagłówek createNagłówek() {
        return new Nagłówek();
    }

    public TypyRodzin createTypyRodzin() {
        return new TypyRodzin();
    }

    public PowodyPrzyznania createPowodyPrzyznania() {
        return new PowodyPrzyznania();
    }

    public ObjętychPomocą createObjętychPomocą() {
        return new ObjętychPomocą();
    }

    public Uchodźcom createUchodźcom() {
        return new Uchodźcom();
    }

    public WłasneGmin createWłasneGmin() {
        return new WłasneGmin();
    }

    public ZleconeGminom createZleconeGminom() {
        return new ZleconeGminom();
    }

    public DaneAdresowe createDaneAdresowe() {
        return new DaneAdresowe();
    }

    public MRPiPS03 createMRPiPS03() {
        return new MRPiPS03();
    }

    public Metryczka.Kod createMetryczkaKod() {
        return new Metryczka.Kod();
    }

    public Metryczka.Data createMetryczkaData() {
        return new Metryczka.Data();
    }

    public ZaOkres createZaOkres() {
        return new ZaOkres();
    }

    // Nested classes get their own factory method named after both the outer and the inner class.
    public Nagłówek.OsobaSporządzająca createNagłówekOsobaSporządzająca() {
        return new Nagłówek.OsobaSporządzająca();
    }

    public Dział2A createDział2A() {
        return new Dział2A();
    }

    public Dział2B createDział2B() {
        return new Dział2B();
    }

    public Dział2C1 createDział2C1() {
        return new Dział2C1();
    }

    public PlacówkiPCPR createPlacówkiPCPR() {
        return new PlacówkiPCPR();
    }

    public Dział2C3 createDział2C3() {
        return new Dział2C3();
    }

    public Dział3 createDział3() {
        return new Dział3();
    }

    public KontraktySocjalne createKontraktySocjalne() {
        return new KontraktySocjalne();
    }

    public Dział4 createDział4() {
        return new Dział4();
    }

    public Dział5 createDział5() {
        return new Dział5();
    }

    public UdzieloneŚwiadczenia createUdzieloneŚwiadczenia() {
        return new UdzieloneŚwiadczenia();
    }

    public DecyzjiIRodzin createDecyzjiIRodzin() {
        return new DecyzjiIRodzin();
    }

    public RodzinObjętych createRodzinObjętych() {
        return new RodzinObjętych();
    }

    public RodzajPomocy createRodzajPomocy() {
        return new RodzajPomocy();
    }

    public ZTego createZTego() {
        return new ZTego();
    }

    public WTym createWTym() {
        return new WTym();
    }

    public TypyRodzin.ZTego createTypyRodzinZTego() {
        return new TypyRodzin.ZTego();
    }

    public TypyRodzin.WTym createTypyRodzinWTym() {
        return new TypyRodzin.WTym();
    }

    public PowodyPrzyznania.ZTego createPowodyPrzyznaniaZTego() {
        return new PowodyPrzyznania.ZTego();
    }

    public PowodyPrzyznania.WTym createPowodyPrzyznaniaWTym() {
        return new PowodyPrzyznania.WTym();
    }

    public ObjętychPomocą.WTym createObjętychPomocąWTym() {
        return new ObjętychPomocą.WTym();
    }

    public Uchodźcom.ZTego createUchodźcomZTego() {
        return new Uchodźcom.ZTego();
    }

    public Uchodźcom.WTym createUchodźcomWTym() {
        return new Uchodźcom.WTym();
    }

    public WłasneGmin.ZTego createWłasneGminZTego() {
        return new WłasneGmin.ZTego();
    }

    public WłasneGmin.WTym createWłasneGminWTym() {
        return new WłasneGmin.WTym();
    }

    public ZleconeGminom.WTym createZleconeGminomWTym() {
        return new ZleconeGminom.WTym();
    }

    public DaneAdresowe.AdresPocztowy createDaneAdresoweAdresPocztowy() {
        return new DaneAdresowe.AdresPocztowy();
    }

    // Nadawca and Odbiorca share the DaneAdresowe type, so only the wrapping element name tells
    // them apart when marshalling.
    @XmlElementDecl(namespace = "", name = "Nadawca")
    public JAXBElement<DaneAdresowe> createNadawca(DaneAdresowe value) {
        // The null scope makes this a global element declaration, usable at document top level.
        return new JAXBElement<DaneAdresowe>(_Nadawca_QNAME, DaneAdresowe.class, null, value);
    }

    @XmlElementDecl(namespace = "", name = "Odbiorca")
    public JAXBElement<DaneAdresowe> createOdbiorca(DaneAdresowe value) {
        return new JAXBElement<DaneAdresowe>(_Odbiorca_QNAME, DaneAdresowe.class, null, value);
    }

    // The adapter on the declaration gives the standalone element the same whitespace collapsing
    // as the Województwo field in Nagłówek.
    @XmlElementDecl(namespace = "", name = "Województwo")
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    public JAXBElement<String> createWojewództwo(String value) {
        return new JAXBElement<String>(_Województwo_QNAME, String.class, null, value);
    }

    @XmlElementDecl(namespace = "", name = "Gmina")
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    public JAXBElement<String> createGmina(String value) {
        return new JAXBElement<String>(_Gmina_QNAME, String.class, null, value);
    }

    @XmlElementDecl(namespace = "", name = "Powiat")
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    public JAXBElement<String> createPowiat(String value) {
        return new JAXBElement<String>(_Powiat_QNAME, String.class, null, value);
    }

    // As with the other string elements, the value is wrapped as given; collapsing happens only
    // when JAXB marshals or unmarshals.
    @XmlElementDecl(namespace = "", name = "Ministerstwo")
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    public JAXBElement<String> createMinisterstwo(String value) {
        return new JAXBElement<String>(_Ministerstwo_QNAME, String.class, null, value);
    }

}
