package pl.ixranix.pomost.sprawozdania.dwidzk.v20160219;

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
 * JAXB element with text content plus two required attributes. Fields are bound directly (FIELD
 * access), so renaming a field changes nothing in XML, but changing an annotation name does.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "value"
})
@XmlRootElement(name = "Województwo")
public class Województwo implements Serializable {

    // Fixed at 1, so the serialized form carries no version derived from the fields.
    private static final long serialVersionUID = 1L;
    // Element text, whitespace-collapsed on unmarshal as an XML token: leading and trailing spaces
    // are trimmed and inner runs become one space.
    @XmlValue
    @XmlJavaTypeAdapter(value = CollapsedStringAdapter.class)
    @XmlSchemaType(name = "token")
    protected String value;
    // Required only as far as schema validation goes; JAXB itself leaves the field null if the
    // attribute is absent.
    @XmlAttribute(name = "Kod-lokalizacji", required = true)
    @XmlJavaTypeAdapter(value = CollapsedStringAdapter.class)
    protected String kodLokalizacji;
    // Converted through BigIntegerAdapter rather than JAXB's built-in integer handling, so parse
    // failures and formatting follow that adapter.
    @XmlAttribute(name = "Kod-NTS", required = true)
    @XmlJavaTypeAdapter(value = BigIntegerAdapter.class)
    protected BigInteger kodNTS;

    // After unmarshal this is already collapsed. After setValue it is exactly what was passed.
    public String getValue() {
        return value;
    }

    // Stored as given. CollapsedStringAdapter collapses only on unmarshal, so text set here with
    // extra spaces is written out unchanged, and the object read back from it may then not equal
    // this one.
    public void setValue(String value) {
        this.value = value;
    }

    public String getKodLokalizacji() {
        return kodLokalizacji;
    }

    // As with setValue, no trimming happens here.
    public void setKodLokalizacji(String value) {
        this.kodLokalizacji = value;
    }

    public BigInteger getKodNTS() {
        return kodNTS;
    }

    // No range or sign check is made; any BigInteger is stored and later written through
    // BigIntegerAdapter.
    public void setKodNTS(BigInteger value) {
        this.kodNTS = value;
    }

    @Override
    public String toString() {
        // Reflection-based, so every field, including ones added later, appears in the output
        // without editing this method.
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    @Override
    public boolean equals(Object that) {
        // Compares all non-transient, non-static fields by reflection; the class check must
        // succeed too, so a subclass instance is not equal to a base instance unless the library
        // deems the classes compatible.
        return EqualsBuilder.reflectionEquals(this, that);
    }

    @Override
    public int hashCode() {
        // Must stay consistent with equals: both use reflection over the same fields, so mutating
        // a setter after putting the object in a hash set loses it.
        return HashCodeBuilder.reflectionHashCode(this);
    }

    // Fluent setters return this and mutate in place; the object is not copied.
    public Województwo withValue(String value) {
        setValue(value);
        return this;
    }

    public Województwo withKodLokalizacji(String value) {
        setKodLokalizacji(value);
        return this;
    }

    public Województwo withKodNTS(BigInteger value) {
        setKodNTS(value);
        return this;
    }
}
