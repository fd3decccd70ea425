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
     * Create an instance of {@link Placuf3wka }
     */
    public Placuf3wka createPlacówka() {
        return new Placuf3wka();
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
     * Create an instance of {@link PieczaZastu119pcza }
     */
    public PieczaZastu119pcza createPieczaZastępcza() {
        // Type names written with unusual spellings are used exactly as declared. Renaming a class
        // here requires renaming it in its own file and in every reference.
        return new PieczaZastu119pcza();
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
     * Create an instance of {@link u15awiadczenie }
     */
    public u15awiadczenie createŚwiadczenie() {
        // The method name differs in spelling from the class name it creates. Only the return type
        // matters to JAXB, not the method name.
        return new u15awiadczenie();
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
     * Create an instance of {@link Marszau142ek }
     */
    public Marszau142ek createMarszałek() {
        return new Marszau142ek();
    }

    /**
     * Create an instance of {@link Wojewuf3dztwo }
     */
    public Wojewuf3dztwo createWojewództwo() {
        return new Wojewuf3dztwo();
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
     * Create an instance of {@link Sku142adnikiTabelaB }
     */
    public Sku142adnikiTabelaB createSkładnikiTabelaB() {
        return new Sku142adnikiTabelaB();
    }

    /**
     * Create an instance of {@link u15awiadczeniaWydatki }
     */
    public u15awiadczeniaWydatki createŚwiadczeniaWydatki() {
        return new u15awiadczeniaWydatki();
    }

    /**
     * Create an instance of {@link LiczbaRodzin }
     */
    public LiczbaRodzin createLiczbaRodzin() {
        return new LiczbaRodzin();
    }

    /**
     * Create an instance of {@link Sku142adnikiTabelaE }
     */
    public Sku142adnikiTabelaE createSkładnikiTabelaE() {
        return new Sku142adnikiTabelaE();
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
     * Create an instance of {@link Sku142adnikiTabelaK }
     */
    public Sku142adnikiTabelaK createSkładnikiTabelaK() {
        return new Sku142adnikiTabelaK();
    }

    /**
     * Create an instance of {@link Sku142adnikiTabelaL }
     */
    public Sku142adnikiTabelaL createSkładnikiTabelaL() {
        return new Sku142adnikiTabelaL();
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
     * Create an instance of {@link Placuf3wka.ZTego }
     */
    public Placuf3wka.ZTego createPlacówkaZTego() {
        return new Placuf3wka.ZTego();
    }

    /**
     * Create an instance of {@link Placuf3wka.WTym }
     */
    public Placuf3wka.WTym createPlacówkaWTym() {
        return new Placuf3wka.WTym();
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
     * Create an instance of {@link PieczaZastu119pcza.ZTego }
     */
    public PieczaZastu119pcza.ZTego createPieczaZastępczaZTego() {
        return new PieczaZastu119pcza.ZTego();
    }

    /**
     * Create an instance of {@link PieczaZastu119pcza.WTym }
     */
    public PieczaZastu119pcza.WTym createPieczaZastępczaWTym() {
        return new PieczaZastu119pcza.WTym();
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
        // This spelling uses "Zastepcza" without diacritics, unlike PieczaZastu119pcza. The two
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
     * Create an instance of {@link u15awiadczenie.ZTego }
     */
    public u15awiadczenie.ZTego createŚwiadczenieZTego() {
        return new u15awiadczenie.ZTego();
    }

    /**
     * Create an instance of {@link u15awiadczenie.WTym }
     */
    public u15awiadczenie.WTym createŚwiadczenieWTym() {
        return new u15awiadczenie.WTym();
    }

}
