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
     * CzęśćDział2Wiersz. With identical Java types, the QName is the only thing that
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
     * Create an instance of {@link Nagłówek }
     *
     */
    public Nagłówek createNagłówek() {
        // The Java class name keeps its escaped spelling while the method name keeps the Polish
        // letters. Any reflection or lookup must use the class name exactly as written.
        return new Nagłówek();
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
     * Create an instance of {@link Nagłówek.OsobaSporządzająca }
     *
     */
    public Nagłówek.OsobaSporządzająca createNagłówekOsobaSporządzająca() {
        // The nested person type is built on its own here. The caller has to attach it to a
        // Nagłówek instance before it appears in any output.
        return new Nagłówek.OsobaSporządzająca();
    }

    /**
     * Create an instance of {@link Dział1A }
     *
     */
    public Dział1A createDział1A() {
        return new Dział1A();
    }

    /**
     * Create an instance of {@link Dział1B }
     *
     */
    public Dział1B createDział1B() {
        return new Dział1B();
    }

    /**
     * Create an instance of {@link Dział2 }
     *
     */
    public Dział2 createDział2() {
        return new Dział2();
    }

    /**
     * Create an instance of {@link CzęśćDział2 }
     *
     */
    public CzęśćDział2 createCzęśćDział2() {
        // This creates the container, and the next method creates a single row. The row elements
        // declared further down wrap instances from that second method.
        return new CzęśćDział2();
    }

    /**
     * Create an instance of {@link CzęśćDział2Wiersz }
     *
     */
    public CzęśćDział2Wiersz createCzęśćDział2Wiersz() {
        return new CzęśćDział2Wiersz();
    }

    /**
     * Create an instance of {@link PracownicyOgółem }
     *
     */
    public PracownicyOgółem createPracownicyOgółem() {
        return new PracownicyOgółem();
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
     * Create an instance of {@link PracownicyUsługiOpiekuńcze }
     *
     */
    public PracownicyUsługiOpiekuńcze createPracownicyUsługiOpiekuńcze() {
        return new PracownicyUsługiOpiekuńcze();
    }

    /**
     * Create an instance of {@link PracownicyUsługi }
     *
     */
    public PracownicyUsługi createPracownicyUsługi() {
        return new PracownicyUsługi();
    }

    /**
     * Create an instance of {@link PracownicySpecjalistyczneUsługiOpiekuńcze }
     *
     */
    public PracownicySpecjalistyczneUsługiOpiekuńcze createPracownicySpecjalistyczneUsługiOpiekuńcze() {
        return new PracownicySpecjalistyczneUsługiOpiekuńcze();
    }

    /**
     * Create an instance of {@link PracownicyUsługiSpecjalistyczne }
     *
     */
    public PracownicyUsługiSpecjalistyczne createPracownicyUsługiSpecjalistyczne() {
        return new PracownicyUsługiSpecjalistyczne();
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
     * Create an instance of {@link JAXBElement }{@code <}{@link CzęśćDział2Wiersz }{@code >}
     * }
     *
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link CzęśćDział2Wiersz }{@code >}
     *     }
     */
    @XmlElementDecl(namespace = "", name = "Zatrudnienie_ogółem")
    public JAXBElement<CzęśćDział2Wiersz> createZatrudnienieOgółem(CzęśćDział2Wiersz value) {
        // This is the first of many row elements sharing one type. Each factory differs only in
        // its QName constant, so when a method is copied for a new row, the constant must be
        // changed along with the name.
        return new JAXBElement<CzęśćDział2Wiersz>(_ZatrudnienieOgółem_QNAME, CzęśćDział2Wiersz.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CzęśćDział2Wiersz }{@code >}
     * }
     *
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link CzęśćDział2Wiersz }{@code >}
     *     }
     */
    @XmlElementDecl(namespace = "", name = "Inspektor")
    public JAXBElement<CzęśćDział2Wiersz> createInspektor(CzęśćDział2Wiersz value) {
        // Row element; the QName sets the emitted tag.
        return new JAXBElement<CzęśćDział2Wiersz>(_Inspektor_QNAME, CzęśćDział2Wiersz.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CzęśćDział2Wiersz }{@code >}
     * }
     *
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link CzęśćDział2Wiersz }{@code >}
     *     }
     */
    @XmlElementDecl(namespace = "", name = "Dyrektor")
    public JAXBElement<CzęśćDział2Wiersz> createDyrektor(CzęśćDział2Wiersz value) {
        // Row element; the QName sets the emitted tag.
        return new JAXBElement<CzęśćDział2Wiersz>(_Dyrektor_QNAME, CzęśćDział2Wiersz.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CzęśćDział2Wiersz }{@code >}
     * }
     *
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link CzęśćDział2Wiersz }{@code >}
     *     }
     */
    @XmlElementDecl(namespace = "", name = "Zastępca-dyrektora")
    public JAXBElement<CzęśćDział2Wiersz> createZastępcaDyrektora(CzęśćDział2Wiersz value) {
        // The element name is hyphenated while the method name is camel-cased. The QName keeps the
        // hyphenated form that appears in XML.
        return new JAXBElement<CzęśćDział2Wiersz>(_ZastępcaDyrektora_QNAME, CzęśćDział2Wiersz.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CzęśćDział2Wiersz }{@code >}
     * }
     *
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link CzęśćDział2Wiersz }{@code >}
     *     }
     */
    @XmlElementDecl(namespace = "", name = "Kierownik")
    public JAXBElement<CzęśćDział2Wiersz> createKierownik(CzęśćDział2Wiersz value) {
        // Row element; the QName sets the emitted tag.
        return new JAXBElement<CzęśćDział2Wiersz>(_Kierownik_QNAME, CzęśćDział2Wiersz.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CzęśćDział2Wiersz }{@code >}
     * }
     *
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link CzęśćDział2Wiersz }{@code >}
     *     }
     */
    @XmlElementDecl(namespace = "", name = "Praca-poza-siedzibą")
    public JAXBElement<CzęśćDział2Wiersz> createPracaPozaSiedzibą(CzęśćDział2Wiersz value) {
        // The tag keeps the letter ą. Reading and writing must use the same UTF-8 capable
        // encoding, or the name will not match.
        return new JAXBElement<CzęśćDział2Wiersz>(_PracaPozaSiedzibą_QNAME, CzęśćDział2Wiersz.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CzęśćDział2Wiersz }{@code >}
     * }
     *
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link CzęśćDział2Wiersz }{@code >}
     *     }
     */
    @XmlElementDecl(namespace = "", name = "Praca-jedynie-siedziba")
    public JAXBElement<CzęśćDział2Wiersz> createPracaJedynieSiedziba(CzęśćDział2Wiersz value) {
        // This name is written without the letter ą, unlike Praca-poza-siedzibą. The spelling must
        // stay exactly as it is in the constant.
        return new JAXBElement<CzęśćDział2Wiersz>(_PracaJedynieSiedziba_QNAME, CzęśćDział2Wiersz.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CzęśćDział2Wiersz }{@code >}
     * }
     *
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link CzęśćDział2Wiersz }{@code >}
     *     }
     */
    @XmlElementDecl(namespace = "", name = "Wywiady-poza-siedzibą")
    public JAXBElement<CzęśćDział2Wiersz> createWywiadyPozaSiedzibą(CzęśćDział2Wiersz value) {
        // Row element with a diacritic in the tag, the same as Praca-poza-siedzibą.
        return new JAXBElement<CzęśćDział2Wiersz>(_WywiadyPozaSiedzibą_QNAME, CzęśćDział2Wiersz.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CzęśćDział2Wiersz }{@code >}
     * }
     *
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link CzęśćDział2Wiersz }{@code >}
     *     }
     */
    @XmlElementDecl(namespace = "", name = "Praca-wywiady-poza-siedzibą")
    public JAXBElement<CzęśćDział2Wiersz> createPracaWywiadyPozaSiedzibą(CzęśćDział2Wiersz value) {
        // Row element with a diacritic in the tag, the same as Praca-poza-siedzibą.
        return new JAXBElement<CzęśćDział2Wiersz>(_PracaWywiadyPozaSiedzibą_QNAME, CzęśćDział2Wiersz.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CzęśćDział2Wiersz }{@code >}
     * }
     *
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link CzęśćDział2Wiersz }{@code >}
     *     }
     */
    @XmlElementDecl(namespace = "", name = "Główny-specjalista-pracy-socjalnej")
    public JAXBElement<CzęśćDział2Wiersz> createGłównySpecjalistaPracySocjalnej(CzęśćDział2Wiersz value) {
        // Row element; the QName sets the emitted tag.
        return new JAXBElement<CzęśćDział2Wiersz>(_GłównySpecjalistaPracySocjalnej_QNAME, CzęśćDział2Wiersz.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CzęśćDział2Wiersz }{@code >}
     * }
     *
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link CzęśćDział2Wiersz }{@code >}
     *     }
     */
    @XmlElementDecl(namespace = "", name = "Starszy-specjalista-pracy-socjalnej-koord")
    public JAXBElement<CzęśćDział2Wiersz> createStarszySpecjalistaPracySocjalnejKoord(CzęśćDział2Wiersz value) {
        // This tag and Starszy-specjalista-pracy-socjalnej differ only by the -koord suffix. Each
        // method must keep its own constant.
        return new JAXBElement<CzęśćDział2Wiersz>(_StarszySpecjalistaPracySocjalnejKoord_QNAME, CzęśćDział2Wiersz.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CzęśćDział2Wiersz }{@code >}
     * }
     *
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link CzęśćDział2Wiersz }{@code >}
     *     }
     */
    @XmlElementDecl(namespace = "", name = "Starszy-specjalista-pracy-socjalnej")
    public JAXBElement<CzęśćDział2Wiersz> createStarszySpecjalistaPracySocjalnej(CzęśćDział2Wiersz value) {
        // This is the name without the suffix, distinct from the -koord variant.
        return new JAXBElement<CzęśćDział2Wiersz>(_StarszySpecjalistaPracySocjalnej_QNAME, CzęśćDział2Wiersz.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CzęśćDział2Wiersz }{@code >}
     * }
     *
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link CzęśćDział2Wiersz }{@code >}
     *     }
     */
    @XmlElementDecl(namespace = "", name = "Specjalista-pracy-socjalnej")
    public JAXBElement<CzęśćDział2Wiersz> createSpecjalistaPracySocjalnej(CzęśćDział2Wiersz value) {
        // Row element; the QName sets the emitted tag.
        return new JAXBElement<CzęśćDział2Wiersz>(_SpecjalistaPracySocjalnej_QNAME, CzęśćDział2Wiersz.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CzęśćDział2Wiersz }{@code >}
     * }
     *
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link CzęśćDział2Wiersz }{@code >}
     *     }
     */
    @XmlElementDecl(namespace = "", name = "Starszy-pracownik-socjalny")
    public JAXBElement<CzęśćDział2Wiersz> createStarszyPracownikSocjalny(CzęśćDział2Wiersz value) {
        // Row element; the QName sets the emitted tag.
        return new JAXBElement<CzęśćDział2Wiersz>(_StarszyPracownikSocjalny_QNAME, CzęśćDział2Wiersz.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CzęśćDział2Wiersz }{@code >}
     * }
     *
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link CzęśćDział2Wiersz }{@code >}
     *     }
     */
    @XmlElementDecl(namespace = "", name = "Pracownik-socjalny")
    public JAXBElement<CzęśćDział2Wiersz> createPracownikSocjalny(CzęśćDział2Wiersz value) {
        // Row element; the QName sets the emitted tag.
        return new JAXBElement<CzęśćDział2Wiersz>(_PracownikSocjalny_QNAME, CzęśćDział2Wiersz.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CzęśćDział2Wiersz }{@code >}
     * }
     *
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link CzęśćDział2Wiersz }{@code >}
     *     }
     */
    @XmlElementDecl(namespace = "", name = "Główny-specjalista")
    public JAXBElement<CzęśćDział2Wiersz> createGłównySpecjalista(CzęśćDział2Wiersz value) {
        // This name is distinct from Główny-specjalista-pracy-socjalnej even though both start the
        // same way.
        return new JAXBElement<CzęśćDział2Wiersz>(_GłównySpecjalista_QNAME, CzęśćDział2Wiersz.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CzęśćDział2Wiersz }{@code >}
     * }
     *
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link CzęśćDział2Wiersz }{@code >}
     *     }
     */
    @XmlElementDecl(namespace = "", name = "Aspirant")
    public JAXBElement<CzęśćDział2Wiersz> createAspirant(CzęśćDział2Wiersz value) {
        // Row element; the QName sets the emitted tag.
        return new JAXBElement<CzęśćDział2Wiersz>(_Aspirant_QNAME, CzęśćDział2Wiersz.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CzęśćDział2Wiersz }{@code >}
     * }
     *
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link CzęśćDział2Wiersz }{@code >}
     *     }
     */
    @XmlElementDecl(namespace = "", name = "Konsultant")
    public JAXBElement<CzęśćDział2Wiersz> createKonsultant(CzęśćDział2Wiersz value) {
        // Row element; the QName sets the emitted tag.
        return new JAXBElement<CzęśćDział2Wiersz>(_Konsultant_QNAME, CzęśćDział2Wiersz.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CzęśćDział2Wiersz }{@code >}
     * }
     *
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link CzęśćDział2Wiersz }{@code >}
     *     }
     */
    @XmlElementDecl(namespace = "", name = "Koordynator-komputeryzacji")
    public JAXBElement<CzęśćDział2Wiersz> createKoordynatorKomputeryzacji(CzęśćDział2Wiersz value) {
        // Row element; the QName sets the emitted tag.
        return new JAXBElement<CzęśćDział2Wiersz>(_KoordynatorKomputeryzacji_QNAME, CzęśćDział2Wiersz.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CzęśćDział2Wiersz }{@code >}
     * }
     *
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link CzęśćDział2Wiersz }{@code >}
     *     }
     */
    @XmlElementDecl(namespace = "", name = "Radca-prawny")
    public JAXBElement<CzęśćDział2Wiersz> createRadcaPrawny(CzęśćDział2Wiersz value) {
        // Row element; the QName sets the emitted tag.
        return new JAXBElement<CzęśćDział2Wiersz>(_RadcaPrawny_QNAME, CzęśćDział2Wiersz.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CzęśćDział2Wiersz }{@code >}
     * }
     *
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link CzęśćDział2Wiersz }{@code >}
     *     }
     */
    @XmlElementDecl(namespace = "", name = "Pracownicy-zaburzenia-psychiczne")
    public JAXBElement<CzęśćDział2Wiersz> createPracownicyZaburzeniaPsychiczne(CzęśćDział2Wiersz value) {
        // Row element; the QName sets the emitted tag.
        return new JAXBElement<CzęśćDział2Wiersz>(_PracownicyZaburzeniaPsychiczne_QNAME, CzęśćDział2Wiersz.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CzęśćDział2Wiersz }{@code >}
     * }
     *
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link CzęśćDział2Wiersz }{@code >}
     *     }
     */
    @XmlElementDecl(namespace = "", name = "Organizator-pomocy")
    public JAXBElement<CzęśćDział2Wiersz> createOrganizatorPomocy(CzęśćDział2Wiersz value) {
        // Row element; the QName sets the emitted tag.
        return new JAXBElement<CzęśćDział2Wiersz>(_OrganizatorPomocy_QNAME, CzęśćDział2Wiersz.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CzęśćDział2Wiersz }{@code >}
     * }
     *
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link CzęśćDział2Wiersz }{@code >}
     *     }
     */
    @XmlElementDecl(namespace = "", name = "Psycholodzy")
    public JAXBElement<CzęśćDział2Wiersz> createPsycholodzy(CzęśćDział2Wiersz value) {
        // Row element; the QName sets the emitted tag.
        return new JAXBElement<CzęśćDział2Wiersz>(_Psycholodzy_QNAME, CzęśćDział2Wiersz.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CzęśćDział2Wiersz }{@code >}
     * }
     *
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link CzęśćDział2Wiersz }{@code >}
     *     }
     */
    @XmlElementDecl(namespace = "", name = "Pedagodzy")
    public JAXBElement<CzęśćDział2Wiersz> createPedagodzy(CzęśćDział2Wiersz value) {
        // Row element; the QName sets the emitted tag.
        return new JAXBElement<CzęśćDział2Wiersz>(_Pedagodzy_QNAME, CzęśćDział2Wiersz.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CzęśćDział2Wiersz }{@code >}
     * }
     *
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link CzęśćDział2Wiersz }{@code >}
     *     }
     */
    @XmlElementDecl(namespace = "", name = "Instruktorzy-terapii")
    public JAXBElement<CzęśćDział2Wiersz> createInstruktorzyTerapii(CzęśćDział2Wiersz value) {
        // Row element; the QName sets the emitted tag.
        return new JAXBElement<CzęśćDział2Wiersz>(_InstruktorzyTerapii_QNAME, CzęśćDział2Wiersz.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CzęśćDział2Wiersz }{@code >}
     * }
     *
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link CzęśćDział2Wiersz }{@code >}
     *     }
     */
    @XmlElementDecl(namespace = "", name = "Asystenci-osoby-niep")
    public JAXBElement<CzęśćDział2Wiersz> createAsystenciOsobyNiep(CzęśćDział2Wiersz value) {
        // The shortened local name is used as it stands in the constant.
        return new JAXBElement<CzęśćDział2Wiersz>(_AsystenciOsobyNiep_QNAME, CzęśćDział2Wiersz.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CzęśćDział2Wiersz }{@code >}
     * }
     *
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link CzęśćDział2Wiersz }{@code >}
     *     }
     */
    @XmlElementDecl(namespace = "", name = "Inne-specjalistyczne")
    public JAXBElement<CzęśćDział2Wiersz> createInneSpecjalistyczne(CzęśćDział2Wiersz value) {
        // Row element; the QName sets the emitted tag.
        return new JAXBElement<CzęśćDział2Wiersz>(_InneSpecjalistyczne_QNAME, CzęśćDział2Wiersz.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CzęśćDział2Wiersz }{@code >}
     * }
     *
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link CzęśćDział2Wiersz }{@code >}
     *     }
     */
    @XmlElementDecl(namespace = "", name = "Lekarze")
    public JAXBElement<CzęśćDział2Wiersz> createLekarze(CzęśćDział2Wiersz value) {
        // Row element; the QName sets the emitted tag.
        return new JAXBElement<CzęśćDział2Wiersz>(_Lekarze_QNAME, CzęśćDział2Wiersz.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CzęśćDział2Wiersz }{@code >}
     * }
     *
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link CzęśćDział2Wiersz }{@code >}
     *     }
     */
    @XmlElementDecl(namespace = "", name = "Pielęgniarki")
    public JAXBElement<CzęśćDział2Wiersz> createPielęgniarki(CzęśćDział2Wiersz value) {
        // Row element with a diacritic in the tag.
        return new JAXBElement<CzęśćDział2Wiersz>(_Pielęgniarki_QNAME, CzęśćDział2Wiersz.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CzęśćDział2Wiersz }{@code >}
     * }
     *
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link CzęśćDział2Wiersz }{@code >}
     *     }
     */
    @XmlElementDecl(namespace = "", name = "Pracownicy-zdrowie-inni")
    public JAXBElement<CzęśćDział2Wiersz> createPracownicyZdrowieInni(CzęśćDział2Wiersz value) {
        // Row element; the QName sets the emitted tag.
        return new JAXBElement<CzęśćDział2Wiersz>(_PracownicyZdrowieInni_QNAME, CzęśćDział2Wiersz.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CzęśćDział2Wiersz }{@code >}
     * }
     *
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link CzęśćDział2Wiersz }{@code >}
     *     }
     */
    @XmlElementDecl(namespace = "", name = "Pracownicy-pozostali")
    public JAXBElement<CzęśćDział2Wiersz> createPracownicyPozostali(CzęśćDział2Wiersz value) {
        // This is the last row element declared. The value is wrapped without any check, so a null
        // row gives an element with a null value.
        return new JAXBElement<CzęśćDział2Wiersz>(_PracownicyPozostali_QNAME, CzęśćDział2Wiersz.class, null, value);
    }

}
