package pl.ixranix.pomost.sprawozdania.mrips_06.v20231108;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;
import javax.xml.namespace.QName;

/**
 * Registry that JAXB scans to learn which global elements exist in this report schema; each create
 * method marked with XmlElementDecl maps one element name to a Java type, so removing one makes
 * that element unknown when unmarshalling.
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * All element names use the empty namespace, so the XML must carry these elements unqualified;
     * a namespace here would have to match the schema and the XmlElementDecl annotations exactly.
     */
    private final static QName _Nadawca_QNAME = new QName("", "Nadawca");
    private final static QName _Odbiorca_QNAME = new QName("", "Odbiorca");
    /**
     * Element names keep Polish letters and hyphens as written in the schema; the Java constant
     * names only drop the hyphens, so rename the string, never the spelling, when the schema
     * changes.
     */
    private final static QName _Województwo_QNAME = new QName("", "Województwo");
    private final static QName _Gmina_QNAME = new QName("", "Gmina");
    private final static QName _Powiat_QNAME = new QName("", "Powiat");
    private final static QName _Ministerstwo_QNAME = new QName("", "Ministerstwo");
    /**
     * This is the only name using an underscore instead of a hyphen; it must stay as the schema
     * spells it or the element will not match.
     */
    private final static QName _ZatrudnienieOgółem_QNAME = new QName("", "Zatrudnienie_ogółem");
    private final static QName _Inspektor_QNAME = new QName("", "Inspektor");
    private final static QName _Dyrektor_QNAME = new QName("", "Dyrektor");
    private final static QName _ZastępcaDyrektora_QNAME = new QName("", "Zastępca-dyrektora");
    private final static QName _Kierownik_QNAME = new QName("", "Kierownik");
    private final static QName _PracaPozaSiedzibą_QNAME = new QName("", "Praca-poza-siedzibą");
    private final static QName _WywiadyPozaSiedzibą_QNAME = new QName("", "Wywiady-poza-siedzibą");
    private final static QName _PracaWywiadyPozaSiedzibą_QNAME = new QName("", "Praca-wywiady-poza-siedzibą");
    private final static QName _GłównySpecjalistaPracySocjalnej_QNAME = new QName("", "Główny-specjalista-pracy-socjalnej");
    private final static QName _StarszySpecjalistaPracySocjalnejKoord_QNAME = new QName("", "Starszy-specjalista-pracy-socjalnej-koord");
    private final static QName _StarszySpecjalistaPracySocjalnej_QNAME = new QName("", "Starszy-specjalista-pracy-socjalnej");
    private final static QName _SpecjalistaPracySocjalnej_QNAME = new QName("", "Specjalista-pracy-socjalnej");
    private final static QName _StarszyPracownikSocjalny_QNAME = new QName("", "Starszy-pracownik-socjalny");
    private final static QName _PracownikSocjalny_QNAME = new QName("", "Pracownik-socjalny");
    private final static QName _GłównySpecjalista_QNAME = new QName("", "Główny-specjalista");
    private final static QName _Aspirant_QNAME = new QName("", "Aspirant");
    private final static QName _Konsultant_QNAME = new QName("", "Konsultant");
    private final static QName _KoordynatorKomputeryzacji_QNAME = new QName("", "Koordynator-komputeryzacji");
    private final static QName _RadcaPrawny_QNAME = new QName("", "Radca-prawny");
    private final static QName _PracownicyZaburzeniaPsychiczne_QNAME = new QName("", "Pracownicy-zaburzenia-psychiczne");
    private final static QName _OrganizatorPomocy_QNAME = new QName("", "Organizator-pomocy");
    private final static QName _Psycholodzy_QNAME = new QName("", "Psycholodzy");
    private final static QName _Pedagodzy_QNAME = new QName("", "Pedagodzy");
    private final static QName _InstruktorzyTerapii_QNAME = new QName("", "Instruktorzy-terapii");
    private final static QName _AsystenciOsobyNiep_QNAME = new QName("", "Asystenci-osoby-niep");
    private final static QName _InneSpecjalistyczne_QNAME = new QName("", "Inne-specjalistyczne");
    private final static QName _Lekarze_QNAME = new QName("", "Lekarze");
    private final static QName _Pielęgniarki_QNAME = new QName("", "Pielęgniarki");
    private final static QName _PracownicyZdrowieInni_QNAME = new QName("", "Pracownicy-zdrowie-inni");
    private final static QName _PracownicyPozostali_QNAME = new QName("", "Pracownicy-pozostali");

    /**
     * JAXB needs a public no-argument constructor to instantiate the registry reflectively.
     */
    public ObjectFactory() {
    }

    /**
     * Plain factories below return empty beans with every field null; callers fill them through
     * setters or the with methods.
     */
    public Metryczka createMetryczka() {
        return new Metryczka();
    }

    public Nagłówek createNagłówek() {
        return new Nagłówek();
    }

    public JOPSPonadgminne createJOPSPonadgminne() {
        return new JOPSPonadgminne();
    }

    public JOPSLokalne createJOPSLokalne() {
        return new JOPSLokalne();
    }

    public DaneAdresowe createDaneAdresowe() {
        return new DaneAdresowe();
    }

    public MRiPS06 createMRiPS06() {
        return new MRiPS06();
    }

    /**
     * Nested types such as Metryczka.Kod are static inner classes, so they are created without an
     * outer instance.
     */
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

    public Dział1A createDział1A() {
        return new Dział1A();
    }

    public Dział1B createDział1B() {
        return new Dział1B();
    }

    public Dział2 createDział2() {
        return new Dział2();
    }

    public CzęśćDział2 createCzęśćDział2() {
        return new CzęśćDział2();
    }

    public CzęśćDział2Wiersz createCzęśćDział2Wiersz() {
        return new CzęśćDział2Wiersz();
    }

    public PracownicyOgółem createPracownicyOgółem() {
        return new PracownicyOgółem();
    }

    public Zatrudnienie createZatrudnienie() {
        return new Zatrudnienie();
    }

    public PracownicyPozaSiedziba createPracownicyPozaSiedziba() {
        return new PracownicyPozaSiedziba();
    }

    public PracownicyStanowiska createPracownicyStanowiska() {
        return new PracownicyStanowiska();
    }

    public PracownicyUsługiOpiekuńcze createPracownicyUsługiOpiekuńcze() {
        return new PracownicyUsługiOpiekuńcze();
    }

    public PracownicyUsługi createPracownicyUsługi() {
        return new PracownicyUsługi();
    }

    public PracownicySpecjalistyczneUsługiOpiekuńcze createPracownicySpecjalistyczneUsługiOpiekuńcze() {
        return new PracownicySpecjalistyczneUsługiOpiekuńcze();
    }

    public PracownicyUsługiSpecjalistyczne createPracownicyUsługiSpecjalistyczne() {
        return new PracownicyUsługiSpecjalistyczne();
    }

    public PracownicyZdrowie createPracownicyZdrowie() {
        return new PracownicyZdrowie();
    }

    public PracownicyZdrowieKategorie createPracownicyZdrowieKategorie() {
        return new PracownicyZdrowieKategorie();
    }

    public GminaIInne createGminaIInne() {
        return new GminaIInne();
    }

    public PowiatIInne createPowiatIInne() {
        return new PowiatIInne();
    }

    public JednostkiOrg createJednostkiOrg() {
        return new JednostkiOrg();
    }

    public ZTego createZTego() {
        return new ZTego();
    }

    public WTym createWTym() {
        return new WTym();
    }

    /**
     * Both JOPSPonadgminne and JOPSLokalne have their own ZTego and WTym, separate from the
     * top-level ZTego and WTym; pick the one whose owner type matches.
     */
    public JOPSPonadgminne.ZTego createJOPSPonadgminneZTego() {
        return new JOPSPonadgminne.ZTego();
    }

    public JOPSPonadgminne.WTym createJOPSPonadgminneWTym() {
        return new JOPSPonadgminne.WTym();
    }

    public JOPSLokalne.ZTego createJOPSLokalneZTego() {
        return new JOPSLokalne.ZTego();
    }

    public JOPSLokalne.WTym createJOPSLokalneWTym() {
        return new JOPSLokalne.WTym();
    }

    public DaneAdresowe.AdresPocztowy createDaneAdresoweAdresPocztowy() {
        return new DaneAdresowe.AdresPocztowy();
    }

    /**
     * Nadawca and Odbiorca share the DaneAdresowe type; only the QName decides which element is
     * written, so the same object can be wrapped as either.
     */
    @XmlElementDecl(namespace = "", name = "Nadawca")
    public JAXBElement<DaneAdresowe> createNadawca(DaneAdresowe value) {
        // The null scope makes this a global element declaration rather than one local to an
        // enclosing type.
        return new JAXBElement<>(_Nadawca_QNAME, DaneAdresowe.class, null, value);
    }

    @XmlElementDecl(namespace = "", name = "Odbiorca")
    public JAXBElement<DaneAdresowe> createOdbiorca(DaneAdresowe value) {
        return new JAXBElement<>(_Odbiorca_QNAME, DaneAdresowe.class, null, value);
    }

    /**
     * CollapsedStringAdapter trims the text and turns each run of whitespace into a single space
     * when reading, so "  Mazowieckie \n " becomes "Mazowieckie".
     */
    @XmlElementDecl(namespace = "", name = "Województwo")
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    public JAXBElement<String> createWojewództwo(String value) {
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

    /**
     * From here on every element wraps the same row type CzęśćDział2Wiersz; the element name alone
     * tells which staff category the row counts, so choosing the wrong factory silently puts a row
     * under another category.
     */
    @XmlElementDecl(namespace = "", name = "Zatrudnienie_ogółem")
    public JAXBElement<CzęśćDział2Wiersz> createZatrudnienieOgółem(CzęśćDział2Wiersz value) {
        return new JAXBElement<>(_ZatrudnienieOgółem_QNAME, CzęśćDział2Wiersz.class, null, value);
    }

    @XmlElementDecl(namespace = "", name = "Inspektor")
    public JAXBElement<CzęśćDział2Wiersz> createInspektor(CzęśćDział2Wiersz value) {
        return new JAXBElement<>(_Inspektor_QNAME, CzęśćDział2Wiersz.class, null, value);
    }

    @XmlElementDecl(namespace = "", name = "Dyrektor")
    public JAXBElement<CzęśćDział2Wiersz> createDyrektor(CzęśćDział2Wiersz value) {
        return new JAXBElement<>(_Dyrektor_QNAME, CzęśćDział2Wiersz.class, null, value);
    }

    @XmlElementDecl(namespace = "", name = "Zastępca-dyrektora")
    public JAXBElement<CzęśćDział2Wiersz> createZastępcaDyrektora(CzęśćDział2Wiersz value) {
        return new JAXBElement<>(_ZastępcaDyrektora_QNAME, CzęśćDział2Wiersz.class, null, value);
    }

    @XmlElementDecl(namespace = "", name = "Kierownik")
    public JAXBElement<CzęśćDział2Wiersz> createKierownik(CzęśćDział2Wiersz value) {
        return new JAXBElement<>(_Kierownik_QNAME, CzęśćDział2Wiersz.class, null, value);
    }

    @XmlElementDecl(namespace = "", name = "Praca-poza-siedzibą")
    public JAXBElement<CzęśćDział2Wiersz> createPracaPozaSiedzibą(CzęśćDział2Wiersz value) {
        return new JAXBElement<>(_PracaPozaSiedzibą_QNAME, CzęśćDział2Wiersz.class, null, value);
    }

    @XmlElementDecl(namespace = "", name = "Wywiady-poza-siedzibą")
    public JAXBElement<CzęśćDział2Wiersz> createWywiadyPozaSiedzibą(CzęśćDział2Wiersz value) {
        return new JAXBElement<>(_WywiadyPozaSiedzibą_QNAME, CzęśćDział2Wiersz.class, null, value);
    }

    @XmlElementDecl(namespace = "", name = "Praca-wywiady-poza-siedzibą")
    public JAXBElement<CzęśćDział2Wiersz> createPracaWywiadyPozaSiedzibą(CzęśćDział2Wiersz value) {
        return new JAXBElement<>(_PracaWywiadyPozaSiedzibą_QNAME, CzęśćDział2Wiersz.class, null, value);
    }

    @XmlElementDecl(namespace = "", name = "Główny-specjalista-pracy-socjalnej")
    public JAXBElement<CzęśćDział2Wiersz> createGłównySpecjalistaPracySocjalnej(CzęśćDział2Wiersz value) {
        return new JAXBElement<>(_GłównySpecjalistaPracySocjalnej_QNAME, CzęśćDział2Wiersz.class, null, value);
    }

    /**
     * Differs from the next element only by the "-koord" suffix; both must stay distinct since
     * they are separate rows.
     */
    @XmlElementDecl(namespace = "", name = "Starszy-specjalista-pracy-socjalnej-koord")
    public JAXBElement<CzęśćDział2Wiersz> createStarszySpecjalistaPracySocjalnejKoord(CzęśćDział2Wiersz value) {
        return new JAXBElement<>(_StarszySpecjalistaPracySocjalnejKoord_QNAME, CzęśćDział2Wiersz.class, null, value);
    }

    @XmlElementDecl(namespace = "", name = "Starszy-specjalista-pracy-socjalnej")
    public JAXBElement<CzęśćDział2Wiersz> createStarszySpecjalistaPracySocjalnej(CzęśćDział2Wiersz value) {
        return new JAXBElement<>(_StarszySpecjalistaPracySocjalnej_QNAME, CzęśćDział2Wiersz.class, null, value);
    }

    @XmlElementDecl(namespace = "", name = "Specjalista-pracy-socjalnej")
    public JAXBElement<CzęśćDział2Wiersz> createSpecjalistaPracySocjalnej(CzęśćDział2Wiersz value) {
        return new JAXBElement<>(_SpecjalistaPracySocjalnej_QNAME, CzęśćDział2Wiersz.class, null, value);
    }

    @XmlElementDecl(namespace = "", name = "Starszy-pracownik-socjalny")
    public JAXBElement<CzęśćDział2Wiersz> createStarszyPracownikSocjalny(CzęśćDział2Wiersz value) {
        return new JAXBElement<>(_StarszyPracownikSocjalny_QNAME, CzęśćDział2Wiersz.class, null, value);
    }

    @XmlElementDecl(namespace = "", name = "Pracownik-socjalny")
    public JAXBElement<CzęśćDział2Wiersz> createPracownikSocjalny(CzęśćDział2Wiersz value) {
        return new JAXBElement<>(_PracownikSocjalny_QNAME, CzęśćDział2Wiersz.class, null, value);
    }

    @XmlElementDecl(namespace = "", name = "Główny-specjalista")
    public JAXBElement<CzęśćDział2Wiersz> createGłównySpecjalista(CzęśćDział2Wiersz value) {
        return new JAXBElement<>(_GłównySpecjalista_QNAME, CzęśćDział2Wiersz.class, null, value);
    }

    @XmlElementDecl(namespace = "", name = "Aspirant")
    public JAXBElement<CzęśćDział2Wiersz> createAspirant(CzęśćDział2Wiersz value) {
        return new JAXBElement<>(_Aspirant_QNAME, CzęśćDział2Wiersz.class, null, value);
    }

    @XmlElementDecl(namespace = "", name = "Konsultant")
    public JAXBElement<CzęśćDział2Wiersz> createKonsultant(CzęśćDział2Wiersz value) {
        return new JAXBElement<>(_Konsultant_QNAME, CzęśćDział2Wiersz.class, null, value);
    }

    @XmlElementDecl(namespace = "", name = "Koordynator-komputeryzacji")
    public JAXBElement<CzęśćDział2Wiersz> createKoordynatorKomputeryzacji(CzęśćDział2Wiersz value) {
        return new JAXBElement<>(_KoordynatorKomputeryzacji_QNAME, CzęśćDział2Wiersz.class, null, value);
    }

    @XmlElementDecl(namespace = "", name = "Radca-prawny")
    public JAXBElement<CzęśćDział2Wiersz> createRadcaPrawny(CzęśćDział2Wiersz value) {
        return new JAXBElement<>(_RadcaPrawny_QNAME, CzęśćDział2Wiersz.class, null, value);
    }

    @XmlElementDecl(namespace = "", name = "Pracownicy-zaburzenia-psychiczne")
    public JAXBElement<CzęśćDział2Wiersz> createPracownicyZaburzeniaPsychiczne(CzęśćDział2Wiersz value) {
        return new JAXBElement<>(_PracownicyZaburzeniaPsychiczne_QNAME, CzęśćDział2Wiersz.class, null, value);
    }

    @XmlElementDecl(namespace = "", name = "Organizator-pomocy")
    public JAXBElement<CzęśćDział2Wiersz> createOrganizatorPomocy(CzęśćDział2Wiersz value) {
        return new JAXBElement<>(_OrganizatorPomocy_QNAME, CzęśćDział2Wiersz.class, null, value);
    }

    @XmlElementDecl(namespace = "", name = "Psycholodzy")
    public JAXBElement<CzęśćDział2Wiersz> createPsycholodzy(CzęśćDział2Wiersz value) {
        return new JAXBElement<>(_Psycholodzy_QNAME, CzęśćDział2Wiersz.class, null, value);
    }

    @XmlElementDecl(namespace = "", name = "Pedagodzy")
    public JAXBElement<CzęśćDział2Wiersz> createPedagodzy(CzęśćDział2Wiersz value) {
        return new JAXBElement<>(_Pedagodzy_QNAME, CzęśćDział2Wiersz.class, null, value);
    }

    @XmlElementDecl(namespace = "", name = "Instruktorzy-terapii")
    public JAXBElement<CzęśćDział2Wiersz> createInstruktorzyTerapii(CzęśćDział2Wiersz value) {
        return new JAXBElement<>(_InstruktorzyTerapii_QNAME, CzęśćDział2Wiersz.class, null, value);
    }

    @XmlElementDecl(namespace = "", name = "Asystenci-osoby-niep")
    public JAXBElement<CzęśćDział2Wiersz> createAsystenciOsobyNiep(CzęśćDział2Wiersz value) {
        return new JAXBElement<>(_AsystenciOsobyNiep_QNAME, CzęśćDział2Wiersz.class, null, value);
    }

    @XmlElementDecl(namespace = "", name = "Inne-specjalistyczne")
    public JAXBElement<CzęśćDział2Wiersz> createInneSpecjalistyczne(CzęśćDział2Wiersz value) {
        return new JAXBElement<>(_InneSpecjalistyczne_QNAME, CzęśćDział2Wiersz.class, null, value);
    }

    @XmlElementDecl(namespace = "", name = "Lekarze")
    public JAXBElement<CzęśćDział2Wiersz> createLekarze(CzęśćDział2Wiersz value) {
        return new JAXBElement<>(_Lekarze_QNAME, CzęśćDział2Wiersz.class, null, value);
    }

    @XmlElementDecl(namespace = "", name = "Pielęgniarki")
    public JAXBElement<CzęśćDział2Wiersz> createPielęgniarki(CzęśćDział2Wiersz value) {
        return new JAXBElement<>(_Pielęgniarki_QNAME, CzęśćDział2Wiersz.class, null, value);
    }

    @XmlElementDecl(namespace = "", name = "Pracownicy-zdrowie-inni")
    public JAXBElement<CzęśćDział2Wiersz> createPracownicyZdrowieInni(CzęśćDział2Wiersz value) {
        return new JAXBElement<>(_PracownicyZdrowieInni_QNAME, CzęśćDział2Wiersz.class, null, value);
    }

    @XmlElementDecl(namespace = "", name = "Pracownicy-pozostali")
    public JAXBElement<CzęśćDział2Wiersz> createPracownicyPozostali(CzęśćDział2Wiersz value) {
        return new JAXBElement<>(_PracownicyPozostali_QNAME, CzęśćDział2Wiersz.class, null, value);
    }

}
