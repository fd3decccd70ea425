package pl.ixranix.pomost.sprawozdania.mrips_06.v20210622;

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
 * <p>Java class for Powiat-i-inne complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Powiat-i-inne", propOrder = {

})
public class PowiatIInne implements Serializable {

    private final static long serialVersionUID = 1L;
    // Both children are required and the propOrder is empty, so Powiat and Inne may come in either
    // order within the xs:all group.
    @XmlElement(name = "Powiat", required = true)
    protected JednostkiOrg powiat;
    // A null value is still written out as nothing, since the required flag is not enforced when
    // marshalling without schema validation.
    @XmlElement(name = "Inne", required = true)
    protected JednostkiOrg inne;

    /**
     * Gets the value of the powiat property.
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
     * Sets the value of the powiat property.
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
     * Gets the value of the inne property.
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
     * Sets the value of the inne property.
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
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    @Override
    public boolean equals(Object that) {
        // Compares both JednostkiOrg children through their own equals.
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
