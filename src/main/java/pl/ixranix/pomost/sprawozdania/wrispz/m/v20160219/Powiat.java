package pl.ixranix.pomost.sprawozdania.wrispz.m.v20160219;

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
 * JAXB binds the fields directly, so the getters and setters play no part in marshalling; the
 * element text and its two attributes form one Powiat element.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "value"
})
@XmlRootElement(name = "Powiat")
public class Powiat implements Serializable {

    // Fixed at 1, so serialized forms stay compatible only while the field set is unchanged.
    private final static long serialVersionUID = 1L;
    // Whitespace in the element text is collapsed on reading: leading and trailing spaces are
    // dropped and inner runs become one space.
    @XmlValue
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlSchemaType(name = "token")
    protected String value;
    // Required by the schema, but nothing here checks it, so a null value is written out without
    // any error.
    @XmlAttribute(name = "Kod-lokalizacji", required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    protected String kodLokalizacji;
    // Converted through BigIntegerAdapter, so unmarshalling fails or yields null depending on that
    // adapter rather than on JAXB defaults.
    @XmlAttribute(name = "Kod-NTS", required = true)
    @XmlJavaTypeAdapter(BigIntegerAdapter.class)
    protected BigInteger kodNTS;

    /**
     * Gets the value of the value property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getValue() {
        return value;
    }

    /**
     * Sets the value of the value property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setValue(String value) {
        this.value = value;
    }

    /**
     * Gets the value of the kodLokalizacji property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getKodLokalizacji() {
        return kodLokalizacji;
    }

    /**
     * Sets the value of the kodLokalizacji property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setKodLokalizacji(String value) {
        this.kodLokalizacji = value;
    }

    /**
     * Gets the value of the kodNTS property.
     *
     * @return possible object is {@link BigInteger }
     *
     */
    public BigInteger getKodNTS() {
        return kodNTS;
    }

    /**
     * Sets the value of the kodNTS property.
     *
     * @param value allowed object is {@link BigInteger }
     *
     */
    public void setKodNTS(BigInteger value) {
        this.kodNTS = value;
    }

    public String toString() {
        // Reflection reads every field, including any field added later, without this method being
        // edited.
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    public boolean equals(Object that) {
        // Compares all fields by reflection, so two instances are equal only when the value and
        // both codes match.
        return EqualsBuilder.reflectionEquals(this, that);
    }

    public int hashCode() {
        // Built from the same fields as equals, so any mutation changes the hash; do not mutate an
        // instance while it is a key in a hash collection.
        return HashCodeBuilder.reflectionHashCode(this);
    }

    // Returns this so calls can be chained; the receiver is changed in place.
    public Powiat withValue(String value) {
        setValue(value);
        return this;
    }

    public Powiat withKodLokalizacji(String value) {
        setKodLokalizacji(value);
        return this;
    }

    public Powiat withKodNTS(BigInteger value) {
        setKodNTS(value);
        return this;
    }
}
