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
 * Gmina i inne
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Gmina-i-inne", propOrder = {
})
public class GminaIInne
    implements Serializable
{

    // Pairs the municipality's own units with other units; both use JednostkiOrg and both elements
    // are required by the schema.
    private final static long serialVersionUID = 1L;
    @XmlElement(name = "Gmina", required = true)
    protected JednostkiOrg gmina;
    @XmlElement(name = "Inne", required = true)
    protected JednostkiOrg inne;

    /**
     * Gets the value of the gmina property.
     * 
     * @return
     *     possible object is
     *     {@link JednostkiOrg }
     *     
     */
    public JednostkiOrg getGmina() {
        return gmina;
    }

    /**
     * Sets the value of the gmina property.
     * 
     * @param value
     *     allowed object is
     *     {@link JednostkiOrg }
     *     
     */
    public void setGmina(JednostkiOrg value) {
        this.gmina = value;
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
        // Reflection-based equality compares both JednostkiOrg values through their own equals.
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

    // Chainable setters that return this; a null leaves out the required element on output without
    // failing here.
    public GminaIInne withGmina(JednostkiOrg value) {
        setGmina(value);
        return this;
    }

    public GminaIInne withInne(JednostkiOrg value) {
        setInne(value);
        return this;
    }

}
