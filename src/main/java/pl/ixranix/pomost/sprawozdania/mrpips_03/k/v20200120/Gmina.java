package pl.ixranix.pomost.sprawozdania.mrpips_03.k.v20200120;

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
 * The municipality named in the header: its name as element text, with location and NTS codes.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "value"
})
@XmlRootElement(name = "Gmina")
public class Gmina implements Serializable {

    private static final long serialVersionUID = 1L;
    // On unmarshal the name is collapsed: outer whitespace is dropped and inner runs become one
    // space, so "  Nowa   Wieś " reads back as "Nowa Wieś". A value given to the setter is not
    // collapsed.
    @XmlValue
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlSchemaType(name = "token")
    protected String value;
    @XmlAttribute(name = "Kod-lokalizacji", required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    protected String kodLokalizacji;
    // The text of Kod-NTS is converted to and from BigInteger by BigIntegerAdapter.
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

    // All three fields are compared reflectively, so the same name with different codes is
    // unequal.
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
