package pl.ixranix.pomost.sprawozdania.mrips_03p.v20240606;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import pl.ixranix.pomost.integracja.IntegerAdapter;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * The four counts are written in exactly this propOrder sequence. Reordering the list changes the
 * XML output.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Decyzji-i-rodzin", propOrder = {
    "osóbWDecyzjach",
    "rodzinOgółem",
    "rodzinNaWsi",
    "osóbWRodzinach"
})
public class DecyzjiIRodzin implements Serializable {

    private final static long serialVersionUID = 1L;
    // Nillable and required: a null value is written as an element marked xsi:nil rather than
    // omitted.
    @XmlElement(name = "Os\u00f3b-w-decyzjach", type = String.class, nillable = true, required = true)
    @XmlJavaTypeAdapter(IntegerAdapter.class)
    @XmlSchemaType(name = "integer")
    protected Integer osóbWDecyzjach;
    // Required but not nillable: when null, the element is simply left out of the output, which
    // the schema does not allow.
    @XmlElement(name = "Rodzin-og\u00f3\u0142em", type = String.class, required = true)
    @XmlJavaTypeAdapter(IntegerAdapter.class)
    @XmlSchemaType(name = "integer")
    protected Integer rodzinOgółem;
    // Nillable like Osób-w-decyzjach, so null becomes an explicit nil element.
    @XmlElement(name = "Rodzin-na-wsi", type = String.class, nillable = true, required = true)
    @XmlJavaTypeAdapter(IntegerAdapter.class)
    @XmlSchemaType(name = "integer")
    protected Integer rodzinNaWsi;
    // Not nillable: null omits the element. Values travel as integer text through IntegerAdapter.
    @XmlElement(name = "Os\u00f3b-w-rodzinach", type = String.class, required = true)
    @XmlJavaTypeAdapter(IntegerAdapter.class)
    @XmlSchemaType(name = "integer")
    protected Integer osóbWRodzinach;

    /**
     * Gets the value of the osóbWDecyzjach property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getOsóbWDecyzjach() {
        return osóbWDecyzjach;
    }

    /**
     * Sets the value of the osóbWDecyzjach property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setOsóbWDecyzjach(Integer value) {
        this.osóbWDecyzjach = value;
    }

    /**
     * Gets the value of the rodzinOgółem property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getRodzinOgółem() {
        return rodzinOgółem;
    }

    /**
     * Sets the value of the rodzinOgółem property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setRodzinOgółem(Integer value) {
        this.rodzinOgółem = value;
    }

    /**
     * Gets the value of the rodzinNaWsi property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getRodzinNaWsi() {
        return rodzinNaWsi;
    }

    /**
     * Sets the value of the rodzinNaWsi property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setRodzinNaWsi(Integer value) {
        this.rodzinNaWsi = value;
    }

    /**
     * Gets the value of the osóbWRodzinach property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getOsóbWRodzinach() {
        return osóbWRodzinach;
    }

    /**
     * Sets the value of the osóbWRodzinach property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setOsóbWRodzinach(Integer value) {
        this.osóbWRodzinach = value;
    }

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

    public DecyzjiIRodzin withOsóbWDecyzjach(Integer value) {
        setOsóbWDecyzjach(value);
        return this;
    }

    public DecyzjiIRodzin withRodzinOgółem(Integer value) {
        setRodzinOgółem(value);
        return this;
    }

    public DecyzjiIRodzin withRodzinNaWsi(Integer value) {
        setRodzinNaWsi(value);
        return this;
    }

    public DecyzjiIRodzin withOsóbWRodzinach(Integer value) {
        setOsóbWRodzinach(value);
        return this;
    }

}
