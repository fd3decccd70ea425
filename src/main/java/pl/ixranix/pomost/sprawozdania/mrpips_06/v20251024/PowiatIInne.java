package pl.ixranix.pomost.sprawozdania.mrpips_06.v20251024;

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
 * <p>Klasa Java dla typu złożonego Powiat-i-inne, z elementami Powiat i Inne typu Jednostki-org.
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Powiat-i-inne", propOrder = {})
public class PowiatIInne
        implements Serializable {

    // Part of the Serializable contract. Changing the fields without changing this value lets old
    // serialized forms load into an incompatible layout.
    private final static long serialVersionUID = 1L;
    // required=true describes the schema. The setter still accepts null, and a null field is
    // simply left out on marshalling, which gives output the schema rejects.
    @XmlElement(name = "Powiat", required = true)
    protected JednostkiOrg powiat;
    // Same rule as powiat: the field is required in the schema but is not checked in Java.
    @XmlElement(name = "Inne", required = true)
    protected JednostkiOrg inne;

    /**
     * Pobiera wartość właściwości powiat.
     *
     * @return possible object is
     * {@link JednostkiOrg }
     */
    public JednostkiOrg getPowiat() {
        return powiat;
    }

    /**
     * Ustawia wartość właściwości powiat.
     *
     * @param value allowed object is
     *              {@link JednostkiOrg }
     */
    public void setPowiat(JednostkiOrg value) {
        this.powiat = value;
    }

    /**
     * Pobiera wartość właściwości inne.
     *
     * @return possible object is
     * {@link JednostkiOrg }
     */
    public JednostkiOrg getInne() {
        return inne;
    }

    /**
     * Ustawia wartość właściwości inne.
     *
     * @param value allowed object is
     *              {@link JednostkiOrg }
     */
    public void setInne(JednostkiOrg value) {
        this.inne = value;
    }

    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    // Compares every non-static, non-transient field reflectively. Nested JednostkiOrg values are
    // compared through their own equals.
    public boolean equals(Object that) {
        return EqualsBuilder.reflectionEquals(this, that);
    }

    // Reflective and built from the same fields as equals, so the two stay consistent. Mutating an
    // instance after putting it in a hash set changes its hash.
    public int hashCode() {
        return HashCodeBuilder.reflectionHashCode(this);
    }

    // Mutates this instance and returns it for chaining; no copy is made.
    public PowiatIInne withPowiat(JednostkiOrg value) {
        setPowiat(value);
        return this;
    }

    public PowiatIInne withInne(JednostkiOrg value) {
        setInne(value);
        return this;
    }

}
