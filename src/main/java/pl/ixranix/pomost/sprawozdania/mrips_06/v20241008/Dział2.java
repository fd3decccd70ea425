package pl.ixranix.pomost.sprawozdania.mrips_06.v20241008;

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
 * <p>Java class for anonymous complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element ref="{}Część_1"/&gt;
 *         &lt;element ref="{}Część_2"/&gt;
 *         &lt;element ref="{}Część_3"/&gt;
 *       &lt;/sequence&gt;
 *       &lt;attribute ref="{}Opis use="required""/&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 *
 */
@XmlRootElement(name = "Dział_2")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "czesc1",
    "czesc2",
    "czesc3"
})
public class Dział2
    implements Serializable {

    // Kept constant so serialized instances still load after recompiling; an incompatible change
    // to the fields needs this value raised.
    private final static long serialVersionUID = 1L;
    // The three parts share one type and are written in propOrder sequence, which the schema's
    // xs:sequence requires; reordering propOrder breaks validation.
    @XmlElement(name = "Część_1", required = true)
    protected CzęśćDział2 czesc1;
    @XmlElement(name = "Część_2", required = true)
    protected CzęśćDział2 czesc2;
    @XmlElement(name = "Część_3", required = true)
    protected CzęśćDział2 czesc3;
    // Static, so JAXB does not marshal it as an attribute; it only holds the fixed description
    // text.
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
        // Returns the stored reference, not a copy, so changes made through the result show up in
        // this object.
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
        // There is no check here. A null part is left out when marshalled, and the schema's
        // sequence then lacks a required element.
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

    /**
     * {@inheritDoc}
     */
    @Override
    public String toString() {
        // Prints each part through its own toString, and a null part appears as <null>.
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean equals(Object that) {
        // Compares all three parts by their own equals, so deep equality depends on
        // CzęśćDział2 implementing it.
        return EqualsBuilder.reflectionEquals(this, that);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int hashCode() {
        // Uses the three parts' hashCode, matching equals. Setting any part changes the hash, so a
        // Dział2 kept in a hashed collection must not be altered.
        return HashCodeBuilder.reflectionHashCode(this);
    }

    // Sets the part and returns this for chaining, like the other with methods; passing null
    // clears it.
    public Dział2 withCzesc1(CzęśćDział2 value) {
        setCzesc1(value);
        return this;
    }

    // Same contract as withCzesc1, for the second part.
    public Dział2 withCzesc2(CzęśćDział2 value) {
        setCzesc2(value);
        return this;
    }

    // Same contract, for the third part. The call order of the with methods does not affect the
    // written order, because propOrder fixes it.
    public Dział2 withCzesc3(CzęśćDział2 value) {
        setCzesc3(value);
        return this;
    }

}
