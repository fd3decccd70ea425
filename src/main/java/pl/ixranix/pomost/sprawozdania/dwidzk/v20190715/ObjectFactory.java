package pl.ixranix.pomost.sprawozdania.dwidzk.v20190715;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * JAXB registry for this package: each factory method returns a fresh, empty instance with every
 * field null, so callers must fill in required attributes and elements before marshalling.
 */
@XmlRegistry
public class ObjectFactory {

    public ObjectFactory() {
    }

    public DaneAdresowe createDaneAdresowe() {
        return new DaneAdresowe();
    }

    /**
     * Class names like Nagłówek carry escaped Polish characters, while the factory method
     * names keep the real letters; keep both forms as they are when regenerating or renaming.
     */
    public Nagłówek createNagłówek() {
        return new Nagłówek();
    }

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
     * Nested types such as DaneAdresowe.AdresPocztowy get their own factory method named by
     * joining the outer and inner names.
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

    /**
     * Only C2, C3 and C4 of part C and E1 and E4 of part E have factory methods here; other
     * subsections are not created through this registry.
     */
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

    public CzęśćE.E4 createCzęśćEE4() {
        return new CzęśćE.E4();
    }

    public LiczbyKwNarast createLiczbyKwNarast() {
        return new LiczbyKwNarast();
    }

}
