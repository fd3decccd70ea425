package pl.ixranix.pomost.sprawozdania.wrispz.m.v20160219;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * JAXB scans this registry to learn the classes it may create when unmarshalling; every bound
 * type, nested ones included, needs a factory method here.
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * Create an instance of {@link DaneAdresowe }
     *
     */
    public DaneAdresowe createDaneAdresowe() {
        // Each method returns a new, empty instance; nothing is cached or shared.
        return new DaneAdresowe();
    }

    /**
     * Create an instance of {@link Nagłówek }
     *
     */
    public Nagłówek createNagłówek() {
        return new Nagłówek();
    }

    /**
     * Create an instance of {@link InformacjaFinansowa }
     *
     */
    public InformacjaFinansowa createInformacjaFinansowa() {
        return new InformacjaFinansowa();
    }

    /**
     * Create an instance of {@link InformacjaODzieciach }
     *
     */
    public InformacjaODzieciach createInformacjaODzieciach() {
        return new InformacjaODzieciach();
    }

    /**
     * Create an instance of {@link InformacjaStatystyczna }
     *
     */
    public InformacjaStatystyczna createInformacjaStatystyczna() {
        return new InformacjaStatystyczna();
    }

    /**
     * Create an instance of {@link PieczaZastępcza }
     *
     */
    public PieczaZastępcza createPieczaZastępcza() {
        return new PieczaZastępcza();
    }

    /**
     * Create an instance of {@link OdpływDzieci }
     *
     */
    public OdpływDzieci createOdpływDzieci() {
        return new OdpływDzieci();
    }

    /**
     * Create an instance of {@link NapływDzieci }
     *
     */
    public NapływDzieci createNapływDzieci() {
        return new NapływDzieci();
    }

    /**
     * Create an instance of {@link DzieciC }
     *
     */
    public DzieciC createDzieciC() {
        return new DzieciC();
    }

    /**
     * Create an instance of {@link PlacowkiZatrudnienie }
     *
     */
    public PlacowkiZatrudnienie createPlacowkiZatrudnienie() {
        return new PlacowkiZatrudnienie();
    }

    /**
     * Create an instance of {@link InstytucjonalnaPieczaZastepcza }
     *
     */
    public InstytucjonalnaPieczaZastepcza createInstytucjonalnaPieczaZastepcza() {
        return new InstytucjonalnaPieczaZastepcza();
    }

    /**
     * Create an instance of {@link WRiSPZM }
     *
     */
    public WRiSPZM createWRiSPZM() {
        return new WRiSPZM();
    }

    /**
     * Create an instance of {@link Metryczka }
     *
     */
    public Metryczka createMetryczka() {
        return new Metryczka();
    }

    /**
     * Create an instance of {@link Nadawca }
     *
     */
    public Nadawca createNadawca() {
        return new Nadawca();
    }

    /**
     * Create an instance of {@link Jednostka }
     *
     */
    public Jednostka createJednostka() {
        return new Jednostka();
    }

    /**
     * Create an instance of {@link DaneAdresowe.AdresPocztowy }
     *
     */
    public DaneAdresowe.AdresPocztowy createDaneAdresoweAdresPocztowy() {
        // Nested classes get the outer name as a prefix in the method name, so names stay unique
        // across same-named nested types.
        return new DaneAdresowe.AdresPocztowy();
    }

    /**
     * Create an instance of {@link Odbiorca }
     *
     */
    public Odbiorca createOdbiorca() {
        return new Odbiorca();
    }

    /**
     * Create an instance of {@link ZaOkres }
     *
     */
    public ZaOkres createZaOkres() {
        return new ZaOkres();
    }

    /**
     * Create an instance of {@link Ministerstwo }
     *
     */
    public Ministerstwo createMinisterstwo() {
        return new Ministerstwo();
    }

    /**
     * Create an instance of {@link Marszałek }
     *
     */
    public Marszałek createMarszałek() {
        return new Marszałek();
    }

    /**
     * Create an instance of {@link Województwo }
     *
     */
    public Województwo createWojewództwo() {
        return new Województwo();
    }

    /**
     * Create an instance of {@link Powiat }
     *
     */
    public Powiat createPowiat() {
        return new Powiat();
    }

    /**
     * Create an instance of {@link Gmina }
     *
     */
    public Gmina createGmina() {
        return new Gmina();
    }

    /**
     * Create an instance of {@link Nagłówek.OsobaSporządzająca }
     *
     */
    public Nagłówek.OsobaSporządzająca createNagłówekOsobaSporządzająca() {
        // The nested person type gets its own factory method, so it can be created and bound apart
        // from the header.
        return new Nagłówek.OsobaSporządzająca();
    }

    /**
     * Create an instance of {@link TabelaA }
     *
     */
    public TabelaA createTabelaA() {
        return new TabelaA();
    }

    /**
     * Create an instance of {@link OpisTabeli }
     *
     */
    public OpisTabeli createOpisTabeli() {
        return new OpisTabeli();
    }

    /**
     * Create an instance of {@link TabelaB }
     *
     */
    public TabelaB createTabelaB() {
        return new TabelaB();
    }

    /**
     * Create an instance of {@link TabelaC }
     *
     */
    public TabelaC createTabelaC() {
        return new TabelaC();
    }

    /**
     * Create an instance of {@link TabelaD }
     *
     */
    public TabelaD createTabelaD() {
        return new TabelaD();
    }

    /**
     * Create an instance of {@link TabelaE }
     *
     */
    public TabelaE createTabelaE() {
        return new TabelaE();
    }

    /**
     * Create an instance of {@link TabelaF }
     *
     */
    public TabelaF createTabelaF() {
        return new TabelaF();
    }

    /**
     * Create an instance of {@link TabelaG }
     *
     */
    public TabelaG createTabelaG() {
        return new TabelaG();
    }

    /**
     * Create an instance of {@link TabelaH }
     *
     */
    public TabelaH createTabelaH() {
        return new TabelaH();
    }

    /**
     * Create an instance of {@link TabelaI }
     *
     */
    public TabelaI createTabelaI() {
        return new TabelaI();
    }

    /**
     * Create an instance of {@link SkładnikiTabelaB }
     *
     */
    public SkładnikiTabelaB createSkładnikiTabelaB() {
        return new SkładnikiTabelaB();
    }

    /**
     * Create an instance of {@link ŚwiadczeniaWydatki }
     *
     */
    public ŚwiadczeniaWydatki createŚwiadczeniaWydatki() {
        return new ŚwiadczeniaWydatki();
    }

    /**
     * Create an instance of {@link LiczbaOśrodków }
     *
     */
    public LiczbaOśrodków createLiczbaOśrodków() {
        return new LiczbaOśrodków();
    }

    /**
     * Create an instance of {@link WydatkiDochody }
     *
     */
    public WydatkiDochody createWydatkiDochody() {
        return new WydatkiDochody();
    }

    /**
     * Create an instance of {@link LiczbaDzieciH }
     *
     */
    public LiczbaDzieciH createLiczbaDzieciH() {
        return new LiczbaDzieciH();
    }

    /**
     * Create an instance of {@link LiczbaDzieciF }
     *
     */
    public LiczbaDzieciF createLiczbaDzieciF() {
        return new LiczbaDzieciF();
    }

    /**
     * Create an instance of {@link LiczbaDzieci }
     *
     */
    public LiczbaDzieci createLiczbaDzieci() {
        return new LiczbaDzieci();
    }

    /**
     * Create an instance of {@link ZTego }
     *
     */
    public ZTego createZTego() {
        // This is the top-level ZTego, the base type of the nested ZTego classes, not one of the
        // nested ones.
        return new ZTego();
    }

    /**
     * Create an instance of {@link WTym }
     *
     */
    public WTym createWTym() {
        // This is the top-level WTym, the base type of the nested WTym classes.
        return new WTym();
    }

    /**
     * Create an instance of {@link InformacjaFinansowa.ZTego }
     *
     */
    public InformacjaFinansowa.ZTego createInformacjaFinansowaZTego() {
        return new InformacjaFinansowa.ZTego();
    }

    /**
     * Create an instance of {@link InformacjaFinansowa.WTym }
     *
     */
    public InformacjaFinansowa.WTym createInformacjaFinansowaWTym() {
        return new InformacjaFinansowa.WTym();
    }

    /**
     * Create an instance of {@link InformacjaODzieciach.ZTego }
     *
     */
    public InformacjaODzieciach.ZTego createInformacjaODzieciachZTego() {
        return new InformacjaODzieciach.ZTego();
    }

    /**
     * Create an instance of {@link InformacjaODzieciach.WTym }
     *
     */
    public InformacjaODzieciach.WTym createInformacjaODzieciachWTym() {
        return new InformacjaODzieciach.WTym();
    }

    /**
     * Create an instance of {@link InformacjaStatystyczna.ZTego }
     *
     */
    public InformacjaStatystyczna.ZTego createInformacjaStatystycznaZTego() {
        return new InformacjaStatystyczna.ZTego();
    }

    /**
     * Create an instance of {@link InformacjaStatystyczna.WTym }
     *
     */
    public InformacjaStatystyczna.WTym createInformacjaStatystycznaWTym() {
        return new InformacjaStatystyczna.WTym();
    }

    /**
     * Create an instance of {@link PieczaZastępcza.ZTego }
     *
     */
    public PieczaZastępcza.ZTego createPieczaZastępczaZTego() {
        return new PieczaZastępcza.ZTego();
    }

    /**
     * Create an instance of {@link PieczaZastępcza.WTym }
     *
     */
    public PieczaZastępcza.WTym createPieczaZastępczaWTym() {
        return new PieczaZastępcza.WTym();
    }

    /**
     * Create an instance of {@link OdpływDzieci.ZTego }
     *
     */
    public OdpływDzieci.ZTego createOdpływDzieciZTego() {
        return new OdpływDzieci.ZTego();
    }

    /**
     * Create an instance of {@link OdpływDzieci.WTym }
     *
     */
    public OdpływDzieci.WTym createOdpływDzieciWTym() {
        return new OdpływDzieci.WTym();
    }

    /**
     * Create an instance of {@link NapływDzieci.ZTego }
     *
     */
    public NapływDzieci.ZTego createNapływDzieciZTego() {
        // Creates the nested type whose elements are NapływDzieci, not the top-level ZTego.
        return new NapływDzieci.ZTego();
    }

    /**
     * Create an instance of {@link NapływDzieci.WTym }
     *
     */
    public NapływDzieci.WTym createNapływDzieciWTym() {
        // Creates the nested type whose elements are NapływDzieci, not the top-level WTym.
        return new NapływDzieci.WTym();
    }

    /**
     * Create an instance of {@link DzieciC.ZTego }
     *
     */
    public DzieciC.ZTego createDzieciCZTego() {
        return new DzieciC.ZTego();
    }

    /**
     * Create an instance of {@link DzieciC.WTym }
     *
     */
    public DzieciC.WTym createDzieciCWTym() {
        return new DzieciC.WTym();
    }

    /**
     * Create an instance of {@link PlacowkiZatrudnienie.ZTego }
     *
     */
    public PlacowkiZatrudnienie.ZTego createPlacowkiZatrudnienieZTego() {
        return new PlacowkiZatrudnienie.ZTego();
    }

    /**
     * Create an instance of {@link PlacowkiZatrudnienie.WTym }
     *
     */
    public PlacowkiZatrudnienie.WTym createPlacowkiZatrudnienieWTym() {
        return new PlacowkiZatrudnienie.WTym();
    }

    /**
     * Create an instance of {@link InstytucjonalnaPieczaZastepcza.ZTego }
     *
     */
    public InstytucjonalnaPieczaZastepcza.ZTego createInstytucjonalnaPieczaZastepczaZTego() {
        return new InstytucjonalnaPieczaZastepcza.ZTego();
    }

    /**
     * Create an instance of {@link InstytucjonalnaPieczaZastepcza.WTym }
     *
     */
    public InstytucjonalnaPieczaZastepcza.WTym createInstytucjonalnaPieczaZastepczaWTym() {
        return new InstytucjonalnaPieczaZastepcza.WTym();
    }

}
