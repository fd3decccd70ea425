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
 * Field access makes the annotated fields, not the accessors, define the mapping.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Liczba-rodzin", propOrder = {
		"ogółem",
		"powstałeWOkresie",
		"rozwiązaneWOkresie"
})
public class LiczbaRodzin implements Serializable {

	private final static long serialVersionUID = 1L;
	// Each count is a string in XML converted by IntegerAdapter; a null value is written as a nil
	// element, because the element is required but nillable.
	@XmlElement(name = "Ogółem", required = true, type = String.class, nillable = true)
    @XmlJavaTypeAdapter(IntegerAdapter.class)
    @XmlSchemaType(name = "integer")
    protected Integer ogółem;
	@XmlElement(name = "Powstałe-w-okresie", required = true, type = String.class, nillable = true)
    @XmlJavaTypeAdapter(IntegerAdapter.class)
    @XmlSchemaType(name = "integer")
    protected Integer powstałeWOkresie;
	@XmlElement(name = "Rozwiązane-w-okresie", required = true, type = String.class, nillable = true)
    @XmlJavaTypeAdapter(IntegerAdapter.class)
    @XmlSchemaType(name = "integer")
    protected Integer rozwiązaneWOkresie;

	/**
	 * Gets the value of the ogółem property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link Integer }
	 *     
	 */
	public Integer getOgółem() {
		return ogółem;
	}

	/**
	 * Sets the value of the ogółem property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link Integer }
	 *     
	 */
	public void setOgółem(Integer value) {
		this.ogółem = value;
	}

	/**
	 * Gets the value of the powstałeWOkresie property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link Integer }
	 *     
	 */
	public Integer getPowstałeWOkresie() {
		return powstałeWOkresie;
	}

	/**
	 * Sets the value of the powstałeWOkresie property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link Integer }
	 *     
	 */
	public void setPowstałeWOkresie(Integer value) {
		this.powstałeWOkresie = value;
	}

	/**
	 * Gets the value of the rozwiązaneWOkresie property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link Integer }
	 *     
	 */
	public Integer getRozwiązaneWOkresie() {
		return rozwiązaneWOkresie;
	}

	/**
	 * Sets the value of the rozwiązaneWOkresie property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link Integer }
	 *     
	 */
	public void setRozwiązaneWOkresie(Integer value) {
		this.rozwiązaneWOkresie = value;
	}

	@Override
	public String toString() {
		return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
	}

	// Reflective equality covers all three counts.
	@Override
	public boolean equals(Object that) {
		return EqualsBuilder.reflectionEquals(this, that);
	}

	@Override
	public int hashCode() {
		return HashCodeBuilder.reflectionHashCode(this);
	}

	// Mutates and returns this for chaining.
	public LiczbaRodzin withOgółem(Integer value) {
		setOgółem(value);
		return this;
	}

	public LiczbaRodzin withPowstałeWOkresie(Integer value) {
		setPowstałeWOkresie(value);
		return this;
	}

	public LiczbaRodzin withRozwiązaneWOkresie(Integer value) {
		setRozwiązaneWOkresie(value);
		return this;
	}

}
