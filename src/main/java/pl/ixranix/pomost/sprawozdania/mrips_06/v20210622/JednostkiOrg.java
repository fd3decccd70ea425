package pl.ixranix.pomost.sprawozdania.mrips_06.v20210622;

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
 * Count block whose elements must be marshalled in the propOrder sequence of units, places and
 * beneficiaries.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Jednostki-org", propOrder = {"liczbaJednostek", "liczbaMiejsc", "liczbaKorzystajacych"})
public class JednostkiOrg implements Serializable {

    private static final long serialVersionUID = 1L;
    // Each count is mapped as a String through IntegerAdapter and is nillable. A null Integer is
    // still written as a nil element, because the element is required and cannot be omitted.
    @XmlElement(name = "Liczba-jednostek", required = true, type = String.class, nillable = true)
    @XmlJavaTypeAdapter(IntegerAdapter.class)
    @XmlSchemaType(name = "integer")
    protected Integer liczbaJednostek;
    @XmlElement(name = "Liczba-miejsc", required = true, type = String.class, nillable = true)
    @XmlJavaTypeAdapter(IntegerAdapter.class)
    @XmlSchemaType(name = "integer")
    protected Integer liczbaMiejsc;
    @XmlElement(name = "Liczba-korzystaj\u0105cych", required = true, type = String.class, nillable = true)
    @XmlJavaTypeAdapter(IntegerAdapter.class)
    @XmlSchemaType(name = "integer")
    protected Integer liczbaKorzystajacych;

    // May return null when the element was nil or absent, so callers must check before unboxing.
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

    // Accepts null, which is written as a nil element rather than zero.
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
