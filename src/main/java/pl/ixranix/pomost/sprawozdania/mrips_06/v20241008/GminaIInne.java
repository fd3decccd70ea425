package pl.ixranix.pomost.sprawozdania.mrips_06.v20241008;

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
 * <p>Java class for Gmina-i-inne complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="Gmina-i-inne"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;all&gt;
 *         &lt;element ref="{}Gmina"/&gt;
 *         &lt;element ref="{}Inne"/&gt;
 *       &lt;/all&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Gmina-i-inne", propOrder = {

})
public class GminaIInne
    implements Serializable {

    private final static long serialVersionUID = 1L;
    // Both children are required by the schema and are held in an xs:all group, so they may appear
    // in either order when read.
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

    /**
     * {@inheritDoc}
     */
    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean equals(Object that) {
        // Equal only when both gmina and inne are equal, as decided by JednostkiOrg.equals.
        return EqualsBuilder.reflectionEquals(this, that);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int hashCode() {
        return HashCodeBuilder.reflectionHashCode(this);
    }

    // Returns this for chaining; passing null clears the value, and the required element is then
    // left out of the XML.
    public GminaIInne withGmina(JednostkiOrg value) {
        setGmina(value);
        return this;
    }

    public GminaIInne withInne(JednostkiOrg value) {
        setInne(value);
        return this;
    }

}
