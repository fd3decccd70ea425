package pl.ixranix.pomost.sprawozdania.dobry_start.v20181119;

import java.io.Serializable;
import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

import pl.ixranix.pomost.integracja.BigIntegerAdapter;

/**
 * Adds two optional attributes to the address data; the inherited elements keep their order-free
 * layout.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Jednostka")
public class Jednostka
        extends DaneAdresowe
        implements Serializable {

    private final static long serialVersionUID = 1L;

    @XmlAttribute(name = "Kod-lokalizacji")
    @XmlJavaTypeAdapter(value = CollapsedStringAdapter.class)
    protected String kodLokalizacji;
    /**
     * Kod-NTS is read and written through BigIntegerAdapter, so it stays a whole number of any
     * size and is null when the attribute is missing.
     */
    @XmlAttribute(name = "Kod-NTS")
    @XmlJavaTypeAdapter(value = BigIntegerAdapter.class)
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

    @Override
    public boolean equals(Object that) {
        // Reflection takes in the inherited address fields as well as the two attributes.
        return EqualsBuilder.reflectionEquals(this, that, new String[]{});
    }

    @Override
    public int hashCode() {
        return HashCodeBuilder.reflectionHashCode(this, new String[]{});
    }

    public Jednostka withKodLokalizacji(String value) {
        setKodLokalizacji(value);
        return this;
    }

    public Jednostka withKodNTS(BigInteger value) {
        setKodNTS(value);
        return this;
    }

    /**
     * The inherited with methods are overridden only to return Jednostka, so chains that start on
     * the subtype keep it.
     */
    @Override
    public Jednostka withPełnaNazwa(String value) {
        setPełnaNazwa(value);
        return this;
    }

    @Override
    public Jednostka withAdresPocztowy(DaneAdresowe.AdresPocztowy value) {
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
