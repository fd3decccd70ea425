/*
 * Supplies JAXB with a no-argument creation method for each bound class of this package, top-level
 * and nested alike. Every method calls the matching constructor and returns a new, unfilled
 * object, which the caller or the unmarshaller then fills. The factory has no fields, so calls are
 * independent and can come in any order.
 */
package pl.ixranix.pomost.sprawozdania.mrips_06.v20221212;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * Tworzy nowe wystąpienia obiektów zawartych w bieżącym pakiecie.
 */

@XmlRegistry
public class ObjectFactory {


    /**
     * JAXB requires a public no-argument constructor on the registry.
     */
    public ObjectFactory() {
    }

    public Metryczka createMetryczka() {
        return new Metryczka();
    }

    public DaneAdresowe createDaneAdresowe() {
        return new DaneAdresowe();
    }

    /**
     * Method names keep the Polish schema element names, diacritics included, while class names
     * use ASCII.
     */
    public Nagłówek createNagłówek() {
        return new Nagłówek();
    }

    public Zatrudnienie createZatrudnienie() {
        return new Zatrudnienie();
    }

    public JOPSPonadgminne createJOPSPonadgminne() {
        return new JOPSPonadgminne();
    }

    public JOPSLokalne createJOPSLokalne() {
        return new JOPSLokalne();
    }

    /**
     * MRiPS06 is the root element. A new one has all five sections null, and this method does not
     * create them, so each section must be built with its own method and attached.
     */
    public MRiPS06 createMRiPS06() {
        return new MRiPS06();
    }

    /**
     * Nested types get their own factory methods so JAXB can build them while unmarshalling.
     */
    public Metryczka.Kod createMetryczkaKod() {
        return new Metryczka.Kod();
    }

    public Metryczka.Data createMetryczkaData() {
        return new Metryczka.Data();
    }

    public Nadawca createNadawca() {
        return new Nadawca();
    }

    public Jednostka createJednostka() {
        return new Jednostka();
    }

    public DaneAdresowe.AdresPocztowy createDaneAdresoweAdresPocztowy() {
        return new DaneAdresowe.AdresPocztowy();
    }

    public Odbiorca createOdbiorca() {
        return new Odbiorca();
    }

    /**
     * The period comes back with year, both dates and quarter all null. The schema marks all four
     * as required, so set each one before the output is expected to validate.
     */
    public ZaOkres createZaOkres() {
        return new ZaOkres();
    }

    public Województwo createWojewództwo() {
        return new Województwo();
    }

    public Gmina createGmina() {
        return new Gmina();
    }

    public Powiat createPowiat() {
        return new Powiat();
    }

    public Ministerstwo createMinisterstwo() {
        return new Ministerstwo();
    }

    /**
     * Returns the nested header class; each call gives a new empty instance with all fields null.
     */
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
     * Zatrudnienie, JOPSPonadgminne and JOPSLokalne each have their own WTym and ZTego subclasses.
     * Using the wrong method gives an object of another class, and that object fails reflection
     * equality against one built with the right method.
     */
    public Zatrudnienie.WTym createZatrudnienieWTym() {
        return new Zatrudnienie.WTym();
    }

    public Zatrudnienie.ZTego createZatrudnienieZTego() {
        return new Zatrudnienie.ZTego();
    }

    public JOPSPonadgminne.ZTego createJOPSPonadgminneZTego() {
        return new JOPSPonadgminne.ZTego();
    }

    public JOPSPonadgminne.WTym createJOPSPonadgminneWTym() {
        return new JOPSPonadgminne.WTym();
    }

    public JOPSLokalne.ZTego createJOPSLokalneZTego() {
        return new JOPSLokalne.ZTego();
    }

    /**
     * Every subclass listed in the base type's XmlSeeAlso also has a method here. A new subclass
     * needs an entry in both places.
     */
    public JOPSLokalne.WTym createJOPSLokalneWTym() {
        return new JOPSLokalne.WTym();
    }

}
