package pl.ixranix.pomost.sprawozdania.mrips_06.v20221212;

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
 * Counts for one group of organisational units; all three elements are required but nillable, so
 * each is always written and a null is written as xsi:nil.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Jednostki-org", propOrder = {
        "liczbaJednostek",
        "liczbaMiejsc",
        "liczbaKorzystajacych"
})
public class JednostkiOrg implements Serializable {

    private final static long serialVersionUID = 1L;
    // The Integer is exposed to the schema as a String through IntegerAdapter, which does the
    // text-to-number conversion in both directions.
    @XmlElement(name = "Liczba-jednostek", required = true, type = String.class, nillable = true)
    @XmlJavaTypeAdapter(IntegerAdapter.class)
    @XmlSchemaType(name = "integer")
    protected Integer liczbaJednostek;
    @XmlElement(name = "Liczba-miejsc", required = true, type = String.class, nillable = true)
    @XmlJavaTypeAdapter(IntegerAdapter.class)
    @XmlSchemaType(name = "integer")
    protected Integer liczbaMiejsc;
    @XmlElement(name = "Liczba-korzystających", required = true, type = String.class, nillable = true)
    @XmlJavaTypeAdapter(IntegerAdapter.class)
    @XmlSchemaType(name = "integer")
    protected Integer liczbaKorzystajacych;


    public Integer getLiczbaJednostek() {
        return liczbaJednostek;
    }


    // Null is allowed and marks the value as nil in the XML rather than zero.
    public void setLiczbaJednostek(Integer value) {
        this.liczbaJednostek = value;
    }


    public Integer getLiczbaMiejsc() {
        return liczbaMiejsc;
    }


    public void setLiczbaMiejsc(Integer value) {
        this.liczbaMiejsc = value;
    }


    public Integer getLiczbaKorzystajacych() {
        return liczbaKorzystajacych;
    }


    public void setLiczbaKorzystajacych(Integer value) {
        this.liczbaKorzystajacych = value;
    }


    @Override
    public java.lang.String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    @Override
    public boolean equals(Object that) {
        // Two instances are equal only if all three counts match, with null counting as a distinct
        // value.
        return EqualsBuilder.reflectionEquals(this, that);
    }

    @Override
    public int hashCode() {
        return HashCodeBuilder.reflectionHashCode(this);
    }


    public JednostkiOrg withLiczbaJednostek(Integer value) {
        setLiczbaJednostek(value);
        return this;
    }


    public JednostkiOrg withLiczbaMiejsc(Integer value) {
        setLiczbaMiejsc(value);
        return this;
    }


    public JednostkiOrg withLiczbaKorzystajacych(Integer value) {
        setLiczbaKorzystajacych(value);
        return this;
    }

}
