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
 * Field-level binding. Person count is written before expenses, as propOrder requires.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Składniki-tabela-L", propOrder = {
    "liczbaOsób",
    "wydatki"
})
public class SkładnikiTabelaL implements Serializable {

    // Fixed at 1 so that serialized forms stay readable across compatible field changes.
    private final static long serialVersionUID = 1L;
    // The text is converted by IntegerAdapter. A null value is written as a nil element because
    // the field is nillable.
    @XmlElement(name = "Liczba-osób", required = true, type = String.class, nillable = true)
    @XmlJavaTypeAdapter(IntegerAdapter.class)
    @XmlSchemaType(name = "integer")
    protected Integer liczbaOsób;
    // Integer storage caps Wydatki at 2147483647, below what the schema's unbounded integer type
    // allows.
    @XmlElement(name = "Wydatki", required = true, type = String.class, nillable = true)
    @XmlJavaTypeAdapter(IntegerAdapter.class)
    @XmlSchemaType(name = "integer")
    protected Integer wydatki;

    /**
     * Pobiera wartość właściwości liczbaOsób.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getLiczbaOsób() {
        // Null if never set or if it was read as a nil element.
        return liczbaOsób;
    }

    /**
     * Ustawia wartość właściwości liczbaOsób.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setLiczbaOsób(Integer value) {
        // No range or sign check is made on the stored value.
        this.liczbaOsób = value;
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
        // Prints every field through reflection.
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    @Override
    public boolean equals(final Object that) {
        // Equality compares both Integer fields by reflection, nulls included.
        return EqualsBuilder.reflectionEquals(this, that);
    }

    @Override
    public int hashCode() {
        // Tracks both fields, so mutating an instance held in a hash-based collection breaks
        // lookup.
        return HashCodeBuilder.reflectionHashCode(this);
    }

    // Fluent setter that returns this same instance.
    public SkładnikiTabelaL withLiczbaOsób(Integer value) {
        setLiczbaOsób(value);
        return this;
    }

    // Null clears the field rather than being ignored.
    public SkładnikiTabelaL withWydatki(Integer value) {
        setWydatki(value);
        return this;
    }

}
