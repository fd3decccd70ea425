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
 * An anonymous type that adds one attribute to the fields inherited from Jednostka; the inherited
 * elements come first in the XML.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
@XmlRootElement(name = "Odbiorca")
public class Odbiorca
    extends Jednostka
    implements Serializable
{

    private final static long serialVersionUID = 1L;
    /**
     * An attribute rather than an element, with whitespace collapsed on read; it is optional here,
     * so a missing attribute leaves the field null.
     */
    @XmlAttribute(name = "Kod-REGON")
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    protected String kodREGON;

    /**
     * Gets the value of the kodREGON property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getKodREGON() {
        return kodREGON;
    }

    /**
     * Sets the value of the kodREGON property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setKodREGON(String value) {
        this.kodREGON = value;
    }

    @Override
    public String toString() {
        // Reflective output and comparison also cover fields inherited from Jednostka.
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    @Override
    public boolean equals(Object that) {
        // Reflective equality includes inherited fields as well, so two receivers differing only
        // in an inherited value are not equal.
        return EqualsBuilder.reflectionEquals(this, that);
    }

    @Override
    public int hashCode() {
        return HashCodeBuilder.reflectionHashCode(this);
    }

    public Odbiorca withKodREGON(String value) {
        setKodREGON(value);
        
return this;
    }

    /**
     * The inherited fluent setters are overridden only to narrow the return type to Odbiorca, so
     * chains stay typed as the subclass.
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
