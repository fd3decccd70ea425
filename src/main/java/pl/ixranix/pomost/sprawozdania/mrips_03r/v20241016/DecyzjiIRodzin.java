package pl.ixranix.pomost.sprawozdania.mrips_03r.v20241016;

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
 * Row of integer counts whose elements must be written in the propOrder sequence.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Decyzji-i-rodzin", propOrder = {
    "osóbWDecyzjach",
    "rodzinOgółem",
    "rodzinNaWsi",
    "osóbWRodzinach"
})
public class DecyzjiIRodzin implements Serializable {

    private static final long serialVersionUID = 1L;
    // Nillable, so a null count is written as an element with xsi:nil instead of being dropped.
    // IntegerAdapter turns the text into an Integer.
    @XmlElement(name = "Osób-w-decyzjach", required = true, type = String.class, nillable = true)
    @XmlJavaTypeAdapter(IntegerAdapter.class)
    @XmlSchemaType(name = "integer")
    protected Integer osóbWDecyzjach;
    // Not nillable, so a null here leaves the required element out and the document no longer
    // matches the schema.
    @XmlElement(name = "Rodzin-ogółem", required = true, type = String.class)
    @XmlJavaTypeAdapter(IntegerAdapter.class)
    @XmlSchemaType(name = "integer")
    protected Integer rodzinOgółem;
    // Nillable like the number of persons in decisions; null is written as xsi:nil.
    @XmlElement(name = "Rodzin-na-wsi", required = true, type = String.class, nillable = true)
    @XmlJavaTypeAdapter(IntegerAdapter.class)
    @XmlSchemaType(name = "integer")
    protected Integer rodzinNaWsi;
    // Required and not nillable; it has to be set before marshalling to give valid output.
    @XmlElement(name = "Osób-w-rodzinach", required = true, type = String.class)
    @XmlJavaTypeAdapter(IntegerAdapter.class)
    @XmlSchemaType(name = "integer")
    protected Integer osóbWRodzinach;

    /**
     * Gets the value of the osóbWDecyzjach property.
     *
     * @return possible object is {@link Integer }
     */
    public Integer getOsóbWDecyzjach() {
        return osóbWDecyzjach;
    }

    /**
     * Sets the value of the osóbWDecyzjach property.
     *
     * @param value allowed object is {@link Integer }
     */
    public void setOsóbWDecyzjach(Integer value) {
        this.osóbWDecyzjach = value;
    }

    /**
     * Gets the value of the rodzinOgółem property.
     *
     * @return possible object is {@link Integer }
     */
    public Integer getRodzinOgółem() {
        return rodzinOgółem;
    }

    /**
     * Sets the value of the rodzinOgółem property.
     *
     * @param value allowed object is {@link Integer }
     */
    public void setRodzinOgółem(Integer value) {
        this.rodzinOgółem = value;
    }

    /**
     * Gets the value of the rodzinNaWsi property.
     *
     * @return possible object is {@link Integer }
     */
    public Integer getRodzinNaWsi() {
        return rodzinNaWsi;
    }

    /**
     * Sets the value of the rodzinNaWsi property.
     *
     * @param value allowed object is {@link Integer }
     */
    public void setRodzinNaWsi(Integer value) {
        this.rodzinNaWsi = value;
    }

    /**
     * Gets the value of the osóbWRodzinach property.
     *
     * @return possible object is {@link Integer }
     */
    public Integer getOsóbWRodzinach() {
        return osóbWRodzinach;
    }

    /**
     * Sets the value of the osóbWRodzinach property.
     *
     * @param value allowed object is {@link Integer }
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
        // Two rows are equal only when all four counts match, nulls included.
        return EqualsBuilder.reflectionEquals(this, that);
    }

    @Override
    public int hashCode() {
        return HashCodeBuilder.reflectionHashCode(this);
    }

    // Fluent setter; returns the same mutable instance for chaining.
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
