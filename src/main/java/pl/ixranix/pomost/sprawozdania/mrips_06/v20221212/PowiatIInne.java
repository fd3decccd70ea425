package pl.ixranix.pomost.sprawozdania.mrips_06.v20221212;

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
 * A named type used by other elements; xs:all means Powiat and Inne may come in either order.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Powiat-i-inne", propOrder = {

})
public class PowiatIInne implements Serializable {

    private static final long serialVersionUID = 1L;
    // Both children are required by the schema, yet nothing here stops them from being null in
    // Java; marshalling then just omits them.
    @XmlElement(name = "Powiat", required = true)
    protected JednostkiOrg powiat;
    @XmlElement(name = "Inne", required = true)
    protected JednostkiOrg inne;

    /**
     * Pobiera wartość właściwości powiat.
     *
     * @return
     *     possible object is
     *     {@link JednostkiOrg }
     */
    public JednostkiOrg getPowiat() {
        return powiat;
    }

    /**
     * Ustawia wartość właściwości powiat.
     *
     * @param value
     *     allowed object is
     *     {@link JednostkiOrg }
     */
    public void setPowiat(JednostkiOrg value) {
        this.powiat = value;
    }

    /**
     * Pobiera wartość właściwości inne.
     *
     * @return
     *     możliwe obiekty to:
     *     {@link JednostkiOrg }
     */
    public JednostkiOrg getInne() {
        return inne;
    }

    /**
     * Ustawia wartość właściwości inne.
     *
     * @param value
     *     dozwolone obiekty to:
     *     {@link JednostkiOrg }
     */
    public void setInne(JednostkiOrg value) {
        this.inne = value;
    }

    // Output nests the full JednostkiOrg content of both children.
    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    @Override
    public boolean equals(Object that) {
        return EqualsBuilder.reflectionEquals(this, that);
    }

    @Override
    public int hashCode() {
        return HashCodeBuilder.reflectionHashCode(this);
    }

    public PowiatIInne withPowiat(JednostkiOrg value) {
        setPowiat(value);
        return this;
    }

    public PowiatIInne withInne(JednostkiOrg value) {
        setInne(value);
        return this;
    }

}
