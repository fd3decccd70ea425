package pl.ixranix.pomost.sprawozdania.mrips_06.v20210622;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each Java content interface and Java element interface generated in this package.
 * <p>An ObjectFactory allows you to programatically construct new instances of the Java representation for XML content. The Java representation of XML content can consist of schema derived interfaces and classes representing the binding of schema type definitions, element declarations and model groups.  Factory methods for each of these are provided in this class.
 * 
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
        // Every factory method returns a new empty instance with all fields null; required
        // elements must be filled in before marshalling.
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
        // The method name keeps the Polish spelling of the XML element, while the class name drops
        // the diacritics.
        return new Nagłówek();
    }

    /**
     * Create an instance of {@link Zatrudnienie }
     * 
     */
    public Zatrudnienie createZatrudnienie() {
        return new Zatrudnienie();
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
     * Create an instance of {@link Wojewodztwo }
     * 
     */
    public Wojewodztwo createWojewództwo() {
        return new Wojewodztwo();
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
     * Create an instance of {@link Nagłówek.OsobaSporzadzajaca }
     * 
     */
    public Nagłówek.OsobaSporządzająca createNagłówekOsobaSporządzająca() {
        // Nested types are reached through their owning class; this name joins the element and
        // child names.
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
     * Create an instance of {@link WTym}
     * 
     */
    public WTym createWTym() {
        // A top-level WTym exists alongside the nested Zatrudnienie, JOPSPonadgminne and
        // JOPSLokalne versions; these are separate types, not interchangeable.
        return new WTym();
    }

    /**
     * Create an instance of {@link Zatrudnienie.WTym}
     * 
     */
    public Zatrudnienie.WTym createZatrudnienieWTym() {
        // Nested WTym and ZTego differ per owner, so use the factory for the matching parent.
        return new Zatrudnienie.WTym();
    }

    /**
     * Create an instance of {@link Zatrudnienie.ZTego}
     * 
     */
    public Zatrudnienie.ZTego createZatrudnienieZTego() {
        return new Zatrudnienie.ZTego();
    }

    /**
     * Create an instance of {@link JOPSPonadgminne.ZTego }
     * 
     */
    public JOPSPonadgminne.ZTego createJOPSPonadgminneZTego() {
        return new JOPSPonadgminne.ZTego();
    }

    /**
     * Create an instance of {@link JOPSPonadgminne.WTym}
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
     * Create an instance of {@link JOPSLokalne.WTym}
     * 
     */
    public JOPSLokalne.WTym createJOPSLokalneWTym() {
        return new JOPSLokalne.WTym();
    }

}
