package pl.ixranix.pomost.sprawozdania.dozywianie.v20191024;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * JAXB reads this registry to discover every bindable type in the package. Each type that can be
 * unmarshalled needs a create method here. Every method returns a fresh instance with field
 * defaults applied, such as the preset form symbol and cycle code.
 */
@XmlRegistry
public class ObjectFactory {


    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for this package.
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link Metryczka }
     * 
     */
    public Metryczka createMetryczka() {
        return new Metryczka();
    }

    /**
     * Create an instance of {@link DaneAdresowe }
     * 
     */
    public DaneAdresowe createDaneAdresowe() {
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
     * Create an instance of {@link InfDotKosztów }
     * 
     */
    public InfDotKosztów createInfDotKosztów() {
        return new InfDotKosztów();
    }

    /**
     * Create an instance of {@link InfDotPosiłkówBezWyw }
     * 
     */
    public InfDotPosiłkówBezWyw createInfDotPosiłkówBezWyw() {
        return new InfDotPosiłkówBezWyw();
    }

    /**
     * Create an instance of {@link InfDotPosiłków }
     * 
     */
    public InfDotPosiłków createInfDotPosiłków() {
        return new InfDotPosiłków();
    }

    /**
     * Create an instance of {@link InfDotŚwiadczeń }
     * 
     */
    public InfDotŚwiadczeń createInfDotŚwiadczeń() {
        return new InfDotŚwiadczeń();
    }

    /**
     * Create an instance of {@link InfOgółem }
     * 
     */
    public InfOgółem createInfOgółem() {
        return new InfOgółem();
    }

    /**
     * Create an instance of {@link Dożywianie }
     * 
     */
    public Dożywianie createDożywianie() {
        return new Dożywianie();
    }

    /**
     * Create an instance of {@link Metryczka.Kod }
     * 
     */
    public Metryczka.Kod createMetryczkaKod() {
        // Nested types get prefixed method names, such as createMetryczkaKod. This keeps them from
        // clashing with top-level classes of the same simple name.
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
     * Create an instance of {@link Województwo }
     * 
     */
    public Województwo createWojewództwo() {
        return new Województwo();
    }

    /**
     * Create an instance of {@link Gmina }
     * 
     */
    public Gmina createGmina() {
        return new Gmina();
    }

    /**
     * Create an instance of {@link Powiat }
     * 
     */
    public Powiat createPowiat() {
        return new Powiat();
    }

    /**
     * Create an instance of {@link Ministerstwo }
     * 
     */
    public Ministerstwo createMinisterstwo() {
        return new Ministerstwo();
    }

    /**
     * Create an instance of {@link Nagłówek.OsobaSporządzająca }
     * 
     */
    public Nagłówek.OsobaSporządzająca createNagłówekOsobaSporządzająca() {
        return new Nagłówek.OsobaSporządzająca();
    }

    /**
     * Create an instance of {@link DziałI }
     * 
     */
    public DziałI createDziałI() {
        return new DziałI();
    }

    /**
     * Create an instance of {@link DziałII }
     * 
     */
    public DziałII createDziałII() {
        return new DziałII();
    }

    /**
     * Create an instance of {@link DziałIII }
     * 
     */
    public DziałIII createDziałIII() {
        return new DziałIII();
    }

    /**
     * Create an instance of {@link DziałV }
     * 
     */
    public DziałV createDziałV() {
        return new DziałV();
    }

    /**
     * Create an instance of {@link OgółemINaWsi }
     * 
     */
    public OgółemINaWsi createOgółemINaWsi() {
        return new OgółemINaWsi();
    }

    /**
     * Create an instance of {@link DaneWgŚwiadczeń }
     * 
     */
    public DaneWgŚwiadczeń createDaneWgŚwiadczeń() {
        return new DaneWgŚwiadczeń();
    }

    /**
     * Create an instance of {@link DaneWgGrupOsób }
     * 
     */
    public DaneWgGrupOsób createDaneWgGrupOsób() {
        return new DaneWgGrupOsób();
    }

    /**
     * Create an instance of {@link RozbicieWgGrupOsób }
     * 
     */
    public RozbicieWgGrupOsób createRozbicieWgGrupOsób() {
        return new RozbicieWgGrupOsób();
    }

    /**
     * Create an instance of {@link RozbicieWgŚwiadczeń }
     * 
     */
    public RozbicieWgŚwiadczeń createRozbicieWgŚwiadczeń() {
        return new RozbicieWgŚwiadczeń();
    }

    /**
     * Create an instance of {@link ZTego }
     * 
     */
    public ZTego createZTego() {
        // These top-level ZTego and WTym types are separate classes from the nested InfDot...ZTego
        // and WTym types created further down. Each one needs its own factory method.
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
     * Create an instance of {@link InfDotKosztów.ZTego }
     * 
     */
    public InfDotKosztów.ZTego createInfDotKosztówZTego() {
        return new InfDotKosztów.ZTego();
    }

    /**
     * Create an instance of {@link InfDotKosztów.WTym }
     * 
     */
    public InfDotKosztów.WTym createInfDotKosztówWTym() {
        return new InfDotKosztów.WTym();
    }

    /**
     * Create an instance of {@link InfDotPosiłkówBezWyw.ZTego }
     * 
     */
    public InfDotPosiłkówBezWyw.ZTego createInfDotPosiłkówBezWywZTego() {
        return new InfDotPosiłkówBezWyw.ZTego();
    }

    /**
     * Create an instance of {@link InfDotPosiłkówBezWyw.WTym }
     * 
     */
    public InfDotPosiłkówBezWyw.WTym createInfDotPosiłkówBezWywWTym() {
        return new InfDotPosiłkówBezWyw.WTym();
    }

    /**
     * Create an instance of {@link InfDotPosiłków.ZTego }
     * 
     */
    public InfDotPosiłków.ZTego createInfDotPosiłkówZTego() {
        return new InfDotPosiłków.ZTego();
    }

    /**
     * Create an instance of {@link InfDotPosiłków.WTym }
     * 
     */
    public InfDotPosiłków.WTym createInfDotPosiłkówWTym() {
        return new InfDotPosiłków.WTym();
    }

    /**
     * Create an instance of {@link InfDotŚwiadczeń.ZTego }
     * 
     */
    public InfDotŚwiadczeń.ZTego createInfDotŚwiadczeńZTego() {
        return new InfDotŚwiadczeń.ZTego();
    }

    /**
     * Create an instance of {@link InfDotŚwiadczeń.WTym }
     * 
     */
    public InfDotŚwiadczeń.WTym createInfDotŚwiadczeńWTym() {
        return new InfDotŚwiadczeń.WTym();
    }

    /**
     * Create an instance of {@link InfOgółem.ZTego }
     * 
     */
    public InfOgółem.ZTego createInfOgółemZTego() {
        return new InfOgółem.ZTego();
    }

    /**
     * Create an instance of {@link InfOgółem.WTym }
     * 
     */
    public InfOgółem.WTym createInfOgółemWTym() {
        return new InfOgółem.WTym();
    }

}
