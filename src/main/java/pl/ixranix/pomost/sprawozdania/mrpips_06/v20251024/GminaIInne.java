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
 * The empty propOrder maps to an xs:all group, so Gmina and Inne may appear in either order in the
 * XML. Both are required.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Gmina-i-inne", propOrder = {

})
public class GminaIInne implements Serializable
{

    private final static long serialVersionUID = 1L;
    // Gmina and Inne share one type, so a value put under the wrong setter still compiles and is
    // written under the wrong element.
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
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    @Override
    public boolean equals(Object that) {
        // Reflective equality compares both JednostkiOrg values; a null on one side matches only a
        // null on the other.
        return EqualsBuilder.reflectionEquals(this, that);
    }

    @Override
    public int hashCode() {
        return HashCodeBuilder.reflectionHashCode(this);
    }

    // These just wrap the setters and return this for chaining; null is stored without a check.
    public GminaIInne withGmina(JednostkiOrg value) {
        setGmina(value);
        return this;
    }

    public GminaIInne withInne(JednostkiOrg value) {
        setInne(value);
        return this;
    }

}
