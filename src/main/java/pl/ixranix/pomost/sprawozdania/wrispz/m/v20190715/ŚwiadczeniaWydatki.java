package pl.ixranix.pomost.sprawozdania.wrispz.m.v20190715;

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
 * <p>Java class for Świadczenia-wydatki complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="Świadczenia-wydatki">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Liczba-ogółem" type="{http://www.w3.org/2001/XMLSchema}integer" nillable="true"/>
 *         &lt;element name="Wydatki-ogółem" type="{http://www.w3.org/2001/XMLSchema}integer" nillable="true"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Świadczenia-wydatki", propOrder = {
    "liczbaOgółem",
    "wydatkiOgółem"
})
public class ŚwiadczeniaWydatki implements Serializable {

    // Pair of totals, a count and an expenditure, both nillable so an unknown value can be written
    // explicitly as xsi:nil.
    private static final long serialVersionUID = 1L;
    // The schema type is xs:integer, but the value is held in a Java Integer, so the project's
    // IntegerAdapter must handle text that falls outside the int range.
    @XmlElement(name = "Liczba-ogółem", required = true, type = String.class, nillable = true)
    @XmlJavaTypeAdapter(IntegerAdapter.class)
    @XmlSchemaType(name = "integer")
    protected Integer liczbaOgółem;
    // Same mapping as the count: a null field is written as a nil element rather than omitted,
    // because the element is nillable.
    @XmlElement(name = "Wydatki-ogółem", required = true, type = String.class, nillable = true)
    @XmlJavaTypeAdapter(IntegerAdapter.class)
    @XmlSchemaType(name = "integer")
    protected Integer wydatkiOgółem;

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
     * Gets the value of the wydatkiOgółem property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getWydatkiOgółem() {
        return wydatkiOgółem;
    }

    /**
     * Sets the value of the wydatkiOgółem property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setWydatkiOgółem(Integer value) {
        this.wydatkiOgółem = value;
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    @Override
    public boolean equals(Object that) {
        return EqualsBuilder.reflectionEquals(this, that);
    }

    @Override
    public int hashCode() {
        return HashCodeBuilder.reflectionHashCode(this);
    }

    // A null argument marks the count as nil in the output.
    public ŚwiadczeniaWydatki withLiczbaOgółem(Integer value) {
        setLiczbaOgółem(value);
        return this;
    }

    // No sign or range check is made on the expenditure here.
    public ŚwiadczeniaWydatki withWydatkiOgółem(Integer value) {
        setWydatkiOgółem(value);
        return this;
    }

}
