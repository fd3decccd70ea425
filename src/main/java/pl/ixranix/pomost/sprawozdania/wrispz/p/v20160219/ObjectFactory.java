package pl.ixranix.pomost.sprawozdania.wrispz.p.v20160219;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each
 * Java content interface and Java element interface
 * in the pl.ixranix.pomost.sprawozdania.wrispz.p.v20160219 package.
 * <p>An ObjectFactory allows you to programatically
 * construct new instances of the Java representation
 * for XML content. The Java representation of XML
 * content can consist of schema derived interfaces
 * and classes representing the binding of schema
 * type definitions, element declarations and model
 * groups.  Factory methods for each of these are
 * provided in this class.
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: pl.ixranix.pomost.sprawozdania.wrispz.p.v20160219
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link DaneAdresowe }
     */
    public DaneAdresowe createDaneAdresowe() {
        // JAXB looks up this registry to instantiate classes of the package. Each method just
        // calls the no-argument constructor, so every field starts null.
        return new DaneAdresowe();
    }

    /**
     * Create an instance of {@link Nagłówek }
     */
    public Nagłówek createNagłówek() {
        // Returns a header with all six children null. Callers must set the ones they need before
        // marshalling.
        return new Nagłówek();
    }

    /**
     * Create an instance of {@link Szkolenie }
     */
    public Szkolenie createSzkolenie() {
        return new Szkolenie();
    }

    /**
     * Create an instance of {@link Placówka }
     */
    public Placówka createPlacówka() {
        return new Placówka();
    }

    /**
     * Create an instance of {@link OrganizacjaPieczy }
     */
    public OrganizacjaPieczy createOrganizacjaPieczy() {
        return new OrganizacjaPieczy();
    }

    /**
     * Create an instance of {@link DzieciI }
     */
    public DzieciI createDzieciI() {
        return new DzieciI();
    }

    /**
     * Create an instance of {@link DzieciH }
     */
    public DzieciH createDzieciH() {
        return new DzieciH();
    }

    /**
     * Create an instance of {@link DzieciG }
     */
    public DzieciG createDzieciG() {
        return new DzieciG();
    }

    /**
     * Create an instance of {@link PieczaZastępcza }
     */
    public PieczaZastępcza createPieczaZastępcza() {
        // Type names written with unusual spellings are used exactly as declared. Renaming a class
        // here requires renaming it in its own file and in every reference.
        return new PieczaZastępcza();
    }

    /**
     * Create an instance of {@link InformacjaStatystyczna }
     */
    public InformacjaStatystyczna createInformacjaStatystyczna() {
        return new InformacjaStatystyczna();
    }

    /**
     * Create an instance of {@link RodzajRz }
     */
    public RodzajRz createRodzajRz() {
        return new RodzajRz();
    }

    /**
     * Create an instance of {@link InstytucjonalnaPieczaZastepcza }
     */
    public InstytucjonalnaPieczaZastepcza createInstytucjonalnaPieczaZastepcza() {
        return new InstytucjonalnaPieczaZastepcza();
    }

    /**
     * Create an instance of {@link Wynagrodzenie }
     */
    public Wynagrodzenie createWynagrodzenie() {
        return new Wynagrodzenie();
    }

    /**
     * Create an instance of {@link Świadczenie }
     */
    public Świadczenie createŚwiadczenie() {
        // The method name differs in spelling from the class name it creates. Only the return type
        // matters to JAXB, not the method name.
        return new Świadczenie();
    }

    /**
     * Create an instance of {@link WRiSPZP }
     */
    public WRiSPZP createWRiSPZP() {
        return new WRiSPZP();
    }

    /**
     * Create an instance of {@link Metryczka }
     */
    public Metryczka createMetryczka() {
        return new Metryczka();
    }

    /**
     * Create an instance of {@link Nadawca }
     */
    public Nadawca createNadawca() {
        return new Nadawca();
    }

    /**
     * Create an instance of {@link Jednostka }
     */
    public Jednostka createJednostka() {
        return new Jednostka();
    }

    /**
     * Create an instance of {@link DaneAdresowe.AdresPocztowy }
     */
    public DaneAdresowe.AdresPocztowy createDaneAdresoweAdresPocztowy() {
        // Nested static classes get their own factory methods named Outer plus Inner, so a new
        // nested type needs a matching method here to be reachable through the factory.
        return new DaneAdresowe.AdresPocztowy();
    }

    /**
     * Create an instance of {@link Odbiorca }
     */
    public Odbiorca createOdbiorca() {
        return new Odbiorca();
    }

    /**
     * Create an instance of {@link ZaOkres }
     */
    public ZaOkres createZaOkres() {
        return new ZaOkres();
    }

    /**
     * Create an instance of {@link Ministerstwo }
     */
    public Ministerstwo createMinisterstwo() {
        return new Ministerstwo();
    }

    /**
     * Create an instance of {@link Marszałek }
     */
    public Marszałek createMarszałek() {
        return new Marszałek();
    }

    /**
     * Create an instance of {@link Województwo }
     */
    public Województwo createWojewództwo() {
        return new Województwo();
    }

    /**
     * Create an instance of {@link Powiat }
     */
    public Powiat createPowiat() {
        return new Powiat();
    }

    /**
     * Create an instance of {@link Gmina }
     */
    public Gmina createGmina() {
        return new Gmina();
    }

    /**
     * Create an instance of {@link Nagłówek.OsobaSporządzająca }
     */
    public Nagłówek.OsobaSporządzająca createNagłówekOsobaSporządzająca() {
        // OsobaSporządzająca is a static nested class, so it can be created without a Nagłówek
        // instance.
        return new Nagłówek.OsobaSporządzająca();
    }

    /**
     * Create an instance of {@link TabelaA }
     */
    public TabelaA createTabelaA() {
        return new TabelaA();
    }

    /**
     * Create an instance of {@link TabelaB }
     */
    public TabelaB createTabelaB() {
        return new TabelaB();
    }

    /**
     * Create an instance of {@link TabelaC }
     */
    public TabelaC createTabelaC() {
        return new TabelaC();
    }

    /**
     * Create an instance of {@link OpisTabeli }
     */
    public OpisTabeli createOpisTabeli() {
        return new OpisTabeli();
    }

    /**
     * Create an instance of {@link TabelaD }
     */
    public TabelaD createTabelaD() {
        return new TabelaD();
    }

    /**
     * Create an instance of {@link TabelaE }
     */
    public TabelaE createTabelaE() {
        return new TabelaE();
    }

    /**
     * Create an instance of {@link TabelaF }
     */
    public TabelaF createTabelaF() {
        return new TabelaF();
    }

    /**
     * Create an instance of {@link TabelaG }
     */
    public TabelaG createTabelaG() {
        return new TabelaG();
    }

    /**
     * Create an instance of {@link TabelaH }
     */
    public TabelaH createTabelaH() {
        return new TabelaH();
    }

    /**
     * Create an instance of {@link TabelaI }
     */
    public TabelaI createTabelaI() {
        return new TabelaI();
    }

    /**
     * Create an instance of {@link TabelaJ }
     */
    public TabelaJ createTabelaJ() {
        return new TabelaJ();
    }

    /**
     * Create an instance of {@link TabelaK }
     */
    public TabelaK createTabelaK() {
        return new TabelaK();
    }

    /**
     * Create an instance of {@link TabelaL }
     */
    public TabelaL createTabelaL() {
        return new TabelaL();
    }

    /**
     * Create an instance of {@link RodzajeRz }
     */
    public RodzajeRz createRodzajeRz() {
        return new RodzajeRz();
    }

    /**
     * Create an instance of {@link SkładnikiTabelaB }
     */
    public SkładnikiTabelaB createSkładnikiTabelaB() {
        return new SkładnikiTabelaB();
    }

    /**
     * Create an instance of {@link ŚwiadczeniaWydatki }
     */
    public ŚwiadczeniaWydatki createŚwiadczeniaWydatki() {
        return new ŚwiadczeniaWydatki();
    }

    /**
     * Create an instance of {@link LiczbaRodzin }
     */
    public LiczbaRodzin createLiczbaRodzin() {
        return new LiczbaRodzin();
    }

    /**
     * Create an instance of {@link SkładnikiTabelaE }
     */
    public SkładnikiTabelaE createSkładnikiTabelaE() {
        return new SkładnikiTabelaE();
    }

    /**
     * Create an instance of {@link LiczbaDzieci }
     */
    public LiczbaDzieci createLiczbaDzieci() {
        return new LiczbaDzieci();
    }

    /**
     * Create an instance of {@link LiczbaDzieciG }
     */
    public LiczbaDzieciG createLiczbaDzieciG() {
        return new LiczbaDzieciG();
    }

    /**
     * Create an instance of {@link LiczbaDzieciHI }
     */
    public LiczbaDzieciHI createLiczbaDzieciHI() {
        return new LiczbaDzieciHI();
    }

    /**
     * Create an instance of {@link LiczbaWydatek }
     */
    public LiczbaWydatek createLiczbaWydatek() {
        return new LiczbaWydatek();
    }

    /**
     * Create an instance of {@link SkładnikiTabelaK }
     */
    public SkładnikiTabelaK createSkładnikiTabelaK() {
        return new SkładnikiTabelaK();
    }

    /**
     * Create an instance of {@link SkładnikiTabelaL }
     */
    public SkładnikiTabelaL createSkładnikiTabelaL() {
        return new SkładnikiTabelaL();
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
     * Create an instance of {@link Szkolenie.ZTego }
     */
    public Szkolenie.ZTego createSzkolenieZTego() {
        // Several outer classes each declare their own ZTego and WTym. These are distinct types
        // from the top-level ZTego and WTym and cannot be swapped for them.
        return new Szkolenie.ZTego();
    }

    /**
     * Create an instance of {@link Szkolenie.WTym }
     */
    public Szkolenie.WTym createSzkolenieWTym() {
        return new Szkolenie.WTym();
    }

    /**
     * Create an instance of {@link Placówka.ZTego }
     */
    public Placówka.ZTego createPlacówkaZTego() {
        return new Placówka.ZTego();
    }

    /**
     * Create an instance of {@link Placówka.WTym }
     */
    public Placówka.WTym createPlacówkaWTym() {
        return new Placówka.WTym();
    }

    /**
     * Create an instance of {@link OrganizacjaPieczy.ZTego }
     */
    public OrganizacjaPieczy.ZTego createOrganizacjaPieczyZTego() {
        return new OrganizacjaPieczy.ZTego();
    }

    /**
     * Create an instance of {@link OrganizacjaPieczy.WTym }
     */
    public OrganizacjaPieczy.WTym createOrganizacjaPieczyWTym() {
        return new OrganizacjaPieczy.WTym();
    }

    /**
     * Create an instance of {@link DzieciI.ZTego }
     */
    public DzieciI.ZTego createDzieciIZTego() {
        return new DzieciI.ZTego();
    }

    /**
     * Create an instance of {@link DzieciI.WTym }
     */
    public DzieciI.WTym createDzieciIWTym() {
        return new DzieciI.WTym();
    }

    /**
     * Create an instance of {@link DzieciH.ZTego }
     */
    public DzieciH.ZTego createDzieciHZTego() {
        return new DzieciH.ZTego();
    }

    /**
     * Create an instance of {@link DzieciH.WTym }
     */
    public DzieciH.WTym createDzieciHWTym() {
        return new DzieciH.WTym();
    }

    /**
     * Create an instance of {@link DzieciG.ZTego }
     */
    public DzieciG.ZTego createDzieciGZTego() {
        return new DzieciG.ZTego();
    }

    /**
     * Create an instance of {@link DzieciG.WTym }
     */
    public DzieciG.WTym createDzieciGWTym() {
        return new DzieciG.WTym();
    }

    /**
     * Create an instance of {@link PieczaZastępcza.ZTego }
     */
    public PieczaZastępcza.ZTego createPieczaZastępczaZTego() {
        return new PieczaZastępcza.ZTego();
    }

    /**
     * Create an instance of {@link PieczaZastępcza.WTym }
     */
    public PieczaZastępcza.WTym createPieczaZastępczaWTym() {
        return new PieczaZastępcza.WTym();
    }

    /**
     * Create an instance of {@link InformacjaStatystyczna.ZTego }
     */
    public InformacjaStatystyczna.ZTego createInformacjaStatystycznaZTego() {
        return new InformacjaStatystyczna.ZTego();
    }

    /**
     * Create an instance of {@link InformacjaStatystyczna.WTym }
     */
    public InformacjaStatystyczna.WTym createInformacjaStatystycznaWTym() {
        return new InformacjaStatystyczna.WTym();
    }

    /**
     * Create an instance of {@link RodzajRz.ZTego }
     */
    public RodzajRz.ZTego createRodzajRzZTego() {
        return new RodzajRz.ZTego();
    }

    /**
     * Create an instance of {@link RodzajRz.WTym }
     */
    public RodzajRz.WTym createRodzajRzWTym() {
        return new RodzajRz.WTym();
    }

    /**
     * Create an instance of {@link InstytucjonalnaPieczaZastepcza.ZTego }
     */
    public InstytucjonalnaPieczaZastepcza.ZTego createInstytucjonalnaPieczaZastepczaZTego() {
        // This spelling uses "Zastepcza" without diacritics, unlike PieczaZastępcza. The two
        // are separate types and not interchangeable.
        return new InstytucjonalnaPieczaZastepcza.ZTego();
    }

    /**
     * Create an instance of {@link InstytucjonalnaPieczaZastepcza.WTym }
     */
    public InstytucjonalnaPieczaZastepcza.WTym createInstytucjonalnaPieczaZastepczaWTym() {
        return new InstytucjonalnaPieczaZastepcza.WTym();
    }

    /**
     * Create an instance of {@link Wynagrodzenie.ZTego }
     */
    public Wynagrodzenie.ZTego createWynagrodzenieZTego() {
        return new Wynagrodzenie.ZTego();
    }

    /**
     * Create an instance of {@link Wynagrodzenie.WTym }
     */
    public Wynagrodzenie.WTym createWynagrodzenieWTym() {
        return new Wynagrodzenie.WTym();
    }

    /**
     * Create an instance of {@link Świadczenie.ZTego }
     */
    public Świadczenie.ZTego createŚwiadczenieZTego() {
        return new Świadczenie.ZTego();
    }

    /**
     * Create an instance of {@link Świadczenie.WTym }
     */
    public Świadczenie.WTym createŚwiadczenieWTym() {
        return new Świadczenie.WTym();
    }

}
