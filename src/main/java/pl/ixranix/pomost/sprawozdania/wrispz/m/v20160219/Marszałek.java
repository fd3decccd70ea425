package pl.ixranix.pomost.sprawozdania.wrispz.m.v20160219;

import java.io.Serializable;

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
 * Root element whose text content is the name and whose two attributes are the codes; the empty
 * type name makes it an anonymous type.
 */
@SuppressWarnings({"all"})
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "value"
})
@XmlRootElement(name = "Marszałek")
public class Marszałek
    implements Serializable {

    private final static long serialVersionUID = 1L;
    // Element text, mapped as token and collapsed, so surrounding spaces and line breaks in the
    // name are dropped on read.
    @XmlValue
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlSchemaType(name = "token")
    protected String value;
    // Required attribute; a null value is left out of the XML, so validating against the schema
    // would fail.
    @XmlAttribute(name = "Kod-lokalizacji", required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    protected String kodLokalizacji;
    // Code held as BigInteger through the adapter, so leading zeros in the XML text do not survive
    // a read and write.
    @XmlAttribute(name = "Kod-NTS", required = true)
    @XmlJavaTypeAdapter(BigIntegerAdapter.class)
    protected java.math.BigInteger kodNTS;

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

    public java.math.BigInteger getKodNTS() {
        return kodNTS;
    }

    public void setKodNTS(java.math.BigInteger value) {
        this.kodNTS = value;
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    @Override
    public boolean equals(Object that) {
        // Equality covers the name and both codes; two records with the same name but different
        // codes are not equal.
        return EqualsBuilder.reflectionEquals(this, that);
    }

    @Override
    public int hashCode() {
        return HashCodeBuilder.reflectionHashCode(this);
    }

    public Marszałek withValue(String value) {
        setValue(value);
        return this;
    }

    public Marszałek withKodLokalizacji(String value) {
        setKodLokalizacji(value);
        return this;
    }

    public Marszałek withKodNTS(java.math.BigInteger value) {
        setKodNTS(value);
        return this;
    }

}
