package pl.ixranix.pomost.sprawozdania.mrpips_06.v20251024;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * Maps Dział_2, which holds three parts written in the fixed order Część_1, Część_2, Część_3. All
 * three share one type and differ only by their element name.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "czesc1",
    "czesc2",
    "czesc3"
})
@XmlRootElement(name = "Dział_2")
public class Dział2 implements Serializable
{

    // Serialized form version. Change it only on incompatible field changes.
    private final static long serialVersionUID = 1L;
    // The element is marked required, yet the setter accepts null. Leaving a part unset produces
    // output that is missing that element.
    @XmlElement(name = "Część_1", required = true)
    protected CzęśćDział2 czesc1;
    // Same rule as Część_1: if this part is null, its element is left out of the output.
    @XmlElement(name = "Część_2", required = true)
    protected CzęśćDział2 czesc2;
    @XmlElement(name = "Część_3", required = true)
    protected CzęśćDział2 czesc3;
    // Static, so this is neither a field of the instance nor bound by JAXB under field access; it
    // only stores the section description.
    @XmlAttribute(name = "Opis", required = true)
    public final static String OPIS = "ZATRUDNIENIE W SYSTEMIE POMOCY SPOŁECZNEJ";

    /**
     * Gets the value of the czesc1 property.
     * 
     * @return
     *     possible object is
     *     {@link CzęśćDział2 }
     *     
     */
    public CzęśćDział2 getCzesc1() {
        // Returns null until the part is set or unmarshalled. No default object is created, unlike
        // the list getters in the other sections.
        return czesc1;
    }

    /**
     * Sets the value of the czesc1 property.
     * 
     * @param value
     *     allowed object is
     *     {@link CzęśćDział2 }
     *     
     */
    public void setCzesc1(CzęśćDział2 value) {
        // Stores the reference without a copy, so later changes to the part object show through
        // this section.
        this.czesc1 = value;
    }

    /**
     * Gets the value of the czesc2 property.
     * 
     * @return
     *     possible object is
     *     {@link CzęśćDział2 }
     *     
     */
    public CzęśćDział2 getCzesc2() {
        return czesc2;
    }

    /**
     * Sets the value of the czesc2 property.
     * 
     * @param value
     *     allowed object is
     *     {@link CzęśćDział2 }
     *     
     */
    public void setCzesc2(CzęśćDział2 value) {
        this.czesc2 = value;
    }

    /**
     * Gets the value of the czesc3 property.
     * 
     * @return
     *     possible object is
     *     {@link CzęśćDział2 }
     *     
     */
    public CzęśćDział2 getCzesc3() {
        return czesc3;
    }

    /**
     * Sets the value of the czesc3 property.
     * 
     * @param value
     *     allowed object is
     *     {@link CzęśćDział2 }
     *     
     */
    public void setCzesc3(CzęśćDział2 value) {
        this.czesc3 = value;
    }

    @Override
    public String toString() {
        // The reflective output lists all three parts, so a null part shows up in the text.
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    @Override
    public boolean equals(Object that) {
        // Equal only when all three parts are equal, null matching only null.
        return EqualsBuilder.reflectionEquals(this, that);
    }

    @Override
    public int hashCode() {
        // Built from the three part fields, matching equals, with static OPIS excluded. Setting a
        // part on an instance held in a hash-based collection changes its hash.
        return HashCodeBuilder.reflectionHashCode(this);
    }

    // The fluent setters return this so all three parts can be chained in a single expression.
    public Dział2 withCzesc1(CzęśćDział2 value) {
        setCzesc1(value);
        return this;
    }

    // Chainable form of setCzesc2. Passing null clears the part.
    public Dział2 withCzesc2(CzęśćDział2 value) {
        setCzesc2(value);
        return this;
    }

    // Chainable form of setCzesc3. Passing null clears the part.
    public Dział2 withCzesc3(CzęśćDział2 value) {
        setCzesc3(value);
        return this;
    }

}
