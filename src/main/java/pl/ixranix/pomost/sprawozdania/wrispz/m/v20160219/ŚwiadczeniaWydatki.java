package pl.ixranix.pomost.sprawozdania.wrispz.m.v20160219;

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
 * Pair of a count and an expenditure total. Both elements are required but nillable, so a null
 * value is written as xsi:nil instead of being left out.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Świadczenia-wydatki", propOrder = { "liczbaOgółem", "wydatkiOgółem"})
public class ŚwiadczeniaWydatki
    implements Serializable {

    private static final long serialVersionUID = 1L;

    // Sent as a String through IntegerAdapter and schema type integer. The Java side is limited to
    // the int range, so larger totals cannot be held.
    @XmlElement(name = "Liczba-ogółem", required = true, type = String.class, nillable = true)
    @XmlJavaTypeAdapter(value = IntegerAdapter.class)
    @XmlSchemaType(name = "integer")
    protected Integer liczbaOgółem;
    // Expenditure is a whole number. Amounts with a fractional part cannot be represented in this
    // field.
    @XmlElement(name = "Wydatki-ogółem", required = true, type = String.class, nillable = true)
    @XmlJavaTypeAdapter(value = IntegerAdapter.class)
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
        // Null means the value was nil or never set, which is different from zero.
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
        // Accepts null to produce a nil element; no sign or range check is made here.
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
        // Null and zero compare as different values.
        return EqualsBuilder.reflectionEquals(this, that, new String[0]);
    }

    @Override
    public int hashCode() {
        return HashCodeBuilder.reflectionHashCode(this, new String[0]);
    }

    // Fluent form of the setter; the count and the expenditure are set independently.
    public ŚwiadczeniaWydatki withLiczbaOgółem(Integer value) {
        setLiczbaOgółem(value);
        return this;
    }

    public ŚwiadczeniaWydatki withWydatkiOgółem(Integer value) {
        setWydatkiOgółem(value);
        return this;
    }
    
}
