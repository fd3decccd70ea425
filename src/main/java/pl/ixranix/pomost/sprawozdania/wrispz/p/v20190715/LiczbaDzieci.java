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
 * The propOrder fixes the element sequence. It must stay in step with the schema, because
 * reordering here reorders the output.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Liczba-dzieci", propOrder = {
    "liczbaOgółem",
    "liczbaDo3Mc",
    "liczba36Mc",
    "liczba612Mc",
    "liczba12Lat",
    "liczba23Lat",
    "liczba3WiecejLat"
})
public class LiczbaDzieci implements Serializable {

    // Every count is a nillable, required element. A null field is written as an empty element
    // marked xsi:nil instead of being left out.
    private static final long serialVersionUID = 1L;
    // JAXB binds these elements as strings, and IntegerAdapter does the conversion to Integer.
    // Parsing, and handling of blank or invalid text, follow that adapter, not the integer schema
    // type.
    @XmlElement(name = "Liczba-ogółem", required = true, type = String.class, nillable = true)
    @XmlJavaTypeAdapter(IntegerAdapter.class)
    @XmlSchemaType(name = "integer")
    protected Integer liczbaOgółem;
    // The age bands below have no check that they sum to the overall count. Any such rule must be
    // enforced by the caller.
    @XmlElement(name = "Liczba-do-3-mc", required = true, type = String.class, nillable = true)
    @XmlJavaTypeAdapter(IntegerAdapter.class)
    @XmlSchemaType(name = "integer")
    protected Integer liczbaDo3Mc;
    @XmlElement(name = "Liczba-3-6-mc", required = true, type = String.class, nillable = true)
    @XmlJavaTypeAdapter(IntegerAdapter.class)
    @XmlSchemaType(name = "integer")
    protected Integer liczba36Mc;
    @XmlElement(name = "Liczba-6-12-mc", required = true, type = String.class, nillable = true)
    @XmlJavaTypeAdapter(IntegerAdapter.class)
    @XmlSchemaType(name = "integer")
    protected Integer liczba612Mc;
    @XmlElement(name = "Liczba-1-2-lat", required = true, type = String.class, nillable = true)
    @XmlJavaTypeAdapter(IntegerAdapter.class)
    @XmlSchemaType(name = "integer")
    protected Integer liczba12Lat;
    @XmlElement(name = "Liczba-2-3-lat", required = true, type = String.class, nillable = true)
    @XmlJavaTypeAdapter(IntegerAdapter.class)
    @XmlSchemaType(name = "integer")
    protected Integer liczba23Lat;
    @XmlElement(name = "Liczba-3-wiecej-lat", required = true, type = String.class, nillable = true)
    @XmlJavaTypeAdapter(IntegerAdapter.class)
    @XmlSchemaType(name = "integer")
    protected Integer liczba3WiecejLat;

    /**
     * Gets the value of the liczbaOgółem property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getLiczbaOgółem() {
        return liczbaOgółem;
    }

    /**
     * Sets the value of the liczbaOgółem property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setLiczbaOgółem(Integer value) {
        this.liczbaOgółem = value;
    }

    /**
     * Gets the value of the liczbaDo3Mc property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getLiczbaDo3Mc() {
        return liczbaDo3Mc;
    }

    /**
     * Sets the value of the liczbaDo3Mc property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setLiczbaDo3Mc(Integer value) {
        this.liczbaDo3Mc = value;
    }

    /**
     * Gets the value of the liczba36Mc property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getLiczba36Mc() {
        return liczba36Mc;
    }

    /**
     * Sets the value of the liczba36Mc property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setLiczba36Mc(Integer value) {
        this.liczba36Mc = value;
    }

    /**
     * Gets the value of the liczba612Mc property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getLiczba612Mc() {
        return liczba612Mc;
    }

    /**
     * Sets the value of the liczba612Mc property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setLiczba612Mc(Integer value) {
        this.liczba612Mc = value;
    }

    /**
     * Gets the value of the liczba12Lat property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getLiczba12Lat() {
        return liczba12Lat;
    }

    /**
     * Sets the value of the liczba12Lat property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setLiczba12Lat(Integer value) {
        this.liczba12Lat = value;
    }

    /**
     * Gets the value of the liczba23Lat property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getLiczba23Lat() {
        return liczba23Lat;
    }

    /**
     * Sets the value of the liczba23Lat property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setLiczba23Lat(Integer value) {
        this.liczba23Lat = value;
    }

    /**
     * Gets the value of the liczba3WiecejLat property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getLiczba3WiecejLat() {
        return liczba3WiecejLat;
    }

    /**
     * Sets the value of the liczba3WiecejLat property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setLiczba3WiecejLat(Integer value) {
        this.liczba3WiecejLat = value;
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    // Counts are compared as Integer objects by reflection. Null equals only null, so a missing
    // count differs from zero.
    @Override
    public boolean equals(Object that) {
        return EqualsBuilder.reflectionEquals(this, that);
    }

    @Override
    public int hashCode() {
        return HashCodeBuilder.reflectionHashCode(this);
    }

    // The with* methods chain by returning this. Passing null sets the count to nil.
    public pl.ixranix.pomost.sprawozdania.wrispz.p.v20190715.LiczbaDzieci withLiczbaOgółem(Integer value) {
        setLiczbaOgółem(value);
        return this;
    }

    public pl.ixranix.pomost.sprawozdania.wrispz.p.v20190715.LiczbaDzieci withLiczbaDo3Mc(Integer value) {
        setLiczbaDo3Mc(value);
        return this;
    }

    public pl.ixranix.pomost.sprawozdania.wrispz.p.v20190715.LiczbaDzieci withLiczba36Mc(Integer value) {
        setLiczba36Mc(value);
        return this;
    }

    public pl.ixranix.pomost.sprawozdania.wrispz.p.v20190715.LiczbaDzieci withLiczba612Mc(Integer value) {
        setLiczba612Mc(value);
        return this;
    }

    public pl.ixranix.pomost.sprawozdania.wrispz.p.v20190715.LiczbaDzieci withLiczba12Lat(Integer value) {
        setLiczba12Lat(value);
        return this;
    }

    public pl.ixranix.pomost.sprawozdania.wrispz.p.v20190715.LiczbaDzieci withLiczba23Lat(Integer value) {
        setLiczba23Lat(value);
        return this;
    }

    public pl.ixranix.pomost.sprawozdania.wrispz.p.v20190715.LiczbaDzieci withLiczba3WiecejLat(Integer value) {
        setLiczba3WiecejLat(value);
        return this;
    }

}
