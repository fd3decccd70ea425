package pl.ixranix.pomost.sprawozdania.mrpips_03.k.v20200120;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each Java content interface and Java element interface generated in the pl.ixranix.pomost.sprawozdania.mrpips_03.k.v20200120 package.
 * <p>An ObjectFactory allows you to programmatically construct new instances of the Java representation for XML content. The Java representation of XML content can consist of schema derived interfaces and classes representing the binding of schema type definitions, element declarations and model groups.  Factory methods for each of these are provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

	/**
	 * JAXB needs a no-argument constructor to create this registry when the context is built.
	 */
	public ObjectFactory() {
	}

	/**
	 * Each factory method returns a fresh, empty instance with all fields null; nothing is shared
	 * or cached between calls.
	 */
	public Metryczka createMetryczka() {
		return new Metryczka();
	}

	public DaneAdresowe createDaneAdresowe() {
		return new DaneAdresowe();
	}

	public Nagłówek createNagłówek() {
		return new Nagłówek();
	}

	public WłasneGmin createWłasneGmin() {
		return new WłasneGmin();
	}

	public ZleconeGminom createZleconeGminom() {
		return new ZleconeGminom();
	}

	public MRPiPS03 createMRPiPS03() {
		return new MRPiPS03();
	}

	/**
	 * Nested types get their own factory methods named after the outer and inner class, for
	 * example Metryczka.Kod becomes createMetryczkaKod.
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

	public ZaOkres createZaOkres() {
		return new ZaOkres();
	}

	/**
	 * The fully qualified names keep these calls pointing at this package's classes even if a
	 * same-named type is imported.
	 */
	public pl.ixranix.pomost.sprawozdania.mrpips_03.k.v20200120.Województwo createWojewództwo() {
		return new pl.ixranix.pomost.sprawozdania.mrpips_03.k.v20200120.Województwo();
	}

	public Gmina createGmina() {
		return new Gmina();
	}

	public pl.ixranix.pomost.sprawozdania.mrpips_03.k.v20200120.Powiat createPowiat() {
		return new pl.ixranix.pomost.sprawozdania.mrpips_03.k.v20200120.Powiat();
	}

	public pl.ixranix.pomost.sprawozdania.mrpips_03.k.v20200120.Ministerstwo createMinisterstwo() {
		return new pl.ixranix.pomost.sprawozdania.mrpips_03.k.v20200120.Ministerstwo();
	}

	public Nagłówek.OsobaSporządzająca createNagłówekOsobaSporządzająca() {
		return new Nagłówek.OsobaSporządzająca();
	}

	public Dział2A createDział2A() {
		return new Dział2A();
	}

	public Dział2B createDział2B() {
		return new Dział2B();
	}

	public Dział2C1 createDział2C1() {
		return new Dział2C1();
	}

	public PlacówkiPCPR createPlacówkiPCPR() {
		return new PlacówkiPCPR();
	}

	public Dział2C3 createDział2C3() {
		return new Dział2C3();
	}

	public Uchodźcom createUchodźcom() {
		return new Uchodźcom();
	}

	public UdzieloneŚwiadczenia createUdzieloneŚwiadczenia() {
		return new UdzieloneŚwiadczenia();
	}

	public RodzajPomocy createRodzajPomocy() {
		return new RodzajPomocy();
	}

	public ZTego createZTego() {
		return new ZTego();
	}

	public WTym createWTym() {
		return new WTym();
	}

	/**
	 * WłasneGmin.ZTego and the top-level ZTego are separate classes with separate factories; pick
	 * the one the enclosing element's type declares.
	 */
	public WłasneGmin.ZTego createWłasneGminZTego() {
		return new WłasneGmin.ZTego();
	}

	public WłasneGmin.WTym createWłasneGminWTym() {
		return new WłasneGmin.WTym();
	}

	public ZleconeGminom.WTym createZleconeGminomWTym() {
		return new ZleconeGminom.WTym();
	}
}
