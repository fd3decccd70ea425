package pl.ixranix.pomost.sprawozdania.dobry_start.v20181119;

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
 * Element whose text content is the name and whose two attributes carry the required codes.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(propOrder = "value", name = "")
@XmlRootElement(name = "Wojewoda")
public class Wojewoda implements Serializable {

    private final static long serialVersionUID = 1L;
    @XmlValue
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlSchemaType(name = "token")
    protected String value;
    /**
     * Collapsed like a token: surrounding and repeated inner whitespace is removed on unmarshal.
     */
    @XmlAttribute(name = "Kod-lokalizacji", required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    protected String kodLokalizacji;
    /**
     * The numeric code is converted by the project's BigIntegerAdapter, so the accepted text
     * format is whatever that adapter parses rather than plain JAXB integer rules.
     */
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
        // Consistent with equals: both use all non-static fields by reflection, so mutating a
        // field after insertion into a hash set loses the entry.
        return HashCodeBuilder.reflectionHashCode(this);
    }

    public Wojewoda withValue(String value) {
        setValue(value);
        return this;
    }

    public Wojewoda withKodLokalizacji(String value) {
        setKodLokalizacji(value);
        return this;
    }

    public Wojewoda withKodNTS(BigInteger value) {
        setKodNTS(value);
        return this;
    }

}
