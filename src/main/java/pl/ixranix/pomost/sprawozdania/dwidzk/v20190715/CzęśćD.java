package pl.ixranix.pomost.sprawozdania.dwidzk.v20190715;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * Część D
 * 
 * <p>Java class for anonymous complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "d1", "d11", "d12", "d13", "d2", "d21", "d22", "d23" })
@XmlRootElement(name = "Część_D")
public class CzęśćD implements Serializable {

    // The serialized form is tied to this value. Adding, removing or renaming a field without
    // changing it makes old serialized instances fail or load with fields missing.
    private final static long serialVersionUID = 1L;
    // Each element is declared required in the schema, but the setters accept null, and JAXB does
    // not enforce required when marshalling, so a null field is simply left out of the output XML.
    @XmlElement(name = "D_1", required = true)
    protected LiczbyKwNienarast d1;
    // propOrder lists these Java field names, not the XML names, and fixes the output order as
    // D_1, D_1.1, D_1.2, D_1.3, D_2, D_2.1, D_2.2, D_2.3 whatever order the fields are declared
    // in. If a field is renamed without updating propOrder, JAXB rejects the class when the
    // context is built.
    @XmlElement(name = "D_1.1", required = true)
    protected LiczbyKwNienarast d11;
    @XmlElement(name = "D_1.2", required = true)
    protected LiczbyKwNienarast d12;
    @XmlElement(name = "D_1.3", required = true)
    protected LiczbyKwNienarast d13;
    @XmlElement(name = "D_2", required = true)
    protected LiczbyKwNienarast d2;
    @XmlElement(name = "D_2.1", required = true)
    protected LiczbyKwNienarast d21;
    @XmlElement(name = "D_2.2", required = true)
    protected LiczbyKwNienarast d22;
    @XmlElement(name = "D_2.3", required = true)
    protected LiczbyKwNienarast d23;

    /**
     * @return possible object is
     *         {@link LiczbyKwNienarast }
     *         
     */
    public LiczbyKwNienarast getD1() {
        // The stored reference is returned as is, so changes made through it also change this
        // object.
        return d1;
    }

    /**
     * @param value
     *     allowed object is
     *     {@link LiczbyKwNienarast }
     *     
     */
    public void setD1(LiczbyKwNienarast value) {
        // With field access, JAXB writes unmarshalled values straight into the fields without
        // calling the setters, so a check added here never sees data read from XML.
        this.d1 = value;
    }

    /**
     * @return possible object is
     *         {@link LiczbyKwNienarast }
     *         
     */
    public LiczbyKwNienarast getD11() {
        return d11;
    }

    /**
     * @param value
     *     allowed object is
     *     {@link LiczbyKwNienarast }
     *     
     */
    public void setD11(LiczbyKwNienarast value) {
        // The argument is stored by reference. If one LiczbyKwNienarast is passed to two setters,
        // both sub-parts share it, and an edit made through either getter shows in both.
        this.d11 = value;
    }

    /**
     * @return possible object is
     *         {@link LiczbyKwNienarast }
     *         
     */
    public LiczbyKwNienarast getD12() {
        return d12;
    }

    /**
     * @param value
     *     allowed object is
     *     {@link LiczbyKwNienarast }
     *     
     */
    public void setD12(LiczbyKwNienarast value) {
        this.d12 = value;
    }

    /**
     * @return possible object is
     *         {@link LiczbyKwNienarast }
     *         
     */
    public LiczbyKwNienarast getD13() {
        return d13;
    }

    /**
     * @param value
     *     allowed object is
     *     {@link LiczbyKwNienarast }
     *     
     */
    public void setD13(LiczbyKwNienarast value) {
        this.d13 = value;
    }

    /**
     * @return possible object is
     *         {@link LiczbyKwNienarast }
     *         
     */
    public LiczbyKwNienarast getD2() {
        return d2;
    }

    /**
     * @param value
     *     allowed object is
     *     {@link LiczbyKwNienarast }
     *     
     */
    public void setD2(LiczbyKwNienarast value) {
        this.d2 = value;
    }

    /**
     * @return possible object is
     *         {@link LiczbyKwNienarast }
     *         
     */
    public LiczbyKwNienarast getD21() {
        return d21;
    }

    /**
     * @param value
     *     allowed object is
     *     {@link LiczbyKwNienarast }
     *     
     */
    public void setD21(LiczbyKwNienarast value) {
        this.d21 = value;
    }

    /**
     * @return possible object is
     *         {@link LiczbyKwNienarast }
     *         
     */
    public LiczbyKwNienarast getD22() {
        return d22;
    }

    /**
     * @param value
     *     allowed object is
     *     {@link LiczbyKwNienarast }
     *     
     */
    public void setD22(LiczbyKwNienarast value) {
        this.d22 = value;
    }

    /**
     * @return possible object is
     *         {@link LiczbyKwNienarast }
     *         
     */
    public LiczbyKwNienarast getD23() {
        return d23;
    }

    /**
     * @param value
     *     allowed object is
     *     {@link LiczbyKwNienarast }
     *     
     */
    public void setD23(LiczbyKwNienarast value) {
        this.d23 = value;
    }

    @Override
    public String toString() {
        // The output is built by reflection over every field, so it lists all eight sub-parts,
        // null ones included, and any field added later appears without edits here.
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    // Static fields such as serialVersionUID and any transient fields are skipped by the
    // reflective comparison, so only the eight element fields decide equality.
    @Override
    public boolean equals(Object that) {
        // Equality is decided by reflection over all fields, with none excluded. Two instances are
        // equal only when every sub-part is equal by its own equals, and two nulls count as equal.
        return EqualsBuilder.reflectionEquals(this, that, new String[0]);
    }

    @Override
    public int hashCode() {
        // This must stay consistent with equals. Both use reflection over the same fields with an
        // empty exclusion list, so excluding a field in one means excluding it in the other.
        return HashCodeBuilder.reflectionHashCode(this, new String[0]);
    }

    // The with methods delegate to the setters and return this so calls can be chained. Any check
    // later added to a setter also applies here.
    public CzęśćD withD1(LiczbyKwNienarast value) {
        setD1(value);
        return this;
    }

    public CzęśćD withD11(LiczbyKwNienarast value) {
        setD11(value);
        return this;
    }

    public CzęśćD withD12(LiczbyKwNienarast value) {
        setD12(value);
        return this;
    }

    public CzęśćD withD13(LiczbyKwNienarast value) {
        setD13(value);
        return this;
    }

    public CzęśćD withD2(LiczbyKwNienarast value) {
        setD2(value);
        return this;
    }

    public CzęśćD withD21(LiczbyKwNienarast value) {
        setD21(value);
        return this;
    }

    public CzęśćD withD22(LiczbyKwNienarast value) {
        setD22(value);
        return this;
    }

    public CzęśćD withD23(LiczbyKwNienarast value) {
        setD23(value);
        return this;
    }

}
