package pl.ixranix.pomost.sprawozdania.dobry_start.v20191115;

import java.math.BigInteger;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;
import javax.xml.namespace.QName;

import pl.ixranix.pomost.integracja.BigIntegerAdapter;

/**
 * This object contains factory methods for each
 * Java content interface and Java element interface
 * generated in the pl.ixranix.pomost.sprawozdania.dobry_start.v20191115 package.
 * <p>An ObjectFactory allows you to programatically
 * construct new instances of the Java representation
 * for XML content. The Java representation of XML
 * content can consist of schema derived interfaces
 * and classes representing the binding of schema
 * type definitions, element declarations and model
 * groups.  Factory methods for each of these are
 * provided in this class.
 */
@XmlRegistry
public class ObjectFactory {

	/**
	 * Empty namespace URI: the elements of this form live in no namespace, matching the ""
	 * namespace on the declaration below.
	 */
	private final static QName _NumerSprawozdania_QNAME = new QName("", "Numer-sprawozdania");

	/**
	 * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: pl.ixranix.pomost.sprawozdania.dobry_start.v20191115
	 */
	public ObjectFactory() {
	}

	/**
	 * Create an instance of {@link CzęśćA }
	 */
	public CzęśćA createCzęśćA() {
		// Class names of the form CzęśćX are the binding names for the "Część_X"
		// elements; the factory methods keep the Polish spelling.
		return new CzęśćA();
	}

	/**
	 * Create an instance of {@link CzęśćD }
	 */
	public CzęśćD createCzęśćD() {
		return new CzęśćD();
	}

	/**
	 * Create an instance of {@link CzęśćE }
	 */
	public CzęśćE createCzęśćE() {
		return new CzęśćE();
	}

	/**
	 * Create an instance of {@link DaneAdresowe }
	 */
	public DaneAdresowe createDaneAdresowe() {
		return new DaneAdresowe();
	}

	/**
	 * Create an instance of {@link SDSP }
	 */
	public SDSP createSDSP() {
		return new SDSP();
	}

	/**
	 * Create an instance of {@link Metryczka }
	 */
	public Metryczka createMetryczka() {
		return new Metryczka();
	}

	/**
	 * Create an instance of {@link Nadawca }
	 */
	public Nadawca createNadawca() {
		return new Nadawca();
	}

	/**
	 * Create an instance of {@link Odbiorca }
	 */
	public Odbiorca createOdbiorca() {
		return new Odbiorca();
	}

	/**
	 * Create an instance of {@link ZaOkres }
	 */
	public ZaOkres createZaOkres() {
		return new ZaOkres();
	}

	/**
	 * Create an instance of {@link Naglowek }
	 */
	public Nagłówek createNagłówek() {
		return new Nagłówek();
	}

	/**
	 * Create an instance of {@link DaneOsoba }
	 */
	public DaneOsoba createDaneOsoba() {
		return new DaneOsoba();
	}

	/**
	 * Create an instance of {@link CzęśćA.A1 }
	 */
	public CzęśćA.A1 createCzęśćAA1() {
		return new CzęśćA.A1();
	}

	/**
	 * Create an instance of {@link KwotyILiczby }
	 */
	public KwotyILiczby createKwotyILiczby() {
		return new KwotyILiczby();
	}

	/**
	 * Create an instance of {@link CzęśćB }
	 */
	public CzęśćB createCzęśćB() {
		return new CzęśćB();
	}

	/**
	 * Create an instance of {@link KwotaWRoku }
	 */
	public KwotaWRoku createKwotaWRoku() {
		return new KwotaWRoku();
	}

	/**
	 * Create an instance of {@link CzęśćC }
	 */
	public CzęśćC createCzęśćC() {
		return new CzęśćC();
	}

	/**
	 * Create an instance of {@link WykonanieRoczne }
	 */
	public WykonanieRoczne createWykonanieRoczne() {
		return new WykonanieRoczne();
	}

	/**
	 * Create an instance of {@link CzęśćD.D1 }
	 */
	public CzęśćD.D1 createCzęśćDD1() {
		return new CzęśćD.D1();
	}

	/**
	 * Create an instance of {@link CzęśćD.D2 }
	 */
	public CzęśćD.D2 createCzęśćDD2() {
		return new CzęśćD.D2();
	}

	/**
	 * Create an instance of {@link CzęśćE.E3 }
	 */
	public CzęśćE.E3 createCzęśćEE3() {
		return new CzęśćE.E3();
	}

	/**
	 * Create an instance of {@link CzęśćE.E4 }
	 */
	public CzęśćE.E4 createCzęśćEE4() {
		return new CzęśćE.E4();
	}

	/**
	 * Create an instance of {@link DaneAdresowe.AdresPocztowy }
	 */
	public DaneAdresowe.AdresPocztowy createDaneAdresoweAdresPocztowy() {
		return new DaneAdresowe.AdresPocztowy();
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link BigInteger }{@code >}}
	 *
	 * @param value
	 * 		Java instance representing xml element's value.
	 * @return
	 * 		the new instance of {@link JAXBElement }{@code <}{@link BigInteger }{@code >}}
	 */
	@XmlElementDecl(namespace = "", name = "Numer-sprawozdania")
	@XmlJavaTypeAdapter(BigIntegerAdapter.class)
	public JAXBElement<BigInteger> createNumerSprawozdania(BigInteger value) {
		// The null scope means the element is global, not tied to a containing class. A null value
		// gives an element with no content.
		return new JAXBElement<>(_NumerSprawozdania_QNAME, BigInteger.class, null, value);
	}

}
