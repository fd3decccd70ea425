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
     * Class names like Nagu142uf3wek carry escaped Polish characters, while the factory method
     * names keep the real letters; keep both forms as they are when regenerating or renaming.
     */
    public Nagu142uf3wek createNagłówek() {
        return new Nagu142uf3wek();
    }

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

    public Nagu142uf3wek.OsobaSporzu105dzaju105ca createNagłówekOsobaSporządzająca() {
        return new Nagu142uf3wek.OsobaSporzu105dzaju105ca();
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

    /**
     * Only C2, C3 and C4 of part C and E1 and E4 of part E have factory methods here; other
     * subsections are not created through this registry.
     */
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

    public Czu119u15bu107E.E4 createCzęśćEE4() {
        return new Czu119u15bu107E.E4();
    }

    public LiczbyKwNarast createLiczbyKwNarast() {
        return new LiczbyKwNarast();
    }

}
