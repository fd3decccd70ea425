package pl.ixranix.pomost.sprawozdania.mrips_03.r.v20251024;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

import pl.ixranix.pomost.integracja.IntegerAdapter;

/**
 * Binds the "Rodzin-objętych" totals; the class name is kept as it stands.
 */
@SuppressWarnings("all")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Rodzin-objętych", propOrder = {
    "rodzinOgółem",
    "rodzinNaWsi",
    "osóbWRodzinach"
})
public class RodzinObjętych implements Serializable {

	// The fixed id does not cover type changes. Turning one of these Integer fields into another
	// type makes older serialized instances fail to load.
	private static final long serialVersionUID = 1L;

	// Required and not nillable, so a null is omitted rather than written as nil, unlike
	// rodzinNaWsi.
	@XmlElement(name = "Rodzin-ogółem", required = true, type = String.class)
    @XmlJavaTypeAdapter(IntegerAdapter.class)
    @XmlSchemaType(name = "integer")
    protected Integer rodzinOgółem;
    // The only nillable count here; null marshals as an explicit nil element.
    @XmlElement(name = "Rodzin-na-wsi", required = true, type = String.class, nillable = true)
    @XmlJavaTypeAdapter(IntegerAdapter.class)
    @XmlSchemaType(name = "integer")
    protected Integer rodzinNaWsi;
    // Like rodzinOgółem, required but not nillable, so null leaves the element out; values pass
    // through IntegerAdapter as strings.
    @XmlElement(name = "Osób-w-rodzinach", required = true, type = String.class)
    @XmlJavaTypeAdapter(IntegerAdapter.class)
    @XmlSchemaType(name = "integer")
    protected Integer osóbWRodzinach;

    /**
     * Gets the value of the rodzinOgółem property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getRodzinOgółem() {
        // Null when no count is held, so unboxing the result to int throws NullPointerException.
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
        // A null stored here is marshalled as a nil element, not omitted as it is for the other
        // two counts.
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

    // Compares all three counts by reflection; null and zero are different values.
    @Override
    public boolean equals(Object that) {
        return EqualsBuilder.reflectionEquals(this, that);
    }

    // A null count and a zero count add the same amount to the hash, though equals tells them
    // apart.
    @Override
    public int hashCode() {
        return HashCodeBuilder.reflectionHashCode(this);
    }

    // Chained calls run in order, so calling the same with method twice keeps the last value.
    public RodzinObjętych withRodzinOgółem(Integer value) {
        setRodzinOgółem(value);
        return this;
    }

    public RodzinObjętych withRodzinNaWsi(Integer value) {
        setRodzinNaWsi(value);
        return this;
    }

    public RodzinObjętych withOsóbWRodzinach(Integer value) {
        setOsóbWRodzinach(value);
        return this;
    }

}
