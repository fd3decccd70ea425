package pl.ixranix.pomost.sprawozdania.mrips_06.v20221212;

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
 * No element of its own: the REGON code is added as an attribute on top of the fields inherited
 * from Jednostka.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
@XmlRootElement(name = "Odbiorca")
public class Odbiorca extends Jednostka implements Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * Collapsed on read, so spaces inside the attribute value are reduced and the ends trimmed.
     */
    @XmlAttribute(name = "Kod-REGON")
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    protected String kodREGON;

    /**
     * Pobiera wartość właściwości kodREGON.
     *
     * @return
     *     możliwe obiekty to:
     *     {@link String }
     */
    public String getKodREGON() {
        return kodREGON;
    }

    /**
     * Ustawia wartość właściwości kodREGON.
     *
     * @param value
     *     dozwolone obiekty to:
     *     {@link String }
     */
    public void setKodREGON(String value) {
        this.kodREGON = value;
    }


    /**
     * Reflection here also covers the inherited Jednostka fields, so equality and hashing depend
     * on both levels.
     */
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

    public Odbiorca withKodREGON(String value) {
        setKodREGON(value);
        return this;
    }

    /**
     * Overridden only to narrow the return type, keeping fluent chains typed as Odbiorca.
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
