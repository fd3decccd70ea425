package pl.ixranix.pomost.sprawozdania.dwidzk.v20160219;

import java.io.Serializable;
import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

import pl.ixranix.pomost.integracja.BigIntegerAdapter;

/**
 * Adds two attributes to the inherited address elements. Listing Odbiorca and Nadawca puts those
 * subtypes in the same JAXB context.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Jednostka")
@XmlSeeAlso({Odbiorca.class, Nadawca.class})
public
class Jednostka extends DaneAdresowe implements Serializable {

    private static final long serialVersionUID = 1L;

    // Both attributes are optional, and a null value is omitted from the output.
    @XmlAttribute(name = "Kod-lokalizacji")
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    protected String kodLokalizacji;
    @XmlAttribute(name = "Kod-NTS")
    @XmlJavaTypeAdapter(BigIntegerAdapter.class)
    protected BigInteger kodNTS;

    public String getKodLokalizacji() {
        return kodLokalizacji;
    }

    public void setKodLokalizacji(String value) {
        this.kodLokalizacji = value;
    }

    public BigInteger getKodNTS() {
        return kodNTS;
    }

    public void setKodNTS(BigInteger value) {
        this.kodNTS = value;
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    // The reflection walk also covers inherited fields, so the address data take part in equality,
    // hash and text as well.
    @Override
    public boolean equals(Object that) {
        return EqualsBuilder.reflectionEquals(this, that);
    }

    @Override
    public int hashCode() {
        return HashCodeBuilder.reflectionHashCode(this);
    }

    public Jednostka withKodLokalizacji(String value) {
        this.setKodLokalizacji(value);
        return this;
    }

    public Jednostka withKodNTS(BigInteger value) {
        this.setKodNTS(value);
        return this;
    }

    // Overridden to narrow the return type, so a chain such as withPełnaNazwa(...).withKodNTS(...)
    // keeps a Jednostka. Without these overrides the chain would stop at DaneAdresowe.
    @Override
    public Jednostka withPełnaNazwa(String value) {
        this.setPełnaNazwa(value);
        return this;
    }

    @Override
    public Jednostka withAdresPocztowy(DaneAdresowe.AdresPocztowy value) {
        this.setAdresPocztowy(value);
        return this;
    }

    @Override
    public Jednostka withTelefon(String value) {
        this.setTelefon(value);
        return this;
    }

    @Override
    public Jednostka withFaks(String value) {
        this.setFaks(value);
        return this;
    }

}
