package pl.ixranix.pomost.sprawozdania.dozywianie.v20191024;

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
 * No propOrder is given here, and the class adds only one XML attribute. Element content and its
 * order come from the Jednostka superclass.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
@XmlRootElement(name = "Nadawca")
public class Nadawca
    extends Jednostka
    implements Serializable
{

    /**
     * Bump this if the field layout changes. Jednostka's own fields are serialized as part of the
     * superclass.
     */
    private static final long serialVersionUID = 1L;
    /**
     * This is written as an XML attribute, not a child element. The adapter collapses its
     * whitespace, and required is checked only under schema validation.
     */
    @XmlAttribute(name = "Kod-REGON", required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    protected String kodREGON;

    /**
     * Pobiera wartość właściwości kodREGON.
     * 
     * @return possible object is
     *         {@link String }
     *         
     */
    public String getKodREGON() {
        return this.kodREGON;
    }

    /**
     * Ustawia wartość właściwości kodREGON.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setKodREGON(String value) {
        this.kodREGON = value;
    }

    /**
     * Generates a String representation of the contents of this type.
     * 
     */
    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    /**
     * Compares the receiver with another object field by field.
     * 
     */
    @Override
    public boolean equals(Object that) {
        // reflectionEquals by default also compares fields inherited from superclasses. Two
        // Nadawca objects must therefore match on the Jednostka fields as well as kodREGON.
        return EqualsBuilder.reflectionEquals(this, that, new String[] {  });
    }

    /**
     * Generates a hash code for the receiver.
     * 
     */
    @Override
    public int hashCode() {
        return HashCodeBuilder.reflectionHashCode(this, new String[] {  });
    }

    public Nadawca withKodREGON(final String value) {
        this.setKodREGON(value);
        return this;
    }

    /**
     * Overrides the inherited fluent setter so that the return type is narrowed to Nadawca. Chains
     * therefore keep access to withKodREGON.
     */
    @Override
    public Nadawca withKodKESO(final String value) {
        this.setKodKESO(value);
        return this;
    }

    @Override
    public Nadawca withKodLokalizacji(final String value) {
        this.setKodLokalizacji(value);
        return this;
    }

    @Override
    public Nadawca withKodNTS(final BigInteger value) {
        this.setKodNTS(value);
        return this;
    }

    @Override
    public Nadawca withPełnaNazwa(final String value) {
        this.setPełnaNazwa(value);
        return this;
    }

    @Override
    public Nadawca withAdresPocztowy(final DaneAdresowe.AdresPocztowy value) {
        this.setAdresPocztowy(value);
        return this;
    }

    @Override
    public Nadawca withTelefon(final String value) {
        this.setTelefon(value);
        return this;
    }

    @Override
    public Nadawca withFaks(final String value) {
        this.setFaks(value);
        return this;
    }

}
