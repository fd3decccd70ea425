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
 * The element text maps to value and the two codes become attributes, for example a name element
 * carrying both code attributes.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "value"
})
@XmlRootElement(name = "Województwo")
public class Województwo implements Serializable {

    private final static long serialVersionUID = 1L;
    @XmlValue
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlSchemaType(name = "token")
    protected String value;
    // Kod-lokalizacji has no token schema type, but the adapter still collapses whitespace on
    // unmarshal.
    @XmlAttribute(name = "Kod-lokalizacji", required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    protected String kodLokalizacji;
    // The NTS code is numeric, so leading zeros in the XML text do not survive a round trip
    // through BigInteger.
    @XmlAttribute(name = "Kod-NTS", required = true)
    @XmlJavaTypeAdapter(BigIntegerAdapter.class)
    protected BigInteger kodNTS;

    /**
     * Nazwa województwa
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    /**
     * Kod lokalizacji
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
     * Kod województwa w nomenklaturze NTS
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

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    @Override
    public boolean equals(Object that) {
        // Equality covers the name and both codes; two entries with the same name but different
        // codes are not equal.
        return EqualsBuilder.reflectionEquals(this, that);
    }

    @Override
    public int hashCode() {
        return HashCodeBuilder.reflectionHashCode(this);
    }

    // Mutates this instance and returns it for chaining.
    public Województwo withValue(final String value) {
        setValue(value);
        return this;
    }

    public Województwo withKodLokalizacji(final String value) {
        setKodLokalizacji(value);
        return this;
    }

    public Województwo withKodNTS(final BigInteger value) {
        setKodNTS(value);
        return this;
    }

}
