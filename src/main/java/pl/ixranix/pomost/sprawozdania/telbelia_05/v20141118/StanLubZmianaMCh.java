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
 * An empty propOrder maps to xs:all: the child elements may appear in any order, each at most
 * once.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Stan-lub-zmiana-MCh", propOrder = {

})
public class StanLubZmianaMCh
    implements Serializable
{

    private final static long serialVersionUID = 1L;
    // Each number is carried in XML as text through IntegerAdapter. The schema type "integer" (not
    // nonNegativeInteger) allows negative values, as a change figure needs.
    @XmlElement(name = "Mieszka\u0144", required = true, type = String.class)
    @XmlJavaTypeAdapter(IntegerAdapter.class)
    @XmlSchemaType(name = "integer")
    protected Integer mieszkań;
    @XmlElement(name = "Miejsc", required = true, type = String.class)
    @XmlJavaTypeAdapter(IntegerAdapter.class)
    @XmlSchemaType(name = "integer")
    protected Integer miejsc;
    // Nillable: a null value is written as an empty element marked xsi:nil rather than being
    // omitted. Reading xsi:nil back yields null.
    @XmlElement(name = "Mieszka\u0144c\u00f3w", required = true, type = String.class, nillable = true)
    @XmlJavaTypeAdapter(IntegerAdapter.class)
    @XmlSchemaType(name = "integer")
    protected Integer mieszkańców;
    // With XmlID, pozycja must be unique across the whole document; two rows with the same
    // position break ID resolution. CollapsedStringAdapter trims the value and collapses inner
    // whitespace on unmarshal, so " 1  a " becomes "1 a".
    @XmlAttribute(name = "Pozycja", required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlID
    protected String pozycja;
    // Required by the schema but not checked by the setter.
    @XmlAttribute(name = "Opis", required = true)
    protected String opis;

    /**
     * Gets the value of the mieszkań property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getMieszkań() {
        return this.mieszkań;
    }

    /**
     * Sets the value of the mieszkań property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setMieszkań(Integer value) {
        this.mieszkań = value;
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
     * Gets the value of the mieszkańców property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getMieszkańców() {
        return this.mieszkańców;
    }

    /**
     * Sets the value of the mieszkańców property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setMieszkańców(Integer value) {
        this.mieszkańców = value;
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

    @Override
    public boolean equals(Object that) {
        // Reflection equality includes pozycja and opis, so two rows with equal numbers but
        // different positions are not equal.
        return EqualsBuilder.reflectionEquals(this, that);
    }

    @Override
    public int hashCode() {
        return HashCodeBuilder.reflectionHashCode(this);
    }

    // The fluent setters return this, so a row can be built in a single expression.
    public StanLubZmianaMCh withMieszkań(Integer value) {
        setMieszkań(value);
        return this;
    }

    public StanLubZmianaMCh withMiejsc(Integer value) {
        setMiejsc(value);
        return this;
    }

    public StanLubZmianaMCh withMieszkańców(Integer value) {
        setMieszkańców(value);
        return this;
    }

    public StanLubZmianaMCh withPozycja(String value) {
        setPozycja(value);
        return this;
    }

    public StanLubZmianaMCh withOpis(String value) {
        setOpis(value);
        return this;
    }

}
