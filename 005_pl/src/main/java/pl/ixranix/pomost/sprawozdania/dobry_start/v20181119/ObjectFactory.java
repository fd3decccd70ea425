package pl.ixranix.pomost.sprawozdania.dobry_start.v20181119;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * Registry JAXB uses to build instances of the classes in this package while unmarshalling.
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * Factory names follow the Polish element names, while class names drop the diacritics or
     * spell them as unicode code escapes.
     */
    public Naglowek createNagłówek() {
        return new Naglowek();
    }

    public Czu119u15bu107A createCzęśćA() {
        return new Czu119u15bu107A();
    }

    public Czu119u15bu107D createCzęśćD() {
        return new Czu119u15bu107D();
    }

    public Czu119u15bu107E createCzęśćE() {
        return new Czu119u15bu107E();
    }

    public DaneAdresowe createDaneAdresowe() {
        return new DaneAdresowe();
    }

    public SDSP createSDSP() {
        return new SDSP();
    }

    public Metryczka createMetryczka() {
        return new Metryczka();
    }

    public Nadawca createNadawca() {
        return new Nadawca();
    }

    public Odbiorca createOdbiorca() {
        return new Odbiorca();
    }

    public ZaOkres createZaOkres() {
        return new ZaOkres();
    }

    public Wojewoda createWojewoda() {
        return new Wojewoda();
    }

    public Powiat createPowiat() {
        return new Powiat();
    }

    public Ministerstwo createMinisterstwo() {
        return new Ministerstwo();
    }

    public Jednostka createJednostka() {
        return new Jednostka();
    }

    /**
     * Nested types get their own factory method so JAXB can create the inner header class as well.
     */
    public Naglowek.OsobaSporzadzajaca createNagłówekOsobaSporządzająca() {
        return new Naglowek.OsobaSporzadzajaca();
    }

    /**
     * Each inner part class is created through its outer class name, so renaming an outer class
     * needs a matching change here.
     */
    public Czu119u15bu107A.A1 createCzęśćAA1() {
        return new Czu119u15bu107A.A1();
    }

    public KwotyILiczby createKwotyILiczby() {
        return new KwotyILiczby();
    }

    public Czu119u15bu107B createCzęśćB() {
        return new Czu119u15bu107B();
    }

    public KwotaWRoku createKwotaWRoku() {
        return new KwotaWRoku();
    }

    public Czu119u15bu107C createCzęśćC() {
        return new Czu119u15bu107C();
    }

    public WykonanieRoczne createWykonanieRoczne() {
        return new WykonanieRoczne();
    }

    public Czu119u15bu107D.D1 createCzęśćDD1() {
        return new Czu119u15bu107D.D1();
    }

    public Czu119u15bu107D.D2 createCzęśćDD2() {
        return new Czu119u15bu107D.D2();
    }

    public Czu119u15bu107E.E3 createCzęśćEE3() {
        return new Czu119u15bu107E.E3();
    }

    public Czu119u15bu107E.E4 createCzęśćEE4() {
        return new Czu119u15bu107E.E4();
    }

    public DaneAdresowe.AdresPocztowy createDaneAdresoweAdresPocztowy() {
        return new DaneAdresowe.AdresPocztowy();
    }

}
