package pl.ixranix.pomost.sprawozdania.wrispz.m.v20160219;

import java.io.Serializable;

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

@SuppressWarnings({"all"})
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Jednostka")
@XmlSeeAlso({
    Odbiorca.class,
    Nadawca.class
})
public class Jednostka
    extends DaneAdresowe
    implements Serializable {

    private final static long serialVersionUID = 1L;
    // Required attribute; the collapsing adapter trims the value and folds inner whitespace runs
    // to one space on read. Null here still marshals, just without the attribute.
    @XmlAttribute(name = "Kod-lokalizacji", required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    protected String kodLokalizacji;
    // Read and written through BigIntegerAdapter, so a value with any number of digits fits
    // without overflow.
    @XmlAttribute(name = "Kod-NTS", required = true)
    @XmlJavaTypeAdapter(BigIntegerAdapter.class)
    protected java.math.BigInteger kodNTS;

    public String getKodLokalizacji() {
        return kodLokalizacji;
    }

    public void setKodLokalizacji(String value) {
        this.kodLokalizacji = value;
    }

    public java.math.BigInteger getKodNTS() {
        return kodNTS;
    }

    public void setKodNTS(java.math.BigInteger value) {
        this.kodNTS = value;
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    @Override
    public boolean equals(Object that) {
        // Reflection compares the fields of this class only, not inherited ones, so two units
        // differing only in name or address count as equal.
        return EqualsBuilder.reflectionEquals(this, that);
    }

    @Override
    public int hashCode() {
        // Built from the same fields as equals, so equal objects hash alike; changing a field
        // changes the hash, so don't mutate keys held in hash sets.
        return HashCodeBuilder.reflectionHashCode(this);
    }

    public Jednostka withKodLokalizacji(String value) {
        setKodLokalizacji(value);
        return this;
    }

    public Jednostka withKodNTS(java.math.BigInteger value) {
        setKodNTS(value);
        return this;
    }

    // Overridden so chained calls keep the Jednostka type instead of widening to DaneAdresowe.
    @Override
    public Jednostka withPełnaNazwa(String value) {
        setPełnaNazwa(value);
        return this;
    }

    @Override
    public Jednostka withAdresPocztowy(AdresPocztowy value) {
        setAdresPocztowy(value);
        return this;
    }

    @Override
    public Jednostka withTelefon(String value) {
        setTelefon(value);
        return this;
    }

    @Override
    public Jednostka withFaks(String value) {
        setFaks(value);
        return this;
    }

}
