package pl.ixranix.pomost.sprawozdania.telbelia_05.v20141118;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlID;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import pl.ixranix.pomost.integracja.IntegerAdapter;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * xs:all content with an empty propOrder: children may appear in any order, each at most once.
 * This mirrors StanLubZmianaMCh, with homes in place of flats.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Stan-lub-zmiana-\u015aDS", propOrder = {

})
public class StanLubZmianaŚDS
    implements Serializable
{

    private final static long serialVersionUID = 1L;
    // The numbers pass through IntegerAdapter as text. The "integer" schema type admits negative values,
    // so a decrease can be expressed.
    @XmlElement(name = "Dom\u00f3w", required = true, type = String.class)
    @XmlJavaTypeAdapter(IntegerAdapter.class)
    @XmlSchemaType(name = "integer")
    protected Integer domów;
    // xs:integer is unbounded, but each Integer field holds only values from -2147483648 to
    // 2147483647, so larger counts cannot be represented here.
    @XmlElement(name = "Miejsc", required = true, type = String.class)
    @XmlJavaTypeAdapter(IntegerAdapter.class)
    @XmlSchemaType(name = "integer")
    protected Integer miejsc;
    // Nillable: a null value is marshalled as an xsi:nil element, and xsi:nil is read back as
    // null. The other two counts are not nillable, so a null there is omitted instead.
    @XmlElement(name = "Os\u00f3b-przebywaj\u0105cych", required = true, type = String.class, nillable = true)
    @XmlJavaTypeAdapter(IntegerAdapter.class)
    @XmlSchemaType(name = "integer")
    protected Integer osóbPrzebywających;
    // The ID must be unique within the document; duplicates break XmlID/XmlIDREF resolution.
    // Surrounding whitespace is trimmed and runs of whitespace are collapsed on unmarshal.
    @XmlAttribute(name = "Pozycja", required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlID
    protected String pozycja;
    // Required by the schema but not validated here.
    @XmlAttribute(name = "Opis", required = true)
    protected String opis;

    /**
     * Gets the value of the domów property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getDomów() {
        return this.domów;
    }

    /**
     * Sets the value of the domów property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setDomów(Integer value) {
        this.domów = value;
    }

    /**
     * Gets the value of the miejsc property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getMiejsc() {
        return this.miejsc;
    }

    /**
     * Sets the value of the miejsc property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setMiejsc(Integer value) {
        this.miejsc = value;
    }

    /**
     * Gets the value of the osóbPrzebywających property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getOsóbPrzebywających() {
        return this.osóbPrzebywających;
    }

    /**
     * Sets the value of the osóbPrzebywających property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setOsóbPrzebywających(Integer value) {
        this.osóbPrzebywających = value;
    }

    /**
     * Gets the value of the pozycja property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPozycja() {
        return this.pozycja;
    }

    /**
     * Sets the value of the pozycja property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPozycja(String value) {
        // The value is stored as given, because CollapsedStringAdapter trims and collapses only on
        // unmarshal. A pozycja set to " A1 " is written unchanged and reads back as "A1", so the
        // round-tripped object differs from the original. As an xs:ID it must also be an NCName,
        // with no spaces and no leading digit.
        this.pozycja = value;
    }

    /**
     * Gets the value of the opis property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getOpis() {
        return this.opis;
    }

    /**
     * Sets the value of the opis property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setOpis(String value) {
        this.opis = value;
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    // Every field is an Integer or a String, so this comparison is by value, unlike the row types
    // that hold nested objects.
    @Override
    public boolean equals(Object that) {
        // Reflection over all fields, pozycja included, so rows at different positions never
        // compare equal.
        return EqualsBuilder.reflectionEquals(this, that);
    }

    // This agrees with equals as long as both stay reflective. Changing pozycja or any count
    // changes the hash.
    @Override
    public int hashCode() {
        return HashCodeBuilder.reflectionHashCode(this);
    }

    // Returns this for chaining.
    public StanLubZmianaŚDS withDomów(Integer value) {
        setDomów(value);
        return this;
    }

    public StanLubZmianaŚDS withMiejsc(Integer value) {
        setMiejsc(value);
        return this;
    }

    public StanLubZmianaŚDS withOsóbPrzebywających(Integer value) {
        setOsóbPrzebywających(value);
        return this;
    }

    public StanLubZmianaŚDS withPozycja(String value) {
        setPozycja(value);
        return this;
    }

    public StanLubZmianaŚDS withOpis(String value) {
        setOpis(value);
        return this;
    }

}
