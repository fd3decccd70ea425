package pl.ixranix.pomost.sprawozdania.mrips_06.v20241008;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the pl.ixranix.pomost.sprawozdania.mrips_06.v20241008
 * package.
 * <p>
 * An ObjectFactory allows you to programatically construct new instances of the
 * Java representation for XML content. The Java representation of XML content
 * can consist of schema derived interfaces and classes representing the binding
 * of schema type definitions, element declarations and model groups. Factory
 * methods for each of these are provided in this class.
 *
 */
@XmlRegistry
public class ObjectFactory {

    private static final QName _Nadawca_QNAME = new QName("", "Nadawca");
    /**
     * Nadawca and Odbiorca share the value type DaneAdresowe. Only this QName decides which of the
     * two elements a JAXBElement produces, so the two constants must not be swapped.
     */
    private static final QName _Odbiorca_QNAME = new QName("", "Odbiorca");
    /**
     * The four administrative names from here to Ministerstwo all carry plain String values. Their
     * factory methods also apply CollapsedStringAdapter.
     */
    private static final QName _Województwo_QNAME = new QName("", "Województwo");
    private static final QName _Gmina_QNAME = new QName("", "Gmina");
    private static final QName _Powiat_QNAME = new QName("", "Powiat");
    private static final QName _Ministerstwo_QNAME = new QName("", "Ministerstwo");
    /**
     * The local part here uses an underscore, unlike the hyphenated names that follow. Copying the
     * hyphen convention onto this one would make it a different element.
     */
    private static final QName _ZatrudnienieOgółem_QNAME = new QName("", "Zatrudnienie_ogółem");
    /**
     * Each name from here to the last constant wraps the same row type,
     * Czu119u15bu107Dziau1422Wiersz. With identical Java types, the QName is the only thing that
     * tells one row element from another in the output.
     */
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
     * Create a new ObjectFactory that can be used to create new instances of
     * schema derived classes for package: pl.ixranix.pomost.sprawozdania.mrips_06.v20241008
     *
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link Metryczka }
     *
     */
    public Metryczka createMetryczka() {
        // Each plain create method returns a new, empty instance from the no-argument constructor,
        // so its fields start at their Java defaults. Required XML children stay null until the
        // caller sets them.
        return new Metryczka();
    }

    /**
     * Create an instance of {@link Nagu142uf3wek }
     *
     */
    public Nagu142uf3wek createNagłówek() {
        // The Java class name keeps its escaped spelling while the method name keeps the Polish
        // letters. Any reflection or lookup must use the class name exactly as written.
        return new Nagu142uf3wek();
    }

    /**
     * Create an instance of {@link JOPSPonadgminne }
     *
     */
    public JOPSPonadgminne createJOPSPonadgminne() {
        return new JOPSPonadgminne();
    }

    /**
     * Create an instance of {@link JOPSLokalne }
     *
     */
    public JOPSLokalne createJOPSLokalne() {
        return new JOPSLokalne();
    }

    /**
     * Create an instance of {@link DaneAdresowe }
     *
     */
    public DaneAdresowe createDaneAdresowe() {
        return new DaneAdresowe();
    }

    /**
     * Create an instance of {@link MRiPS06 }
     *
     */
    public MRiPS06 createMRiPS06() {
        return new MRiPS06();
    }

    /**
     * Create an instance of {@link Metryczka.Kod }
     *
     */
    public Metryczka.Kod createMetryczkaKod() {
        // Nested types such as Metryczka.Kod are static member classes, so they can be built
        // without an enclosing Metryczka instance.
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
     * Create an instance of {@link Nagu142uf3wek.OsobaSporzu105dzaju105ca }
     *
     */
    public Nagu142uf3wek.OsobaSporzu105dzaju105ca createNagłówekOsobaSporządzająca() {
        // The nested person type is built on its own here. The caller has to attach it to a
        // Nagu142uf3wek instance before it appears in any output.
        return new Nagu142uf3wek.OsobaSporzu105dzaju105ca();
    }

    /**
     * Create an instance of {@link Dziau1421A }
     *
     */
    public Dziau1421A createDział1A() {
        return new Dziau1421A();
    }

    /**
     * Create an instance of {@link Dziau1421B }
     *
     */
    public Dziau1421B createDział1B() {
        return new Dziau1421B();
    }

    /**
     * Create an instance of {@link Dziau1422 }
     *
     */
    public Dziau1422 createDział2() {
        return new Dziau1422();
    }

    /**
     * Create an instance of {@link Czu119u15bu107Dziau1422 }
     *
     */
    public Czu119u15bu107Dziau1422 createCzęśćDział2() {
        // This creates the container, and the next method creates a single row. The row elements
        // declared further down wrap instances from that second method.
        return new Czu119u15bu107Dziau1422();
    }

    /**
     * Create an instance of {@link Czu119u15bu107Dziau1422Wiersz }
     *
     */
    public Czu119u15bu107Dziau1422Wiersz createCzęśćDział2Wiersz() {
        return new Czu119u15bu107Dziau1422Wiersz();
    }

    /**
     * Create an instance of {@link PracownicyOguf3u142em }
     *
     */
    public PracownicyOguf3u142em createPracownicyOgółem() {
        return new PracownicyOguf3u142em();
    }

    /**
     * Create an instance of {@link Zatrudnienie }
     *
     */
    public Zatrudnienie createZatrudnienie() {
        return new Zatrudnienie();
    }

    /**
     * Create an instance of {@link PracownicyPozaSiedziba }
     *
     */
    public PracownicyPozaSiedziba createPracownicyPozaSiedziba() {
        return new PracownicyPozaSiedziba();
    }

    /**
     * Create an instance of {@link PracownicyStanowiska }
     *
     */
    public PracownicyStanowiska createPracownicyStanowiska() {
        return new PracownicyStanowiska();
    }

    /**
     * Create an instance of {@link PracownicyUsu142ugiOpiekuu144cze }
     *
     */
    public PracownicyUsu142ugiOpiekuu144cze createPracownicyUsługiOpiekuńcze() {
        return new PracownicyUsu142ugiOpiekuu144cze();
    }

    /**
     * Create an instance of {@link PracownicyUsu142ugi }
     *
     */
    public PracownicyUsu142ugi createPracownicyUsługi() {
        return new PracownicyUsu142ugi();
    }

    /**
     * Create an instance of {@link PracownicySpecjalistyczneUsu142ugiOpiekuu144cze }
     *
     */
    public PracownicySpecjalistyczneUsu142ugiOpiekuu144cze createPracownicySpecjalistyczneUsługiOpiekuńcze() {
        return new PracownicySpecjalistyczneUsu142ugiOpiekuu144cze();
    }

    /**
     * Create an instance of {@link PracownicyUsu142ugiSpecjalistyczne }
     *
     */
    public PracownicyUsu142ugiSpecjalistyczne createPracownicyUsługiSpecjalistyczne() {
        return new PracownicyUsu142ugiSpecjalistyczne();
    }

    /**
     * Create an instance of {@link PracownicyZdrowie }
     *
     */
    public PracownicyZdrowie createPracownicyZdrowie() {
        return new PracownicyZdrowie();
    }

    /**
     * Create an instance of {@link PracownicyZdrowieKategorie }
     *
     */
    public PracownicyZdrowieKategorie createPracownicyZdrowieKategorie() {
        return new PracownicyZdrowieKategorie();
    }

    /**
     * Create an instance of {@link GminaIInne }
     *
     */
    public GminaIInne createGminaIInne() {
        return new GminaIInne();
    }

    /**
     * Create an instance of {@link PowiatIInne }
     *
     */
    public PowiatIInne createPowiatIInne() {
        return new PowiatIInne();
    }

    /**
     * Create an instance of {@link JednostkiOrg }
     *
     */
    public JednostkiOrg createJednostkiOrg() {
        return new JednostkiOrg();
    }

    /**
     * Create an instance of {@link ZTego }
     *
     */
    public ZTego createZTego() {
        return new ZTego();
    }

    /**
     * Create an instance of {@link WTym }
     *
     */
    public WTym createWTym() {
        return new WTym();
    }

    /**
     * Create an instance of {@link JOPSPonadgminne.ZTego }
     *
     */
    public JOPSPonadgminne.ZTego createJOPSPonadgminneZTego() {
        // JOPSPonadgminne.ZTego is a different class from the top-level ZTego, and the same holds
        // for WTym and the JOPSLokalne variants. Passing one where the other is expected will not
        // compile.
        return new JOPSPonadgminne.ZTego();
    }

    /**
     * Create an instance of {@link JOPSPonadgminne.WTym }
     *
     */
    public JOPSPonadgminne.WTym createJOPSPonadgminneWTym() {
        return new JOPSPonadgminne.WTym();
    }

    /**
     * Create an instance of {@link JOPSLokalne.ZTego }
     *
     */
    public JOPSLokalne.ZTego createJOPSLokalneZTego() {
        return new JOPSLokalne.ZTego();
    }

    /**
     * Create an instance of {@link JOPSLokalne.WTym }
     *
     */
    public JOPSLokalne.WTym createJOPSLokalneWTym() {
        return new JOPSLokalne.WTym();
    }

    /**
     * Create an instance of {@link DaneAdresowe.AdresPocztowy }
     *
     */
    public DaneAdresowe.AdresPocztowy createDaneAdresoweAdresPocztowy() {
        // The postal address is a nested type of DaneAdresowe and has its own factory, like
        // Metryczka.Kod.
        return new DaneAdresowe.AdresPocztowy();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DaneAdresowe }{@code >}
     * }
     *
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link DaneAdresowe }{@code >}
     *     }
     */
    @XmlElementDecl(namespace = "", name = "Nadawca")
    public JAXBElement<DaneAdresowe> createNadawca(DaneAdresowe value) {
        // A scope of null marks this as a global element declaration rather than one local to a
        // containing type. The value is wrapped as given, and a null value is passed straight into
        // the element.
        return new JAXBElement<DaneAdresowe>(_Nadawca_QNAME, DaneAdresowe.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DaneAdresowe }{@code >}
     * }
     *
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link DaneAdresowe }{@code >}
     *     }
     */
    @XmlElementDecl(namespace = "", name = "Odbiorca")
    public JAXBElement<DaneAdresowe> createOdbiorca(DaneAdresowe value) {
        // Same value class as createNadawca. Only the QName differs, so this method must keep
        // using _Odbiorca_QNAME.
        return new JAXBElement<DaneAdresowe>(_Odbiorca_QNAME, DaneAdresowe.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     * }
     *
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     *     }
     */
    @XmlElementDecl(namespace = "", name = "Województwo")
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    public JAXBElement<String> createWojewództwo(String value) {
        // CollapsedStringAdapter makes JAXB trim leading and trailing whitespace and reduce inner
        // runs of whitespace to one space when it processes this value. For example, "
        // mazowieckie   x " becomes "mazowieckie x". String comparisons against values read back
        // should therefore expect the collapsed form.
        return new JAXBElement<String>(_Województwo_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     * }
     *
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     *     }
     */
    @XmlElementDecl(namespace = "", name = "Gmina")
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    public JAXBElement<String> createGmina(String value) {
        // Whitespace is collapsed through CollapsedStringAdapter, the same as for Województwo.
        return new JAXBElement<String>(_Gmina_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     * }
     *
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     *     }
     */
    @XmlElementDecl(namespace = "", name = "Powiat")
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    public JAXBElement<String> createPowiat(String value) {
        // Whitespace is collapsed through CollapsedStringAdapter, the same as for Województwo.
        return new JAXBElement<String>(_Powiat_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     * }
     *
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     *     }
     */
    @XmlElementDecl(namespace = "", name = "Ministerstwo")
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    public JAXBElement<String> createMinisterstwo(String value) {
        // Whitespace is collapsed through CollapsedStringAdapter, the same as for Województwo.
        return new JAXBElement<String>(_Ministerstwo_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Czu119u15bu107Dziau1422Wiersz }{@code >}
     * }
     *
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link Czu119u15bu107Dziau1422Wiersz }{@code >}
     *     }
     */
    @XmlElementDecl(namespace = "", name = "Zatrudnienie_ogółem")
    public JAXBElement<Czu119u15bu107Dziau1422Wiersz> createZatrudnienieOgółem(Czu119u15bu107Dziau1422Wiersz value) {
        // This is the first of many row elements sharing one type. Each factory differs only in
        // its QName constant, so when a method is copied for a new row, the constant must be
        // changed along with the name.
        return new JAXBElement<Czu119u15bu107Dziau1422Wiersz>(_ZatrudnienieOgółem_QNAME, Czu119u15bu107Dziau1422Wiersz.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Czu119u15bu107Dziau1422Wiersz }{@code >}
     * }
     *
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link Czu119u15bu107Dziau1422Wiersz }{@code >}
     *     }
     */
    @XmlElementDecl(namespace = "", name = "Inspektor")
    public JAXBElement<Czu119u15bu107Dziau1422Wiersz> createInspektor(Czu119u15bu107Dziau1422Wiersz value) {
        // Row element; the QName sets the emitted tag.
        return new JAXBElement<Czu119u15bu107Dziau1422Wiersz>(_Inspektor_QNAME, Czu119u15bu107Dziau1422Wiersz.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Czu119u15bu107Dziau1422Wiersz }{@code >}
     * }
     *
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link Czu119u15bu107Dziau1422Wiersz }{@code >}
     *     }
     */
    @XmlElementDecl(namespace = "", name = "Dyrektor")
    public JAXBElement<Czu119u15bu107Dziau1422Wiersz> createDyrektor(Czu119u15bu107Dziau1422Wiersz value) {
        // Row element; the QName sets the emitted tag.
        return new JAXBElement<Czu119u15bu107Dziau1422Wiersz>(_Dyrektor_QNAME, Czu119u15bu107Dziau1422Wiersz.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Czu119u15bu107Dziau1422Wiersz }{@code >}
     * }
     *
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link Czu119u15bu107Dziau1422Wiersz }{@code >}
     *     }
     */
    @XmlElementDecl(namespace = "", name = "Zastępca-dyrektora")
    public JAXBElement<Czu119u15bu107Dziau1422Wiersz> createZastępcaDyrektora(Czu119u15bu107Dziau1422Wiersz value) {
        // The element name is hyphenated while the method name is camel-cased. The QName keeps the
        // hyphenated form that appears in XML.
        return new JAXBElement<Czu119u15bu107Dziau1422Wiersz>(_ZastępcaDyrektora_QNAME, Czu119u15bu107Dziau1422Wiersz.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Czu119u15bu107Dziau1422Wiersz }{@code >}
     * }
     *
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link Czu119u15bu107Dziau1422Wiersz }{@code >}
     *     }
     */
    @XmlElementDecl(namespace = "", name = "Kierownik")
    public JAXBElement<Czu119u15bu107Dziau1422Wiersz> createKierownik(Czu119u15bu107Dziau1422Wiersz value) {
        // Row element; the QName sets the emitted tag.
        return new JAXBElement<Czu119u15bu107Dziau1422Wiersz>(_Kierownik_QNAME, Czu119u15bu107Dziau1422Wiersz.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Czu119u15bu107Dziau1422Wiersz }{@code >}
     * }
     *
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link Czu119u15bu107Dziau1422Wiersz }{@code >}
     *     }
     */
    @XmlElementDecl(namespace = "", name = "Praca-poza-siedzibą")
    public JAXBElement<Czu119u15bu107Dziau1422Wiersz> createPracaPozaSiedzibą(Czu119u15bu107Dziau1422Wiersz value) {
        // The tag keeps the letter ą. Reading and writing must use the same UTF-8 capable
        // encoding, or the name will not match.
        return new JAXBElement<Czu119u15bu107Dziau1422Wiersz>(_PracaPozaSiedzibą_QNAME, Czu119u15bu107Dziau1422Wiersz.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Czu119u15bu107Dziau1422Wiersz }{@code >}
     * }
     *
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link Czu119u15bu107Dziau1422Wiersz }{@code >}
     *     }
     */
    @XmlElementDecl(namespace = "", name = "Praca-jedynie-siedziba")
    public JAXBElement<Czu119u15bu107Dziau1422Wiersz> createPracaJedynieSiedziba(Czu119u15bu107Dziau1422Wiersz value) {
        // This name is written without the letter ą, unlike Praca-poza-siedzibą. The spelling must
        // stay exactly as it is in the constant.
        return new JAXBElement<Czu119u15bu107Dziau1422Wiersz>(_PracaJedynieSiedziba_QNAME, Czu119u15bu107Dziau1422Wiersz.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Czu119u15bu107Dziau1422Wiersz }{@code >}
     * }
     *
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link Czu119u15bu107Dziau1422Wiersz }{@code >}
     *     }
     */
    @XmlElementDecl(namespace = "", name = "Wywiady-poza-siedzibą")
    public JAXBElement<Czu119u15bu107Dziau1422Wiersz> createWywiadyPozaSiedzibą(Czu119u15bu107Dziau1422Wiersz value) {
        // Row element with a diacritic in the tag, the same as Praca-poza-siedzibą.
        return new JAXBElement<Czu119u15bu107Dziau1422Wiersz>(_WywiadyPozaSiedzibą_QNAME, Czu119u15bu107Dziau1422Wiersz.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Czu119u15bu107Dziau1422Wiersz }{@code >}
     * }
     *
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link Czu119u15bu107Dziau1422Wiersz }{@code >}
     *     }
     */
    @XmlElementDecl(namespace = "", name = "Praca-wywiady-poza-siedzibą")
    public JAXBElement<Czu119u15bu107Dziau1422Wiersz> createPracaWywiadyPozaSiedzibą(Czu119u15bu107Dziau1422Wiersz value) {
        // Row element with a diacritic in the tag, the same as Praca-poza-siedzibą.
        return new JAXBElement<Czu119u15bu107Dziau1422Wiersz>(_PracaWywiadyPozaSiedzibą_QNAME, Czu119u15bu107Dziau1422Wiersz.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Czu119u15bu107Dziau1422Wiersz }{@code >}
     * }
     *
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link Czu119u15bu107Dziau1422Wiersz }{@code >}
     *     }
     */
    @XmlElementDecl(namespace = "", name = "Główny-specjalista-pracy-socjalnej")
    public JAXBElement<Czu119u15bu107Dziau1422Wiersz> createGłównySpecjalistaPracySocjalnej(Czu119u15bu107Dziau1422Wiersz value) {
        // Row element; the QName sets the emitted tag.
        return new JAXBElement<Czu119u15bu107Dziau1422Wiersz>(_GłównySpecjalistaPracySocjalnej_QNAME, Czu119u15bu107Dziau1422Wiersz.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Czu119u15bu107Dziau1422Wiersz }{@code >}
     * }
     *
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link Czu119u15bu107Dziau1422Wiersz }{@code >}
     *     }
     */
    @XmlElementDecl(namespace = "", name = "Starszy-specjalista-pracy-socjalnej-koord")
    public JAXBElement<Czu119u15bu107Dziau1422Wiersz> createStarszySpecjalistaPracySocjalnejKoord(Czu119u15bu107Dziau1422Wiersz value) {
        // This tag and Starszy-specjalista-pracy-socjalnej differ only by the -koord suffix. Each
        // method must keep its own constant.
        return new JAXBElement<Czu119u15bu107Dziau1422Wiersz>(_StarszySpecjalistaPracySocjalnejKoord_QNAME, Czu119u15bu107Dziau1422Wiersz.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Czu119u15bu107Dziau1422Wiersz }{@code >}
     * }
     *
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link Czu119u15bu107Dziau1422Wiersz }{@code >}
     *     }
     */
    @XmlElementDecl(namespace = "", name = "Starszy-specjalista-pracy-socjalnej")
    public JAXBElement<Czu119u15bu107Dziau1422Wiersz> createStarszySpecjalistaPracySocjalnej(Czu119u15bu107Dziau1422Wiersz value) {
        // This is the name without the suffix, distinct from the -koord variant.
        return new JAXBElement<Czu119u15bu107Dziau1422Wiersz>(_StarszySpecjalistaPracySocjalnej_QNAME, Czu119u15bu107Dziau1422Wiersz.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Czu119u15bu107Dziau1422Wiersz }{@code >}
     * }
     *
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link Czu119u15bu107Dziau1422Wiersz }{@code >}
     *     }
     */
    @XmlElementDecl(namespace = "", name = "Specjalista-pracy-socjalnej")
    public JAXBElement<Czu119u15bu107Dziau1422Wiersz> createSpecjalistaPracySocjalnej(Czu119u15bu107Dziau1422Wiersz value) {
        // Row element; the QName sets the emitted tag.
        return new JAXBElement<Czu119u15bu107Dziau1422Wiersz>(_SpecjalistaPracySocjalnej_QNAME, Czu119u15bu107Dziau1422Wiersz.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Czu119u15bu107Dziau1422Wiersz }{@code >}
     * }
     *
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link Czu119u15bu107Dziau1422Wiersz }{@code >}
     *     }
     */
    @XmlElementDecl(namespace = "", name = "Starszy-pracownik-socjalny")
    public JAXBElement<Czu119u15bu107Dziau1422Wiersz> createStarszyPracownikSocjalny(Czu119u15bu107Dziau1422Wiersz value) {
        // Row element; the QName sets the emitted tag.
        return new JAXBElement<Czu119u15bu107Dziau1422Wiersz>(_StarszyPracownikSocjalny_QNAME, Czu119u15bu107Dziau1422Wiersz.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Czu119u15bu107Dziau1422Wiersz }{@code >}
     * }
     *
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link Czu119u15bu107Dziau1422Wiersz }{@code >}
     *     }
     */
    @XmlElementDecl(namespace = "", name = "Pracownik-socjalny")
    public JAXBElement<Czu119u15bu107Dziau1422Wiersz> createPracownikSocjalny(Czu119u15bu107Dziau1422Wiersz value) {
        // Row element; the QName sets the emitted tag.
        return new JAXBElement<Czu119u15bu107Dziau1422Wiersz>(_PracownikSocjalny_QNAME, Czu119u15bu107Dziau1422Wiersz.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Czu119u15bu107Dziau1422Wiersz }{@code >}
     * }
     *
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link Czu119u15bu107Dziau1422Wiersz }{@code >}
     *     }
     */
    @XmlElementDecl(namespace = "", name = "Główny-specjalista")
    public JAXBElement<Czu119u15bu107Dziau1422Wiersz> createGłównySpecjalista(Czu119u15bu107Dziau1422Wiersz value) {
        // This name is distinct from Główny-specjalista-pracy-socjalnej even though both start the
        // same way.
        return new JAXBElement<Czu119u15bu107Dziau1422Wiersz>(_GłównySpecjalista_QNAME, Czu119u15bu107Dziau1422Wiersz.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Czu119u15bu107Dziau1422Wiersz }{@code >}
     * }
     *
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link Czu119u15bu107Dziau1422Wiersz }{@code >}
     *     }
     */
    @XmlElementDecl(namespace = "", name = "Aspirant")
    public JAXBElement<Czu119u15bu107Dziau1422Wiersz> createAspirant(Czu119u15bu107Dziau1422Wiersz value) {
        // Row element; the QName sets the emitted tag.
        return new JAXBElement<Czu119u15bu107Dziau1422Wiersz>(_Aspirant_QNAME, Czu119u15bu107Dziau1422Wiersz.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Czu119u15bu107Dziau1422Wiersz }{@code >}
     * }
     *
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link Czu119u15bu107Dziau1422Wiersz }{@code >}
     *     }
     */
    @XmlElementDecl(namespace = "", name = "Konsultant")
    public JAXBElement<Czu119u15bu107Dziau1422Wiersz> createKonsultant(Czu119u15bu107Dziau1422Wiersz value) {
        // Row element; the QName sets the emitted tag.
        return new JAXBElement<Czu119u15bu107Dziau1422Wiersz>(_Konsultant_QNAME, Czu119u15bu107Dziau1422Wiersz.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Czu119u15bu107Dziau1422Wiersz }{@code >}
     * }
     *
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link Czu119u15bu107Dziau1422Wiersz }{@code >}
     *     }
     */
    @XmlElementDecl(namespace = "", name = "Koordynator-komputeryzacji")
    public JAXBElement<Czu119u15bu107Dziau1422Wiersz> createKoordynatorKomputeryzacji(Czu119u15bu107Dziau1422Wiersz value) {
        // Row element; the QName sets the emitted tag.
        return new JAXBElement<Czu119u15bu107Dziau1422Wiersz>(_KoordynatorKomputeryzacji_QNAME, Czu119u15bu107Dziau1422Wiersz.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Czu119u15bu107Dziau1422Wiersz }{@code >}
     * }
     *
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link Czu119u15bu107Dziau1422Wiersz }{@code >}
     *     }
     */
    @XmlElementDecl(namespace = "", name = "Radca-prawny")
    public JAXBElement<Czu119u15bu107Dziau1422Wiersz> createRadcaPrawny(Czu119u15bu107Dziau1422Wiersz value) {
        // Row element; the QName sets the emitted tag.
        return new JAXBElement<Czu119u15bu107Dziau1422Wiersz>(_RadcaPrawny_QNAME, Czu119u15bu107Dziau1422Wiersz.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Czu119u15bu107Dziau1422Wiersz }{@code >}
     * }
     *
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link Czu119u15bu107Dziau1422Wiersz }{@code >}
     *     }
     */
    @XmlElementDecl(namespace = "", name = "Pracownicy-zaburzenia-psychiczne")
    public JAXBElement<Czu119u15bu107Dziau1422Wiersz> createPracownicyZaburzeniaPsychiczne(Czu119u15bu107Dziau1422Wiersz value) {
        // Row element; the QName sets the emitted tag.
        return new JAXBElement<Czu119u15bu107Dziau1422Wiersz>(_PracownicyZaburzeniaPsychiczne_QNAME, Czu119u15bu107Dziau1422Wiersz.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Czu119u15bu107Dziau1422Wiersz }{@code >}
     * }
     *
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link Czu119u15bu107Dziau1422Wiersz }{@code >}
     *     }
     */
    @XmlElementDecl(namespace = "", name = "Organizator-pomocy")
    public JAXBElement<Czu119u15bu107Dziau1422Wiersz> createOrganizatorPomocy(Czu119u15bu107Dziau1422Wiersz value) {
        // Row element; the QName sets the emitted tag.
        return new JAXBElement<Czu119u15bu107Dziau1422Wiersz>(_OrganizatorPomocy_QNAME, Czu119u15bu107Dziau1422Wiersz.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Czu119u15bu107Dziau1422Wiersz }{@code >}
     * }
     *
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link Czu119u15bu107Dziau1422Wiersz }{@code >}
     *     }
     */
    @XmlElementDecl(namespace = "", name = "Psycholodzy")
    public JAXBElement<Czu119u15bu107Dziau1422Wiersz> createPsycholodzy(Czu119u15bu107Dziau1422Wiersz value) {
        // Row element; the QName sets the emitted tag.
        return new JAXBElement<Czu119u15bu107Dziau1422Wiersz>(_Psycholodzy_QNAME, Czu119u15bu107Dziau1422Wiersz.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Czu119u15bu107Dziau1422Wiersz }{@code >}
     * }
     *
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link Czu119u15bu107Dziau1422Wiersz }{@code >}
     *     }
     */
    @XmlElementDecl(namespace = "", name = "Pedagodzy")
    public JAXBElement<Czu119u15bu107Dziau1422Wiersz> createPedagodzy(Czu119u15bu107Dziau1422Wiersz value) {
        // Row element; the QName sets the emitted tag.
        return new JAXBElement<Czu119u15bu107Dziau1422Wiersz>(_Pedagodzy_QNAME, Czu119u15bu107Dziau1422Wiersz.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Czu119u15bu107Dziau1422Wiersz }{@code >}
     * }
     *
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link Czu119u15bu107Dziau1422Wiersz }{@code >}
     *     }
     */
    @XmlElementDecl(namespace = "", name = "Instruktorzy-terapii")
    public JAXBElement<Czu119u15bu107Dziau1422Wiersz> createInstruktorzyTerapii(Czu119u15bu107Dziau1422Wiersz value) {
        // Row element; the QName sets the emitted tag.
        return new JAXBElement<Czu119u15bu107Dziau1422Wiersz>(_InstruktorzyTerapii_QNAME, Czu119u15bu107Dziau1422Wiersz.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Czu119u15bu107Dziau1422Wiersz }{@code >}
     * }
     *
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link Czu119u15bu107Dziau1422Wiersz }{@code >}
     *     }
     */
    @XmlElementDecl(namespace = "", name = "Asystenci-osoby-niep")
    public JAXBElement<Czu119u15bu107Dziau1422Wiersz> createAsystenciOsobyNiep(Czu119u15bu107Dziau1422Wiersz value) {
        // The shortened local name is used as it stands in the constant.
        return new JAXBElement<Czu119u15bu107Dziau1422Wiersz>(_AsystenciOsobyNiep_QNAME, Czu119u15bu107Dziau1422Wiersz.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Czu119u15bu107Dziau1422Wiersz }{@code >}
     * }
     *
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link Czu119u15bu107Dziau1422Wiersz }{@code >}
     *     }
     */
    @XmlElementDecl(namespace = "", name = "Inne-specjalistyczne")
    public JAXBElement<Czu119u15bu107Dziau1422Wiersz> createInneSpecjalistyczne(Czu119u15bu107Dziau1422Wiersz value) {
        // Row element; the QName sets the emitted tag.
        return new JAXBElement<Czu119u15bu107Dziau1422Wiersz>(_InneSpecjalistyczne_QNAME, Czu119u15bu107Dziau1422Wiersz.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Czu119u15bu107Dziau1422Wiersz }{@code >}
     * }
     *
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link Czu119u15bu107Dziau1422Wiersz }{@code >}
     *     }
     */
    @XmlElementDecl(namespace = "", name = "Lekarze")
    public JAXBElement<Czu119u15bu107Dziau1422Wiersz> createLekarze(Czu119u15bu107Dziau1422Wiersz value) {
        // Row element; the QName sets the emitted tag.
        return new JAXBElement<Czu119u15bu107Dziau1422Wiersz>(_Lekarze_QNAME, Czu119u15bu107Dziau1422Wiersz.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Czu119u15bu107Dziau1422Wiersz }{@code >}
     * }
     *
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link Czu119u15bu107Dziau1422Wiersz }{@code >}
     *     }
     */
    @XmlElementDecl(namespace = "", name = "Pielęgniarki")
    public JAXBElement<Czu119u15bu107Dziau1422Wiersz> createPielęgniarki(Czu119u15bu107Dziau1422Wiersz value) {
        // Row element with a diacritic in the tag.
        return new JAXBElement<Czu119u15bu107Dziau1422Wiersz>(_Pielęgniarki_QNAME, Czu119u15bu107Dziau1422Wiersz.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Czu119u15bu107Dziau1422Wiersz }{@code >}
     * }
     *
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link Czu119u15bu107Dziau1422Wiersz }{@code >}
     *     }
     */
    @XmlElementDecl(namespace = "", name = "Pracownicy-zdrowie-inni")
    public JAXBElement<Czu119u15bu107Dziau1422Wiersz> createPracownicyZdrowieInni(Czu119u15bu107Dziau1422Wiersz value) {
        // Row element; the QName sets the emitted tag.
        return new JAXBElement<Czu119u15bu107Dziau1422Wiersz>(_PracownicyZdrowieInni_QNAME, Czu119u15bu107Dziau1422Wiersz.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Czu119u15bu107Dziau1422Wiersz }{@code >}
     * }
     *
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link Czu119u15bu107Dziau1422Wiersz }{@code >}
     *     }
     */
    @XmlElementDecl(namespace = "", name = "Pracownicy-pozostali")
    public JAXBElement<Czu119u15bu107Dziau1422Wiersz> createPracownicyPozostali(Czu119u15bu107Dziau1422Wiersz value) {
        // This is the last row element declared. The value is wrapped without any check, so a null
        // row gives an element with a null value.
        return new JAXBElement<Czu119u15bu107Dziau1422Wiersz>(_PracownicyPozostali_QNAME, Czu119u15bu107Dziau1422Wiersz.class, null, value);
    }

}
