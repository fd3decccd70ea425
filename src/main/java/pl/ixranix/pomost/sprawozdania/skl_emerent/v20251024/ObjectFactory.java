package pl.ixranix.pomost.sprawozdania.skl_emerent.v20251024;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each 
 * Java content interface and Java element interface 
 * generated in the pl.ixranix.pomost.sprawozdania.skl_emerent.v20251024 package. 
 * <p>An ObjectFactory allows you to programatically 
 * construct new instances of the Java representation 
 * for XML content. The Java representation of XML 
 * content can consist of schema derived interfaces 
 * and classes representing the binding of schema 
 * type definitions, element declarations and model 
 * groups.  Factory methods for each of these are 
 * provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * Every element name uses the empty namespace, so the documents are unqualified. Giving these
     * a namespace would stop matching the input.
     */
    private final static QName _Nadawca_QNAME = new QName("", "Nadawca");
    private final static QName _Odbiorca_QNAME = new QName("", "Odbiorca");
    private final static QName _Województwo_QNAME = new QName("", "Województwo");
    private final static QName _Gmina_QNAME = new QName("", "Gmina");
    private final static QName _Powiat_QNAME = new QName("", "Powiat");
    private final static QName _Ministerstwo_QNAME = new QName("", "Ministerstwo");
    /**
     * Composite element names keep the hyphens and Polish letters of the schema. The Java
     * identifiers only approximate them.
     */
    private final static QName _SkładkiWgŚwiadczeń_QNAME = new QName("", "Składki-wg-świadczeń");

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: pl.ixranix.pomost.sprawozdania.skl_emerent.v20251024
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link Metryczka }
     * 
     */
    public Metryczka createMetryczka() {
        // JAXB finds classes through this registry. Removing a create method can drop the matching
        // class from a context built on the package.
        return new Metryczka();
    }

    /**
     * Create an instance of {@link Nagłówek }
     * 
     */
    public Nagłówek createNagłówek() {
        return new Nagłówek();
    }

    /**
     * Create an instance of {@link DaneAdresowe }
     * 
     */
    public DaneAdresowe createDaneAdresowe() {
        return new DaneAdresowe();
    }

    /**
     * Create an instance of {@link SKLEMRENT }
     * 
     */
    public SKLEMRENT createSKLEMRENT() {
        return new SKLEMRENT();
    }

    /**
     * Create an instance of {@link Metryczka.Kod }
     * 
     */
    public Metryczka.Kod createMetryczkaKod() {
        return new Metryczka.Kod();
    }

    /**
     * Create an instance of {@link Metryczka.Data }
     * 
     */
    public Metryczka.Data createMetryczkaData() {
        return new Metryczka.Data();
    }

    /**
     * Create an instance of {@link ZaOkres }
     * 
     */
    public ZaOkres createZaOkres() {
        return new ZaOkres();
    }

    /**
     * Create an instance of {@link Nagłówek.OsobaSporządzająca }
     * 
     */
    public Nagłówek.OsobaSporządzająca createNagłówekOsobaSporządzająca() {
        return new Nagłówek.OsobaSporządzająca();
    }

    /**
     * Create an instance of {@link SkładkiWgŚwiadczeń }
     * 
     */
    public SkładkiWgŚwiadczeń createSkładkiWgŚwiadczeń() {
        return new SkładkiWgŚwiadczeń();
    }

    /**
     * Create an instance of {@link KosztSkładek }
     * 
     */
    public KosztSkładek createKosztSkładek() {
        return new KosztSkładek();
    }

    /**
     * Create an instance of {@link LiczbaIKosztSkładek }
     * 
     */
    public LiczbaIKosztSkładek createLiczbaIKosztSkładek() {
        return new LiczbaIKosztSkładek();
    }

    /**
     * Create an instance of {@link DaneAdresowe.AdresPocztowy }
     * 
     */
    public DaneAdresowe.AdresPocztowy createDaneAdresoweAdresPocztowy() {
        return new DaneAdresowe.AdresPocztowy();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DaneAdresowe }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "Nadawca")
    public JAXBElement<DaneAdresowe> createNadawca(DaneAdresowe value) {
        // A null scope makes this a global element. The same DaneAdresowe type serves both sender
        // and recipient, and only the element name tells them apart.
        return new JAXBElement<DaneAdresowe>(_Nadawca_QNAME, DaneAdresowe.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DaneAdresowe }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "Odbiorca")
    public JAXBElement<DaneAdresowe> createOdbiorca(DaneAdresowe value) {
        return new JAXBElement<DaneAdresowe>(_Odbiorca_QNAME, DaneAdresowe.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "Województwo")
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    public JAXBElement<String> createWojewództwo(String value) {
        // The adapter on the declaration collapses whitespace for the global element, so it
        // matches the token field in Nagłówek.
        return new JAXBElement<String>(_Województwo_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "Gmina")
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    public JAXBElement<String> createGmina(String value) {
        return new JAXBElement<String>(_Gmina_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "Powiat")
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    public JAXBElement<String> createPowiat(String value) {
        return new JAXBElement<String>(_Powiat_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "Ministerstwo")
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    public JAXBElement<String> createMinisterstwo(String value) {
        return new JAXBElement<String>(_Ministerstwo_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link SkładkiWgŚwiadczeń }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "Składki-wg-świadczeń")
    public JAXBElement<SkładkiWgŚwiadczeń> createSkładkiWgŚwiadczeń(SkładkiWgŚwiadczeń value) {
        return new JAXBElement<SkładkiWgŚwiadczeń>(_SkładkiWgŚwiadczeń_QNAME, SkładkiWgŚwiadczeń.class, null, value);
    }

}
