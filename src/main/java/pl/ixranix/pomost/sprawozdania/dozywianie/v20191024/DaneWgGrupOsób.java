package pl.ixranix.pomost.sprawozdania.dozywianie.v20191024;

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
 * The Ogółem and Na-wsi values come from OgółemINaWsi, and Rozbicie is appended after them in
 * the sequence.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Dane-wg-grup-osób", propOrder = {
    "rozbicie"
})
public class DaneWgGrupOsób
    extends OgółemINaWsi
    implements Serializable
{

    private final static long serialVersionUID = 1L;
    // nillable lets an absent breakdown be written as an element with xsi:nil rather than being
    // left out, while required keeps the element itself mandatory.
    @XmlElement(name = "Rozbicie", required = true, nillable = true)
    protected RozbicieWgGrupOsób rozbicie;

    /**
     * Gets the value of the rozbicie property.
     * 
     * @return
     *     possible object is
     *     {@link RozbicieWgGrupOsób }
     *     
     */
    public RozbicieWgGrupOsób getRozbicie() {
        return rozbicie;
    }

    /**
     * Sets the value of the rozbicie property.
     * 
     * @param value
     *     allowed object is
     *     {@link RozbicieWgGrupOsób }
     *     
     */
    public void setRozbicie(RozbicieWgGrupOsób value) {
        this.rozbicie = value;
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    @Override
    public boolean equals(Object that) {
        // Reflection here compares only fields declared on this class unless superclass fields are
        // included, so the inherited values may not take part in equality.
        return EqualsBuilder.reflectionEquals(this, that);
    }

    @Override
    public int hashCode() {
        // reflectionHashCode walks up the class chain, so the inherited totals feed the hash along
        // with rozbicie. Changing any of them while the object sits in a hash set moves its
        // bucket.
        return HashCodeBuilder.reflectionHashCode(this);
    }

    public DaneWgGrupOsób withRozbicie(RozbicieWgGrupOsób value) {
        setRozbicie(value);
        return this;
    }

    // Overridden to narrow the return type so chaining from the inherited totals keeps this
    // subclass type.
    @Override
    public DaneWgGrupOsób withOgółem(float value) {
        setOgółem(value);
        return this;
    }

    @Override
    public DaneWgGrupOsób withNaWsi(float value) {
        setNaWsi(value);
        return this;
    }

}
