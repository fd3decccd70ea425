package pl.ixranix.pomost.sprawozdania.mrips_06.v20231108;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * Field access means JAXB binds the protected fields directly and ignores the getters and setters,
 * so logic added to accessors is skipped during marshalling.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Powiat-i-inne", propOrder = {})
@SuppressWarnings("all")
public class PowiatIInne implements Serializable {

    // Fixed serial version; change it if the field layout changes incompatibly, otherwise old
    // serialized forms still load.
    private final static long serialVersionUID = 1L;
    // required only affects schema generation and marshalling output; an unmarshalled document
    // without Powiat still leaves this field null.
    @XmlElement(name = "Powiat", required = true)
    protected JednostkiOrg powiat;
    @XmlElement(name = "Inne", required = true)
    protected JednostkiOrg inne;

    /**
     * Pobiera wartość pola powiat.
     *
     * @return
     *     possible object is
     *     {@link JednostkiOrg }
     *
     */
    public JednostkiOrg getPowiat() {
        return powiat;
    }

    /**
     * Ustawia wartość pola powiat.
     *
     * @param value
     *     allowed object is
     *     {@link JednostkiOrg }
     *
     */
    public void setPowiat(JednostkiOrg value) {
        this.powiat = value;
    }

    /**
     * Pobiera wartość pola inne.
     *
     * @return
     *     possible object is
     *     {@link JednostkiOrg }
     *
     */
    public JednostkiOrg getInne() {
        return inne;
    }

    /**
     * Ustawia wartość pola inne.
     *
     * @param value
     *     allowed object is
     *     {@link JednostkiOrg }
     *
     */
    public void setInne(JednostkiOrg value) {
        this.inne = value;
    }

    @Override
    public String toString() {
        // Reflection-based output lists every field, including nested JednostkiOrg values, over
        // multiple lines.
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    @Override
    public boolean equals(Object that) {
        // Compares all non-transient fields reflectively, so two instances are equal when both
        // Powiat and Inne are equal, with null matching null.
        return EqualsBuilder.reflectionEquals(this, that);
    }

    @Override
    public int hashCode() {
        // Uses the same fields as equals, keeping the two consistent; changing a field after
        // putting the object in a hash set loses it there.
        return HashCodeBuilder.reflectionHashCode(this);
    }

    // Fluent setter that mutates and returns this same instance rather than a copy.
    public PowiatIInne withPowiat(JednostkiOrg value) {
        setPowiat(value);
        return this;
    }

    public PowiatIInne withInne(JednostkiOrg value) {
        setInne(value);
        return this;
    }

}
