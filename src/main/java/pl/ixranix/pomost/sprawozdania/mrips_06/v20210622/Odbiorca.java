package pl.ixranix.pomost.sprawozdania.mrips_06.v20210622;

import java.io.Serializable;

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

import pl.ixranix.common.model.NTS;

/**
 * <p>Java class for anonymous complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
@XmlRootElement(name = "Odbiorca")
public class Odbiorca extends Jednostka implements Serializable {

    private final static long serialVersionUID = 1L;
    /**
     * Serialized as an XML attribute, not a child element; the adapter trims and folds whitespace,
     * and a null value leaves the attribute out.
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
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    @Override
    public boolean equals(Object that) {
        // Reflection equality also compares fields inherited from Jednostka, so two recipients
        // differing only in an inherited field are not equal.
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
     * chains keep access to withKodREGON.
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
    public Odbiorca withKodNTS(NTS value) {
        setKodNTS(value);
        return this;
    }

    @Override
    public Odbiorca withPelnaNazwa(String value) {
        setPelnaNazwa(value);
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
