package pl.ixranix.pomost.sprawozdania.mrpips_06.v20251024;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the pl.ixranix.pomost.sprawozdania.mrpips_06.v20251024 package.
 * <p>An ObjectFactory allows you to programatically construct new instances of the Java representation for XML content. The Java representation of XML content can consist
 * of schema derived interfaces and classes representing the binding of schema type definitions, element declarations and model groups.  Factory methods for each of these
 * are provided in this class.
 */

@XmlRegistry
public class ObjectFactory {

    /**
     * Every element name here sits in the empty namespace, so documents must carry these elements
     * unqualified; a prefixed or namespaced element of the same local name will not match this
     * registry.
     */
    private static final QName _Nadawca_QNAME = new QName("", "Nadawca");
    private static final QName _Odbiorca_QNAME = new QName("", "Odbiorca");
    private static final QName _Województwo_QNAME = new QName("", "Województwo");
    private static final QName _Gmina_QNAME = new QName("", "Gmina");
    private static final QName _Powiat_QNAME = new QName("", "Powiat");
    private static final QName _Ministerstwo_QNAME = new QName("", "Ministerstwo");
    /**
     * This name uses an underscore while its neighbours use hyphens, and several names carry
     * Polish letters. Lookups compare the local part character for character, so keep spelling,
     * case, diacritics and separators exactly as written.
     */
    private static final QName _ZatrudnienieOgółem_QNAME = new QName("", "Zatrudnienie_ogółem");
    private static final QName _Inspektor_QNAME = new QName("", "Inspektor");
    private static final QName _Dyrektor_QNAME = new QName("", "Dyrektor");
    private static final QName _ZastępcaDyrektora_QNAME = new QName("", "Zastępca-dyrektora");
    private static final QName _Kierownik_QNAME = new QName("", "Kierownik");
    private static final QName _PracaPozaSiedzibą_QNAME = new QName("", "Praca-poza-siedzibą");
    private static final QName _PracaJedynieSiedziba_QNAME = new QName("", "Praca-jedynie-siedziba");
    private static final QName _WywiadyPozaSiedzibą_QNAME = new QName("", "Wywiady-poza-siedzibą");
    private static final QName _PracaWywiadyPozaSiedzibą_QNAME = new QName("", "Praca-wywiady-poza-siedzibą");
    private static final QName _GłównySpecjalistaPracySocjalnej_QNAME = new QName("", "Główny-specjalista-pracy-socjalnej");
    private static final QName _StarszySpecjalistaPracySocjalnejKoord_QNAME = new QName("", "Starszy-specjalista-pracy-socjalnej-koord");
    private static final QName _StarszySpecjalistaPracySocjalnej_QNAME = new QName("", "Starszy-specjalista-pracy-socjalnej");
    private static final QName _SpecjalistaPracySocjalnej_QNAME = new QName("", "Specjalista-pracy-socjalnej");
    private static final QName _StarszyPracownikSocjalny_QNAME = new QName("", "Starszy-pracownik-socjalny");
    private static final QName _PracownikSocjalny_QNAME = new QName("", "Pracownik-socjalny");
    private static final QName _GłównySpecjalista_QNAME = new QName("", "Główny-specjalista");
    private static final QName _Aspirant_QNAME = new QName("", "Aspirant");
    private static final QName _Konsultant_QNAME = new QName("", "Konsultant");
    private static final QName _KoordynatorKomputeryzacji_QNAME = new QName("", "Koordynator-komputeryzacji");
    private static final QName _RadcaPrawny_QNAME = new QName("", "Radca-prawny");
    private static final QName _PracownicyZaburzeniaPsychiczne_QNAME = new QName("", "Pracownicy-zaburzenia-psychiczne");
    private static final QName _OrganizatorPomocy_QNAME = new QName("", "Organizator-pomocy");
    private static final QName _Psycholodzy_QNAME = new QName("", "Psycholodzy");
    private static final QName _Pedagodzy_QNAME = new QName("", "Pedagodzy");
    private static final QName _InstruktorzyTerapii_QNAME = new QName("", "Instruktorzy-terapii");
    private static final QName _AsystenciOsobyNiep_QNAME = new QName("", "Asystenci-osoby-niep");
    private static final QName _InneSpecjalistyczne_QNAME = new QName("", "Inne-specjalistyczne");
    private static final QName _Lekarze_QNAME = new QName("", "Lekarze");
    private static final QName _Pielęgniarki_QNAME = new QName("", "Pielęgniarki");
    private static final QName _PracownicyZdrowieInni_QNAME = new QName("", "Pracownicy-zdrowie-inni");
    private static final QName _PracownicyPozostali_QNAME = new QName("", "Pracownicy-pozostali");

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: pl.ixranix.pomost.sprawozdania.mrpips_06.v20251024
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link Metryczka }
     */
    public Metryczka createMetryczka() {
        // The no-argument factory methods return fresh, empty instances with every field unset.
        // Callers must fill in the required elements before marshalling.
        return new Metryczka();
    }

    /**
     * Create an instance of {@link Nagłówek }
     */
    public Nagłówek createNagłówek() {
        // The Java class name differs from the method name, which keeps the Polish spelling. Both
        // refer to the same type.
        return new Nagłówek();
    }

    /**
     * Create an instance of {@link JOPSPonadgminne }
     */
    public JOPSPonadgminne createJOPSPonadgminne() {
        return new JOPSPonadgminne();
    }

    /**
     * Create an instance of {@link JOPSLokalne }
     */
    public JOPSLokalne createJOPSLokalne() {
        return new JOPSLokalne();
    }

    /**
     * Create an instance of {@link DaneAdresowe }
     */
    public DaneAdresowe createDaneAdresowe() {
        return new DaneAdresowe();
    }

    /**
     * Create an instance of {@link MRPiPS06 }
     */
    public MRPiPS06 createMRPiPS06() {
        return new MRPiPS06();
    }

    /**
     * Create an instance of {@link Metryczka.Kod }
     */
    public Metryczka.Kod createMetryczkaKod() {
        // This nested class is created through its outer class's name and is registered here so
        // JAXB can build it when reading.
        return new Metryczka.Kod();
    }

    /**
     * Create an instance of {@link Metryczka.Data }
     */
    public Metryczka.Data createMetryczkaData() {
        return new Metryczka.Data();
    }

    /**
     * Create an instance of {@link ZaOkres }
     */
    public ZaOkres createZaOkres() {
        return new ZaOkres();
    }

    /**
     * Create an instance of {@link Nagłówek.OsobaSporządzająca }
     */
    public Nagłówek.OsobaSporządzająca createNagłówekOsobaSporządzająca() {
        // Nested person type of the header. It exists only inside Nagłówek and has no element
        // declaration of its own.
        return new Nagłówek.OsobaSporządzająca();
    }

    /**
     * Create an instance of {@link Dział1A }
     */
    public Dział1A createDział1A() {
        return new Dział1A();
    }

    /**
     * Create an instance of {@link Dział1B }
     */
    public Dział1B createDział1B() {
        return new Dział1B();
    }

    /**
     * Create an instance of {@link Dział2 }
     */
    public Dział2 createDział2() {
        return new Dział2();
    }

    /**
     * Create an instance of {@link CzęśćDział2 }
     */
    public CzęśćDział2 createCzęśćDział2() {
        return new CzęśćDział2();
    }

    /**
     * Create an instance of {@link CzęśćDział2Wiersz }
     */
    public CzęśćDział2Wiersz createCzęśćDział2Wiersz() {
        // A plain row instance. It has no element name until it is wrapped by one of the row
        // factory methods below.
        return new CzęśćDział2Wiersz();
    }

    /**
     * Create an instance of {@link PracownicyOgółem }
     */
    public PracownicyOgółem createPracownicyOgółem() {
        return new PracownicyOgółem();
    }

    /**
     * Create an instance of {@link Zatrudnienie }
     */
    public Zatrudnienie createZatrudnienie() {
        return new Zatrudnienie();
    }

    /**
     * Create an instance of {@link PracownicyPozaSiedziba }
     */
    public PracownicyPozaSiedziba createPracownicyPozaSiedziba() {
        return new PracownicyPozaSiedziba();
    }

    /**
     * Create an instance of {@link PracownicyStanowiska }
     */
    public PracownicyStanowiska createPracownicyStanowiska() {
        return new PracownicyStanowiska();
    }

    /**
     * Create an instance of {@link PracownicyUsługiOpiekuńcze }
     */
    public PracownicyUsługiOpiekuńcze createPracownicyUsługiOpiekuńcze() {
        return new PracownicyUsługiOpiekuńcze();
    }

    /**
     * Create an instance of {@link PracownicyUsługi }
     */
    public PracownicyUsługi createPracownicyUsługi() {
        return new PracownicyUsługi();
    }

    /**
     * Create an instance of {@link PracownicySpecjalistyczneUsługiOpiekuńcze }
     */
    public PracownicySpecjalistyczneUsługiOpiekuńcze createPracownicySpecjalistyczneUsługiOpiekuńcze() {
        return new PracownicySpecjalistyczneUsługiOpiekuńcze();
    }

    /**
     * Create an instance of {@link PracownicyUsługiSpecjalistyczne }
     */
    public PracownicyUsługiSpecjalistyczne createPracownicyUsługiSpecjalistyczne() {
        return new PracownicyUsługiSpecjalistyczne();
    }

    /**
     * Create an instance of {@link PracownicyZdrowie }
     */
    public PracownicyZdrowie createPracownicyZdrowie() {
        return new PracownicyZdrowie();
    }

    /**
     * Create an instance of {@link PracownicyZdrowieKategorie }
     */
    public PracownicyZdrowieKategorie createPracownicyZdrowieKategorie() {
        return new PracownicyZdrowieKategorie();
    }

    /**
     * Create an instance of {@link GminaIInne }
     */
    public GminaIInne createGminaIInne() {
        return new GminaIInne();
    }

    /**
     * Create an instance of {@link PowiatIInne }
     */
    public PowiatIInne createPowiatIInne() {
        return new PowiatIInne();
    }

    /**
     * Create an instance of {@link JednostkiOrg }
     */
    public JednostkiOrg createJednostkiOrg() {
        return new JednostkiOrg();
    }

    /**
     * Create an instance of {@link ZTego }
     */
    public ZTego createZTego() {
        return new ZTego();
    }

    /**
     * Create an instance of {@link WTym }
     */
    public WTym createWTym() {
        return new WTym();
    }

    /**
     * Create an instance of {@link JOPSPonadgminne.ZTego }
     */
    public JOPSPonadgminne.ZTego createJOPSPonadgminneZTego() {
        // JOPSPonadgminne.ZTego is a different class from the top-level ZTego, and
        // JOPSLokalne.ZTego differs from both. Pick the one the enclosing type expects.
        return new JOPSPonadgminne.ZTego();
    }

    /**
     * Create an instance of {@link JOPSPonadgminne.WTym }
     */
    public JOPSPonadgminne.WTym createJOPSPonadgminneWTym() {
        // Nested WTym of JOPSPonadgminne. It is not interchangeable with the top-level WTym or
        // JOPSLokalne.WTym.
        return new JOPSPonadgminne.WTym();
    }

    /**
     * Create an instance of {@link JOPSLokalne.ZTego }
     */
    public JOPSLokalne.ZTego createJOPSLokalneZTego() {
        return new JOPSLokalne.ZTego();
    }

    /**
     * Create an instance of {@link JOPSLokalne.WTym }
     */
    public JOPSLokalne.WTym createJOPSLokalneWTym() {
        return new JOPSLokalne.WTym();
    }

    /**
     * Create an instance of {@link DaneAdresowe.AdresPocztowy }
     */
    public DaneAdresowe.AdresPocztowy createDaneAdresoweAdresPocztowy() {
        // Nested address type used inside DaneAdresowe.
        return new DaneAdresowe.AdresPocztowy();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DaneAdresowe }{@code >}}
     */
    @XmlElementDecl(namespace = "", name = "Nadawca")
    public JAXBElement<DaneAdresowe> createNadawca(DaneAdresowe value) {
        // The null scope makes this a global element declaration. Nadawca and Odbiorca share the
        // DaneAdresowe type, so only the QName tells the sender from the recipient when
        // marshalling.
        return new JAXBElement<DaneAdresowe>(_Nadawca_QNAME, DaneAdresowe.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DaneAdresowe }{@code >}}
     */
    @XmlElementDecl(namespace = "", name = "Odbiorca")
    public JAXBElement<DaneAdresowe> createOdbiorca(DaneAdresowe value) {
        // Same type as Nadawca. Passing the wrong factory method gives a well-formed document with
        // the party placed in the other role, and no type check catches it.
        return new JAXBElement<DaneAdresowe>(_Odbiorca_QNAME, DaneAdresowe.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     */
    @XmlElementDecl(namespace = "", name = "Województwo")
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    public JAXBElement<String> createWojewództwo(String value) {
        // The CollapsedStringAdapter on this declaration trims leading and trailing whitespace and
        // turns each internal run into a single space when the value is read. For example, "
        // mazowieckie \n " is read as "mazowieckie".
        return new JAXBElement<String>(_Województwo_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     */
    @XmlElementDecl(namespace = "", name = "Gmina")
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    public JAXBElement<String> createGmina(String value) {
        // Whitespace is collapsed on reading, as for Województwo. A value that is only whitespace
        // is read as an empty string, not as null.
        return new JAXBElement<String>(_Gmina_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     */
    @XmlElementDecl(namespace = "", name = "Powiat")
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    public JAXBElement<String> createPowiat(String value) {
        // Collapsed on reading like the other place names. The string passed here is stored as
        // given, and a null value gives an element with no content.
        return new JAXBElement<String>(_Powiat_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     */
    @XmlElementDecl(namespace = "", name = "Ministerstwo")
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    public JAXBElement<String> createMinisterstwo(String value) {
        // Collapsed on reading like the other string elements. The annotation belongs to this
        // declaration only and does not apply to strings elsewhere in the model.
        return new JAXBElement<String>(_Ministerstwo_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CzęśćDział2Wiersz }{@code >}}
     */
    @XmlElementDecl(namespace = "", name = "Zatrudnienie_ogółem")
    public JAXBElement<CzęśćDział2Wiersz> createZatrudnienieOgółem(CzęśćDział2Wiersz value) {
        // From here on, all the row elements share the CzęśćDział2Wiersz type. The
        // QName chosen is the only thing that marks which row a value fills, so a row object must
        // be wrapped with the method for its own row.
        return new JAXBElement<CzęśćDział2Wiersz>(_ZatrudnienieOgółem_QNAME, CzęśćDział2Wiersz.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CzęśćDział2Wiersz }{@code >}}
     */
    @XmlElementDecl(namespace = "", name = "Inspektor")
    public JAXBElement<CzęśćDział2Wiersz> createInspektor(CzęśćDział2Wiersz value) {
        // The row name becomes the element name. Reusing one row instance under two names writes
        // the same numbers into both rows, because the wrapper holds the instance it is given.
        return new JAXBElement<CzęśćDział2Wiersz>(_Inspektor_QNAME, CzęśćDział2Wiersz.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CzęśćDział2Wiersz }{@code >}}
     */
    @XmlElementDecl(namespace = "", name = "Dyrektor")
    public JAXBElement<CzęśćDział2Wiersz> createDyrektor(CzęśćDział2Wiersz value) {
        return new JAXBElement<CzęśćDział2Wiersz>(_Dyrektor_QNAME, CzęśćDział2Wiersz.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CzęśćDział2Wiersz }{@code >}}
     */
    @XmlElementDecl(namespace = "", name = "Zastępca-dyrektora")
    public JAXBElement<CzęśćDział2Wiersz> createZastępcaDyrektora(CzęśćDział2Wiersz value) {
        return new JAXBElement<CzęśćDział2Wiersz>(_ZastępcaDyrektora_QNAME, CzęśćDział2Wiersz.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CzęśćDział2Wiersz }{@code >}}
     */
    @XmlElementDecl(namespace = "", name = "Kierownik")
    public JAXBElement<CzęśćDział2Wiersz> createKierownik(CzęśćDział2Wiersz value) {
        return new JAXBElement<CzęśćDział2Wiersz>(_Kierownik_QNAME, CzęśćDział2Wiersz.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CzęśćDział2Wiersz }{@code >}}
     */
    @XmlElementDecl(namespace = "", name = "Praca-poza-siedzibą")
    public JAXBElement<CzęśćDział2Wiersz> createPracaPozaSiedzibą(CzęśćDział2Wiersz value) {
        // This name and the three after it differ only in hyphenated words. Mixing them up files
        // the figures under a different row without any error.
        return new JAXBElement<CzęśćDział2Wiersz>(_PracaPozaSiedzibą_QNAME, CzęśćDział2Wiersz.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CzęśćDział2Wiersz }{@code >}}
     */
    @XmlElementDecl(namespace = "", name = "Praca-jedynie-siedziba")
    public JAXBElement<CzęśćDział2Wiersz> createPracaJedynieSiedziba(CzęśćDział2Wiersz value) {
        return new JAXBElement<CzęśćDział2Wiersz>(_PracaJedynieSiedziba_QNAME, CzęśćDział2Wiersz.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CzęśćDział2Wiersz }{@code >}}
     */
    @XmlElementDecl(namespace = "", name = "Wywiady-poza-siedzibą")
    public JAXBElement<CzęśćDział2Wiersz> createWywiadyPozaSiedzibą(CzęśćDział2Wiersz value) {
        return new JAXBElement<CzęśćDział2Wiersz>(_WywiadyPozaSiedzibą_QNAME, CzęśćDział2Wiersz.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CzęśćDział2Wiersz }{@code >}}
     */
    @XmlElementDecl(namespace = "", name = "Praca-wywiady-poza-siedzibą")
    public JAXBElement<CzęśćDział2Wiersz> createPracaWywiadyPozaSiedzibą(CzęśćDział2Wiersz value) {
        return new JAXBElement<CzęśćDział2Wiersz>(_PracaWywiadyPozaSiedzibą_QNAME, CzęśćDział2Wiersz.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CzęśćDział2Wiersz }{@code >}}
     */
    @XmlElementDecl(namespace = "", name = "Główny-specjalista-pracy-socjalnej")
    public JAXBElement<CzęśćDział2Wiersz> createGłównySpecjalistaPracySocjalnej(CzęśćDział2Wiersz value) {
        return new JAXBElement<CzęśćDział2Wiersz>(_GłównySpecjalistaPracySocjalnej_QNAME, CzęśćDział2Wiersz.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CzęśćDział2Wiersz }{@code >}}
     */
    @XmlElementDecl(namespace = "", name = "Starszy-specjalista-pracy-socjalnej-koord")
    public JAXBElement<CzęśćDział2Wiersz> createStarszySpecjalistaPracySocjalnejKoord(CzęśćDział2Wiersz value) {
        // The "-koord" suffix is the only thing that separates this element from
        // Starszy-specjalista-pracy-socjalnej below.
        return new JAXBElement<CzęśćDział2Wiersz>(_StarszySpecjalistaPracySocjalnejKoord_QNAME, CzęśćDział2Wiersz.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CzęśćDział2Wiersz }{@code >}}
     */
    @XmlElementDecl(namespace = "", name = "Starszy-specjalista-pracy-socjalnej")
    public JAXBElement<CzęśćDział2Wiersz> createStarszySpecjalistaPracySocjalnej(CzęśćDział2Wiersz value) {
        return new JAXBElement<CzęśćDział2Wiersz>(_StarszySpecjalistaPracySocjalnej_QNAME, CzęśćDział2Wiersz.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CzęśćDział2Wiersz }{@code >}}
     */
    @XmlElementDecl(namespace = "", name = "Specjalista-pracy-socjalnej")
    public JAXBElement<CzęśćDział2Wiersz> createSpecjalistaPracySocjalnej(CzęśćDział2Wiersz value) {
        return new JAXBElement<CzęśćDział2Wiersz>(_SpecjalistaPracySocjalnej_QNAME, CzęśćDział2Wiersz.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CzęśćDział2Wiersz }{@code >}}
     */
    @XmlElementDecl(namespace = "", name = "Starszy-pracownik-socjalny")
    public JAXBElement<CzęśćDział2Wiersz> createStarszyPracownikSocjalny(CzęśćDział2Wiersz value) {
        return new JAXBElement<CzęśćDział2Wiersz>(_StarszyPracownikSocjalny_QNAME, CzęśćDział2Wiersz.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CzęśćDział2Wiersz }{@code >}}
     */
    @XmlElementDecl(namespace = "", name = "Pracownik-socjalny")
    public JAXBElement<CzęśćDział2Wiersz> createPracownikSocjalny(CzęśćDział2Wiersz value) {
        return new JAXBElement<CzęśćDział2Wiersz>(_PracownikSocjalny_QNAME, CzęśćDział2Wiersz.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CzęśćDział2Wiersz }{@code >}}
     */
    @XmlElementDecl(namespace = "", name = "Główny-specjalista")
    public JAXBElement<CzęśćDział2Wiersz> createGłównySpecjalista(CzęśćDział2Wiersz value) {
        // This is a separate element from Główny-specjalista-pracy-socjalnej; the shorter name is
        // a different row.
        return new JAXBElement<CzęśćDział2Wiersz>(_GłównySpecjalista_QNAME, CzęśćDział2Wiersz.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CzęśćDział2Wiersz }{@code >}}
     */
    @XmlElementDecl(namespace = "", name = "Aspirant")
    public JAXBElement<CzęśćDział2Wiersz> createAspirant(CzęśćDział2Wiersz value) {
        return new JAXBElement<CzęśćDział2Wiersz>(_Aspirant_QNAME, CzęśćDział2Wiersz.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CzęśćDział2Wiersz }{@code >}}
     */
    @XmlElementDecl(namespace = "", name = "Konsultant")
    public JAXBElement<CzęśćDział2Wiersz> createKonsultant(CzęśćDział2Wiersz value) {
        return new JAXBElement<CzęśćDział2Wiersz>(_Konsultant_QNAME, CzęśćDział2Wiersz.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CzęśćDział2Wiersz }{@code >}}
     */
    @XmlElementDecl(namespace = "", name = "Koordynator-komputeryzacji")
    public JAXBElement<CzęśćDział2Wiersz> createKoordynatorKomputeryzacji(CzęśćDział2Wiersz value) {
        return new JAXBElement<CzęśćDział2Wiersz>(_KoordynatorKomputeryzacji_QNAME, CzęśćDział2Wiersz.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CzęśćDział2Wiersz }{@code >}}
     */
    @XmlElementDecl(namespace = "", name = "Radca-prawny")
    public JAXBElement<CzęśćDział2Wiersz> createRadcaPrawny(CzęśćDział2Wiersz value) {
        return new JAXBElement<CzęśćDział2Wiersz>(_RadcaPrawny_QNAME, CzęśćDział2Wiersz.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CzęśćDział2Wiersz }{@code >}}
     */
    @XmlElementDecl(namespace = "", name = "Pracownicy-zaburzenia-psychiczne")
    public JAXBElement<CzęśćDział2Wiersz> createPracownicyZaburzeniaPsychiczne(CzęśćDział2Wiersz value) {
        return new JAXBElement<CzęśćDział2Wiersz>(_PracownicyZaburzeniaPsychiczne_QNAME, CzęśćDział2Wiersz.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CzęśćDział2Wiersz }{@code >}}
     */
    @XmlElementDecl(namespace = "", name = "Organizator-pomocy")
    public JAXBElement<CzęśćDział2Wiersz> createOrganizatorPomocy(CzęśćDział2Wiersz value) {
        return new JAXBElement<CzęśćDział2Wiersz>(_OrganizatorPomocy_QNAME, CzęśćDział2Wiersz.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CzęśćDział2Wiersz }{@code >}}
     */
    @XmlElementDecl(namespace = "", name = "Psycholodzy")
    public JAXBElement<CzęśćDział2Wiersz> createPsycholodzy(CzęśćDział2Wiersz value) {
        return new JAXBElement<CzęśćDział2Wiersz>(_Psycholodzy_QNAME, CzęśćDział2Wiersz.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CzęśćDział2Wiersz }{@code >}}
     */
    @XmlElementDecl(namespace = "", name = "Pedagodzy")
    public JAXBElement<CzęśćDział2Wiersz> createPedagodzy(CzęśćDział2Wiersz value) {
        return new JAXBElement<CzęśćDział2Wiersz>(_Pedagodzy_QNAME, CzęśćDział2Wiersz.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CzęśćDział2Wiersz }{@code >}}
     */
    @XmlElementDecl(namespace = "", name = "Instruktorzy-terapii")
    public JAXBElement<CzęśćDział2Wiersz> createInstruktorzyTerapii(CzęśćDział2Wiersz value) {
        return new JAXBElement<CzęśćDział2Wiersz>(_InstruktorzyTerapii_QNAME, CzęśćDział2Wiersz.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CzęśćDział2Wiersz }{@code >}}
     */
    @XmlElementDecl(namespace = "", name = "Asystenci-osoby-niep")
    public JAXBElement<CzęśćDział2Wiersz> createAsystenciOsobyNiep(CzęśćDział2Wiersz value) {
        return new JAXBElement<CzęśćDział2Wiersz>(_AsystenciOsobyNiep_QNAME, CzęśćDział2Wiersz.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CzęśćDział2Wiersz }{@code >}}
     */
    @XmlElementDecl(namespace = "", name = "Inne-specjalistyczne")
    public JAXBElement<CzęśćDział2Wiersz> createInneSpecjalistyczne(CzęśćDział2Wiersz value) {
        return new JAXBElement<CzęśćDział2Wiersz>(_InneSpecjalistyczne_QNAME, CzęśćDział2Wiersz.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CzęśćDział2Wiersz }{@code >}}
     */
    @XmlElementDecl(namespace = "", name = "Lekarze")
    public JAXBElement<CzęśćDział2Wiersz> createLekarze(CzęśćDział2Wiersz value) {
        return new JAXBElement<CzęśćDział2Wiersz>(_Lekarze_QNAME, CzęśćDział2Wiersz.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CzęśćDział2Wiersz }{@code >}}
     */
    @XmlElementDecl(namespace = "", name = "Pielęgniarki")
    public JAXBElement<CzęśćDział2Wiersz> createPielęgniarki(CzęśćDział2Wiersz value) {
        return new JAXBElement<CzęśćDział2Wiersz>(_Pielęgniarki_QNAME, CzęśćDział2Wiersz.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CzęśćDział2Wiersz }{@code >}}
     */
    @XmlElementDecl(namespace = "", name = "Pracownicy-zdrowie-inni")
    public JAXBElement<CzęśćDział2Wiersz> createPracownicyZdrowieInni(CzęśćDział2Wiersz value) {
        return new JAXBElement<CzęśćDział2Wiersz>(_PracownicyZdrowieInni_QNAME, CzęśćDział2Wiersz.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CzęśćDział2Wiersz }{@code >}}
     */
    @XmlElementDecl(namespace = "", name = "Pracownicy-pozostali")
    public JAXBElement<CzęśćDział2Wiersz> createPracownicyPozostali(CzęśćDział2Wiersz value) {
        // This is the last row declaration. A new row needs a QName constant, a factory method and
        // an @XmlElementDecl that all carry the same name.
        return new JAXBElement<CzęśćDział2Wiersz>(_PracownicyPozostali_QNAME, CzęśćDział2Wiersz.class, null, value);
    }

}
