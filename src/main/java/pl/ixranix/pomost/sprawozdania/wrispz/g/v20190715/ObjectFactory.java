package pl.ixranix.pomost.sprawozdania.wrispz.g.v20190715;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * Registry JAXB uses to create instances when building the context; the method names keep the
 * Polish letters of the element names.
 */
@XmlRegistry
public class ObjectFactory {

	/**
	 * JAXB needs the public no-argument constructor to instantiate the registry.
	 */
	public ObjectFactory() {
	}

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
	 * Nested classes get their own factory methods so JAXB can create them without going through
	 * the outer type.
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

	public Nagłówek.OsobaSporzadzajaca createNagłówekOsobaSporządzająca() {
		return new Nagłówek.OsobaSporzadzajaca();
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
	 * Qualified names keep the nested ZTego and WTym apart from the top-level classes of the same
	 * names.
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
