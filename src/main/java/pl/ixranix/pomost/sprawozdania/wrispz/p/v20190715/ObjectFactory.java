/*
 * Supplies one creation method per bound type in this package. Each method only calls a
 * no-argument constructor and keeps no state, so every call returns a new object that shares
 * nothing with earlier ones. Callers fill the object through its setters or with* methods and
 * attach it to its parent themselves, because nothing here links objects to each other.
 */
package pl.ixranix.pomost.sprawozdania.wrispz.p.v20190715;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * Registry JAXB uses to find every bound type of this package; a type without a factory method
 * here may not be known to a context built from the package.
 */
@SuppressWarnings("WeakerAccess")
@XmlRegistry
public class ObjectFactory {

    /**
     * Each method returns a fresh empty instance with every field null, so required values must be
     * set before marshalling.
     */
    public DaneAdresowe createDaneAdresowe() {
        return new DaneAdresowe();
    }

    /**
     * Method names keep the Polish element names while class names drop the diacritics, so look up
     * the return type, not the name.
     */
    public Nagłówek createNagłówek() {
        // The header comes back with all six parts null. Build each part with the methods below,
        // such as createPowiat, and attach it with the matching with* call; the order of those
        // calls does not matter because propOrder fixes the output order.
        return new Nagłówek();
    }

    /**
     * Szkolenie is one of twelve parents whose own ZTego and WTym classes are made by the paired
     * methods near the end of this class.
     */
    public Szkolenie createSzkolenie() {
        return new Szkolenie();
    }

    public Placówka createPlacówka() {
        return new Placówka();
    }

    public OrganizacjaPieczy createOrganizacjaPieczy() {
        return new OrganizacjaPieczy();
    }

    /**
     * DzieciI, DzieciH and DzieciG are three separate types, each with its own nested ZTego and
     * WTym pair further down.
     */
    public DzieciI createDzieciI() {
        return new DzieciI();
    }

    public DzieciH createDzieciH() {
        return new DzieciH();
    }

    public DzieciG createDzieciG() {
        return new DzieciG();
    }

    /**
     * PieczaZastępcza objects are the rows TabelaF keeps in its list; make one per row and add
     * them through TabelaF.withPieczaZastępcza.
     */
    public PieczaZastępcza createPieczaZastępcza() {
        return new PieczaZastępcza();
    }

    public InformacjaStatystyczna createInformacjaStatystyczna() {
        return new InformacjaStatystyczna();
    }

    public RodzajRz createRodzajRz() {
        return new RodzajRz();
    }

    public InstytucjonalnaPieczaZastepcza createInstytucjonalnaPieczaZastepcza() {
        return new InstytucjonalnaPieczaZastepcza();
    }

    public Wynagrodzenie createWynagrodzenie() {
        return new Wynagrodzenie();
    }

    public Świadczenie createŚwiadczenie() {
        return new Świadczenie();
    }

    public WRiSPZP createWRiSPZP() {
        return new WRiSPZP();
    }

    public Metryczka createMetryczka() {
        return new Metryczka();
    }

    public Nadawca createNadawca() {
        return new Nadawca();
    }

    /**
     * Jednostka is the base of Odbiorca; use createOdbiorca when the REGON attribute is needed,
     * since kodREGON is declared on Odbiorca.
     */
    public Jednostka createJednostka() {
        return new Jednostka();
    }

    /**
     * Nested types get their own methods named outer plus inner, so each ZTego and WTym is a
     * separate class per parent.
     */
    public DaneAdresowe.AdresPocztowy createDaneAdresoweAdresPocztowy() {
        // This is the address type that Odbiorca.withAdresPocztowy accepts.
        return new DaneAdresowe.AdresPocztowy();
    }

    public Odbiorca createOdbiorca() {
        return new Odbiorca();
    }

    public ZaOkres createZaOkres() {
        return new ZaOkres();
    }

    /**
     * Ministerstwo through Gmina are the five optional header parts; each is attached to a
     * Nagłówek by its own setter or with* method.
     */
    public Ministerstwo createMinisterstwo() {
        return new Ministerstwo();
    }

    public Marszałek createMarszałek() {
        return new Marszałek();
    }

    public Województwo createWojewództwo() {
        return new Województwo();
    }

    public Powiat createPowiat() {
        return new Powiat();
    }

    public Gmina createGmina() {
        return new Gmina();
    }

    /**
     * Only route to the nested person type; Nagłówek itself never creates one.
     */
    public Nagłówek.OsobaSporzadzajaca createNagłówekOsobaSporządzająca() {
        return new Nagłówek.OsobaSporzadzajaca();
    }

    public TabelaA createTabelaA() {
        return new TabelaA();
    }

    public TabelaB createTabelaB() {
        return new TabelaB();
    }

    public TabelaC createTabelaC() {
        return new TabelaC();
    }

    public OpisTabeli createOpisTabeli() {
        return new OpisTabeli();
    }

    public TabelaD createTabelaD() {
        return new TabelaD();
    }

    public TabelaE createTabelaE() {
        return new TabelaE();
    }

    public TabelaF createTabelaF() {
        // The new table's row list stays null until getPieczaZastępcza or a with* call creates it,
        // and reflection equality treats that null as different from an empty list, so two tables
        // with no rows may compare unequal.
        return new TabelaF();
    }

    public TabelaG createTabelaG() {
        return new TabelaG();
    }

    public TabelaH createTabelaH() {
        return new TabelaH();
    }

    public TabelaI createTabelaI() {
        return new TabelaI();
    }

    public TabelaJ createTabelaJ() {
        return new TabelaJ();
    }

    public TabelaK createTabelaK() {
        return new TabelaK();
    }

    public TabelaL createTabelaL() {
        return new TabelaL();
    }

    public RodzajeRz createRodzajeRz() {
        return new RodzajeRz();
    }

    public SkładnikiTabelaB createSkładnikiTabelaB() {
        return new SkładnikiTabelaB();
    }

    public ŚwiadczeniaWydatki createŚwiadczeniaWydatki() {
        return new ŚwiadczeniaWydatki();
    }

    public LiczbaRodzin createLiczbaRodzin() {
        return new LiczbaRodzin();
    }

    public SkładnikiTabelaE createSkładnikiTabelaE() {
        return new SkładnikiTabelaE();
    }

    public LiczbaDzieci createLiczbaDzieci() {
        return new LiczbaDzieci();
    }

    public LiczbaDzieciG createLiczbaDzieciG() {
        return new LiczbaDzieciG();
    }

    public LiczbaDzieciHI createLiczbaDzieciHI() {
        return new LiczbaDzieciHI();
    }

    public LiczbaWydatek createLiczbaWydatek() {
        return new LiczbaWydatek();
    }

    public SkładnikiTabelaK createSkładnikiTabelaK() {
        return new SkładnikiTabelaK();
    }

    public SkładnikiTabelaL createSkładnikiTabelaL() {
        return new SkładnikiTabelaL();
    }

    public ZTego createZTego() {
        return new ZTego();
    }

    /**
     * Top-level ZTego and WTym are distinct from the nested ones below that share their simple
     * names, so qualify the parent when using them.
     */
    public WTym createWTym() {
        return new WTym();
    }

    /**
     * Szkolenie.ZTego and Szkolenie.WTym are among the classes that the top-level ZTego and WTym
     * list in XmlSeeAlso, so a context that knows those bases also knows these.
     */
    public Szkolenie.ZTego createSzkolenieZTego() {
        return new Szkolenie.ZTego();
    }

    public Szkolenie.WTym createSzkolenieWTym() {
        return new Szkolenie.WTym();
    }

    public Placówka.ZTego createPlacówkaZTego() {
        return new Placówka.ZTego();
    }

    public Placówka.WTym createPlacówkaWTym() {
        return new Placówka.WTym();
    }

    public OrganizacjaPieczy.ZTego createOrganizacjaPieczyZTego() {
        return new OrganizacjaPieczy.ZTego();
    }

    public OrganizacjaPieczy.WTym createOrganizacjaPieczyWTym() {
        return new OrganizacjaPieczy.WTym();
    }

    public DzieciI.ZTego createDzieciIZTego() {
        return new DzieciI.ZTego();
    }

    public DzieciI.WTym createDzieciIWTym() {
        return new DzieciI.WTym();
    }

    public DzieciH.ZTego createDzieciHZTego() {
        return new DzieciH.ZTego();
    }

    public DzieciH.WTym createDzieciHWTym() {
        return new DzieciH.WTym();
    }

    public DzieciG.ZTego createDzieciGZTego() {
        return new DzieciG.ZTego();
    }

    public DzieciG.WTym createDzieciGWTym() {
        return new DzieciG.WTym();
    }

    public PieczaZastępcza.ZTego createPieczaZastępczaZTego() {
        return new PieczaZastępcza.ZTego();
    }

    public PieczaZastępcza.WTym createPieczaZastępczaWTym() {
        return new PieczaZastępcza.WTym();
    }

    public InformacjaStatystyczna.ZTego createInformacjaStatystycznaZTego() {
        return new InformacjaStatystyczna.ZTego();
    }

    public InformacjaStatystyczna.WTym createInformacjaStatystycznaWTym() {
        return new InformacjaStatystyczna.WTym();
    }

    public RodzajRz.ZTego createRodzajRzZTego() {
        return new RodzajRz.ZTego();
    }

    public RodzajRz.WTym createRodzajRzWTym() {
        return new RodzajRz.WTym();
    }

    public InstytucjonalnaPieczaZastepcza.ZTego createInstytucjonalnaPieczaZastepczaZTego() {
        return new InstytucjonalnaPieczaZastepcza.ZTego();
    }

    public InstytucjonalnaPieczaZastepcza.WTym createInstytucjonalnaPieczaZastepczaWTym() {
        return new InstytucjonalnaPieczaZastepcza.WTym();
    }

    public Wynagrodzenie.ZTego createWynagrodzenieZTego() {
        return new Wynagrodzenie.ZTego();
    }

    public Wynagrodzenie.WTym createWynagrodzenieWTym() {
        return new Wynagrodzenie.WTym();
    }

    public Świadczenie.ZTego createŚwiadczenieZTego() {
        return new Świadczenie.ZTego();
    }

    /**
     * This is the last of the twelve pairs. A new parent needs its own pair of methods here and an
     * entry in both XmlSeeAlso lists, or a context built from the package may not know its
     * classes.
     */
    public Świadczenie.WTym createŚwiadczenieWTym() {
        return new Świadczenie.WTym();
    }

}
