package pl.ixranix.pomost.sprawozdania.mrips_06.v20231108;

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
 * JAXB binding for the "Jednostki-org" type: three counts written as elements in propOrder
 * sequence.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Jednostki-org", propOrder = {
    "liczbaJednostek",
    "liczbaMiejsc",
    "liczbaKorzystajacych"
})
public class JednostkiOrg implements Serializable {

    private final static long serialVersionUID = 1L;
    // All three elements are required but nillable, so a null count is written as an explicit nil
    // element rather than left out; values pass through IntegerAdapter as strings.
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

    // The reflective toString, equals and hashCode cover all three counts, with nulls compared as
    // equal to each other.
    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    @Override
    public boolean equals(Object that) {
        return EqualsBuilder.reflectionEquals(this, that, new String[0]);
    }

    @Override
    public int hashCode() {
        return HashCodeBuilder.reflectionHashCode(this, new String[0]);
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
