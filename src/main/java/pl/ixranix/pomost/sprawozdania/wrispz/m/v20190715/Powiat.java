package pl.ixranix.pomost.sprawozdania.wrispz.m.v20190715;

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
 * JAXB binds this class through its fields, so the getters and setters play no part in reading or
 * writing XML. The element text goes to value and the two attributes go to kodLokalizacji and
 * kodNTS.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "value"
})
@XmlRootElement(name = "Powiat")
public class Powiat implements Serializable {

    private final static long serialVersionUID = 1L;
    // CollapsedStringAdapter trims the element text and collapses inner whitespace runs to one
    // space on unmarshal, so the stored value can differ from the raw XML.
    @XmlValue
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlSchemaType(name = "token")
    protected String value;
    // The attribute is required, but nothing here checks that kodLokalizacji is non-null. A null
    // stays null until the schema is validated.
    @XmlAttribute(name = "Kod-lokalizacji", required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    protected String kodLokalizacji;
    // BigIntegerAdapter converts the attribute text to and from BigInteger, so any parsing rules
    // and failure handling live in that adapter.
    @XmlAttribute(name = "Kod-NTS", required = true)
    @XmlJavaTypeAdapter(BigIntegerAdapter.class)
    protected BigInteger kodNTS;

    /**
     * Pobiera wartość właściwości value.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getValue() {
        return value;
    }

    /**
     * Ustawia wartość właściwości value.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setValue(String value) {
        this.value = value;
    }

    /**
     * Pobiera wartość właściwości kodLokalizacji.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getKodLokalizacji() {
        return kodLokalizacji;
    }

    /**
     * Ustawia wartość właściwości kodLokalizacji.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setKodLokalizacji(String value) {
        this.kodLokalizacji = value;
    }

    /**
     * Pobiera wartość właściwości kodNTS.
     * 
     * @return
     *     possible object is
     *     {@link BigInteger }
     *     
     */
    public BigInteger getKodNTS() {
        return kodNTS;
    }

    /**
     * Ustawia wartość właściwości kodNTS.
     * 
     * @param value
     *     allowed object is
     *     {@link BigInteger }
     *     
     */
    public void setKodNTS(BigInteger value) {
        this.kodNTS = value;
    }

    // The reflection-based toString, equals and hashCode read every field, including value and
    // both codes, so all three stay consistent when a field is added.
    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    // Equality compares all fields through reflection, so two instances are equal only when the
    // text and both codes match.
    @Override
    public boolean equals(Object that) {
        return EqualsBuilder.reflectionEquals(this, that);
    }

    @Override
    public int hashCode() {
        return HashCodeBuilder.reflectionHashCode(this);
    }

    // The with methods set the field and return this, so calls can be chained. They mutate the
    // instance and do not copy it.
    public Powiat withValue(String value) {
        this.setValue(value);
        return this;
    }

    public Powiat withKodLokalizacji(String value) {
        this.setKodLokalizacji(value);
        return this;
    }

    public Powiat withKodNTS(BigInteger value) {
        this.setKodNTS(value);
        return this;
    }
}
