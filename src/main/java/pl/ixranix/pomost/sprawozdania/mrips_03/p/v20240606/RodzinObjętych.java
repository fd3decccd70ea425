package pl.ixranix.pomost.sprawozdania.mrips_03.p.v20240606;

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
 * <p>Java class for Rodzin-objętych complex type.</p>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Rodzin-objętych", propOrder = {
        "rodzinOgółem",
        "rodzinNaWsi",
        "osóbWRodzinach"
})
public class RodzinObjętych implements Serializable {

    // With a fixed UID, field changes do not make deserialization of existing streams fail on a
    // class mismatch.
    private static final long serialVersionUID = 1L;
    // This element and Osób-w-rodzinach have no nillable, so a null is left out of the output even
    // though the element is required. Rodzin-na-wsi alone can be written as nil.
    @XmlElement(name = "Rodzin-ogółem", required = true, type = String.class)
    @XmlJavaTypeAdapter(IntegerAdapter.class)
    @XmlSchemaType(name = "integer")
    protected Integer rodzinOgółem;
    // Nothing here relates the three counts to one another. Any Integer, negatives included, is
    // stored as given.
    @XmlElement(name = "Rodzin-na-wsi", required = true, type = String.class, nillable = true)
    @XmlJavaTypeAdapter(IntegerAdapter.class)
    @XmlSchemaType(name = "integer")
    protected Integer rodzinNaWsi;
    // Total persons in families, kept apart from the family count above.
    @XmlElement(name = "Osób-w-rodzinach", required = true, type = String.class)
    @XmlJavaTypeAdapter(IntegerAdapter.class)
    @XmlSchemaType(name = "integer")
    protected Integer osóbWRodzinach;

    // Returns the boxed value. Unboxing it into an int throws NullPointerException when the count
    // was never set.
    public Integer getRodzinOgółem() {
        return rodzinOgółem;
    }

    public void setRodzinOgółem(Integer value) {
        this.rodzinOgółem = value;
    }

    public Integer getRodzinNaWsi() {
        return rodzinNaWsi;
    }

    public void setRodzinNaWsi(Integer value) {
        this.rodzinNaWsi = value;
    }

    public Integer getOsóbWRodzinach() {
        return osóbWRodzinach;
    }

    public void setOsóbWRodzinach(Integer value) {
        this.osóbWRodzinach = value;
    }

    @Override
    public String toString() {
        // Reflection output covering all three counts.
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    @Override
    public boolean equals(Object that) {
        // Equality by reflection over all fields, nulls compared as equal.
        return EqualsBuilder.reflectionEquals(this, that);
    }

    @Override
    public int hashCode() {
        // Built from all three counts to match equals, so changing a count after the object is
        // used as a map key or set entry hides it there.
        return HashCodeBuilder.reflectionHashCode(this);
    }

    // Mutates and returns this, so chained calls build up one object.
    public RodzinObjętych withRodzinOgółem(Integer value) {
        setRodzinOgółem(value);
        return this;
    }

    // A null here clears the count, and marshalling then writes an empty nil element rather than
    // dropping it.
    public RodzinObjętych withRodzinNaWsi(Integer value) {
        setRodzinNaWsi(value);
        return this;
    }

    public RodzinObjętych withOsóbWRodzinach(Integer value) {
        setOsóbWRodzinach(value);
        return this;
    }

}
