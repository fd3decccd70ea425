package pl.ixranix.pomost.sprawozdania.wrispz.p.v20160219;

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

import pl.ixranix.common.model.NTS;
import pl.ixranix.common.xml.NTSAdapter;

/**
 * <p>Java class for anonymous complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
        "treść"
})
@XmlRootElement(name = "Ministerstwo")
public class Ministerstwo implements Serializable {

    private static final long serialVersionUID = 1L;

    // The element's text content maps to this field, so the class can carry only attributes
    // besides it and no child elements. CollapsedStringAdapter trims leading and trailing
    // whitespace and folds inner runs into single spaces when reading, so "  a \n b " becomes "a
    // b".
    @XmlValue
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlSchemaType(name = "token")
    protected String treść;

    // Required in the schema, but nothing here stops it from being null; a null value is simply
    // left out when written.
    @XmlAttribute(name = "Kod-lokalizacji", required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    protected String kodLokalizacji;

    // Converted to and from the attribute text by NTSAdapter, so the accepted text form is
    // whatever that adapter parses.
    @XmlAttribute(name = "Kod-NTS", required = true)
    @XmlJavaTypeAdapter(NTSAdapter.class)
    protected NTS kodNTS;

    /**
     * Gets the value of the treść property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getTreść() {
        return treść;
    }

    /**
     * Sets the value of the treść property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setTreść(String value) {
        this.treść = value;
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
     * {@link NTS }
     */
    public NTS getKodNTS() {
        return kodNTS;
    }

    /**
     * Sets the value of the kodNTS property.
     *
     * @param value allowed object is
     *              {@link NTS }
     */
    public void setKodNTS(NTS value) {
        this.kodNTS = value;
    }

    // Reflection-based output covers every field, including any field added later, with no change
    // needed here.
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    // Compares all non-static, non-transient fields by reflection, so two instances are equal only
    // when text, location code and NTS value all match. This relies on NTS having its own equals.
    public boolean equals(Object that) {
        return EqualsBuilder.reflectionEquals(this, that);
    }

    // Reflection over the same fields as equals keeps the two consistent. The hash changes when a
    // setter runs, so do not mutate an instance while it is a key in a hash-based collection.
    public int hashCode() {
        return HashCodeBuilder.reflectionHashCode(this);
    }

    // Fluent variant of the setter. It mutates and returns this same instance, not a copy.
    public Ministerstwo withTreść(String value) {
        setTreść(value);
        return this;
    }

    public Ministerstwo withKodLokalizacji(String value) {
        setKodLokalizacji(value);
        return this;
    }

    public Ministerstwo withKodNTS(NTS value) {
        setKodNTS(value);
        return this;
    }

}
