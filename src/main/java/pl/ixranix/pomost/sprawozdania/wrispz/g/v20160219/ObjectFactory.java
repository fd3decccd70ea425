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

    public Nagłówek createNagłówek() {
        return new Nagłówek();
    }

    public PlacówkiWD createPlacówkiWD() {
        return new PlacówkiWD();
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

    public Marszałek createMarszałek() {
        return new Marszałek();
    }

    public Województwo createWojewództwo() {
        return new Województwo();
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
    public Nagłówek.OsobaSporządzająca createNagłówekOsobaSporządzająca() {
        return new Nagłówek.OsobaSporządzająca();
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
    public PlacówkiWD.ZTego createPlacówkiWDZTego() {
        return new PlacówkiWD.ZTego();
    }

    public PlacówkiWD.WTym createPlacówkiWDWTym() {
        return new PlacówkiWD.WTym();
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
