package pl.ixranix.pomost.sprawozdania.wrispz.p.v20160219;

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
 * Number and expenditure of one Organizacja-pieczy row.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Liczba-wydatek", propOrder = {
    "liczba",
    "wydatki"
})
public class LiczbaWydatek implements Serializable {

    private static final long serialVersionUID = 1L;
    // Bound as a string through IntegerAdapter while the schema type stays integer. Being
    // nillable, a null value is written as an element marked xsi:nil rather than left out.
    @XmlElement(name = "Liczba", required = true, type = String.class, nillable = true)
    @XmlJavaTypeAdapter(IntegerAdapter.class)
    @XmlSchemaType(name = "integer")
    protected Integer liczba;
    @XmlElement(name = "Wydatki", required = true, type = String.class, nillable = true)
    @XmlJavaTypeAdapter(IntegerAdapter.class)
    @XmlSchemaType(name = "integer")
    protected Integer wydatki;

    public Integer getLiczba() {
        return liczba;
    }

    public void setLiczba(Integer value) {
        this.liczba = value;
    }

    public Integer getWydatki() {
        return wydatki;
    }

    public void setWydatki(Integer value) {
        this.wydatki = value;
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    // Compares both fields by reflection, so two rows whose values are both null are equal.
    @Override
    public boolean equals(Object that) {
        return EqualsBuilder.reflectionEquals(this, that);
    }

    @Override
    public int hashCode() {
        return HashCodeBuilder.reflectionHashCode(this);
    }

    // Sets the field on this instance and returns it for chaining; no copy is made.
    public LiczbaWydatek withLiczba(Integer value) {
        setLiczba(value);
        return this;
    }

    public LiczbaWydatek withWydatki(Integer value) {
        setWydatki(value);
        return this;
    }

}
