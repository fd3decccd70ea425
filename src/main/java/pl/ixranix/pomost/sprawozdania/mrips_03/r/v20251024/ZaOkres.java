package pl.ixranix.pomost.sprawozdania.mrips_03.r.v20251024;

import java.io.Serializable;
import java.time.LocalDate;
import java.time.Year;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

import pl.ixranix.common.xml.YearAdapter;
import pl.ixranix.pomost.integracja.FuzzyLocalDateAdapter;

/**
 * JAXB binding for the Za-okres root element; the empty propOrder lets the four child elements
 * appear in any order, as in an xs:all group.
 */
@XmlAccessorType(value = XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {

})
@XmlRootElement(name = "Za-okres")
public class ZaOkres implements Serializable
{

	private final static long serialVersionUID = 1L;
	// The year travels as a gYear string through YearAdapter; required only affects the schema, so
	// a null here is simply left out on marshalling.
	@XmlElement(name = "Rok", required = true, type = String.class)
	@XmlJavaTypeAdapter(value = YearAdapter.class)
	@XmlSchemaType(name = "gYear")
	protected Year rok;
	// FuzzyLocalDateAdapter converts the date text to and from LocalDate; what it accepts beyond a
	// plain date is decided there, not in this class.
	@XmlElement(name = "Data-początku", required = true, type = String.class)
	@XmlJavaTypeAdapter(value = FuzzyLocalDateAdapter.class)
	@XmlSchemaType(name = "date")
	protected LocalDate dataPoczątku;
	@XmlElement(name = "Data-końca", required = true, type = String.class)
	@XmlJavaTypeAdapter(value = FuzzyLocalDateAdapter.class)
	@XmlSchemaType(name = "date")
	protected LocalDate dataKońca;
	// CollapsedStringAdapter trims the text and collapses runs of whitespace when reading, so a
	// value read back may differ from the raw XML text.
	@XmlElement(name = "Kwartał", required = true)
	@XmlJavaTypeAdapter(value = CollapsedStringAdapter.class)
	protected String kwartał;

	/**
	 * Gets the value of the rok property.
	 * 
	 * @return possible object is
	 *         {@link Year }
	 * 
	 */
	public Year getRok() {
		return rok;
	}

	/**
	 * Sets the value of the rok property.
	 * 
	 * @param value
	 *            allowed object is
	 *            {@link Year }
	 * 
	 */
	public void setRok(Year value) {
		this.rok = value;
	}

	/**
	 * Gets the value of the dataPoczątku property.
	 * 
	 * @return possible object is
	 *         {@link LocalDate }
	 * 
	 */
	public LocalDate getDataPoczątku() {
		return dataPoczątku;
	}

	/**
	 * Sets the value of the dataPoczątku property.
	 * 
	 * @param value
	 *            allowed object is
	 *            {@link LocalDate }
	 * 
	 */
	public void setDataPoczątku(LocalDate value) {
		this.dataPoczątku = value;
	}

	/**
	 * Gets the value of the dataKońca property.
	 * 
	 * @return possible object is
	 *         {@link LocalDate }
	 * 
	 */
	public LocalDate getDataKońca() {
		return dataKońca;
	}

	/**
	 * Sets the value of the dataKońca property.
	 * 
	 * @param value
	 *            allowed object is
	 *            {@link LocalDate }
	 * 
	 */
	public void setDataKońca(LocalDate value) {
		this.dataKońca = value;
	}

	/**
	 * Gets the value of the kwartał property.
	 * 
	 * @return possible object is
	 *         {@link String }
	 * 
	 */
	public String getKwartał() {
		return kwartał;
	}

	/**
	 * Sets the value of the kwartał property.
	 * 
	 * @param value
	 *            allowed object is
	 *            {@link String }
	 * 
	 */
	public void setKwartał(String value) {
		this.kwartał = value;
	}

	@Override
	public String toString() {
		// Reflection-based toString, equals and hashCode take in every field, so a new field joins
		// equality without any further change.
		return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
	}

	@Override
	public boolean equals(Object that) {
		return EqualsBuilder.reflectionEquals(this, that);
	}

	@Override
	public int hashCode() {
		return HashCodeBuilder.reflectionHashCode(this);
	}

	// The with methods call the plain setters and return this, so calls can be chained when
	// building a period.
	public ZaOkres withRok(Year value) {
		setRok(value);
		return this;
	}

	public ZaOkres withDataPoczątku(LocalDate value) {
		setDataPoczątku(value);
		return this;
	}

	public ZaOkres withDataKońca(LocalDate value) {
		setDataKońca(value);
		return this;
	}

	public ZaOkres withKwartał(String value) {
		setKwartał(value);
		return this;
	}

}
