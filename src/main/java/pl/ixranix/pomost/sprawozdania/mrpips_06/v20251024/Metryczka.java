package pl.ixranix.pomost.sprawozdania.mrpips_06.v20251024;

import java.io.Serializable;
import java.math.BigInteger;
import java.time.LocalDate;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.NormalizedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

import pl.ixranix.pomost.integracja.BigIntegerAdapter;
import pl.ixranix.pomost.integracja.FuzzyLocalDateAdapter;

/**
 * <p>Klasa Java dla anonymous complex type.
 *
 * <p>
 * Powiązany schemat XML: MRPiPS-06, wersja 20251024
 *
 * @see MRPiPS06
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {

})
@XmlRootElement(name = "Metryczka")
public class Metryczka
		implements Serializable {

	// Fixed serial id shared in form with the other classes of this schema version.
	private final static long serialVersionUID = 1L;
	// The empty propOrder above maps to an unordered group, so these child elements may arrive in
	// any order, and each is marked required.
	@XmlElement(name = "Kod", required = true)
	protected Kod kod;
	@XmlElement(name = "Data", required = true)
	protected Data data;
	@XmlElement(name = "Nadawca", required = true)
	protected DaneAdresowe nadawca;
	@XmlElement(name = "Odbiorca", required = true)
	protected DaneAdresowe odbiorca;
	// Collapsed on binding, so surrounding whitespace in the symbol is dropped when the XML is
	// read or written.
	@XmlElement(name = "Symbol-formularza", required = true)
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	protected String symbolFormularza;
	// Held as text in the XML and converted by FuzzyLocalDateAdapter. The schema-type hint says
	// date, but the exact accepted input formats depend on that adapter.
	@XmlElement(name = "Data-utworzenia", required = true, type = String.class)
	@XmlJavaTypeAdapter(FuzzyLocalDateAdapter.class)
	@XmlSchemaType(name = "date")
	protected LocalDate dataUtworzenia;
	@XmlElement(name = "Za-okres", required = true)
	protected ZaOkres zaOkres;
	// BigInteger lets the report number exceed the int and long range. The conversion from text is
	// done by BigIntegerAdapter.
	@XmlElement(name = "Numer-sprawozdania", required = true, type = String.class)
	@XmlJavaTypeAdapter(BigIntegerAdapter.class)
	protected BigInteger numerSprawozdania;
	// The only child that is not marked required, so null here is expected and simply leaves the
	// element out.
	@XmlElement(name = "Opis")
	@XmlJavaTypeAdapter(NormalizedStringAdapter.class)
	@XmlSchemaType(name = "normalizedString")
	protected String opis;

	/**
	 * Pobiera wartość pola kod.
	 *
	 * @return possible object is
	 * {@link Metryczka.Kod }
	 */
	public Kod getKod() {
		return kod;
	}

	/**
	 * Ustawia wartość pola kod.
	 *
	 * @param value allowed object is
	 *             {@link Metryczka.Kod }
	 */
	public void setKod(Kod value) {
		this.kod = value;
	}

	/**
	 * Pobiera wartość pola data.
	 *
	 * @return possible object is
	 * {@link Metryczka.Data }
	 */
	public Data getData() {
		return data;
	}

	/**
	 * Ustawia wartość pola data.
	 *
	 * @param value allowed object is
	 *             {@link Metryczka.Data }
	 */
	public void setData(Data value) {
		this.data = value;
	}

	/**
	 * Pobiera wartość pola nadawca.
	 *
	 * @return possible object is
	 * {@link DaneAdresowe }
	 */
	public DaneAdresowe getNadawca() {
		return nadawca;
	}

	/**
	 * Ustawia wartość pola nadawca.
	 *
	 * @param value allowed object is
	 *             {@link DaneAdresowe }
	 */
	public void setNadawca(DaneAdresowe value) {
		this.nadawca = value;
	}

	/**
	 * Pobiera wartość pola odbiorca.
	 *
	 * @return possible object is
	 * {@link DaneAdresowe }
	 */
	public DaneAdresowe getOdbiorca() {
		return odbiorca;
	}

	/**
	 * Ustawia wartość pola odbiorca.
	 *
	 * @param value allowed object is
	 *             {@link DaneAdresowe }
	 */
	public void setOdbiorca(DaneAdresowe value) {
		this.odbiorca = value;
	}

	/**
	 * Pobiera wartość pola symbolFormularza.
	 *
	 * @return possible object is
	 * {@link String }
	 */
	public String getSymbolFormularza() {
		return symbolFormularza;
	}

	/**
	 * Ustawia wartość pola symbolFormularza.
	 *
	 * @param value allowed object is
	 *             {@link String }
	 */
	public void setSymbolFormularza(String value) {
		this.symbolFormularza = value;
	}

	/**
	 * Pobiera wartość pola dataUtworzenia.
	 *
	 * @return possible object is
	 * {@link LocalDate }
	 */
	public LocalDate getDataUtworzenia() {
		return dataUtworzenia;
	}

	/**
	 * Ustawia wartość pola dataUtworzenia.
	 *
	 * @param value allowed object is
	 *             {@link LocalDate }
	 */
	public void setDataUtworzenia(LocalDate value) {
		this.dataUtworzenia = value;
	}

	/**
	 * Pobiera wartość pola zaOkres.
	 *
	 * @return possible object is
	 * {@link ZaOkres }
	 */
	public ZaOkres getZaOkres() {
		return zaOkres;
	}

	/**
	 * Ustawia wartość pola zaOkres.
	 *
	 * @param value allowed object is
	 *             {@link ZaOkres }
	 */
	public void setZaOkres(ZaOkres value) {
		this.zaOkres = value;
	}

	/**
	 * Pobiera wartość pola numerSprawozdania.
	 *
	 * @return possible object is
	 * {@link BigInteger }
	 */
	public BigInteger getNumerSprawozdania() {
		return numerSprawozdania;
	}

	/**
	 * Ustawia wartość pola numerSprawozdania.
	 *
	 * @param value allowed object is
	 *             {@link BigInteger }
	 */
	public void setNumerSprawozdania(BigInteger value) {
		this.numerSprawozdania = value;
	}

	/**
	 * Pobiera wartość pola opis.
	 *
	 * @return possible object is
	 * {@link String }
	 */
	public String getOpis() {
		return opis;
	}

	/**
	 * Ustawia wartość pola opis.
	 *
	 * @param value allowed object is
	 *             {@link String }
	 */
	public void setOpis(String value) {
		this.opis = value;
	}

	// Lists the nested Kod, Data and address objects through their own toString.
	@Override
	public String toString() {
		return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
	}

	// Reflective equality over all fields, including the optional opis: a null opis and an empty
	// opis make two otherwise equal headers unequal.
	@Override
	public boolean equals(final Object that) {
		return EqualsBuilder.reflectionEquals(this, that);
	}

	// Consistent with equals because it reads the same fields; the instance is mutable, so its
	// hash changes with every setter call.
	@Override
	public int hashCode() {
		return HashCodeBuilder.reflectionHashCode(this);
	}

	// Returns this, not a copy; the passed Kod is stored by reference, so later changes to it show
	// up in this header.
	public Metryczka withKod(final Kod value) {
		setKod(value);
		return this;
	}

	// Stores the given Data by reference, like the other nested setters.
	public Metryczka withData(final Data value) {
		setData(value);
		return this;
	}

	// Nadawca and odbiorca share the DaneAdresowe type, so passing one instance to both makes them
	// the same object.
	public Metryczka withNadawca(final DaneAdresowe value) {
		setNadawca(value);
		return this;
	}

	public Metryczka withOdbiorca(final DaneAdresowe value) {
		setOdbiorca(value);
		return this;
	}

	public Metryczka withSymbolFormularza(final String value) {
		setSymbolFormularza(value);
		return this;
	}

	// Stores the LocalDate as given; the fuzzy parsing applies only when reading XML.
	public Metryczka withDataUtworzenia(final LocalDate value) {
		setDataUtworzenia(value);
		return this;
	}

	public Metryczka withZaOkres(final ZaOkres value) {
		setZaOkres(value);
		return this;
	}

	public Metryczka withNumerSprawozdania(final BigInteger value) {
		setNumerSprawozdania(value);
		return this;
	}

	public Metryczka withOpis(final String value) {
		setOpis(value);
		return this;
	}

	/**
	 * <p>Klasa Java dla anonymous complex type.
	 *
	 * <p>
	 * Powiązany schemat XML: MRPiPS-06, wersja 20251024
	 *
	 * @see Metryczka
	 */
	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "", propOrder = {

	})
	public static class Data
			implements Serializable {

		// Each of the three dates below is required and goes through the same text-to-date adapter
		// as dataUtworzenia.
		private final static long serialVersionUID = 1L;
		// The schema requires the element, but the Java field can still be null if it is never
		// set.
		@XmlElement(name = "Wykonania", required = true, type = String.class)
		@XmlJavaTypeAdapter(FuzzyLocalDateAdapter.class)
		@XmlSchemaType(name = "date")
		protected LocalDate wykonania;
		@XmlElement(name = "Zatwierdzenia", required = true, type = String.class)
		@XmlJavaTypeAdapter(FuzzyLocalDateAdapter.class)
		@XmlSchemaType(name = "date")
		protected LocalDate zatwierdzenia;
		@XmlElement(name = "Wysłania", required = true, type = String.class)
		@XmlJavaTypeAdapter(FuzzyLocalDateAdapter.class)
		@XmlSchemaType(name = "date")
		protected LocalDate wyslania;

		/**
		 * Pobiera wartość pola wykonania.
		 *
		 * @return possible object is
		 * {@link LocalDate }
		 */
		public LocalDate getWykonania() {
			return wykonania;
		}

		/**
		 * Ustawia wartość pola wykonania.
		 *
		 * @param value allowed object is
		 *             {@link LocalDate }
		 */
		public void setWykonania(LocalDate value) {
			this.wykonania = value;
		}

		/**
		 * Pobiera wartość pola zatwierdzenia.
		 *
		 * @return possible object is
		 * {@link LocalDate }
		 */
		public LocalDate getZatwierdzenia() {
			return zatwierdzenia;
		}

		/**
		 * Ustawia wartość pola zatwierdzenia.
		 *
		 * @param value allowed object is
		 *             {@link LocalDate }
		 */
		public void setZatwierdzenia(LocalDate value) {
			this.zatwierdzenia = value;
		}

		/**
		 * Pobiera wartość pola wyslania.
		 *
		 * @return possible object is
		 * {@link LocalDate }
		 */
		public LocalDate getWyslania() {
			return wyslania;
		}

		/**
		 * Ustawia wartość pola wyslania.
		 *
		 * @param value allowed object is
		 *             {@link LocalDate }
		 */
		public void setWyslania(LocalDate value) {
			this.wyslania = value;
		}

		@Override
		public String toString() {
			return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
		}

		// Equal only when all three dates match; two unset dates count as equal.
		@Override
		public boolean equals(final Object that) {
			return EqualsBuilder.reflectionEquals(this, that);
		}

		@Override
		public int hashCode() {
			return HashCodeBuilder.reflectionHashCode(this);
		}

		// Fluent setter returning this same instance, so it is suited to building a value in
		// place.
		public Data withWykonania(final LocalDate value) {
			setWykonania(value);
			return this;
		}

		public Data withZatwierdzenia(final LocalDate value) {
			setZatwierdzenia(value);
			return this;
		}

		public Data withWyslania(final LocalDate value) {
			setWyslania(value);
			return this;
		}

	}

	/**
	 * <p>Klasa Java dla anonymous complex type.
	 *
	 * <p>
	 * Powiązany schemat XML: MRPiPS-06, wersja 20251024
	 *
	 * @see Metryczka
	 */
	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "", propOrder = {})
	public static class Kod
			implements Serializable {

		// Unlike the neighbouring classes, these three codes have no whitespace adapter, so their
		// text is bound exactly as it appears.
		private final static long serialVersionUID = 1L;
		// Required by the schema, but the plain String field carries no restriction on the allowed
		// values.
		@XmlElement(name = "Typu-wykonania", required = true)
		protected String typuWykonania;
		@XmlElement(name = "Cyklu-sprawozdawczego", required = true)
		protected String cykluSprawozdawczego;
		@XmlElement(name = "Statusu-wykonania", required = true)
		protected String statusuWykonania;

		/**
		 * Pobiera wartość pola typuWykonania.
		 *
		 * @return possible object is
		 * {@link String }
		 */
		public String getTypuWykonania() {
			return typuWykonania;
		}

		/**
		 * Ustawia wartość pola typuWykonania.
		 *
		 * @param value allowed object is
		 *             {@link String }
		 */
		public void setTypuWykonania(String value) {
			this.typuWykonania = value;
		}

		/**
		 * Pobiera wartość pola cykluSprawozdawczego.
		 *
		 * @return possible object is
		 * {@link String }
		 */
		public String getCykluSprawozdawczego() {
			return cykluSprawozdawczego;
		}

		/**
		 * Ustawia wartość pola cykluSprawozdawczego.
		 *
		 * @param value allowed object is
		 *             {@link String }
		 */
		public void setCykluSprawozdawczego(String value) {
			this.cykluSprawozdawczego = value;
		}

		/**
		 * Pobiera wartość pola statusuWykonania.
		 *
		 * @return possible object is
		 * {@link String }
		 */
		public String getStatusuWykonania() {
			return statusuWykonania;
		}

		/**
		 * Ustawia wartość pola statusuWykonania.
		 *
		 * @param value allowed object is
		 *             {@link String }
		 */
		public void setStatusuWykonania(String value) {
			this.statusuWykonania = value;
		}

		@Override
		public String toString() {
			return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
		}

		// Compares the three code strings exactly, so codes that differ only in whitespace are not
		// equal.
		@Override
		public boolean equals(final Object that) {
			return EqualsBuilder.reflectionEquals(this, that);
		}

		@Override
		public int hashCode() {
			return HashCodeBuilder.reflectionHashCode(this);
		}

		// Returns this, so the three codes can be set in one chain.
		public Kod withTypuWykonania(final String value) {
			setTypuWykonania(value);
			return this;
		}

		public Kod withCykluSprawozdawczego(final String value) {
			setCykluSprawozdawczego(value);
			return this;
		}

		public Kod withStatusuWykonania(final String value) {
			setStatusuWykonania(value);
			return this;
		}

	}

}
