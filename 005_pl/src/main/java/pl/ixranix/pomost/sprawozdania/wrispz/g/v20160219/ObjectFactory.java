package pl.ixranix.pomost.sprawozdania.wrispz.g.v20160219;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * JAXB reads this registry to learn which classes it may bind; each factory method returns a
 * fresh, empty instance with every field null.
 */
@XmlRegistry
public class ObjectFactory {

    public DaneAdresowe createDaneAdresowe() {
        return new DaneAdresowe();
    }

    public Nagu142uf3wek createNagłówek() {
        return new Nagu142uf3wek();
    }

    public Placuf3wkiWD createPlacówkiWD() {
        return new Placuf3wkiWD();
    }

    public Asystent createAsystent() {
        return new Asystent();
    }

    public Rodzina createRodzina() {
        return new Rodzina();
    }

    public WRiSPZG createWRiSPZG() {
        return new WRiSPZG();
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
     * Nested address type, built from the enclosing DaneAdresowe class name.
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

    public Marszau142ek createMarszałek() {
        return new Marszau142ek();
    }

    public Wojewuf3dztwo createWojewództwo() {
        return new Wojewuf3dztwo();
    }

    public Powiat createPowiat() {
        return new Powiat();
    }

    public Gmina createGmina() {
        return new Gmina();
    }

    /**
     * Nested header type; its name mirrors the enclosing class, like the other nested factories
     * below.
     */
    public Nagu142uf3wek.OsobaSporzu105dzaju105ca createNagłówekOsobaSporządzająca() {
        return new Nagu142uf3wek.OsobaSporzu105dzaju105ca();
    }

    public TabelaA createTabelaA() {
        return new TabelaA();
    }

    public TabelaB createTabelaB() {
        return new TabelaB();
    }

    public TabelaC createTabelaC() {
        return new TabelaC();
    }

    public ZTego createZTego() {
        return new ZTego();
    }

    public WTym createWTym() {
        return new WTym();
    }

    /**
     * Placówki-WD, Asystent and Rodzina each declare their own nested ZTego and WTym, distinct
     * from the top-level ZTego and WTym created above.
     */
    public Placuf3wkiWD.ZTego createPlacówkiWDZTego() {
        return new Placuf3wkiWD.ZTego();
    }

    public Placuf3wkiWD.WTym createPlacówkiWDWTym() {
        return new Placuf3wkiWD.WTym();
    }

    public Asystent.ZTego createAsystentZTego() {
        return new Asystent.ZTego();
    }

    public Asystent.WTym createAsystentWTym() {
        return new Asystent.WTym();
    }

    public Rodzina.ZTego createRodzinaZTego() {
        return new Rodzina.ZTego();
    }

    public Rodzina.WTym createRodzinaWTym() {
        return new Rodzina.WTym();
    }

}
