package pl.ixranix.pomost.sprawozdania.skl_zdr.v20240521;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;
import javax.xml.namespace.QName;

/**
 * The JAXBContext finds the bound classes and the global element declarations through this
 * registry.
 */
@XmlRegistry
public class ObjectFactory
{

    /**
     * Every QName uses the empty namespace, matching the unqualified element names in the
     * annotated classes.
     */
    private final static QName _Nadawca_QNAME = new QName("", "Nadawca");
    private final static QName _Odbiorca_QNAME = new QName("", "Odbiorca");
    private final static QName _Województwo_QNAME = new QName("", "Wojew\u00f3dztwo");
    private final static QName _Gmina_QNAME = new QName("", "Gmina");
    private final static QName _Powiat_QNAME = new QName("", "Powiat");
    private final static QName _Ministerstwo_QNAME = new QName("", "Ministerstwo");
    /**
     * The name is escaped to keep the Polish characters independent of the source encoding.
     */
    private final static QName _SkładkiWgŚwiadczeń_QNAME = new QName("", "Sk\u0142adki-wg-\u015bwiadcze\u0144");

    public ObjectFactory()
    {
    }

    public Metryczka createMetryczka()
    {
        return new Metryczka();
    }

    public Nagłówek createNagłówek()
    {
        return new Nagłówek();
    }

    public DaneAdresowe createDaneAdresowe()
    {
        return new DaneAdresowe();
    }

    public SKŁZDR createSKŁZDR()
    {
        return new SKŁZDR();
    }

    public Metryczka.Kod createMetryczkaKod()
    {
        return new Metryczka.Kod();
    }

    public Metryczka.Data createMetryczkaData()
    {
        return new Metryczka.Data();
    }

    public ZaOkres createZaOkres()
    {
        return new ZaOkres();
    }

    public Nagłówek.OsobaSporządzająca createNagłówekOsobaSporządzająca()
    {
        return new Nagłówek.OsobaSporządzająca();
    }

    public SkładkiWgŚwiadczeń createSkładkiWgŚwiadczeń()
    {
        return new SkładkiWgŚwiadczeń();
    }

    public KosztSkładek createKosztSkładek()
    {
        return new KosztSkładek();
    }

    public LiczbaIKosztSkładek createLiczbaIKosztSkładek()
    {
        return new LiczbaIKosztSkładek();
    }

    public DaneAdresowe.AdresPocztowy createDaneAdresoweAdresPocztowy()
    {
        return new DaneAdresowe.AdresPocztowy();
    }

    /**
     * These factory methods wrap values for elements declared globally but not as root classes. A
     * null scope marks the declaration as global.
     */
    @XmlElementDecl(namespace = "", name = "Nadawca")
    public JAXBElement<DaneAdresowe> createNadawca(DaneAdresowe value)
    {
        return new JAXBElement<DaneAdresowe>(_Nadawca_QNAME, DaneAdresowe.class, null, value);
    }

    @XmlElementDecl(namespace = "", name = "Odbiorca")
    public JAXBElement<DaneAdresowe> createOdbiorca(DaneAdresowe value)
    {
        return new JAXBElement<DaneAdresowe>(_Odbiorca_QNAME, DaneAdresowe.class, null, value);
    }

    /**
     * The adapter on the declaration applies whitespace collapsing when the wrapped string is
     * read.
     */
    @XmlElementDecl(namespace = "", name = "Wojew\u00f3dztwo")
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    public JAXBElement<String> createWojewództwo(String value)
    {
        return new JAXBElement<String>(_Województwo_QNAME, String.class, null, value);
    }

    @XmlElementDecl(namespace = "", name = "Gmina")
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    public JAXBElement<String> createGmina(String value)
    {
        return new JAXBElement<String>(_Gmina_QNAME, String.class, null, value);
    }

    @XmlElementDecl(namespace = "", name = "Powiat")
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    public JAXBElement<String> createPowiat(String value)
    {
        return new JAXBElement<String>(_Powiat_QNAME, String.class, null, value);
    }

    @XmlElementDecl(namespace = "", name = "Ministerstwo")
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    public JAXBElement<String> createMinisterstwo(String value)
    {
        return new JAXBElement<String>(_Ministerstwo_QNAME, String.class, null, value);
    }

    @XmlElementDecl(namespace = "", name = "Sk\u0142adki-wg-\u015bwiadcze\u0144")
    public JAXBElement<SkładkiWgŚwiadczeń> createSkładkiWgŚwiadczeń(SkładkiWgŚwiadczeń value)
    {
        return new JAXBElement<SkładkiWgŚwiadczeń>(_SkładkiWgŚwiadczeń_QNAME, SkładkiWgŚwiadczeń.class, null, value);
    }

}
