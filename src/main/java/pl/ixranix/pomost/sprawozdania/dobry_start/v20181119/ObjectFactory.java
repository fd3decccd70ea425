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

    public CzęśćA createCzęśćA() {
        return new CzęśćA();
    }

    public CzęśćD createCzęśćD() {
        return new CzęśćD();
    }

    public CzęśćE createCzęśćE() {
        return new CzęśćE();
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
    public CzęśćA.A1 createCzęśćAA1() {
        return new CzęśćA.A1();
    }

    public KwotyILiczby createKwotyILiczby() {
        return new KwotyILiczby();
    }

    public CzęśćB createCzęśćB() {
        return new CzęśćB();
    }

    public KwotaWRoku createKwotaWRoku() {
        return new KwotaWRoku();
    }

    public CzęśćC createCzęśćC() {
        return new CzęśćC();
    }

    public WykonanieRoczne createWykonanieRoczne() {
        return new WykonanieRoczne();
    }

    public CzęśćD.D1 createCzęśćDD1() {
        return new CzęśćD.D1();
    }

    public CzęśćD.D2 createCzęśćDD2() {
        return new CzęśćD.D2();
    }

    public CzęśćE.E3 createCzęśćEE3() {
        return new CzęśćE.E3();
    }

    public CzęśćE.E4 createCzęśćEE4() {
        return new CzęśćE.E4();
    }

    public DaneAdresowe.AdresPocztowy createDaneAdresoweAdresPocztowy() {
        return new DaneAdresowe.AdresPocztowy();
    }

}
