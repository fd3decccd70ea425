package pl.ixranix.pomost.sprawozdania.dwidzk.v20190715;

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
 * Maps the Powiat element: its text body goes into value and its two codes are required
 * attributes. With FIELD access, JAXB reads the fields directly, so the setters are bypassed
 * during unmarshalling.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "value"
})
@XmlRootElement(name = "Powiat")
public class Powiat
    implements Serializable
{

    private final static long serialVersionUID = 1L;
    // The token type with CollapsedStringAdapter trims the text and collapses inner whitespace
    // runs, so "  Kraków   grodzki " is read as "Kraków grodzki".
    @XmlValue
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlSchemaType(name = "token")
    protected String value;
    @XmlAttribute(name = "Kod-lokalizacji", required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    protected String kodLokalizacji;
    // Kod-NTS is parsed as a number by BigIntegerAdapter, so any leading zeros in the XML text are
    // not kept in the value.
    @XmlAttribute(name = "Kod-NTS", required = true)
    @XmlJavaTypeAdapter(BigIntegerAdapter.class)
    protected BigInteger kodNTS;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getKodLokalizacji() {
        return kodLokalizacji;
    }

    public void setKodLokalizacji(String value) {
        this.kodLokalizacji = value;
    }

    public BigInteger getKodNTS() {
        return kodNTS;
    }

    public void setKodNTS(BigInteger value) {
        this.kodNTS = value;
    }

    // toString, equals and hashCode reflect over every field, so a field added later joins
    // equality and hashing automatically. Mutating an instance while it sits in a hash-based set
    // will lose it.
    @Override
    public String toString() {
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

    // The with* methods call the setters and return this, so calls can be chained. They mutate
    // this instance and do not copy it.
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
