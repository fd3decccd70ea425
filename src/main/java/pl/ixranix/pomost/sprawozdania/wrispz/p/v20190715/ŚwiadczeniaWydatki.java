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
 *         &lt;element name="Liczba-zlecenie-powiatu" type="{http://www.w3.org/2001/XMLSchema}integer" nillable="true"/>
 *         &lt;element name="Liczba-podwyższone" type="{http://www.w3.org/2001/XMLSchema}integer" nillable="true"/>
 *         &lt;element name="Wydatki-ogółem" type="{http://www.w3.org/2001/XMLSchema}integer" nillable="true"/>
 *         &lt;element name="Wydatki-zlecenie-powiatu" type="{http://www.w3.org/2001/XMLSchema}integer" nillable="true"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "\u015awiadczenia-wydatki", propOrder = {
    "liczbaOgółem",
    "liczbaZleceniePowiatu",
    "liczbaPodwyższone",
    "wydatkiOgółem",
    "wydatkiZleceniePowiatu"
})
public class ŚwiadczeniaWydatki implements Serializable {

    // Fixed at 1. Changing it makes previously serialized instances fail to load.
    private static final long serialVersionUID = 1L;
    // Every count is required but nillable: the element is always written, and a null value goes
    // out as an explicit nil instead of being left out.
    @XmlElement(name = "Liczba-ogółem", required = true, type = String.class, nillable = true)
    @XmlJavaTypeAdapter(IntegerAdapter.class)
    @XmlSchemaType(name = "integer")
    protected Integer liczbaOgółem;
    // Stored independently of Liczba-ogółem. No relation between the counts is checked in this
    // class.
    @XmlElement(name = "Liczba-zlecenie-powiatu", required = true, type = String.class, nillable = true)
    @XmlJavaTypeAdapter(IntegerAdapter.class)
    @XmlSchemaType(name = "integer")
    protected Integer liczbaZleceniePowiatu;
    // Fields follow the propOrder sequence of the type annotation; renaming a field means updating
    // that list too, or JAXB fails to build its context.
    @XmlElement(name = "Liczba-podwyższone", required = true, type = String.class, nillable = true)
    @XmlJavaTypeAdapter(IntegerAdapter.class)
    @XmlSchemaType(name = "integer")
    protected Integer liczbaPodwyższone;
    // Wydatki counts are stored as Integer, so values beyond the int range cannot be held although
    // the schema's integer type allows them.
    @XmlElement(name = "Wydatki-ogółem", required = true, type = String.class, nillable = true)
    @XmlJavaTypeAdapter(IntegerAdapter.class)
    @XmlSchemaType(name = "integer")
    protected Integer wydatkiOgółem;
    // The same Integer limit as Wydatki-ogółem applies, so 2147483647 is the most it can hold.
    @XmlElement(name = "Wydatki-zlecenie-powiatu", required = true, type = String.class, nillable = true)
    @XmlJavaTypeAdapter(IntegerAdapter.class)
    @XmlSchemaType(name = "integer")
    protected Integer wydatkiZleceniePowiatu;

    /**
     * Gets the value of the liczbaOgółem property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getLiczbaOgółem() {
        // Null when unset or read as nil, and unboxing it throws NullPointerException.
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
        // No range or sign check is made. Null is accepted and later written as nil.
        this.liczbaOgółem = value;
    }

    /**
     * Gets the value of the liczbaZleceniePowiatu property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getLiczbaZleceniePowiatu() {
        // The same null rule as getLiczbaOgółem applies to every getter here.
        return liczbaZleceniePowiatu;
    }

    /**
     * Sets the value of the liczbaZleceniePowiatu property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setLiczbaZleceniePowiatu(Integer value) {
        this.liczbaZleceniePowiatu = value;
    }

    /**
     * Gets the value of the liczbaPodwyższone property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getLiczbaPodwyższone() {
        return liczbaPodwyższone;
    }

    /**
     * Sets the value of the liczbaPodwyższone property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setLiczbaPodwyższone(Integer value) {
        this.liczbaPodwyższone = value;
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
        // Amounts come back as whole Integers, so the field cannot carry a fractional part.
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
        // Values above 2147483647 cannot be passed in. Integer arithmetic that goes past that
        // limit wraps around before the value reaches this setter.
        this.wydatkiOgółem = value;
    }

    /**
     * Gets the value of the wydatkiZleceniePowiatu property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getWydatkiZleceniePowiatu() {
        return wydatkiZleceniePowiatu;
    }

    /**
     * Sets the value of the wydatkiZleceniePowiatu property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setWydatkiZleceniePowiatu(Integer value) {
        this.wydatkiZleceniePowiatu = value;
    }

    @Override
    public String toString() {
        // Lists all five fields and prints <null> for those not set.
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    // Reflection equality covers all five counts, including nulls, so two records with the same
    // nulls compare equal; hashCode uses the same fields.
    @Override
    public boolean equals(Object that) {
        return EqualsBuilder.reflectionEquals(this, that);
    }

    @Override
    public int hashCode() {
        // Changes whenever any of the five setters runs, so mutating an instance used as a hash
        // key strands it.
        return HashCodeBuilder.reflectionHashCode(this);
    }

    // Fluent setters return this, letting a record be filled in one chained expression.
    public ŚwiadczeniaWydatki withLiczbaOgółem(Integer value) {
        setLiczbaOgółem(value);
        return this;
    }

    // Null clears the field rather than being skipped, and the same holds for every with method
    // here.
    public ŚwiadczeniaWydatki withLiczbaZleceniePowiatu(Integer value) {
        setLiczbaZleceniePowiatu(value);
        return this;
    }

    public ŚwiadczeniaWydatki withLiczbaPodwyższone(Integer value) {
        setLiczbaPodwyższone(value);
        return this;
    }

    public ŚwiadczeniaWydatki withWydatkiOgółem(Integer value) {
        setWydatkiOgółem(value);
        return this;
    }

    public ŚwiadczeniaWydatki withWydatkiZleceniePowiatu(Integer value) {
        setWydatkiZleceniePowiatu(value);
        return this;
    }
}
