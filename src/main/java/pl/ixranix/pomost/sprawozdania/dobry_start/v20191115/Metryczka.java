package pl.ixranix.pomost.sprawozdania.dobry_start.v20191115;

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
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {})
@XmlRootElement(name = "Metryczka")
public class Metryczka
		implements Serializable {

	private static final long serialVersionUID = 1L;
	// With an empty propOrder the child elements are not bound to a fixed sequence.
	@XmlElement(name = "Nadawca", required = true)
	protected Nadawca nadawca;
	@XmlElement(name = "Odbiorca", required = true)
	protected Odbiorca odbiorca;
	@XmlElement(name = "Symbol-formularza", required = true)
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@XmlSchemaType(name = "token")
	protected String symbolFormularza = "SDS-P";
	// The XML side is handled as a String and turned into a LocalDate by FuzzyLocalDateAdapter. A
	// value that adapter cannot read leaves this field without a date instead of a valid
	// LocalDate.
	@XmlElement(name = "Data-utworzenia", required = true, type = String.class)
	@XmlJavaTypeAdapter(FuzzyLocalDateAdapter.class)
	@XmlSchemaType(name = "date")
	protected LocalDate dataUtworzenia;
	@XmlElement(name = "Za-okres", required = true)
	protected ZaOkres zaOkres;
	// Written and read as text through BigIntegerAdapter, so the number has no fixed upper bound.
	// The same element is declared globally in ObjectFactory with the same adapter; both must stay
	// in step.
	@XmlElement(name = "Numer-sprawozdania", required = true, type = String.class)
	@XmlJavaTypeAdapter(BigIntegerAdapter.class)
	protected BigInteger numerSprawozdania;
	// The only optional element here. Leaving it null omits the element, and
	// NormalizedStringAdapter turns tabs and line breaks in the text into spaces.
	@XmlElement(name = "Opis")
	@XmlJavaTypeAdapter(NormalizedStringAdapter.class)
	@XmlSchemaType(name = "normalizedString")
	protected String opis;

	/**
	 * Pobiera wartość właściwości nadawca.
	 *
	 * @return
	 * 		possible object is
	 * 		{@link Nadawca }
	 */
	public Nadawca getNadawca() {
		return nadawca;
	}

	/**
	 * Ustawia wartość właściwości nadawca.
	 *
	 * @param value
	 * 		allowed object is
	 * 		{@link Nadawca }
	 */
	public void setNadawca(Nadawca value) {
		this.nadawca = value;
	}

	/**
	 * Pobiera wartość właściwości odbiorca.
	 *
	 * @return
	 * 		possible object is
	 * 		{@link Odbiorca }
	 */
	public Odbiorca getOdbiorca() {
		return odbiorca;
	}

	/**
	 * Ustawia wartość właściwości odbiorca.
	 *
	 * @param value
	 * 		allowed object is
	 * 		{@link Odbiorca }
	 */
	public void setOdbiorca(Odbiorca value) {
		this.odbiorca = value;
	}

	/**
	 * Pobiera wartość właściwości symbolFormularza.
	 *
	 * @return
	 * 		possible object is
	 * 		{@link String }
	 */
	public String getSymbolFormularza() {
		return symbolFormularza;
	}

	/**
	 * Ustawia wartość właściwości symbolFormularza.
	 *
	 * @param value
	 * 		allowed object is
	 * 		{@link String }
	 */
	public void setSymbolFormularza(String value) {
		this.symbolFormularza = value;
	}

	/**
	 * Pobiera wartość właściwości dataUtworzenia.
	 *
	 * @return
	 * 		possible object is
	 * 		{@link LocalDate }
	 */
	public LocalDate getDataUtworzenia() {
		return dataUtworzenia;
	}

	/**
	 * Ustawia wartość właściwości dataUtworzenia.
	 *
	 * @param value
	 * 		allowed object is
	 * 		{@link LocalDate }
	 */
	public void setDataUtworzenia(LocalDate value) {
		this.dataUtworzenia = value;
	}

	/**
	 * Pobiera wartość właściwości zaOkres.
	 *
	 * @return
	 * 		possible object is
	 * 		{@link ZaOkres }
	 */
	public ZaOkres getZaOkres() {
		return zaOkres;
	}

	/**
	 * Ustawia wartość właściwości zaOkres.
	 *
	 * @param value
	 * 		allowed object is
	 * 		{@link ZaOkres }
	 */
	public void setZaOkres(ZaOkres value) {
		this.zaOkres = value;
	}

	/**
	 * Pobiera wartość właściwości numerSprawozdania.
	 *
	 * @return
	 * 		possible object is
	 * 		{@link BigInteger }
	 */
	public BigInteger getNumerSprawozdania() {
		return numerSprawozdania;
	}

	/**
	 * Ustawia wartość właściwości numerSprawozdania.
	 *
	 * @param value
	 * 		allowed object is
	 * 		{@link BigInteger }
	 */
	public void setNumerSprawozdania(BigInteger value) {
		this.numerSprawozdania = value;
	}

	/**
	 * Pobiera wartość właściwości opis.
	 *
	 * @return
	 * 		possible object is
	 * 		{@link String }
	 */
	public String getOpis() {
		return opis;
	}

	/**
	 * Ustawia wartość właściwości opis.
	 *
	 * @param value
	 * 		allowed object is
	 * 		{@link String }
	 */
	public void setOpis(String value) {
		this.opis = value;
	}

	// Output is built by reflection over every field, nested objects included, so a large tree
	// gives long multi-line text.
	@Override
	public String toString() {
		return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
	}

	// Equality and hashCode both compare all fields by reflection and must stay consistent. A new
	// field takes part automatically, and a mutable instance used as a hash key changes its hash
	// when any setter is called.
	@Override
	public boolean equals(Object that) {
		return EqualsBuilder.reflectionEquals(this, that);
	}

	@Override
	public int hashCode() {
		return HashCodeBuilder.reflectionHashCode(this);
	}

	// The with methods call the plain setters and return this, so calls chain while building one
	// instance. They do not make copies.
	public Metryczka withNadawca(Nadawca value) {
		setNadawca(value);
		return this;
	}

	public Metryczka withOdbiorca(Odbiorca value) {
		setOdbiorca(value);
		return this;
	}

	public Metryczka withSymbolFormularza(String value) {
		setSymbolFormularza(value);
		return this;
	}

	public Metryczka withDataUtworzenia(LocalDate value) {
		setDataUtworzenia(value);
		return this;
	}

	public Metryczka withZaOkres(ZaOkres value) {
		setZaOkres(value);
		return this;
	}

	public Metryczka withNumerSprawozdania(BigInteger value) {
		setNumerSprawozdania(value);
		return this;
	}

	public Metryczka withOpis(String value) {
		setOpis(value);
		return this;
	}

}
