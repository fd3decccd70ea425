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
 * These are the five numeric columns of a report row, written in the propOrder sequence. Each
 * element is required but nillable, so a null field is written as xsi:nil rather than left out.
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
    // type = String.class with IntegerAdapter means the XML text is converted to and from Integer
    // by that adapter. How it treats empty or non-numeric text depends on the adapter.
    @XmlElement(name = "Osób-w-decyzjach", required = true, type = String.class, nillable = true)
    @XmlJavaTypeAdapter(IntegerAdapter.class)
    @XmlSchemaType(name = "integer")
    protected Integer osóbWDecyzjach;
    @XmlElement(name = "Liczba-świadczeń", required = true, type = String.class, nillable = true)
    @XmlJavaTypeAdapter(IntegerAdapter.class)
    @XmlSchemaType(name = "integer")
    protected Integer liczbaŚwiadczeń;
    // This amount is held as Integer, so it has no fractional part and is limited to
    // Integer.MAX_VALUE, which is 2147483647.
    @XmlElement(name = "Kwota-świadczeń", required = true, type = String.class, nillable = true)
    @XmlJavaTypeAdapter(IntegerAdapter.class)
    @XmlSchemaType(name = "integer")
    protected Integer kwotaŚwiadczeń;
    @XmlElement(name = "Liczba-rodzin", required = true, type = String.class, nillable = true)
    @XmlJavaTypeAdapter(IntegerAdapter.class)
    @XmlSchemaType(name = "integer")
    protected Integer liczbaRodzin;
    @XmlElement(name = "Osób-w-rodzinach", required = true, type = String.class, nillable = true)
    @XmlJavaTypeAdapter(IntegerAdapter.class)
    @XmlSchemaType(name = "integer")
    protected Integer osóbWRodzinach;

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

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    // Reflection compares all five Integer fields. Two nulls count as equal, but null and 0 do
    // not.
    @Override
    public boolean equals(Object that) {
        return EqualsBuilder.reflectionEquals(this, that);
    }

    @Override
    public int hashCode() {
        return HashCodeBuilder.reflectionHashCode(this);
    }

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
