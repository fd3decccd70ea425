package pl.ixranix.pomost.sprawozdania.mrpips_03.k.v20200120;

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
 * The five counts are written in exactly the propOrder sequence, whatever order the fields are
 * declared in.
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
    private static final long serialVersionUID = 1L;

    // Each count is carried as a String on the wire and converted by IntegerAdapter. Being
    // nillable, a null Integer is written as an element marked xsi:nil rather than omitted, so
    // null and zero stay distinct.
    @XmlElement(name = "Osób-w-decyzjach", required = true, type = String.class, nillable = true)
    @XmlJavaTypeAdapter(IntegerAdapter.class)
    @XmlSchemaType(name = "integer")
    protected Integer osóbWDecyzjach;
    // This field uses the same String wire form, adapter and nil handling as Osób-w-decyzjach.
    @XmlElement(name = "Liczba-świadczeń", required = true, type = String.class, nillable = true)
    @XmlJavaTypeAdapter(IntegerAdapter.class)
    @XmlSchemaType(name = "integer")
    protected Integer liczbaŚwiadczeń;
    // Kwota-świadczeń is held as a whole-number Integer like the other counts, so any fractional
    // amount has no place in this field.
    @XmlElement(name = "Kwota-świadczeń", required = true, type = String.class, nillable = true)
    @XmlJavaTypeAdapter(IntegerAdapter.class)
    @XmlSchemaType(name = "integer")
    protected Integer kwotaŚwiadczeń;
    @XmlElement(name = "Liczba-rodzin", required = true, type = String.class, nillable = true)
    @XmlJavaTypeAdapter(IntegerAdapter.class)
    @XmlSchemaType(name = "integer")
    protected Integer liczbaRodzin;
    // Like the other counts, passing null here yields a nil element, not a missing one.
    @XmlElement(name = "Osób-w-rodzinach", required = true, type = String.class, nillable = true)
    @XmlJavaTypeAdapter(IntegerAdapter.class)
    @XmlSchemaType(name = "integer")
    protected Integer osóbWRodzinach;

    // Getters return the boxed Integer, which is null for a nil or unset count. Unboxing it into
    // an int throws NullPointerException.
    public Integer getOsóbWDecyzjach() {
        return osóbWDecyzjach;
    }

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

    // A null count prints as <null> in the multi-line output, which tells it apart from 0.
    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    @Override
    public boolean equals(Object that) {
        // Comparison is reflective over all five Integer fields, so a null count differs from a
        // zero count.
        return EqualsBuilder.reflectionEquals(this, that);
    }

    @Override
    public int hashCode() {
        // The hash is derived from the same five fields as equals, so null and zero counts also
        // hash differently.
        return HashCodeBuilder.reflectionHashCode(this);
    }

    // Each with-method overwrites one count and returns this, so all five can be set in one chain.
    // Passing null makes that count nil on output.
    public UdzieloneŚwiadczenia withOsóbWDecyzjach(Integer value) {
        setOsóbWDecyzjach(value);
        return this;
    }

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
