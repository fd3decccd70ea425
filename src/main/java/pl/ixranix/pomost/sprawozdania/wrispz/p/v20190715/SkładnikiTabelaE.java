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
 * Field access and a fixed element order of overall count, then county-commissioned count.
 * Reordering propOrder changes the XML that is written.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Składniki-tabela-E", propOrder = {
    "liczbaOgółem",
    "liczbaZleceniePowiatu"
})
public class SkładnikiTabelaE implements Serializable {

    // Kept at 1, so adding a field stays compatible with streams written earlier. Changing it
    // makes those streams fail to load.
    private final static long serialVersionUID = 1L;
    // Text in the XML is turned into an Integer by IntegerAdapter. Because the element is
    // nillable, a null value is written as nil rather than omitted.
    @XmlElement(name = "Liczba-ogółem", required = true, type = String.class, nillable = true)
    @XmlJavaTypeAdapter(IntegerAdapter.class)
    @XmlSchemaType(name = "integer")
    protected Integer liczbaOgółem;
    // Second in propOrder, so it is written after Liczba-ogółem. Nothing in this class relates its
    // value to that count.
    @XmlElement(name = "Liczba-zlecenie-powiatu", required = true, type = String.class, nillable = true)
    @XmlJavaTypeAdapter(IntegerAdapter.class)
    @XmlSchemaType(name = "integer")
    protected Integer liczbaZleceniePowiatu;

    /**
     * Pobiera wartość właściwości liczbaOgółem.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getLiczbaOgółem() {
        // Null when unset or read as nil, so check it before unboxing.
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
        // Stores the value as given with no range check. Null is later written as nil.
        this.liczbaOgółem = value;
    }

    /**
     * Pobiera wartość właściwości liczbaZleceniePowiatu.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getLiczbaZleceniePowiatu() {
        return liczbaZleceniePowiatu;
    }

    /**
     * Ustawia wartość właściwości liczbaZleceniePowiatu.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setLiczbaZleceniePowiatu(Integer value) {
        this.liczbaZleceniePowiatu = value;
    }

    @Override
    public String toString() {
        // Uses reflection, so the output always lists the current fields.
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    @Override
    public boolean equals(final Object that) {
        // Equality covers both fields through reflection, and two nulls in the same field compare
        // as equal.
        return EqualsBuilder.reflectionEquals(this, that);
    }

    @Override
    public int hashCode() {
        // Uses the same two fields as equals, so changing either while the object sits in a
        // HashSet or as a HashMap key strands it.
        return HashCodeBuilder.reflectionHashCode(this);
    }

    // Sets the value and returns this instance for chaining. No copy is made.
    public SkładnikiTabelaE withLiczbaOgółem(Integer value) {
        setLiczbaOgółem(value);
        return this;
    }

    // Passing null clears the field instead of keeping the old value.
    public SkładnikiTabelaE withLiczbaZleceniePowiatu(Integer value) {
        setLiczbaZleceniePowiatu(value);
        return this;
    }

}
