package pl.ixranix.pomost.sprawozdania.mrips_06.v20241008;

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
 * JAXB type holding three counts; each is exchanged as a string through IntegerAdapter so that
 * element order and nil values follow the schema.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Jednostki-org", propOrder = {
        "liczbaJednostek",
        "liczbaMiejsc",
        "liczbaKorzystajacych"
})
public class JednostkiOrg
        implements Serializable {

    private final static long serialVersionUID = 1L;
    // Declared as String on the XML side while held as Integer; nillable means a null value is
    // written as an explicit nil element rather than left out.
    @XmlElement(name = "Liczba-jednostek", required = true, type = String.class, nillable = true)
    @XmlJavaTypeAdapter(IntegerAdapter.class)
    @XmlSchemaType(name = "integer")
    protected Integer liczbaJednostek;
    @XmlElement(name = "Liczba-miejsc", required = true, type = String.class, nillable = true)
    @XmlJavaTypeAdapter(IntegerAdapter.class)
    @XmlSchemaType(name = "integer")
    protected Integer liczbaMiejsc;
    // The element name keeps its Polish diacritic, so it must match the schema exactly; renaming
    // the Java field does not affect it.
    @XmlElement(name = "Liczba-korzystających", required = true, type = String.class, nillable = true)
    @XmlJavaTypeAdapter(IntegerAdapter.class)
    @XmlSchemaType(name = "integer")
    protected Integer liczbaKorzystajacych;

    /**
     * Gets the value of the liczbaJednostek property.
     *
     * @return possible object is
     * {@link Integer }
     */
    public Integer getLiczbaJednostek() {
        return liczbaJednostek;
    }

    /**
     * Sets the value of the liczbaJednostek property.
     *
     * @param value allowed object is
     *              {@link Integer }
     */
    public void setLiczbaJednostek(Integer value) {
        this.liczbaJednostek = value;
    }

    /**
     * Gets the value of the liczbaMiejsc property.
     *
     * @return possible object is
     * {@link Integer }
     */
    public Integer getLiczbaMiejsc() {
        return liczbaMiejsc;
    }

    /**
     * Sets the value of the liczbaMiejsc property.
     *
     * @param value allowed object is
     *              {@link Integer }
     */
    public void setLiczbaMiejsc(Integer value) {
        this.liczbaMiejsc = value;
    }

    /**
     * Gets the value of the liczbaKorzystajacych property.
     *
     * @return possible object is
     * {@link Integer }
     */
    public Integer getLiczbaKorzystajacych() {
        return liczbaKorzystajacych;
    }

    /**
     * Sets the value of the liczbaKorzystajacych property.
     *
     * @param value allowed object is
     *              {@link Integer }
     */
    public void setLiczbaKorzystajacych(Integer value) {
        this.liczbaKorzystajacych = value;
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    @Override
    public boolean equals(Object that) {
        // Reflective equality compares the three Integer values; two instances with all nulls are
        // equal.
        return EqualsBuilder.reflectionEquals(this, that);
    }

    @Override
    public int hashCode() {
        return HashCodeBuilder.reflectionHashCode(this);
    }


    // Fluent setter; null is allowed and becomes a nil element on output.
    public JednostkiOrg withLiczbaJednostek(Integer value){
        setLiczbaJednostek(value);
        return this;
    }

    public JednostkiOrg withLiczbaMiejsc(Integer value){
        setLiczbaMiejsc(value);
        return this;
    }

    public JednostkiOrg withLiczbaKorzystajacych(Integer value){
        setLiczbaKorzystajacych(value);
        return this;
    }
}
