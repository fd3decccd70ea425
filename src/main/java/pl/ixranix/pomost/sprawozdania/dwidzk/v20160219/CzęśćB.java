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
 * Maps Część_B; propOrder must match the field names exactly or JAXB fails when the context is
 * created.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "b1",
    "b11"
})
@XmlRootElement(name = "Część_B")
public class CzęśćB implements Serializable {

	// Kept at 1; change it only when the field layout changes incompatibly.
	private static final long serialVersionUID = 1L;
	// B_1 and B_1.1 use KwotyKwNarast, a different type from the rows of part A.
	@XmlElement(name = "B_1", required = true)
    protected KwotyKwNarast b1;
    // B_1.1 is written directly after B_1, as fixed by propOrder.
    @XmlElement(name = "B_1.1", required = true)
    protected KwotyKwNarast b11;

    /**
     * Gets the value of the b1 property.
     * 
     * @return
     *     possible object is
     *     {@link KwotyKwNarast }
     *     
     */
    public KwotyKwNarast getB1() {
        // Returns the held instance, not a copy; null until set or read from XML.
        return b1;
    }

    /**
     * Sets the value of the b1 property.
     * 
     * @param value
     *     allowed object is
     *     {@link KwotyKwNarast }
     *     
     */
    public void setB1(KwotyKwNarast value) {
        this.b1 = value;
    }

    /**
     * Gets the value of the b11 property.
     * 
     * @return
     *     possible object is
     *     {@link KwotyKwNarast }
     *     
     */
    public KwotyKwNarast getB11() {
        return b11;
    }

    /**
     * Sets the value of the b11 property.
     * 
     * @param value
     *     allowed object is
     *     {@link KwotyKwNarast }
     *     
     */
    public void setB11(KwotyKwNarast value) {
        this.b11 = value;
    }

    @Override
    public String toString() {
        // Reflection-based, so new fields are included without edits.
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    @Override
    public boolean equals(Object that) {
        // Reflection equality over both fields; hashCode below uses the same fields and must stay
        // consistent with it.
        return EqualsBuilder.reflectionEquals(this, that);
    }

    // Mutating b1 or b11 after the part is used as a hash key changes its hash and loses it there;
    // static fields are ignored.
    @Override
    public int hashCode() {
        return HashCodeBuilder.reflectionHashCode(this);
    }

    // Chaining setter; mutates and returns the same instance.
    public CzęśćB withB1(KwotyKwNarast value) {
        setB1(value);
        return this;
    }

    // Stores the given object without copying and returns this for chaining.
    public CzęśćB withB11(KwotyKwNarast value) {
        setB11(value);
        return this;
    }

}
