package pl.ixranix.pomost.sprawozdania.telbelia_05.v20141118;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import pl.ixranix.pomost.integracja.IntegerAdapter;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * JAXB binding for the "Osób-i-etatów" complex type. It pairs a head count with a
 * full-time-equivalent figure. Field access means JAXB reads and writes the fields directly and
 * bypasses the setters.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Os\u00f3b-i-etat\u00f3w", propOrder = {
    "liczbaOs\u00f3b",
    "pe\u0142nychEtat\u00f3w"
})
@XmlSeeAlso({
    // Registers this subclass so JAXB knows it when a field is declared with this base type.
    TelbeLia05.Tabela9.EtatyWŚDS.class
})
public class OsóbIEtatów
    implements Serializable
{

    // Serialized data of the Tabela9.EtatyWŚDS subclass includes these fields, so changing them
    // affects that subclass's stream too.
    private final static long serialVersionUID = 1L;
    // Declared type String with IntegerAdapter: in XML the count is text, and IntegerAdapter converts it to
    // and from the Integer field. The schema type restricts the value to zero or more.
    @XmlElement(name = "Liczba-os\u00f3b", required = true, type = String.class)
    @XmlJavaTypeAdapter(IntegerAdapter.class)
    @XmlSchemaType(name = "nonNegativeInteger")
    protected Integer liczbaOsób;
    // BigDecimal keeps fractional posts exactly, for example 2.5 full-time posts, with no binary
    // rounding.
    @XmlElement(name = "Pe\u0142nych-etat\u00f3w", required = true)
    protected BigDecimal pełnychEtatów;
    // An optional attribute. Null means the attribute is absent from the XML.
    @XmlAttribute(name = "Podsumowanie")
    protected Boolean podsumowanie;

    /**
     * Gets the value of the liczbaOsób property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getLiczbaOsób() {
        return this.liczbaOsób;
    }

    /**
     * Sets the value of the liczbaOsób property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setLiczbaOsób(Integer value) {
        // Null and negative values are accepted. The nonNegativeInteger restriction is checked
        // only if the XML is validated against the schema.
        this.liczbaOsób = value;
    }

    /**
     * Gets the value of the pełnychEtatów property.
     * 
     * @return
     *     possible object is
     *     {@link java.math.BigDecimal }
     *     
     */
    public BigDecimal getPełnychEtatów() {
        return this.pełnychEtatów;
    }

    /**
     * Sets the value of the pełnychEtatów property.
     * 
     * @param value
     *     allowed object is
     *     {@link java.math.BigDecimal }
     *     
     */
    public void setPełnychEtatów(BigDecimal value) {
        this.pełnychEtatów = value;
    }

    /**
     * Gets the value of the podsumowanie property.
     * 
     */
    public boolean isPodsumowanie() {
        // An absent attribute reads as true, so callers cannot tell absent from an explicit true
        // through this getter.
        if (podsumowanie == null) {
            return true;
        } else {
            return podsumowanie;
        }
    }

    /**
     * Sets the value of the podsumowanie property.
     * 
     */
    public void setPodsumowanie(Boolean value) {
        // Passing null removes the attribute, and isPodsumowanie then reads true again. Pass
        // Boolean.FALSE to write an explicit false.
        this.podsumowanie = value;
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    // BigDecimal.equals is scale-sensitive, so rows with pełnychEtatów of 2.5 and 2.50 are unequal
    // although the figures match. A base object can equal a Tabela9.EtatyWŚDS object holding the
    // same values.
    @Override
    public boolean equals(Object that) {
        // Compares every field by reflection, including the podsumowanie attribute, so a null flag
        // and an explicit true are not equal here.
        return EqualsBuilder.reflectionEquals(this, that);
    }

    // This stays reflective so it agrees with equals, and the hashes of 2.5 and 2.50 also differ.
    // Setting any field changes the hash, so do not mutate an instance kept in a hash-based
    // collection.
    @Override
    public int hashCode() {
        return HashCodeBuilder.reflectionHashCode(this);
    }

    // The with-methods return this, so setters can be chained while building a row.
    public OsóbIEtatów withLiczbaOsób(Integer value) {
        setLiczbaOsób(value);
        return this;
    }

    public OsóbIEtatów withPełnychEtatów(BigDecimal value) {
        setPełnychEtatów(value);
        return this;
    }

    public OsóbIEtatów withPodsumowanie(Boolean value) {
        setPodsumowanie(value);
        return this;
    }

}
