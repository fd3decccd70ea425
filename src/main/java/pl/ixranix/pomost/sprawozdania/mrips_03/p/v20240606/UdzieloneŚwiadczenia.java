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
 * <p>Java class for Udzielone-świadczenia complex type.</p>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Udzielone-świadczenia", propOrder = {
        "osóbWDecyzjach",
        "liczbaŚwiadczeń",
        "kwotaŚwiadczeń",
        "liczbaRodzin",
        "osóbWRodzinach"
})
public class UdzieloneŚwiadczenia implements Serializable {

    // The id is fixed, so instances serialized before a field is added still deserialize, and the
    // new field then comes back null.
    private static final long serialVersionUID = 1L;
    // Every count here is required and nillable, so a null value comes out as an explicit xsi:nil
    // element and never as a missing one.
    @XmlElement(name = "Osób-w-decyzjach", required = true, type = String.class, nillable = true)
    @XmlJavaTypeAdapter(IntegerAdapter.class)
    @XmlSchemaType(name = "integer")
    protected Integer osóbWDecyzjach;
    // The element is bound as text and converted to Integer by IntegerAdapter, so the handling of
    // non-numeric or out-of-range text is decided there.
    @XmlElement(name = "Liczba-świadczeń", required = true, type = String.class, nillable = true)
    @XmlJavaTypeAdapter(IntegerAdapter.class)
    @XmlSchemaType(name = "integer")
    protected Integer liczbaŚwiadczeń;
    // An Integer amount, so a fractional value cannot be kept.
    @XmlElement(name = "Kwota-świadczeń", required = true, type = String.class, nillable = true)
    @XmlJavaTypeAdapter(IntegerAdapter.class)
    @XmlSchemaType(name = "integer")
    protected Integer kwotaŚwiadczeń;
    // The XML element order comes from propOrder, not from the order of these fields, so renaming
    // a field also means updating propOrder.
    @XmlElement(name = "Liczba-rodzin", required = true, type = String.class, nillable = true)
    @XmlJavaTypeAdapter(IntegerAdapter.class)
    @XmlSchemaType(name = "integer")
    protected Integer liczbaRodzin;
    // Same element name as in Rodzin-objętych, but here it may be nil.
    @XmlElement(name = "Osób-w-rodzinach", required = true, type = String.class, nillable = true)
    @XmlJavaTypeAdapter(IntegerAdapter.class)
    @XmlSchemaType(name = "integer")
    protected Integer osóbWRodzinach;

    // Returns null for a nil or unset element; callers must handle that before unboxing.
    public Integer getOsóbWDecyzjach() {
        return osóbWDecyzjach;
    }

    // Null is accepted and marshals as a nil element. It does not remove the element.
    public void setOsóbWDecyzjach(Integer value) {
        this.osóbWDecyzjach = value;
    }

    public Integer getLiczbaŚwiadczeń() {
        return liczbaŚwiadczeń;
    }

    public void setLiczbaŚwiadczeń(Integer value) {
        this.liczbaŚwiadczeń = value;
    }

    public Integer getKwotaŚwiadczeń() {
        return kwotaŚwiadczeń;
    }

    public void setKwotaŚwiadczeń(Integer value) {
        this.kwotaŚwiadczeń = value;
    }

    public Integer getLiczbaRodzin() {
        return liczbaRodzin;
    }

    public void setLiczbaRodzin(Integer value) {
        this.liczbaRodzin = value;
    }

    public Integer getOsóbWRodzinach() {
        return osóbWRodzinach;
    }

    public void setOsóbWRodzinach(Integer value) {
        this.osóbWRodzinach = value;
    }

    @Override
    public String toString() {
        // Lists all five fields by reflection.
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    @Override
    public boolean equals(Object that) {
        // Equal only when all five values match, nulls included.
        return EqualsBuilder.reflectionEquals(this, that);
    }

    @Override
    public int hashCode() {
        // Kept consistent with reflection equals.
        return HashCodeBuilder.reflectionHashCode(this);
    }

    // Sets the value on this same instance and returns it for chaining.
    public UdzieloneŚwiadczenia withOsóbWDecyzjach(Integer value) {
        setOsóbWDecyzjach(value);
        return this;
    }

    // The with-methods go through the setters, so any check added to a setter also applies to
    // chained calls.
    public UdzieloneŚwiadczenia withLiczbaŚwiadczeń(Integer value) {
        setLiczbaŚwiadczeń(value);
        return this;
    }

    public UdzieloneŚwiadczenia withKwotaŚwiadczeń(Integer value) {
        setKwotaŚwiadczeń(value);
        return this;
    }

    public UdzieloneŚwiadczenia withLiczbaRodzin(Integer value) {
        setLiczbaRodzin(value);
        return this;
    }

    public UdzieloneŚwiadczenia withOsóbWRodzinach(Integer value) {
        setOsóbWRodzinach(value);
        return this;
    }

}
