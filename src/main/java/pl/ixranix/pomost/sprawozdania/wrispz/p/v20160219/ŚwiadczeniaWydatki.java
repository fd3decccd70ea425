package pl.ixranix.pomost.sprawozdania.wrispz.p.v20160219;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

import pl.ixranix.pomost.integracja.IntegerAdapter;

/**
 * <p>Java class for Świadczenia-wydatki complex type.
 * <p>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;complexType name="Świadczenia-wydatki">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Liczba-ogółem" type="{http://www.w3.org/2001/XMLSchema}integer" nillable="true"/>
 *         &lt;element name="Liczba-zlecenie-powiatu" type="{http://www.w3.org/2001/XMLSchema}integer" nillable="true"/>
 *         &lt;element name="Liczba-podwyższone" type="{http://www.w3.org/2001/XMLSchema}integer" nillable="true"/>
 *         &lt;element name="Wydatki-ogółem" type="{http://www.w3.org/2001/XMLSchema}integer" nillable="true"/>
 *         &lt;element name="Wydatki-zlecenie-powiatu" type="{http://www.w3.org/2001/XMLSchema}integer" nillable="true"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Świadczenia-wydatki", propOrder = {
		"liczbaOgółem",
		"liczbaZleceniePowiatu",
		"liczbaPodwyższone",
		"wydatkiOgółem",
		"wydatkiZleceniePowiatu"
})
public class ŚwiadczeniaWydatki implements Serializable {

	// Every name in propOrder must match a field here. Renaming a field without updating propOrder
	// makes the JAXB context fail to build.
	private final static long serialVersionUID = 1L;
	// Every count is required and nillable: a null field is written as an element marked nil, not
	// left out.
	@XmlElement(name = "Liczba-ogółem", type = String.class, required = true, nillable = true)
	@XmlJavaTypeAdapter(IntegerAdapter.class)
	@XmlSchemaType(name = "integer")
	protected Integer liczbaOgółem;
	// Same mapping as the total: integer in the schema, string on the wire, converted by
	// IntegerAdapter.
	@XmlElement(name = "Liczba-zlecenie-powiatu", type = String.class, required = true, nillable = true)
	@XmlJavaTypeAdapter(IntegerAdapter.class)
	@XmlSchemaType(name = "integer")
	protected Integer liczbaZleceniePowiatu;
	// Nullable like the other counts; null and zero are different values here.
	@XmlElement(name = "Liczba-podwyższone", type = String.class, required = true, nillable = true)
	@XmlJavaTypeAdapter(IntegerAdapter.class)
	@XmlSchemaType(name = "integer")
	protected Integer liczbaPodwyższone;
	// Expenditure is held as Integer, so amounts are limited to the int range.
	@XmlElement(name = "Wydatki-ogółem", type = String.class, required = true, nillable = true)
	@XmlJavaTypeAdapter(IntegerAdapter.class)
	@XmlSchemaType(name = "integer")
	protected Integer wydatkiOgółem;
	// Last element of the fixed sequence; propOrder above fixes the order the elements are written
	// in.
	@XmlElement(name = "Wydatki-zlecenie-powiatu", type = String.class, required = true, nillable = true)
	@XmlJavaTypeAdapter(IntegerAdapter.class)
	@XmlSchemaType(name = "integer")
	protected Integer wydatkiZleceniePowiatu;

	/**
	 * Gets the value of the liczbaOgółem property.
	 *
	 * @return possible object is
	 * {@link Integer }
	 */
	public Integer getLiczbaOgółem() {
		// Null when the element was nil. Unboxing to int without a check throws
		// NullPointerException.
		return liczbaOgółem;
	}

	/**
	 * Sets the value of the liczbaOgółem property.
	 *
	 * @param value allowed object is
	 *              {@link Integer }
	 */
	public void setLiczbaOgółem(Integer value) {
		// No range check is made: negative values are stored and written as they are.
		this.liczbaOgółem = value;
	}

	/**
	 * Gets the value of the liczbaZleceniePowiatu property.
	 *
	 * @return possible object is
	 * {@link Integer }
	 */
	public Integer getLiczbaZleceniePowiatu() {
		return liczbaZleceniePowiatu;
	}

	/**
	 * Sets the value of the liczbaZleceniePowiatu property.
	 *
	 * @param value allowed object is
	 *              {@link Integer }
	 */
	public void setLiczbaZleceniePowiatu(Integer value) {
		this.liczbaZleceniePowiatu = value;
	}

	/**
	 * Gets the value of the liczbaPodwyższone property.
	 *
	 * @return possible object is
	 * {@link Integer }
	 */
	public Integer getLiczbaPodwyższone() {
		return liczbaPodwyższone;
	}

	/**
	 * Sets the value of the liczbaPodwyższone property.
	 *
	 * @param value allowed object is
	 *              {@link Integer }
	 */
	public void setLiczbaPodwyższone(Integer value) {
		this.liczbaPodwyższone = value;
	}

	/**
	 * Gets the value of the wydatkiOgółem property.
	 *
	 * @return possible object is
	 * {@link Integer }
	 */
	public Integer getWydatkiOgółem() {
		return wydatkiOgółem;
	}

	/**
	 * Sets the value of the wydatkiOgółem property.
	 *
	 * @param value allowed object is
	 *              {@link Integer }
	 */
	public void setWydatkiOgółem(Integer value) {
		// The totals are neither derived from nor checked against the other fields; each value is
		// stored independently.
		this.wydatkiOgółem = value;
	}

	/**
	 * Gets the value of the wydatkiZleceniePowiatu property.
	 *
	 * @return possible object is
	 * {@link Integer }
	 */
	public Integer getWydatkiZleceniePowiatu() {
		return wydatkiZleceniePowiatu;
	}

	/**
	 * Sets the value of the wydatkiZleceniePowiatu property.
	 *
	 * @param value allowed object is
	 *              {@link Integer }
	 */
	public void setWydatkiZleceniePowiatu(Integer value) {
		// Setters store the Integer directly. IntegerAdapter takes part only when the object is
		// marshalled or unmarshalled.
		this.wydatkiZleceniePowiatu = value;
	}

	// Reflection-based, so the output shows every count including nulls.
	@Override
	public String toString() {
		return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
	}

	// Compares all five fields by reflection; a null field equals only another null, not zero.
	@Override
	public boolean equals(Object that) {
		return EqualsBuilder.reflectionEquals(this, that);
	}

	// Consistent with equals because both read the same fields by reflection.
	@Override
	public int hashCode() {
		return HashCodeBuilder.reflectionHashCode(this);
	}

	// Fluent setters mutate and return this instance, allowing chained calls.
	public ŚwiadczeniaWydatki withLiczbaOgółem(Integer value) {
		// Chaining builds a whole row in one expression, e.g. new
		// ŚwiadczeniaWydatki().withLiczbaOgółem(3).withWydatkiOgółem(1200).
		setLiczbaOgółem(value);
		return this;
	}

	public ŚwiadczeniaWydatki withLiczbaZleceniePowiatu(Integer value) {
		setLiczbaZleceniePowiatu(value);
		return this;
	}

	public ŚwiadczeniaWydatki withLiczbaPodwyższone(Integer value) {
		setLiczbaPodwyższone(value);
		return this;
	}

	public ŚwiadczeniaWydatki withWydatkiOgółem(Integer value) {
		setWydatkiOgółem(value);
		return this;
	}

	public ŚwiadczeniaWydatki withWydatkiZleceniePowiatu(Integer value) {
		setWydatkiZleceniePowiatu(value);
		return this;
	}

}
