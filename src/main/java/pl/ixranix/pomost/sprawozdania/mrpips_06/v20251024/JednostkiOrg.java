package pl.ixranix.pomost.sprawozdania.mrpips_06.v20251024;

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
 * <p>Klasa Java dla Jednostki-org complex type.
 * 
 * <p>Powiązany schemat XML: MRPiPS-06, wersja 20251024
 * 
 * @see MRPiPS06
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Jednostki-org", propOrder = {
    "liczbaJednostek",
    "liczbaMiejsc",
    "liczbaKorzystajacych"
})
public class JednostkiOrg
implements Serializable
{

    // Fixed at 1 and never changed by the shown code, so a serialized form stays readable only
    // while the field set stays compatible.
    private final static long serialVersionUID = 1L;
    // type = String.class tells JAXB the XML side is text, and IntegerAdapter converts between
    // that text and Integer in both directions.
    @XmlElement(name = "Liczba-jednostek", required = true, type = String.class, nillable = true)
    @XmlJavaTypeAdapter(IntegerAdapter.class)
    @XmlSchemaType(name = "integer")
    protected Integer liczbaJednostek;
    // Bound the same way as liczbaJednostek: text in the XML, Integer in Java, and null allowed as
    // nil.
    @XmlElement(name = "Liczba-miejsc", required = true, type = String.class, nillable = true)
    @XmlJavaTypeAdapter(IntegerAdapter.class)
    @XmlSchemaType(name = "integer")
    protected Integer liczbaMiejsc;
    // The XML name keeps the Polish letter while the Java field does not, so renaming the field
    // leaves the XML unchanged, but editing this name does change it.
    @XmlElement(name = "Liczba-korzystających", required = true, type = String.class, nillable = true)
    @XmlJavaTypeAdapter(IntegerAdapter.class)
    @XmlSchemaType(name = "integer")
    protected Integer liczbaKorzystajacych;

    /**
     * Pobiera wartość pola liczbaJednostek.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getLiczbaJednostek() {
        return liczbaJednostek;
    }

    /**
     * Ustawia wartość pola liczbaJednostek.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setLiczbaJednostek(Integer value) {
        this.liczbaJednostek = value;
    }

    /**
     * Pobiera wartość pola liczbaMiejsc.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getLiczbaMiejsc() {
        return liczbaMiejsc;
    }

    /**
     * Ustawia wartość pola liczbaMiejsc.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setLiczbaMiejsc(Integer value) {
        this.liczbaMiejsc = value;
    }

    /**
     * Pobiera wartość pola liczbaKorzystajacych.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getLiczbaKorzystajacych() {
        return liczbaKorzystajacych;
    }

    /**
     * Ustawia wartość pola liczbaKorzystajacych.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setLiczbaKorzystajacych(Integer value) {
        this.liczbaKorzystajacych = value;
    }

    // The reflective helpers here and below read every instance field, so a field added later is
    // picked up without editing these methods.
    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    // Compares every non-static field reflectively, so two objects with the same three counts are
    // equal, and two objects whose counts are all null are also equal.
    @Override
    public boolean equals(final Object that) {
        return EqualsBuilder.reflectionEquals(this, that);
    }

    // Built from the same fields as equals, so the two stay consistent. Because the setters mutate
    // those fields, an instance held in a hash-based collection should not be changed.
    @Override
    public int hashCode() {
        return HashCodeBuilder.reflectionHashCode(this);
    }

    // Fluent form of the setter that returns this same instance rather than a copy, so chained
    // calls all modify one object.
    public JednostkiOrg withLiczbaJednostek(final Integer value) {
        setLiczbaJednostek(value);
        return this;
    }

    public JednostkiOrg withLiczbaMiejsc(final Integer value) {
        setLiczbaMiejsc(value);
        return this;
    }

    public JednostkiOrg withLiczbaKorzystajacych(final Integer value) {
        setLiczbaKorzystajacych(value);
        return this;
    }

}
