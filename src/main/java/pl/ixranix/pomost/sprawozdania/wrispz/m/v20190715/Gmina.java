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
 * Root element with simple content: the text of Gmina goes into value, and the two attributes
 * carry the codes.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "value"
})
@XmlRootElement(name = "Gmina")
public class Gmina implements Serializable {

    private final static long serialVersionUID = 1L;
    // The element text is collapsed as a token, so a name spread over several lines is read back
    // with single spaces.
    @XmlValue
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlSchemaType(name = "token")
    protected String value;
    // Kept as a string, not a number, so leading zeros in the code are preserved.
    @XmlAttribute(name = "Kod-lokalizacji", required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    protected String kodLokalizacji;
    // Converted through the project's BigIntegerAdapter rather than JAXB's default integer
    // handling, so parsing and formatting of the attribute depend on that adapter. The field is
    // required in the schema but may be null here.
    @XmlAttribute(name = "Kod-NTS", required = true)
    @XmlJavaTypeAdapter(BigIntegerAdapter.class)
    protected BigInteger kodNTS;

    /**
     * Gets the value of the value property.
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
     * Sets the value of the value property.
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
     * Gets the value of the kodLokalizacji property.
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
     * Sets the value of the kodLokalizacji property.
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
     * Gets the value of the kodNTS property.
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
     * Sets the value of the kodNTS property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigInteger }
     *     
     */
    public void setKodNTS(BigInteger value) {
        this.kodNTS = value;
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    // Compares value and both codes by reflection; BigInteger equality is by numeric value.
    @Override
    public boolean equals(Object that) {
        return EqualsBuilder.reflectionEquals(this, that);
    }

    @Override
    public int hashCode() {
        return HashCodeBuilder.reflectionHashCode(this);
    }

    public Gmina withValue(String value) {
        setValue(value);
        return this;
    }

    public Gmina withKodLokalizacji(String value) {
        setKodLokalizacji(value);
        return this;
    }

    public Gmina withKodNTS(BigInteger value) {
        setKodNTS(value);
        return this;
    }

}
