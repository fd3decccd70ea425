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
     * Czu119u15bu107 spelling; renaming a class changes only the return type.
     */
    public Czu119u15bu107C createCzęśćC() {
        return new Czu119u15bu107C();
    }


    public Czu119u15bu107E createCzęśćE() {
        return new Czu119u15bu107E();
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
    public Wojewuf3dztwo createWojewództwo() {
        return new Wojewuf3dztwo();
    }


    public Powiat createPowiat() {
        return new Powiat();
    }


    public Nagłówek.OsobaSporządzająca createNagłówekOsobaSporządzająca() {
        return new Nagłówek.OsobaSporządzająca();
    }


    public Czu119u15bu107A createCzęśćA() {
        return new Czu119u15bu107A();
    }


    public KwotyILiczbyKwNarast createKwotyILiczbyKwNarast() {
        return new KwotyILiczbyKwNarast();
    }


    public Czu119u15bu107B createCzęśćB() {
        return new Czu119u15bu107B();
    }


    public KwotyKwNarast createKwotyKwNarast() {
        return new KwotyKwNarast();
    }


    public Czu119u15bu107C.C2 createCzęśćCC2() {
        return new Czu119u15bu107C.C2();
    }


    public Czu119u15bu107C.C3 createCzęśćCC3() {
        return new Czu119u15bu107C.C3();
    }


    public Czu119u15bu107C.C4 createCzęśćCC4() {
        return new Czu119u15bu107C.C4();
    }


    public Czu119u15bu107D createCzęśćD() {
        return new Czu119u15bu107D();
    }


    public LiczbyKwNienarast createLiczbyKwNienarast() {
        return new LiczbyKwNienarast();
    }


    public Czu119u15bu107E.E1 createCzęśćEE1() {
        return new Czu119u15bu107E.E1();
    }


    public Czu119u15bu107E.E3 createCzęśćEE3() {
        return new Czu119u15bu107E.E3();
    }


    public LiczbyKwNarast createLiczbyKwNarast() {
        return new LiczbyKwNarast();
    }

}
