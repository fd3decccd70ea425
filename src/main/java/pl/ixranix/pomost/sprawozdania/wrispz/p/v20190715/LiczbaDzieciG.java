package pl.ixranix.pomost.sprawozdania.wrispz.p.v20190715;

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
 * Field access means JAXB binds the annotated fields directly, so getters and setters can change
 * without touching the XML mapping.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Liczba-dzieci_G", propOrder = {
		"rzSpokrewnione",
		"rzNiezawodowych",
		"rzZawodoweOgółem",
		"rzZawodowePogotowie",
		"rzZawodoweSpecjalistyczne",
		"rodzinneDomyDziecka",
		"powOgółem",
		"powSocjalizacyjne",
		"powInterwencyjne",
		"powSpecjalistycznoTerapeutyczny",
		"powRodzinna"
})
public class LiczbaDzieciG implements Serializable {

	// Kept at 1 so serialized instances stay compatible; change it only when the field set changes
	// incompatibly.
	private final static long serialVersionUID = 1L;
	// Each count is declared as String in the schema and converted through IntegerAdapter, and
	// nillable means a null value is written as an explicit nil element rather than being left
	// out.
	@XmlElement(name = "RZ-spokrewnione", required = true, type = String.class, nillable = true)
    @XmlJavaTypeAdapter(IntegerAdapter.class)
    @XmlSchemaType(name = "integer")
    protected Integer rzSpokrewnione;
	@XmlElement(name = "RZ-niezawodowych", required = true, type = String.class, nillable = true)
    @XmlJavaTypeAdapter(IntegerAdapter.class)
    @XmlSchemaType(name = "integer")
    protected Integer rzNiezawodowych;
	@XmlElement(name = "RZ-zawodowe-ogółem", required = true, type = String.class, nillable = true)
    @XmlJavaTypeAdapter(IntegerAdapter.class)
    @XmlSchemaType(name = "integer")
    protected Integer rzZawodoweOgółem;
	@XmlElement(name = "RZ-zawodowe-pogotowie", required = true, type = String.class, nillable = true)
    @XmlJavaTypeAdapter(IntegerAdapter.class)
    @XmlSchemaType(name = "integer")
    protected Integer rzZawodowePogotowie;
	@XmlElement(name = "RZ-zawodowe-specjalistyczne", required = true, type = String.class, nillable = true)
    @XmlJavaTypeAdapter(IntegerAdapter.class)
    @XmlSchemaType(name = "integer")
    protected Integer rzZawodoweSpecjalistyczne;
	@XmlElement(name = "Rodzinne-domy-dziecka", required = true, type = String.class, nillable = true)
    @XmlJavaTypeAdapter(IntegerAdapter.class)
    @XmlSchemaType(name = "integer")
    protected Integer rodzinneDomyDziecka;
	// The POW fields follow the same rule as the RZ fields: a null Integer is emitted as xsi:nil,
	// so callers may leave a count unset without breaking the required element.
	@XmlElement(name = "POW-ogółem", required = true, type = String.class, nillable = true)
    @XmlJavaTypeAdapter(IntegerAdapter.class)
    @XmlSchemaType(name = "integer")
    protected Integer powOgółem;
	@XmlElement(name = "POW-socjalizacyjne", required = true, type = String.class, nillable = true)
    @XmlJavaTypeAdapter(IntegerAdapter.class)
    @XmlSchemaType(name = "integer")
    protected Integer powSocjalizacyjne;
	@XmlElement(name = "POW-interwencyjne", required = true, type = String.class, nillable = true)
    @XmlJavaTypeAdapter(IntegerAdapter.class)
    @XmlSchemaType(name = "integer")
    protected Integer powInterwencyjne;
	@XmlElement(name = "POW-specjalistyczno-terapeutyczny", required = true, type = String.class, nillable = true)
    @XmlJavaTypeAdapter(IntegerAdapter.class)
    @XmlSchemaType(name = "integer")
    protected Integer powSpecjalistycznoTerapeutyczny;
	@XmlElement(name = "POW-rodzinna", required = true, type = String.class, nillable = true)
    @XmlJavaTypeAdapter(IntegerAdapter.class)
    @XmlSchemaType(name = "integer")
    protected Integer powRodzinna;

	/**
	 * Gets the value of the rzSpokrewnione property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link Integer }
	 *     
	 */
	public Integer getRZSpokrewnione() {
		return rzSpokrewnione;
	}

	/**
	 * Sets the value of the rzSpokrewnione property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link Integer }
	 *     
	 */
	public void setRZSpokrewnione(Integer value) {
		this.rzSpokrewnione = value;
	}

	/**
	 * Gets the value of the rzNiezawodowych property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link Integer }
	 *     
	 */
	public Integer getRZNiezawodowych() {
		return rzNiezawodowych;
	}

	/**
	 * Sets the value of the rzNiezawodowych property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link Integer }
	 *     
	 */
	public void setRZNiezawodowych(Integer value) {
		this.rzNiezawodowych = value;
	}

	/**
	 * Gets the value of the rzZawodoweOgółem property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link Integer }
	 *     
	 */
	public Integer getRZZawodoweOgółem() {
		return rzZawodoweOgółem;
	}

	/**
	 * Sets the value of the rzZawodoweOgółem property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link Integer }
	 *     
	 */
	public void setRZZawodoweOgółem(Integer value) {
		this.rzZawodoweOgółem = value;
	}

	/**
	 * Gets the value of the rzZawodowePogotowie property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link Integer }
	 *     
	 */
	public Integer getRZZawodowePogotowie() {
		return rzZawodowePogotowie;
	}

	/**
	 * Sets the value of the rzZawodowePogotowie property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link Integer }
	 *     
	 */
	public void setRZZawodowePogotowie(Integer value) {
		this.rzZawodowePogotowie = value;
	}

	/**
	 * Gets the value of the rzZawodoweSpecjalistyczne property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link Integer }
	 *     
	 */
	public Integer getRZZawodoweSpecjalistyczne() {
		return rzZawodoweSpecjalistyczne;
	}

	/**
	 * Sets the value of the rzZawodoweSpecjalistyczne property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link Integer }
	 *     
	 */
	public void setRZZawodoweSpecjalistyczne(Integer value) {
		this.rzZawodoweSpecjalistyczne = value;
	}

	/**
	 * Gets the value of the rodzinneDomyDziecka property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link Integer }
	 *     
	 */
	public Integer getRodzinneDomyDziecka() {
		return rodzinneDomyDziecka;
	}

	/**
	 * Sets the value of the rodzinneDomyDziecka property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link Integer }
	 *     
	 */
	public void setRodzinneDomyDziecka(Integer value) {
		this.rodzinneDomyDziecka = value;
	}

	/**
	 * Gets the value of the powOgółem property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link Integer }
	 *     
	 */
	public Integer getPOWOgółem() {
		return powOgółem;
	}

	/**
	 * Sets the value of the powOgółem property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link Integer }
	 *     
	 */
	public void setPOWOgółem(Integer value) {
		this.powOgółem = value;
	}

	/**
	 * Gets the value of the powSocjalizacyjne property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link Integer }
	 *     
	 */
	public Integer getPOWSocjalizacyjne() {
		return powSocjalizacyjne;
	}

	/**
	 * Sets the value of the powSocjalizacyjne property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link Integer }
	 *     
	 */
	public void setPOWSocjalizacyjne(Integer value) {
		this.powSocjalizacyjne = value;
	}

	/**
	 * Gets the value of the powInterwencyjne property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link Integer }
	 *     
	 */
	public Integer getPOWInterwencyjne() {
		return powInterwencyjne;
	}

	/**
	 * Sets the value of the powInterwencyjne property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link Integer }
	 *     
	 */
	public void setPOWInterwencyjne(Integer value) {
		this.powInterwencyjne = value;
	}

	/**
	 * Gets the value of the powSpecjalistycznoTerapeutyczny property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link Integer }
	 *     
	 */
	public Integer getPOWSpecjalistycznoTerapeutyczny() {
		return powSpecjalistycznoTerapeutyczny;
	}

	/**
	 * Sets the value of the powSpecjalistycznoTerapeutyczny property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link Integer }
	 *     
	 */
	public void setPOWSpecjalistycznoTerapeutyczny(Integer value) {
		this.powSpecjalistycznoTerapeutyczny = value;
	}

	/**
	 * Gets the value of the powRodzinna property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link Integer }
	 *     
	 */
	public Integer getPOWRodzinna() {
		return powRodzinna;
	}

	/**
	 * Sets the value of the powRodzinna property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link Integer }
	 *     
	 */
	public void setPOWRodzinna(Integer value) {
		this.powRodzinna = value;
	}

	// Reflection picks up every field, so new fields appear here with no further change.
	@Override
	public String toString() {
		return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
	}

	// Reflective equality compares all non-transient, non-static fields, so two instances with the
	// same counts, including matching nulls, are equal.
	@Override
	public boolean equals(Object that) {
		return EqualsBuilder.reflectionEquals(this, that);
	}

	// Kept consistent with equals by using the same reflective field set.
	@Override
	public int hashCode() {
		return HashCodeBuilder.reflectionHashCode(this);
	}

	// Fluent setters mutate and return this, not a copy, so a chained instance shared elsewhere
	// changes for every holder.
	public LiczbaDzieciG withRZSpokrewnione(Integer value) {
		setRZSpokrewnione(value);
		return this;
	}

	public LiczbaDzieciG withRZNiezawodowych(Integer value) {
		setRZNiezawodowych(value);
		return this;
	}

	public LiczbaDzieciG withRZZawodoweOgółem(Integer value) {
		setRZZawodoweOgółem(value);
		return this;
	}

	public LiczbaDzieciG withRZZawodowePogotowie(Integer value) {
		setRZZawodowePogotowie(value);
		return this;
	}

	public LiczbaDzieciG withRZZawodoweSpecjalistyczne(Integer value) {
		setRZZawodoweSpecjalistyczne(value);
		return this;
	}

	public LiczbaDzieciG withRodzinneDomyDziecka(Integer value) {
		setRodzinneDomyDziecka(value);
		return this;
	}

	public LiczbaDzieciG withPOWOgółem(Integer value) {
		setPOWOgółem(value);
		return this;
	}

	public LiczbaDzieciG withPOWSocjalizacyjne(Integer value) {
		setPOWSocjalizacyjne(value);
		return this;
	}

	public LiczbaDzieciG withPOWInterwencyjne(Integer value) {
		setPOWInterwencyjne(value);
		return this;
	}

	public LiczbaDzieciG withPOWSpecjalistycznoTerapeutyczny(Integer value) {
		setPOWSpecjalistycznoTerapeutyczny(value);
		return this;
	}

	public LiczbaDzieciG withPOWRodzinna(Integer value) {
		setPOWRodzinna(value);
		return this;
	}

}
