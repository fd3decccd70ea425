package pl.ixranix.pomost.sprawozdania.wrispz.g.v20190715;

import java.io.Serializable;
import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

import pl.ixranix.pomost.integracja.BigIntegerAdapter;

/**
 * Simple-content element: the collapsed text is the element body and the two required codes are
 * attributes.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
		"value"
})
@XmlRootElement(name = "Ministerstwo")
public class Ministerstwo implements Serializable {

	private final static long serialVersionUID = 1L;
	// Collapsed as a token: leading and trailing whitespace is dropped and inner runs become a
	// single space when read.
	@XmlValue
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@XmlSchemaType(name = "token")
	protected String value;
	// Required only when checked against the schema; JAXB itself still marshals a null here by
	// leaving the attribute out.
	@XmlAttribute(name = "Kod-lokalizacji", required = true)
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	protected String kodLokalizacji;
	// Converted through BigIntegerAdapter, so the attribute text must be an integer for reading to
	// succeed.
	@XmlAttribute(name = "Kod-NTS", required = true)
	@XmlJavaTypeAdapter(BigIntegerAdapter.class)
	protected BigInteger kodNTS;

	/**
	 * Gets the value of the value property.
	 *
	 * @return possible object is
	 * {@link String }
	 */
	public String getValue() {
		return value;
	}

	/**
	 * Sets the value of the value property.
	 *
	 * @param value allowed object is
	 *              {@link String }
	 */
	public void setValue(String value) {
		this.value = value;
	}

	/**
	 * Gets the value of the kodLokalizacji property.
	 *
	 * @return possible object is
	 * {@link String }
	 */
	public String getKodLokalizacji() {
		return kodLokalizacji;
	}

	/**
	 * Sets the value of the kodLokalizacji property.
	 *
	 * @param value allowed object is
	 *              {@link String }
	 */
	public void setKodLokalizacji(String value) {
		this.kodLokalizacji = value;
	}

	/**
	 * Gets the value of the kodNTS property.
	 *
	 * @return possible object is
	 * {@link BigInteger }
	 */
	public BigInteger getKodNTS() {
		return kodNTS;
	}

	/**
	 * Sets the value of the kodNTS property.
	 *
	 * @param value allowed object is
	 *              {@link BigInteger }
	 */
	public void setKodNTS(BigInteger value) {
		this.kodNTS = value;
	}

	@Override
	public String toString() {
		return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
	}

	// Reflection-based equality over value and both attributes; hashCode below must stay in step
	// with it.
	@Override
	public boolean equals(Object that) {
		return EqualsBuilder.reflectionEquals(this, that);
	}

	@Override
	public int hashCode() {
		return HashCodeBuilder.reflectionHashCode(this);
	}

	public Ministerstwo withValue(String value) {
		setValue(value);
		return this;
	}

	public Ministerstwo withKodLokalizacji(String value) {
		setKodLokalizacji(value);
		return this;
	}

	public Ministerstwo withKodNTS(BigInteger value) {
		setKodNTS(value);
		return this;
	}

}
