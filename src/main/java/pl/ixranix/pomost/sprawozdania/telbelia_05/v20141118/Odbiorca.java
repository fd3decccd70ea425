package pl.ixranix.pomost.sprawozdania.telbelia_05.v20141118;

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
 * <p>Java class for anonymous complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
@XmlRootElement(name = "Odbiorca")
public class Odbiorca extends Jednostka implements Serializable{


    private static final long serialVersionUID = 1L;
    /**
     * Optional here, unlike in Nadawca, so a null value leaves the attribute out when marshalled.
     * Whitespace is collapsed on unmarshal.
     */
    @XmlAttribute(name = "Kod-REGON")
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    protected String kodREGON;

    /**
     * Gets the value of the kodREGON property.
     *
     * @return possible object is {@link String }
     */
    public String getKodREGON() {
        return kodREGON;
    }

    /**
     * Sets the value of the kodREGON property.
     *
     * @param value allowed object is {@link String }
     */
    public void setKodREGON(String value) {
        this.kodREGON = value;
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    @Override
    public boolean equals(Object that) {
        // Reflection also compares the Jednostka fields. An Odbiorca never equals a Nadawca
        // holding the same values.
        return EqualsBuilder.reflectionEquals(this, that);
    }

    @Override
    public int hashCode() {
        // Includes inherited fields, so any inherited setter changes the hash.
        return HashCodeBuilder.reflectionHashCode(this);
   }

    public Odbiorca withKodREGON(String value) {
        setKodREGON(value);
        return this;
    }

    /**
     * Overridden only to return Odbiorca for chaining. The state is set by the inherited setters.
     */
    @Override
    public Odbiorca withKodKESO(String value) {
        setKodKESO(value);
        return this;
    }

    @Override
    public Odbiorca withKodLokalizacji(String value) {
        setKodLokalizacji(value);
        return this;
    }

    @Override
    public Odbiorca withKodNTS(BigInteger value) {
        setKodNTS(value);
        return this;
    }

    @Override
    public Odbiorca withPełnaNazwa(String value) {
        setPełnaNazwa(value);
        return this;
    }

    @Override
    public Odbiorca withAdresPocztowy(DaneAdresowe.AdresPocztowy value) {
        setAdresPocztowy(value);
        return this;
    }

    @Override
    public Odbiorca withTelefon(String value) {
        setTelefon(value);
        return this;
    }

    @Override
    public Odbiorca withFaks(String value) {
        setFaks(value);
        return this;
    }

}
