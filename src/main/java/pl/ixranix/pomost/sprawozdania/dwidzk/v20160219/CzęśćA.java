package pl.ixranix.pomost.sprawozdania.dwidzk.v20160219;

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
 * Maps the element Część_A with fields bound directly, so the propOrder list must name every
 * non-static, non-transient field and fixes the order in which the children are written.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "a1",
    "a11",
    "a12",
    "a13",
    "a14",
    "a2"
})
@XmlRootElement(name = "Część_A")
public class CzęśćA implements Serializable {

	// Kept at 1 so serialized forms stay readable across rebuilds; change it only when the field
	// layout changes incompatibly.
	private static final long serialVersionUID = 1L;
	// Each element is declared required, but nothing here rejects null, so an unset field simply
	// produces no element on marshal.
	@XmlElement(name = "A_1", required = true)
    protected KwotyILiczbyKwNarast a1;
    // The dotted XML name A_1.1 maps to the field a11; propOrder uses the Java field names, never
    // the element names.
    @XmlElement(name = "A_1.1", required = true)
    protected KwotyILiczbyKwNarast a11;
    @XmlElement(name = "A_1.2", required = true)
    protected KwotyILiczbyKwNarast a12;
    @XmlElement(name = "A_1.3", required = true)
    protected KwotyILiczbyKwNarast a13;
    @XmlElement(name = "A_1.4", required = true)
    protected KwotyILiczbyKwNarast a14;
    // A_2 is written after the whole A_1 group because it is listed last in propOrder.
    @XmlElement(name = "A_2", required = true)
    protected KwotyILiczbyKwNarast a2;

    /**
     * Gets the value of the a1 property.
     * 
     * @return
     *     possible object is
     *     {@link KwotyILiczbyKwNarast }
     *     
     */
    public KwotyILiczbyKwNarast getA1() {
        // Returns the held instance, not a copy, so changes made through it show up in this part;
        // it is null until set or read from XML.
        return a1;
    }

    /**
     * Sets the value of the a1 property.
     * 
     * @param value
     *     allowed object is
     *     {@link KwotyILiczbyKwNarast }
     *     
     */
    public void setA1(KwotyILiczbyKwNarast value) {
        // Stores the caller's object itself, so the caller and this part share it afterwards.
        this.a1 = value;
    }

    /**
     * Gets the value of the a11 property.
     * 
     * @return
     *     possible object is
     *     {@link KwotyILiczbyKwNarast }
     *     
     */
    public KwotyILiczbyKwNarast getA11() {
        return a11;
    }

    /**
     * Sets the value of the a11 property.
     * 
     * @param value
     *     allowed object is
     *     {@link KwotyILiczbyKwNarast }
     *     
     */
    public void setA11(KwotyILiczbyKwNarast value) {
        this.a11 = value;
    }

    /**
     * Gets the value of the a12 property.
     * 
     * @return
     *     possible object is
     *     {@link KwotyILiczbyKwNarast }
     *     
     */
    public KwotyILiczbyKwNarast getA12() {
        return a12;
    }

    /**
     * Sets the value of the a12 property.
     * 
     * @param value
     *     allowed object is
     *     {@link KwotyILiczbyKwNarast }
     *     
     */
    public void setA12(KwotyILiczbyKwNarast value) {
        this.a12 = value;
    }

    /**
     * Gets the value of the a13 property.
     * 
     * @return
     *     possible object is
     *     {@link KwotyILiczbyKwNarast }
     *     
     */
    public KwotyILiczbyKwNarast getA13() {
        return a13;
    }

    /**
     * Sets the value of the a13 property.
     * 
     * @param value
     *     allowed object is
     *     {@link KwotyILiczbyKwNarast }
     *     
     */
    public void setA13(KwotyILiczbyKwNarast value) {
        this.a13 = value;
    }

    /**
     * Gets the value of the a14 property.
     * 
     * @return
     *     possible object is
     *     {@link KwotyILiczbyKwNarast }
     *     
     */
    public KwotyILiczbyKwNarast getA14() {
        return a14;
    }

    /**
     * Sets the value of the a14 property.
     * 
     * @param value
     *     allowed object is
     *     {@link KwotyILiczbyKwNarast }
     *     
     */
    public void setA14(KwotyILiczbyKwNarast value) {
        this.a14 = value;
    }

    /**
     * Gets the value of the a2 property.
     * 
     * @return
     *     possible object is
     *     {@link KwotyILiczbyKwNarast }
     *     
     */
    public KwotyILiczbyKwNarast getA2() {
        return a2;
    }

    /**
     * Sets the value of the a2 property.
     * 
     * @param value
     *     allowed object is
     *     {@link KwotyILiczbyKwNarast }
     *     
     */
    public void setA2(KwotyILiczbyKwNarast value) {
        this.a2 = value;
    }

    // Static fields such as serialVersionUID are left out of the reflective output.
    @Override
    public String toString() {
        // Reflection picks up every field, so any new field appears in the output with no edit
        // here.
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    // Returns false for a null argument; static fields take no part in the comparison.
    @Override
    public boolean equals(Object that) {
        // Compares all fields by reflection; two instances are equal only if each of the six
        // fields is equal by its own equals, with nulls equal to nulls.
        return EqualsBuilder.reflectionEquals(this, that);
    }

    @Override
    public int hashCode() {
        // Built from the same fields as equals, so mutating a field after the object is placed in
        // a hash set or map key will lose it there.
        return HashCodeBuilder.reflectionHashCode(this);
    }

    // Fluent setter returning this, so calls can be chained while building the part; it mutates in
    // place and copies nothing.
    public CzęśćA withA1(KwotyILiczbyKwNarast value) {
        setA1(value);
        return this;
    }

    public CzęśćA withA11(KwotyILiczbyKwNarast value) {
        setA11(value);
        return this;
    }

    public CzęśćA withA12(KwotyILiczbyKwNarast value) {
        setA12(value);
        return this;
    }

    public CzęśćA withA13(KwotyILiczbyKwNarast value) {
        setA13(value);
        return this;
    }

    public CzęśćA withA14(KwotyILiczbyKwNarast value) {
        setA14(value);
        return this;
    }

    // Every with-method returns the same instance, so a chain started on a shared CzęśćA changes
    // that shared object.
    public CzęśćA withA2(KwotyILiczbyKwNarast value) {
        setA2(value);
        return this;
    }

}
