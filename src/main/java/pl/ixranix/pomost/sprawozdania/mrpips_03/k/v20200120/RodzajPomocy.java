package pl.ixranix.pomost.sprawozdania.mrpips_03.k.v20200120;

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
 * A named type shared by every help-kind row; the four counts are written in exactly this order.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Rodzaj-pomocy", propOrder = {
    "liczbaPlacówek",
    "liczbaOsób",
    "liczbaŚwiadczeń",
    "kwotaŚwiadczeń"
})
public class RodzajPomocy implements Serializable {
	
	private final static long serialVersionUID = 1L;
	
	// Each element is required but nillable: a null field is written as an empty element marked
	// nil rather than being left out, so "no data" stays distinct from zero.
	@XmlElement(name = "Liczba-placówek", required = true, type = String.class, nillable = true)
	@XmlJavaTypeAdapter(IntegerAdapter.class)
	@XmlSchemaType(name = "integer")
	protected Integer liczbaPlacówek;
	@XmlElement(name = "Liczba-osób", required = true, type = String.class, nillable = true)
	@XmlJavaTypeAdapter(IntegerAdapter.class)
	@XmlSchemaType(name = "integer")
	protected Integer liczbaOsób;
	@XmlElement(name = "Liczba-świadczeń", required = true, type = String.class, nillable = true)
	@XmlJavaTypeAdapter(IntegerAdapter.class)
	@XmlSchemaType(name = "integer")
	protected Integer liczbaŚwiadczeń;
	// The amount is held as an Integer, so values above 2147483647 cannot be represented and
	// fractional parts are not kept.
	@XmlElement(name = "Kwota-świadczeń", required = true, type = String.class, nillable = true)
	@XmlJavaTypeAdapter(IntegerAdapter.class)
	@XmlSchemaType(name = "integer")
	protected Integer kwotaŚwiadczeń;

	/**
	 * Gets the value of the liczbaPlacówek property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link Integer }
	 *     
	 */
	public Integer getLiczbaPlacówek() {
		return liczbaPlacówek;
	}

	/**
	 * Sets the value of the liczbaPlacówek property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link Integer }
	 *     
	 */
	public void setLiczbaPlacówek(Integer value) {
		this.liczbaPlacówek = value;
	}

	/**
	 * Gets the value of the liczbaOsób property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link Integer }
	 *     
	 */
	public Integer getLiczbaOsób() {
		return liczbaOsób;
	}

	/**
	 * Sets the value of the liczbaOsób property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link Integer }
	 *     
	 */
	public void setLiczbaOsób(Integer value) {
		this.liczbaOsób = value;
	}

	/**
	 * Gets the value of the liczbaŚwiadczeń property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link Integer }
	 *     
	 */
	public Integer getLiczbaŚwiadczeń() {
		return liczbaŚwiadczeń;
	}

	/**
	 * Sets the value of the liczbaŚwiadczeń property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link Integer }
	 *     
	 */
	public void setLiczbaŚwiadczeń(Integer value) {
		this.liczbaŚwiadczeń = value;
	}

	/**
	 * Gets the value of the kwotaŚwiadczeń property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link Integer }
	 *     
	 */
	public Integer getKwotaŚwiadczeń() {
		return kwotaŚwiadczeń;
	}

	/**
	 * Sets the value of the kwotaŚwiadczeń property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link Integer }
	 *     
	 */
	public void setKwotaŚwiadczeń(Integer value) {
		this.kwotaŚwiadczeń = value;
	}

	@Override
	public String toString() {
		return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
	}

	@Override
	public boolean equals(Object that) {
		// Compares boxed values, so null and 0 differ: a row with a null count is not equal to one
		// with zero.
		return EqualsBuilder.reflectionEquals(this, that);
	}

	@Override
	public int hashCode() {
		return HashCodeBuilder.reflectionHashCode(this);
	}

	public RodzajPomocy withLiczbaPlacówek(Integer value) {
		setLiczbaPlacówek(value);
		return this;
	}

	public RodzajPomocy withLiczbaOsób(Integer value) {
		setLiczbaOsób(value);
		return this;
	}

	public RodzajPomocy withLiczbaŚwiadczeń(Integer value) {
		setLiczbaŚwiadczeń(value);
		return this;
	}

	public RodzajPomocy withKwotaŚwiadczeń(Integer value) {
		setKwotaŚwiadczeń(value);
		return this;
	}

}
