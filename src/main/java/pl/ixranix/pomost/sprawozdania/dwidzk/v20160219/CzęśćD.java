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
 * Maps Część_D; unlike the other parts, every field is LiczbyKwNienarast, and propOrder fixes the
 * order D_1, D_1.1, D_1.2, D_2, D_2.1, D_2.2.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "d1",
    "d11",
    "d12",
    "d2",
    "d21",
    "d22"
})
@XmlRootElement(name = "Część_D")
public class CzęśćD implements Serializable {

	// Kept at 1; change it only when the field layout changes incompatibly.
	private static final long serialVersionUID = 1L;
	// Required in the schema, but a null here is not checked and only leads to the element being
	// left out on output.
	@XmlElement(name = "D_1", required = true)
    protected LiczbyKwNienarast d1;
    // The dotted name D_1.1 maps to the field d11; propOrder refers to field names, not element
    // names.
    @XmlElement(name = "D_1.1", required = true)
    protected LiczbyKwNienarast d11;
    @XmlElement(name = "D_1.2", required = true)
    protected LiczbyKwNienarast d12;
    // D_2 starts the second group and follows all D_1 rows, as propOrder fixes.
    @XmlElement(name = "D_2", required = true)
    protected LiczbyKwNienarast d2;
    @XmlElement(name = "D_2.1", required = true)
    protected LiczbyKwNienarast d21;
    // D_2.2 is the last child written; a new field must be added to propOrder as well, or the JAXB
    // context fails to build.
    @XmlElement(name = "D_2.2", required = true)
    protected LiczbyKwNienarast d22;

    /**
     * Gets the value of the d1 property.
     * 
     * @return
     *     possible object is
     *     {@link LiczbyKwNienarast }
     *     
     */
    public LiczbyKwNienarast getD1() {
        // Returns the held instance, not a copy; null until set or read from XML.
        return d1;
    }

    /**
     * Sets the value of the d1 property.
     * 
     * @param value
     *     allowed object is
     *     {@link LiczbyKwNienarast }
     *     
     */
    public void setD1(LiczbyKwNienarast value) {
        // Stores the caller's object itself, so the caller and this part share it afterwards.
        this.d1 = value;
    }

    /**
     * Gets the value of the d11 property.
     * 
     * @return
     *     possible object is
     *     {@link LiczbyKwNienarast }
     *     
     */
    public LiczbyKwNienarast getD11() {
        return d11;
    }

    /**
     * Sets the value of the d11 property.
     * 
     * @param value
     *     allowed object is
     *     {@link LiczbyKwNienarast }
     *     
     */
    public void setD11(LiczbyKwNienarast value) {
        this.d11 = value;
    }

    /**
     * Gets the value of the d12 property.
     * 
     * @return
     *     possible object is
     *     {@link LiczbyKwNienarast }
     *     
     */
    public LiczbyKwNienarast getD12() {
        return d12;
    }

    /**
     * Sets the value of the d12 property.
     * 
     * @param value
     *     allowed object is
     *     {@link LiczbyKwNienarast }
     *     
     */
    public void setD12(LiczbyKwNienarast value) {
        this.d12 = value;
    }

    /**
     * Gets the value of the d2 property.
     * 
     * @return
     *     possible object is
     *     {@link LiczbyKwNienarast }
     *     
     */
    public LiczbyKwNienarast getD2() {
        return d2;
    }

    /**
     * Sets the value of the d2 property.
     * 
     * @param value
     *     allowed object is
     *     {@link LiczbyKwNienarast }
     *     
     */
    public void setD2(LiczbyKwNienarast value) {
        this.d2 = value;
    }

    /**
     * Gets the value of the d21 property.
     * 
     * @return
     *     possible object is
     *     {@link LiczbyKwNienarast }
     *     
     */
    public LiczbyKwNienarast getD21() {
        return d21;
    }

    /**
     * Sets the value of the d21 property.
     * 
     * @param value
     *     allowed object is
     *     {@link LiczbyKwNienarast }
     *     
     */
    public void setD21(LiczbyKwNienarast value) {
        this.d21 = value;
    }

    /**
     * Gets the value of the d22 property.
     * 
     * @return
     *     possible object is
     *     {@link LiczbyKwNienarast }
     *     
     */
    public LiczbyKwNienarast getD22() {
        return d22;
    }

    /**
     * Sets the value of the d22 property.
     * 
     * @param value
     *     allowed object is
     *     {@link LiczbyKwNienarast }
     *     
     */
    public void setD22(LiczbyKwNienarast value) {
        this.d22 = value;
    }

    // Static fields such as serialVersionUID are left out of the output.
    @Override
    public String toString() {
        // Reflection picks up all six fields, including any added later.
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    // Returns false for null; static fields take no part in the comparison.
    @Override
    public boolean equals(Object that) {
        // Reflection equality over all six fields; nested values compare by their own equals.
        return EqualsBuilder.reflectionEquals(this, that);
    }

    @Override
    public int hashCode() {
        // Uses the same fields as equals, so do not mutate an instance while it is held as a hash
        // key.
        return HashCodeBuilder.reflectionHashCode(this);
    }

    // Chaining setter; mutates this instance and returns it, storing the value without copying.
    public CzęśćD withD1(LiczbyKwNienarast value) {
        setD1(value);
        return this;
    }

    // These setters return the same instance, so a chain on a shared CzęśćD changes that shared
    // object.
    public CzęśćD withD11(LiczbyKwNienarast value) {
        setD11(value);
        return this;
    }

    public CzęśćD withD12(LiczbyKwNienarast value) {
        setD12(value);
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

}
