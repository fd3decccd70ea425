package pl.ixranix.pomost.sprawozdania.mrips_03.p.v20240606;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;
import javax.xml.namespace.QName;

/**
 * JAXB scans this registry to learn the element declarations below; every type reachable from the
 * report root needs a factory method here or it cannot be bound.
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * All element names use the empty namespace, so the produced XML carries unqualified tags;
     * changing the namespace here must match the namespace in each XmlElementDecl.
     */
    private final static QName _Nadawca_QNAME = new QName("", "Nadawca");
    private final static QName _Odbiorca_QNAME = new QName("", "Odbiorca");
    private final static QName _Województwo_QNAME = new QName("", "Województwo");
    private final static QName _Gmina_QNAME = new QName("", "Gmina");
    private final static QName _Powiat_QNAME = new QName("", "Powiat");
    private final static QName _Ministerstwo_QNAME = new QName("", "Ministerstwo");

    public Metryczka createMetryczka() {
        return new Metryczka();
    }

    public Nagłówek createNagłówek() {
        return new Nagłówek();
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

    public MRiPS03 createMRiPS03() {
        return new MRiPS03();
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

    public Dział4 createDział4() {
        return new Dział4();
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

    @XmlElementDecl(namespace = "", name = "Nadawca")
    public JAXBElement<DaneAdresowe> createNadawca(DaneAdresowe value) {
        // The scope argument is null, so this declaration is global and Nadawca may appear as a
        // root or referenced element anywhere, not only inside one parent type.
        return new JAXBElement<>(_Nadawca_QNAME, DaneAdresowe.class, null, value);
    }

    @XmlElementDecl(namespace = "", name = "Odbiorca")
    public JAXBElement<DaneAdresowe> createOdbiorca(DaneAdresowe value) {
        // Same DaneAdresowe type as Nadawca; only the QName tells sender and receiver apart in the
        // output.
        return new JAXBElement<>(_Odbiorca_QNAME, DaneAdresowe.class, null, value);
    }

    /**
     * The collapsed-string adapter trims ends and folds inner whitespace runs to one space on read
     * and write, so "  Mazowieckie   x " becomes "Mazowieckie x".
     */
    @XmlElementDecl(namespace = "", name = "Województwo")
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    public JAXBElement<String> createWojewództwo(String value) {
        // A null value yields a JAXBElement with nil content rather than no element at all.
        return new JAXBElement<>(_Województwo_QNAME, String.class, null, value);
    }

    @XmlElementDecl(namespace = "", name = "Gmina")
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    public JAXBElement<String> createGmina(String value) {
        return new JAXBElement<>(_Gmina_QNAME, String.class, null, value);
    }

    @XmlElementDecl(namespace = "", name = "Powiat")
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    public JAXBElement<String> createPowiat(String value) {
        return new JAXBElement<>(_Powiat_QNAME, String.class, null, value);
    }

    @XmlElementDecl(namespace = "", name = "Ministerstwo")
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    public JAXBElement<String> createMinisterstwo(String value) {
        return new JAXBElement<>(_Ministerstwo_QNAME, String.class, null, value);
    }

}
