package pl.garrinia.eopieka.sops_eopieka;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each 
 * Java content interface and Java element interface 
 * generated in the pl.garrinia.eopieka.sops_eopieka package. 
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

    private final static QName _Zlecenie_QNAME = new QName("http://pl.garrinia.eopieka/sops-eopieka", "zlecenie");
    private final static QName _OdbiorcaUslugi_QNAME = new QName("http://pl.garrinia.eopieka/sops-eopieka", "odbiorcaUslugi");
    private final static QName _KatalogUslug_QNAME = new QName("http://pl.garrinia.eopieka/sops-eopieka", "katalogUslug");
    private final static QName _Slowniki_QNAME = new QName("http://pl.garrinia.eopieka/sops-eopieka", "slowniki");
    private final static QName _Uchylenie_QNAME = new QName("http://pl.garrinia.eopieka/sops-eopieka", "uchylenie");

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: pl.garrinia.eopieka.sops_eopieka
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link DaneUslugi }
     * 
     */
    public DaneUslugi createDaneUslugi() {
        // Each no-argument create method returns a new, empty instance with all fields null. JAXB
        // reads this @XmlRegistry class when a context is built for the package, which is how the
        // listed types become known to it.
        return new DaneUslugi();
    }

    /**
     * Create an instance of {@link SytuacjaMieszkaniowa }
     * 
     */
    public SytuacjaMieszkaniowa createSytuacjaMieszkaniowa() {
        return new SytuacjaMieszkaniowa();
    }

    /**
     * Create an instance of {@link DaneWywiadu }
     * 
     */
    public DaneWywiadu createDaneWywiadu() {
        return new DaneWywiadu();
    }

    /**
     * Create an instance of {@link ProfilTeleopieki }
     * 
     */
    public ProfilTeleopieki createProfilTeleopieki() {
        return new ProfilTeleopieki();
    }

    /**
     * Create an instance of {@link WarunkowePozycjeWywiadu }
     * 
     */
    public WarunkowePozycjeWywiadu createWarunkowePozycjeWywiadu() {
        return new WarunkowePozycjeWywiadu();
    }

    /**
     * Create an instance of {@link DaneOsobyWywiadu }
     * 
     */
    public DaneOsobyWywiadu createDaneOsobyWywiadu() {
        return new DaneOsobyWywiadu();
    }

    /**
     * Create an instance of {@link ProfileTeleopieki }
     * 
     */
    public ProfileTeleopieki createProfileTeleopieki() {
        return new ProfileTeleopieki();
    }

    /**
     * Create an instance of {@link Slownik }
     * 
     */
    public Slownik createSlownik() {
        return new Slownik();
    }

    /**
     * Create an instance of {@link Orzeczenie }
     * 
     */
    public Orzeczenie createOrzeczenie() {
        return new Orzeczenie();
    }

    /**
     * Create an instance of {@link RodzajUslugi }
     * 
     */
    public RodzajUslugi createRodzajUslugi() {
        return new RodzajUslugi();
    }

    /**
     * Create an instance of {@link SlownikiEOpieka }
     * 
     */
    public SlownikiEOpieka createSlownikiEOpieka() {
        return new SlownikiEOpieka();
    }

    /**
     * Create an instance of {@link KatalogUslug }
     * 
     */
    public KatalogUslug createKatalogUslug() {
        return new KatalogUslug();
    }

    /**
     * Create an instance of {@link Zlecenie }
     * 
     */
    public Zlecenie createZlecenie() {
        // Returns a bare object. To marshal it as a document root, wrap it with
        // createZlecenie(Zlecenie), which supplies the element name.
        return new Zlecenie();
    }

    /**
     * Create an instance of {@link OdbiorcaUslugi }
     * 
     */
    public OdbiorcaUslugi createOdbiorcaUslugi() {
        return new OdbiorcaUslugi();
    }

    /**
     * Create an instance of {@link Uchylenie }
     * 
     */
    public Uchylenie createUchylenie() {
        return new Uchylenie();
    }

    /**
     * Create an instance of {@link MiesieczneParametrySwiadczeniaUslugi }
     * 
     */
    public MiesieczneParametrySwiadczeniaUslugi createMiesieczneParametrySwiadczeniaUslugi() {
        return new MiesieczneParametrySwiadczeniaUslugi();
    }

    /**
     * Create an instance of {@link AdresTekst }
     * 
     */
    public AdresTekst createAdresTekst() {
        return new AdresTekst();
    }

    /**
     * Create an instance of {@link MiesiecznyPlanGodzin }
     * 
     */
    public MiesiecznyPlanGodzin createMiesiecznyPlanGodzin() {
        return new MiesiecznyPlanGodzin();
    }

    /**
     * Create an instance of {@link RodzajUrzadzenia }
     * 
     */
    public RodzajUrzadzenia createRodzajUrzadzenia() {
        return new RodzajUrzadzenia();
    }

    /**
     * Create an instance of {@link IdentyfikatorZlecenia }
     * 
     */
    public IdentyfikatorZlecenia createIdentyfikatorZlecenia() {
        return new IdentyfikatorZlecenia();
    }

    /**
     * Create an instance of {@link TygodnioweParametrySwiadczeniaUslugi }
     * 
     */
    public TygodnioweParametrySwiadczeniaUslugi createTygodnioweParametrySwiadczeniaUslugi() {
        return new TygodnioweParametrySwiadczeniaUslugi();
    }

    /**
     * Create an instance of {@link CzynnoscOpiekuncza }
     * 
     */
    public CzynnoscOpiekuncza createCzynnoscOpiekuncza() {
        return new CzynnoscOpiekuncza();
    }

    /**
     * Create an instance of {@link PozycjaWywiadu }
     * 
     */
    public PozycjaWywiadu createPozycjaWywiadu() {
        return new PozycjaWywiadu();
    }

    /**
     * Create an instance of {@link RodzajSlownika }
     * 
     */
    public RodzajSlownika createRodzajSlownika() {
        return new RodzajSlownika();
    }

    /**
     * Create an instance of {@link WarunkowaPozycjaWywiadu }
     * 
     */
    public WarunkowaPozycjaWywiadu createWarunkowaPozycjaWywiadu() {
        return new WarunkowaPozycjaWywiadu();
    }

    /**
     * Create an instance of {@link DanePOZ }
     * 
     */
    public DanePOZ createDanePOZ() {
        return new DanePOZ();
    }

    /**
     * Create an instance of {@link Wykonawca }
     * 
     */
    public Wykonawca createWykonawca() {
        return new Wykonawca();
    }

    /**
     * Create an instance of {@link OsobaAdres }
     * 
     */
    public OsobaAdres createOsobaAdres() {
        return new OsobaAdres();
    }

    /**
     * Create an instance of {@link Decyzja }
     * 
     */
    public Decyzja createDecyzja() {
        return new Decyzja();
    }

    /**
     * Create an instance of {@link ParametrySwiadczeniaUslugi }
     * 
     */
    public ParametrySwiadczeniaUslugi createParametrySwiadczeniaUslugi() {
        return new ParametrySwiadczeniaUslugi();
    }

    /**
     * Create an instance of {@link Usluga }
     * 
     */
    public Usluga createUsluga() {
        return new Usluga();
    }

    /**
     * Create an instance of {@link Posilek }
     * 
     */
    public Posilek createPosilek() {
        return new Posilek();
    }

    /**
     * Create an instance of {@link Teryt }
     * 
     */
    public Teryt createTeryt() {
        return new Teryt();
    }

    /**
     * Create an instance of {@link Osoba }
     * 
     */
    public Osoba createOsoba() {
        return new Osoba();
    }

    /**
     * Create an instance of {@link KlasaRodzajuUslugi }
     * 
     */
    public KlasaRodzajuUslugi createKlasaRodzajuUslugi() {
        return new KlasaRodzajuUslugi();
    }

    /**
     * Create an instance of {@link Adres }
     * 
     */
    public Adres createAdres() {
        return new Adres();
    }

    /**
     * Create an instance of {@link PozycjaSlownika }
     * 
     */
    public PozycjaSlownika createPozycjaSlownika() {
        return new PozycjaSlownika();
    }

    /**
     * Create an instance of {@link ProfilDiety }
     * 
     */
    public ProfilDiety createProfilDiety() {
        return new ProfilDiety();
    }

    /**
     * Create an instance of {@link ProfilOpieki }
     * 
     */
    public ProfilOpieki createProfilOpieki() {
        return new ProfilOpieki();
    }

    /**
     * Create an instance of {@link OsobaBliska }
     * 
     */
    public OsobaBliska createOsobaBliska() {
        return new OsobaBliska();
    }

    /**
     * Create an instance of {@link OsobaOpcjaPesel }
     * 
     */
    public OsobaOpcjaPesel createOsobaOpcjaPesel() {
        return new OsobaOpcjaPesel();
    }

    /**
     * Create an instance of {@link OsobaPesel }
     * 
     */
    public OsobaPesel createOsobaPesel() {
        return new OsobaPesel();
    }

    /**
     * Create an instance of {@link OpiekunPrawny }
     * 
     */
    public OpiekunPrawny createOpiekunPrawny() {
        return new OpiekunPrawny();
    }

    /**
     * Create an instance of {@link PracownikSocjalny }
     * 
     */
    public PracownikSocjalny createPracownikSocjalny() {
        return new PracownikSocjalny();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Zlecenie }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://pl.garrinia.eopieka/sops-eopieka", name = "zlecenie")
    public JAXBElement<Zlecenie> createZlecenie(Zlecenie value) {
        // Wraps the value with the element name zlecenie. A null scope marks it as a global
        // element that may serve as a document root. The passed reference is wrapped as is, not
        // copied.
        return new JAXBElement<Zlecenie>(_Zlecenie_QNAME, Zlecenie.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link OdbiorcaUslugi }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://pl.garrinia.eopieka/sops-eopieka", name = "odbiorcaUslugi")
    public JAXBElement<OdbiorcaUslugi> createOdbiorcaUslugi(OdbiorcaUslugi value) {
        // Root wrapper for odbiorcaUslugi; it follows the same pattern as
        // createZlecenie(Zlecenie).
        return new JAXBElement<OdbiorcaUslugi>(_OdbiorcaUslugi_QNAME, OdbiorcaUslugi.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link KatalogUslug }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://pl.garrinia.eopieka/sops-eopieka", name = "katalogUslug")
    public JAXBElement<KatalogUslug> createKatalogUslug(KatalogUslug value) {
        // Root wrapper for katalogUslug, with a null scope like the other global elements.
        return new JAXBElement<KatalogUslug>(_KatalogUslug_QNAME, KatalogUslug.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link SlownikiEOpieka }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://pl.garrinia.eopieka/sops-eopieka", name = "slowniki")
    public JAXBElement<SlownikiEOpieka> createSlowniki(SlownikiEOpieka value) {
        // The element is named slowniki while the Java type is SlownikiEOpieka, so this method is
        // named after the element, not the class.
        return new JAXBElement<SlownikiEOpieka>(_Slowniki_QNAME, SlownikiEOpieka.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Uchylenie }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://pl.garrinia.eopieka/sops-eopieka", name = "uchylenie")
    public JAXBElement<Uchylenie> createUchylenie(Uchylenie value) {
        // Root wrapper for uchylenie; the value is wrapped without being copied.
        return new JAXBElement<Uchylenie>(_Uchylenie_QNAME, Uchylenie.class, null, value);
    }

}
