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
 * The element order is fixed by propOrder. The XML binding reads and writes the fields themselves
 * and does not go through the accessors.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Składniki-tabela-K", propOrder = {
    "liczbaOgółem",
    "liczbaInnePodmiotyNiżPowiat"
})
public class SkładnikiTabelaK implements Serializable {

    // The stream identifier stays at 1. Old serialized instances still load after compatible field
    // changes, but not after this value changes.
    private final static long serialVersionUID = 1L;
    // IntegerAdapter maps between the XML text and an Integer. The element is required but
    // nillable, so null goes out as a nil element.
    @XmlElement(name = "Liczba-ogółem", required = true, type = String.class, nillable = true)
    @XmlJavaTypeAdapter(IntegerAdapter.class)
    @XmlSchemaType(name = "integer")
    protected Integer liczbaOgółem;
    // Same binding rules as the overall count: required, nillable, and converted by the adapter.
    @XmlElement(name = "Liczba-inne-podmioty-niż-powiat", required = true, type = String.class, nillable = true)
    @XmlJavaTypeAdapter(IntegerAdapter.class)
    @XmlSchemaType(name = "integer")
    protected Integer liczbaInnePodmiotyNiżPowiat;

    /**
     * Pobiera wartość właściwości liczbaOgółem.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getLiczbaOgółem() {
        // Null when unset or read as a nil element, and unboxing it throws NullPointerException.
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
        // Accepts any Integer, negatives and null included. Nothing checks it against the other
        // count.
        this.liczbaOgółem = value;
    }

    /**
     * Pobiera wartość właściwości liczbaInnePodmiotyNiżPowiat.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getLiczbaInnePodmiotyNiżPowiat() {
        // The same null rule as getLiczbaOgółem applies.
        return liczbaInnePodmiotyNiżPowiat;
    }

    /**
     * Ustawia wartość właściwości liczbaInnePodmiotyNiżPowiat.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setLiczbaInnePodmiotyNiżPowiat(Integer value) {
        this.liczbaInnePodmiotyNiżPowiat = value;
    }

    @Override
    public String toString() {
        // Reflection prints the fields, so any field added later is included automatically.
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    @Override
    public boolean equals(final Object that) {
        // Compares both fields by reflection. hashCode uses the same fields, so the two agree.
        return EqualsBuilder.reflectionEquals(this, that);
    }

    @Override
    public int hashCode() {
        // The hash covers both fields, so it changes whenever a setter runs. Do not mutate an
        // instance while it is used as a hash key.
        return HashCodeBuilder.reflectionHashCode(this);
    }

    // Mutates and returns this instance, so chained calls all build the same object.
    public SkładnikiTabelaK withLiczbaOgółem(Integer value) {
        setLiczbaOgółem(value);
        return this;
    }

    // Null clears the field instead of being skipped.
    public SkładnikiTabelaK withLiczbaInnePodmiotyNiżPowiat(Integer value) {
        setLiczbaInnePodmiotyNiżPowiat(value);
        return this;
    }

}
