package pl.ixranix.pomost.sprawozdania.wrispz.m.v20190715;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * JAXB finds this registry through the package and uses these methods to create instances while
 * unmarshalling, so each bound class needs a factory method here.
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * Every method returns a new, empty instance; none of them share state or fill in defaults.
     */
    public DaneAdresowe createDaneAdresowe() {
        return new DaneAdresowe();
    }

    public Nagłówek createNagłówek() {
        return new Nagłówek();
    }

    public InformacjaFinansowa createInformacjaFinansowa() {
        return new InformacjaFinansowa();
    }

    public InformacjaODzieciach createInformacjaODzieciach() {
        return new InformacjaODzieciach();
    }

    public InformacjaStatystyczna createInformacjaStatystyczna() {
        return new InformacjaStatystyczna();
    }

    public PieczaZastępcza createPieczaZastępcza() {
        return new PieczaZastępcza();
    }

    public OdpływDzieci createOdpływDzieci() {
        return new OdpływDzieci();
    }

    public NapływDzieci createNapływDzieci() {
        return new NapływDzieci();
    }

    public DzieciC createDzieciC() {
        return new DzieciC();
    }

    public PlacowkiZatrudnienie createPlacowkiZatrudnienie() {
        return new PlacowkiZatrudnienie();
    }

    public InstytucjonalnaPieczaZastepcza createInstytucjonalnaPieczaZastepcza() {
        return new InstytucjonalnaPieczaZastepcza();
    }

    public WRiSPZM createWRiSPZM() {
        return new WRiSPZM();
    }

    public Metryczka createMetryczka() {
        return new Metryczka();
    }

    public Nadawca createNadawca() {
        return new Nadawca();
    }

    public Jednostka createJednostka() {
        return new Jednostka();
    }

    /**
     * Nested classes get factory names prefixed with their outer class, which keeps the ZTego and
     * WTym variants of different classes from clashing.
     */
    public DaneAdresowe.AdresPocztowy createDaneAdresoweAdresPocztowy() {
        return new DaneAdresowe.AdresPocztowy();
    }

    public Odbiorca createOdbiorca() {
        return new Odbiorca();
    }

    public ZaOkres createZaOkres() {
        return new ZaOkres();
    }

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
     * This creates the nested person record of the header, which is distinct from any top-level
     * type.
     */
    public Nagłówek.OsobaSporządzająca createNagłówekOsobaSporządzająca() {
        return new Nagłówek.OsobaSporządzająca();
    }

    public TabelaA createTabelaA() {
        return new TabelaA();
    }

    public OpisTabeli createOpisTabeli() {
        return new OpisTabeli();
    }

    public TabelaB createTabelaB() {
        return new TabelaB();
    }

    public TabelaC createTabelaC() {
        return new TabelaC();
    }

    public TabelaD createTabelaD() {
        return new TabelaD();
    }

    public TabelaE createTabelaE() {
        return new TabelaE();
    }

    public TabelaF createTabelaF() {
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

    public SkładnikiTabelaB createSkładnikiTabelaB() {
        return new SkładnikiTabelaB();
    }

    public ŚwiadczeniaWydatki createŚwiadczeniaWydatki() {
        return new ŚwiadczeniaWydatki();
    }

    public LiczbaOśrodków createLiczbaOśrodków() {
        return new LiczbaOśrodków();
    }

    public WydatkiDochody createWydatkiDochody() {
        return new WydatkiDochody();
    }

    public LiczbaDzieciH createLiczbaDzieciH() {
        return new LiczbaDzieciH();
    }

    public LiczbaDzieciF createLiczbaDzieciF() {
        return new LiczbaDzieciF();
    }

    public LiczbaDzieci createLiczbaDzieci() {
        return new LiczbaDzieci();
    }

    /**
     * These create the top-level ZTego and WTym base types, not the nested subclasses that carry
     * the row lists.
     */
    public ZTego createZTego() {
        return new ZTego();
    }

    public WTym createWTym() {
        return new WTym();
    }

    public InformacjaFinansowa.ZTego createInformacjaFinansowaZTego() {
        return new InformacjaFinansowa.ZTego();
    }

    public InformacjaFinansowa.WTym createInformacjaFinansowaWTym() {
        return new InformacjaFinansowa.WTym();
    }

    public InformacjaODzieciach.ZTego createInformacjaODzieciachZTego() {
        return new InformacjaODzieciach.ZTego();
    }

    public InformacjaODzieciach.WTym createInformacjaODzieciachWTym() {
        return new InformacjaODzieciach.WTym();
    }

    public InformacjaStatystyczna.ZTego createInformacjaStatystycznaZTego() {
        return new InformacjaStatystyczna.ZTego();
    }

    public InformacjaStatystyczna.WTym createInformacjaStatystycznaWTym() {
        return new InformacjaStatystyczna.WTym();
    }

    public PieczaZastępcza.ZTego createPieczaZastępczaZTego() {
        return new PieczaZastępcza.ZTego();
    }

    public PieczaZastępcza.WTym createPieczaZastępczaWTym() {
        return new PieczaZastępcza.WTym();
    }

    public OdpływDzieci.ZTego createOdpływDzieciZTego() {
        return new OdpływDzieci.ZTego();
    }

    public OdpływDzieci.WTym createOdpływDzieciWTym() {
        return new OdpływDzieci.WTym();
    }

    /**
     * The nested NapływDzieci variants are needed so that JAXB can build the lazily listed rows
     * under Z-tego and W-tym.
     */
    public NapływDzieci.ZTego createNapływDzieciZTego() {
        return new NapływDzieci.ZTego();
    }

    public NapływDzieci.WTym createNapływDzieciWTym() {
        return new NapływDzieci.WTym();
    }

    public DzieciC.ZTego createDzieciCZTego() {
        return new DzieciC.ZTego();
    }

    public DzieciC.WTym createDzieciCWTym() {
        return new DzieciC.WTym();
    }

    public PlacowkiZatrudnienie.ZTego createPlacowkiZatrudnienieZTego() {
        return new PlacowkiZatrudnienie.ZTego();
    }

    public PlacowkiZatrudnienie.WTym createPlacowkiZatrudnienieWTym() {
        return new PlacowkiZatrudnienie.WTym();
    }

    public InstytucjonalnaPieczaZastepcza.ZTego createInstytucjonalnaPieczaZastepczaZTego() {
        return new InstytucjonalnaPieczaZastepcza.ZTego();
    }

    public InstytucjonalnaPieczaZastepcza.WTym createInstytucjonalnaPieczaZastepczaWTym() {
        return new InstytucjonalnaPieczaZastepcza.WTym();
    }

}
