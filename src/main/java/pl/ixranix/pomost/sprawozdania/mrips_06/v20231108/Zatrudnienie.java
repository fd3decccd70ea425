package pl.ixranix.pomost.sprawozdania.mrips_06.v20231108;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlID;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

import pl.ixranix.pomost.integracja.IntegerAdapter;

/**
 * <p>Java class for Zatrudnienie complex type.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Zatrudnienie", propOrder = {
    "ogolem",
    "pelneEtaty"
})
public class Zatrudnienie
    implements Serializable
{

    private final static long serialVersionUID = 1L;
    // Ogolem is nillable and required, so a null value is written as an element with xsi:nil
    // rather than being left out.
    @XmlElement(name = "Ogółem", required = true, type = String.class, nillable = true)
    @XmlJavaTypeAdapter(IntegerAdapter.class)
    @XmlSchemaType(name = "integer")
    protected Integer ogolem;
    // Pelne-etaty holds fractional full-time equivalents, hence BigDecimal; equals compares it by
    // reflection, so 1.0 and 1.00 are not equal.
    @XmlElement(name = "Pełne-etaty", required = true, nillable = true)
    protected BigDecimal pelneEtaty;
    // XmlID makes pozycja a document-wide identifier: each value must be unique in one XML
    // document, and CollapsedStringAdapter trims and collapses whitespace before it is used.
    @XmlAttribute(name = "Pozycja")
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlID
    protected String pozycja;

    /**
     * Gets the value of the ogolem property.
     * 
     * @return
     *     possible object is
     *     {@link Integer}
     *     
     */
    public Integer getOgolem() {
        return ogolem;
    }

    /**
     * Sets the value of the ogolem property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer}
     *     
     */
    public void setOgolem(Integer value) {
        this.ogolem = value;
    }

    /**
     * Gets the value of the pelneEtaty property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getPelneEtaty() {
        return pelneEtaty;
    }

    /**
     * Sets the value of the pelneEtaty property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setPelneEtaty(BigDecimal value) {
        this.pelneEtaty = value;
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
        return pozycja;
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

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    @Override
    public boolean equals(Object that) {
        // Reflection equality includes pozycja, so two rows with the same counts but different
        // positions are not equal.
        return EqualsBuilder.reflectionEquals(this, that);
    }

    @Override
    public int hashCode() {
        return HashCodeBuilder.reflectionHashCode(this);
    }

    public Zatrudnienie withOgolem(Integer value) {
        setOgolem(value);
        return this;
    }

    public Zatrudnienie withPelneEtaty(BigDecimal value) {
        setPelneEtaty(value);
        return this;
    }

    public Zatrudnienie withPozycja(String value) {
        setPozycja(value);
        return this;
    }

}
