package pl.ixranix.pomost.sprawozdania.dwidzk.v20160219;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * JAXB finds this registry by convention in the package; every bound type, nested ones included,
 * needs a factory method here so the context can instantiate it.
 */
@XmlRegistry
public class ObjectFactory {


    /**
     * Stateless; each call returns a new, unshared instance.
     */
    public ObjectFactory() {
    }


    public DaneAdresowe createDaneAdresowe() {
        return new DaneAdresowe();
    }


    public Nagłówek createNagłówek() {
        return new Nagłówek();
    }


    /**
     * Method names keep the readable Polish form while the class names use the escaped
     * Część spelling; renaming a class changes only the return type.
     */
    public CzęśćC createCzęśćC() {
        return new CzęśćC();
    }


    public CzęśćE createCzęśćE() {
        return new CzęśćE();
    }


    public DWiDZK createDWiDZK() {
        return new DWiDZK();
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
     * Nested types get factory methods named from outer plus inner name, e.g.
     * createDaneAdresoweAdresPocztowy.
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


    /**
     * Returns the class with the escaped name for the Województwo element.
     */
    public Województwo createWojewództwo() {
        return new Województwo();
    }


    public Powiat createPowiat() {
        return new Powiat();
    }


    public Nagłówek.OsobaSporządzająca createNagłówekOsobaSporządzająca() {
        return new Nagłówek.OsobaSporządzająca();
    }


    public CzęśćA createCzęśćA() {
        return new CzęśćA();
    }


    public KwotyILiczbyKwNarast createKwotyILiczbyKwNarast() {
        return new KwotyILiczbyKwNarast();
    }


    public CzęśćB createCzęśćB() {
        return new CzęśćB();
    }


    public KwotyKwNarast createKwotyKwNarast() {
        return new KwotyKwNarast();
    }


    public CzęśćC.C2 createCzęśćCC2() {
        return new CzęśćC.C2();
    }


    public CzęśćC.C3 createCzęśćCC3() {
        return new CzęśćC.C3();
    }


    public CzęśćC.C4 createCzęśćCC4() {
        return new CzęśćC.C4();
    }


    public CzęśćD createCzęśćD() {
        return new CzęśćD();
    }


    public LiczbyKwNienarast createLiczbyKwNienarast() {
        return new LiczbyKwNienarast();
    }


    public CzęśćE.E1 createCzęśćEE1() {
        return new CzęśćE.E1();
    }


    public CzęśćE.E3 createCzęśćEE3() {
        return new CzęśćE.E3();
    }


    public LiczbyKwNarast createLiczbyKwNarast() {
        return new LiczbyKwNarast();
    }

}
