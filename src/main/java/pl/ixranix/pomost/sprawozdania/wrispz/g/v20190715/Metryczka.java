package pl.ixranix.pomost.sprawozdania.wrispz.g.v20190715;

import java.io.Serializable;
import java.math.BigInteger;
import java.time.LocalDate;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.NormalizedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

import pl.ixranix.pomost.integracja.BigIntegerAdapter;
import pl.ixranix.pomost.integracja.FuzzyLocalDateAdapter;

/**
 * Maps the XML element "Metryczka" by field access, so JAXB reads and writes the fields directly
 * and the accessors below are bypassed; propOrder fixes the order the child elements are written
 * in, and changing it changes the output document.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
		"nadawca",
		"odbiorca",
		"symbolFormularza",
		"dataUtworzenia",
		"zaOkres",
		"numerSprawozdania",
		"opis"
})
@XmlRootElement(name = "Metryczka")
public class Metryczka implements Serializable {

	// Keep at 1L while the field layout stays compatible, or previously serialized instances will
	// fail to deserialize.
	private final static long serialVersionUID = 1L;
	@XmlElement(name = "Nadawca", required = true)
	protected Nadawca nadawca;
	@XmlElement(name = "Odbiorca", required = true)
	protected Odbiorca odbiorca;
	// Declared as Object, so JAXB cannot bind a specific content type here; whatever is set must
	// be something the JAXB context can marshal.
	@XmlElement(name = "Symbol-formularza", required = true)
	protected Object symbolFormularza;
	// type = String.class makes the XML side a string that FuzzyLocalDateAdapter converts to and
	// from LocalDate; the schema type "date" affects only generated schema.
	@XmlElement(name = "Data-utworzenia", required = true, type = String.class)
	@XmlJavaTypeAdapter(FuzzyLocalDateAdapter.class)
	@XmlSchemaType(name = "date")
	protected LocalDate dataUtworzenia;
	@XmlElement(name = "Za-okres", required = true)
	protected ZaOkres zaOkres;
	// Sent as a string and converted by BigIntegerAdapter, so any size of number is kept without
	// overflow.
	@XmlElement(name = "Numer-sprawozdania", required = true, type = String.class)
	@XmlJavaTypeAdapter(BigIntegerAdapter.class)
	protected BigInteger numerSprawozdania;
	// The only optional element here; NormalizedStringAdapter turns tabs and line breaks in the
	// text into spaces when reading.
	@XmlElement(name = "Opis")
	@XmlJavaTypeAdapter(NormalizedStringAdapter.class)
	@XmlSchemaType(name = "normalizedString")
	protected String opis;

	/**
	 * Gets the value of the nadawca property.
	 *
	 * @return possible object is
	 * {@link Nadawca }
	 */
	public Nadawca getNadawca() {
		return nadawca;
	}

	/**
	 * Sets the value of the nadawca property.
	 *
	 * @param value allowed object is
	 *              {@link Nadawca }
	 */
	public void setNadawca(Nadawca value) {
		this.nadawca = value;
	}

	/**
	 * Gets the value of the odbiorca property.
	 *
	 * @return possible object is
	 * {@link Odbiorca }
	 */
	public Odbiorca getOdbiorca() {
		return odbiorca;
	}

	/**
	 * Sets the value of the odbiorca property.
	 *
	 * @param value allowed object is
	 *              {@link Odbiorca }
	 */
	public void setOdbiorca(Odbiorca value) {
		this.odbiorca = value;
	}

	/**
	 * Gets the value of the symbolFormularza property.
	 *
	 * @return possible object is
	 * {@link Object }
	 */
	public Object getSymbolFormularza() {
		return symbolFormularza;
	}

	/**
	 * Sets the value of the symbolFormularza property.
	 *
	 * @param value allowed object is
	 *              {@link Object }
	 */
	public void setSymbolFormularza(Object value) {
		this.symbolFormularza = value;
	}

	/**
	 * Gets the value of the dataUtworzenia property.
	 *
	 * @return possible object is
	 * {@link LocalDate }
	 */
	public LocalDate getDataUtworzenia() {
		return dataUtworzenia;
	}

	/**
	 * Sets the value of the dataUtworzenia property.
	 *
	 * @param value allowed object is
	 *              {@link LocalDate }
	 */
	public void setDataUtworzenia(LocalDate value) {
		this.dataUtworzenia = value;
	}

	/**
	 * Gets the value of the zaOkres property.
	 *
	 * @return possible object is
	 * {@link ZaOkres }
	 */
	public ZaOkres getZaOkres() {
		return zaOkres;
	}

	/**
	 * Sets the value of the zaOkres property.
	 *
	 * @param value allowed object is
	 *              {@link ZaOkres }
	 */
	public void setZaOkres(ZaOkres value) {
		this.zaOkres = value;
	}

	/**
	 * Gets the value of the numerSprawozdania property.
	 *
	 * @return possible object is
	 * {@link BigInteger }
	 */
	public BigInteger getNumerSprawozdania() {
		return numerSprawozdania;
	}

	/**
	 * Sets the value of the numerSprawozdania property.
	 *
	 * @param value allowed object is
	 *              {@link BigInteger }
	 */
	public void setNumerSprawozdania(BigInteger value) {
		this.numerSprawozdania = value;
	}

	/**
	 * Gets the value of the opis property.
	 *
	 * @return possible object is
	 * {@link String }
	 */
	public String getOpis() {
		return opis;
	}

	/**
	 * Sets the value of the opis property.
	 *
	 * @param value allowed object is
	 *              {@link String }
	 */
	public void setOpis(String value) {
		this.opis = value;
	}

	// Reflection covers every field, including nested objects, so the output grows with the whole
	// subtree.
	@Override
	public String toString() {
		return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
	}

	// Compares all fields by reflection; a subclass with extra fields or a null "that" is handled
	// by EqualsBuilder rather than here.
	@Override
	public boolean equals(Object that) {
		return EqualsBuilder.reflectionEquals(this, that);
	}

	// Reflection-based, kept consistent with equals; mutating a field after the object goes into a
	// hash set or map key loses it.
	@Override
	public int hashCode() {
		return HashCodeBuilder.reflectionHashCode(this);
	}

	// Fluent setter: mutates this instance and returns it rather than making a copy.
	public Metryczka withNadawca(Nadawca value) {
		setNadawca(value);
		return this;
	}

	public Metryczka withOdbiorca(Odbiorca value) {
		setOdbiorca(value);
		return this;
	}

	public Metryczka withSymbolFormularza(Object value) {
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
