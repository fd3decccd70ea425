package pl.ixranix.pomost.sprawozdania.wrispz.p.v20190715;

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
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "treść"
})
@XmlRootElement(name = "Ministerstwo")
public class Ministerstwo
    implements Serializable
{

    // Serialized form is pinned at 1; changing the set or types of fields below without bumping
    // this breaks reading older serialized instances.
    private final static long serialVersionUID = 1L;
    // Element text is the value; CollapsedStringAdapter trims it and folds inner whitespace runs
    // to one space, so "  a   b " reads as "a b".
    @XmlValue
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlSchemaType(name = "token")
    protected String treść;
    // Required only on the XML side; the setter accepts null, and a null here is simply left out
    // of the output.
    @XmlAttribute(name = "Kod-lokalizacji", required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    protected String kodLokalizacji;
    // Parsing and printing of the code go through NTSAdapter, so its rules, not this class, decide
    // what text is accepted.
    @XmlAttribute(name = "Kod-NTS", required = true)
    @XmlJavaTypeAdapter(NTSAdapter.class)
    protected NTS kodNTS;

    /**
     * Gets the value of the treść property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getTreść() {
        return treść;
    }

    /**
     * Sets the value of the treść property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setTreść(String value) {
        this.treść = value;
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
     *     {@link NTS }
     *
     */
    public NTS getKodNTS() {
        return kodNTS;
    }

    /**
     * Sets the value of the kodNTS property.
     *
     * @param value
     *     allowed object is
     *     {@link NTS }
     *
     */
    public void setKodNTS(NTS value) {
        this.kodNTS = value;
    }

    // Reflection lists every field, including null ones.
    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    // Compares all fields by reflection, so a subclass or a newly added field takes part without
    // any edit here.
    @Override
    public boolean equals(Object that) {
        return EqualsBuilder.reflectionEquals(this, that);
    }

    // Built from the same fields as equals, so any two equal instances hash alike; mutating a
    // field changes the hash, so avoid doing that while the object sits in a hash set.
    @Override
    public int hashCode() {
        return HashCodeBuilder.reflectionHashCode(this);
    }

    // Fluent setters return this, not a copy, so chained calls mutate the one shared instance.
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
