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
 * Binds a "Rodzaj-pomocy" element holding four counts; each is required but nillable, so null
 * marshals as an explicit nil element instead of being omitted.
 */
@SuppressWarnings("all")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Rodzaj-pomocy", propOrder = {
    "liczbaPlacówek",
    "liczbaOsób",
    "liczbaŚwiadczeń",
    "kwotaŚwiadczeń"
})
public class RodzajPomocy implements Serializable {

	private static final long serialVersionUID = 1L;

	// Declared as String in XML and converted through IntegerAdapter, so parsing and formatting of
	// the number are decided by that adapter, not by JAXB's integer handling.
	@XmlElement(name = "Liczba-placówek", required = true, type = String.class, nillable = true)
    @XmlJavaTypeAdapter(IntegerAdapter.class)
    @XmlSchemaType(name = "integer")
    protected Integer liczbaPlacówek;
    @XmlElement(name = "Liczba-osób", required = true, type = String.class, nillable = true)
    @XmlJavaTypeAdapter(IntegerAdapter.class)
    @XmlSchemaType(name = "integer")
    protected Integer liczbaOsób;
    @XmlElement(name = "Liczba-świadczeń", required = true, type = String.class, nillable = true)
    @XmlJavaTypeAdapter(IntegerAdapter.class)
    @XmlSchemaType(name = "integer")
    protected Integer liczbaŚwiadczeń;
    // Amounts are kept as whole Integer values; fractional amounts cannot be represented here.
    @XmlElement(name = "Kwota-świadczeń", required = true, type = String.class, nillable = true)
    @XmlJavaTypeAdapter(IntegerAdapter.class)
    @XmlSchemaType(name = "integer")
    protected Integer kwotaŚwiadczeń;

    /**
     * Gets the value of the liczbaPlacówek property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getLiczbaPlacówek() {
        return liczbaPlacówek;
    }

    /**
     * Sets the value of the liczbaPlacówek property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setLiczbaPlacówek(Integer value) {
        this.liczbaPlacówek = value;
    }

    /**
     * Gets the value of the liczbaOsób property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getLiczbaOsób() {
        return liczbaOsób;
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
        this.liczbaOsób = value;
    }

    /**
     * Gets the value of the liczbaŚwiadczeń property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getLiczbaŚwiadczeń() {
        return liczbaŚwiadczeń;
    }

    /**
     * Sets the value of the liczbaŚwiadczeń property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setLiczbaŚwiadczeń(Integer value) {
        this.liczbaŚwiadczeń = value;
    }

    /**
     * Gets the value of the kwotaŚwiadczeń property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getKwotaŚwiadczeń() {
        return kwotaŚwiadczeń;
    }

    /**
     * Sets the value of the kwotaŚwiadczeń property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setKwotaŚwiadczeń(Integer value) {
        this.kwotaŚwiadczeń = value;
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    // Reflective comparison of all four counts; null equals only null.
    @Override
    public boolean equals(Object that) {
        return EqualsBuilder.reflectionEquals(this, that);
    }

    @Override
    public int hashCode() {
        return HashCodeBuilder.reflectionHashCode(this);
    }

    // Fluent setter; mutates this instance and returns it for chaining.
    public RodzajPomocy withLiczbaPlacówek(Integer value) {
        setLiczbaPlacówek(value);
        return this;
    }

    public RodzajPomocy withLiczbaOsób(Integer value) {
        setLiczbaOsób(value);
        return this;
    }

    public RodzajPomocy withLiczbaŚwiadczeń(Integer value) {
        setLiczbaŚwiadczeń(value);
        return this;
    }

    public RodzajPomocy withKwotaŚwiadczeń(Integer value) {
        setKwotaŚwiadczeń(value);
        return this;
    }

}
