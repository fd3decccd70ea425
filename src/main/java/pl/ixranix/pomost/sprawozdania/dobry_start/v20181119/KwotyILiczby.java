package pl.ixranix.pomost.sprawozdania.dobry_start.v20181119;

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
 * Amounts and counts of one SDS-P row: expenditure and the numbers of benefits granted and paid.
 * The A_1 total extends it with its Składniki attribute.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Kwoty-i-liczby", propOrder = {
    "wydatki",
    "liczbaSwiadczenPrzyznanych",
    "liczbaSwiadczenWyplaconych"
})
public class KwotyILiczby implements Serializable {

    private static final long serialVersionUID = 1L;
    // Each of the three values may be null on its own, and a null is written as an xsi:nil element
    // rather than omitted. Integer caps each at 2,147,483,647, though xs:integer is unbounded.
    @XmlElement(name = "Wydatki", required = true, type = String.class, nillable = true)
    @XmlJavaTypeAdapter(IntegerAdapter.class)
    @XmlSchemaType(name = "integer")
    protected Integer wydatki;
    @XmlElement(name = "Liczba-świadczeń-przyznanych", required = true, type = String.class, nillable = true)
    @XmlJavaTypeAdapter(IntegerAdapter.class)
    @XmlSchemaType(name = "integer")
    protected Integer liczbaSwiadczenPrzyznanych;
    @XmlElement(name = "Liczba-świadczeń-wypłaconych", required = true, type = String.class, nillable = true)
    @XmlJavaTypeAdapter(IntegerAdapter.class)
    @XmlSchemaType(name = "integer")
    protected Integer liczbaSwiadczenWyplaconych;

    public Integer getWydatki() {
        return wydatki;
    }

    public void setWydatki(Integer value) {
        this.wydatki = value;
    }

    public Integer getLiczbaSwiadczenPrzyznanych() {
        return liczbaSwiadczenPrzyznanych;
    }

    public void setLiczbaSwiadczenPrzyznanych(Integer value) {
        this.liczbaSwiadczenPrzyznanych = value;
    }

    public Integer getLiczbaSwiadczenWyplaconych() {
        return liczbaSwiadczenWyplaconych;
    }

    public void setLiczbaSwiadczenWyplaconych(Integer value) {
        this.liczbaSwiadczenWyplaconych = value;
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    @Override
    public boolean equals(Object that) {
        // Compares the three values by reflection. A1 adds no instance field, since its SKŁADNIKI
        // is static.
        return EqualsBuilder.reflectionEquals(this, that);
    }

    @Override
    public int hashCode() {
        return HashCodeBuilder.reflectionHashCode(this);
    }

    // A1 overrides all three with methods to return A1. A new with method added here needs the
    // same override there, or a chain started on A1 continues as KwotyILiczby.
    public KwotyILiczby withWydatki(Integer value) {
        setWydatki(value);
        return this;
    }

    public KwotyILiczby withLiczbaSwiadczenPrzyznanych(Integer value) {
        setLiczbaSwiadczenPrzyznanych(value);
        return this;
    }

    public KwotyILiczby withLiczbaSwiadczenWyplaconych(Integer value) {
        setLiczbaSwiadczenWyplaconych(value);
        return this;
    }

}
