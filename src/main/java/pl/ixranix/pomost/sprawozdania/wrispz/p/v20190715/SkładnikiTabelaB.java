package pl.ixranix.pomost.sprawozdania.wrispz.p.v20190715;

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
 * Each field is bound directly, so the getters and setters are skipped during XML binding.
 * propOrder fixes the order in which the three elements are written.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Składniki-tabela-B", propOrder = {
    "liczbaOgółem",
    "liczbaPodwyższone",
    "wydatki"
})
public class SkładnikiTabelaB implements Serializable {

    // Fixed at 1. Changing it makes streams serialized under the old value fail to deserialize
    // with an InvalidClassException.
    private final static long serialVersionUID = 1L;
    // Declared as a String in the schema and converted by IntegerAdapter. Being nillable, a null
    // value is written as an element marked nil rather than left out.
    @XmlElement(name = "Liczba-ogółem", required = true, type = String.class, nillable = true)
    @XmlJavaTypeAdapter(IntegerAdapter.class)
    @XmlSchemaType(name = "integer")
    protected Integer liczbaOgółem;
    // Second in propOrder, so it is always written between Liczba-ogółem and Wydatki.
    @XmlElement(name = "Liczba-podwyższone", required = true, type = String.class, nillable = true)
    @XmlJavaTypeAdapter(IntegerAdapter.class)
    @XmlSchemaType(name = "integer")
    protected Integer liczbaPodwyższone;
    // Held as an Integer like the counts, so the largest storable value is 2147483647 even though
    // the schema's integer type has no upper bound.
    @XmlElement(name = "Wydatki", required = true, type = String.class, nillable = true)
    @XmlJavaTypeAdapter(IntegerAdapter.class)
    @XmlSchemaType(name = "integer")
    protected Integer wydatki;

    /**
     * Pobiera wartość właściwości liczbaOgółem.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getLiczbaOgółem() {
        // Returns null when nothing was set or the element came in as nil, and unboxing that to
        // int throws NullPointerException.
        return liczbaOgółem;
    }

    /**
     * Ustawia wartość właściwości liczbaOgółem.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setLiczbaOgółem(Integer value) {
        // No sign or range check is made, so any Integer is stored, negatives and null included.
        this.liczbaOgółem = value;
    }

    /**
     * Pobiera wartość właściwości liczbaPodwyższone.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getLiczbaPodwyższone() {
        // The same null rule as getLiczbaOgółem applies.
        return liczbaPodwyższone;
    }

    /**
     * Ustawia wartość właściwości liczbaPodwyższone.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setLiczbaPodwyższone(Integer value) {
        this.liczbaPodwyższone = value;
    }

    /**
     * Pobiera wartość właściwości wydatki.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getWydatki() {
        return wydatki;
    }

    /**
     * Ustawia wartość właściwości wydatki.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setWydatki(Integer value) {
        this.wydatki = value;
    }

    @Override
    public String toString() {
        // Reflection prints every field, so a new field shows up here without any edit.
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    @Override
    public boolean equals(final Object that) {
        // Compares all fields by reflection. Two instances with the same three Integer values,
        // nulls included, are equal.
        return EqualsBuilder.reflectionEquals(this, that);
    }

    @Override
    public int hashCode() {
        // Built from the same fields as equals, so the two stay consistent.
        return HashCodeBuilder.reflectionHashCode(this);
    }

    // Fluent form of the setter. It changes this instance and returns it, so calls can be chained.
    public SkładnikiTabelaB withLiczbaOgółem(Integer value) {
        setLiczbaOgółem(value);
        return this;
    }

    // Like withLiczbaOgółem, passing null clears the field rather than leaving it unchanged.
    public SkładnikiTabelaB withLiczbaPodwyższone(Integer value) {
        setLiczbaPodwyższone(value);
        return this;
    }

    public SkładnikiTabelaB withWydatki(Integer value) {
        setWydatki(value);
        return this;
    }

}
