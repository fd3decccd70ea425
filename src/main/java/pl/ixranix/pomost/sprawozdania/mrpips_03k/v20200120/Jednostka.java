package pl.ixranix.pomost.sprawozdania.mrpips_03k.v20200120;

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

import pl.ixranix.pomost.sprawozdania.mrpips_03.k.v20200120.Nadawca;
import pl.ixranix.pomost.sprawozdania.mrpips_03.k.v20200120.Odbiorca;

/**
 * Adds the identifying code attributes to the address data. Nadawca and Odbiorca are registered as
 * subtypes for binding.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Jednostka")
@XmlSeeAlso({
    Nadawca.class,
    Odbiorca.class
})
public class Jednostka
    extends DaneAdresowe
    implements Serializable
{

    private static final long serialVersionUID = 1L;
    // Kod-KESO is required by the schema, but nothing here enforces it. Whitespace is collapsed on
    // read.
    @XmlAttribute(name = "Kod-KESO", required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    protected String kodKESO;
    @XmlAttribute(name = "Kod-lokalizacji")
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    protected String kodLokalizacji;
    // Read through Adapter2 as a decimal integer. Leading zeros do not survive: "0123" is written
    // back as "123", and text that is not a number fails when read.
    @XmlAttribute(name = "Kod-NTS")
    @XmlJavaTypeAdapter(Adapter2 .class)
    protected BigInteger kodNTS;

    public String getKodKESO() {
        return kodKESO;
    }

    public void setKodKESO(String value) {
        this.kodKESO = value;
    }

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

    // The reflection builders here consider only this class's fields by default, not the inherited
    // address fields, so two units with equal codes but different addresses compare equal.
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

    public Jednostka withKodKESO(String value) {
        setKodKESO(value);
        return this;
    }

    public Jednostka withKodLokalizacji(String value) {
        setKodLokalizacji(value);
        return this;
    }

    public Jednostka withKodNTS(BigInteger value) {
        setKodNTS(value);
        return this;
    }

    // These override the inherited with* methods so chained calls keep the Jednostka return type,
    // for example withPełnaNazwa(...).withKodKESO(...).
    public Jednostka withPełnaNazwa(String value) {
        super.setPełnaNazwa(value);
        return this;
    }

    public Jednostka withAdresPocztowy(DaneAdresowe.AdresPocztowy value) {
        super.setAdresPocztowy(value);
        return this;
    }

    public Jednostka withTelefon(String value) {
        super.setTelefon(value);
        return this;
    }

    public Jednostka withFaks(String value) {
        super.setFaks(value);
        return this;
    }

}
