package pl.ixranix.pomost.sprawozdania.mrpips_03.k.v20200120;

import java.io.Serializable;
import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * The sender unit; it adds the REGON attribute to the fields inherited from Jednostka.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
@XmlRootElement(name = "Nadawca")
public class Nadawca extends Jednostka implements Serializable {

    private static final long serialVersionUID = 1L;
    @XmlAttribute(name = "Kod-REGON", required = true)
    @XmlJavaTypeAdapter(value = CollapsedStringAdapter.class)
    protected String kodREGON;

    public String getKodREGON() {
        return kodREGON;
    }

    public void setKodREGON(String value) {
        this.kodREGON = value;
    }

    /**
     * Reflection also covers fields inherited from Jednostka.
     */
    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    @Override
    public boolean equals(Object that) {
        // Inherited fields take part in the comparison as well, since the reflection walk goes up
        // the class hierarchy.
        return EqualsBuilder.reflectionEquals(this, that);
    }

    @Override
    public int hashCode() {
        return HashCodeBuilder.reflectionHashCode(this);
    }

    public Nadawca withKodREGON(String value) {
        setKodREGON(value);
        return this;
    }

    /**
     * Overridden only to narrow the return type to Nadawca so chaining can go on to withKodREGON.
     */
    @Override
    public Nadawca withKodKESO(String value) {
        setKodKESO(value);
        return this;
    }

    @Override
    public Nadawca withKodLokalizacji(String value) {
        setKodLokalizacji(value);
        return this;
    }

    @Override
    public Nadawca withKodNTS(BigInteger value) {
        setKodNTS(value);
        return this;
    }

    @Override
    public Nadawca withPełnaNazwa(String value) {
        setPełnaNazwa(value);
        return this;
    }

    @Override
    public Nadawca withAdresPocztowy(DaneAdresowe.AdresPocztowy value) {
        setAdresPocztowy(value);
        return this;
    }

    @Override
    public Nadawca withTelefon(String value) {
        setTelefon(value);
        return this;
    }

    @Override
    public Nadawca withFaks(String value) {
        setFaks(value);
        return this;
    }

}
