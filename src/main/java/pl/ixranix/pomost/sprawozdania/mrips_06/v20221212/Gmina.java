package pl.ixranix.pomost.sprawozdania.mrips_06.v20221212;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

import pl.ixranix.common.model.NTS;
import pl.ixranix.common.xml.NTSAdapter;

/**
 * Root element "Gmina": text content holds the name, and the two codes are optional attributes.
 */
@SuppressWarnings({"FieldCanBeLocal", "unused", "WeakerAccess"})
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
        "nazwa"
})
@XmlRootElement(name = "Gmina")
public class Gmina implements Serializable {

    private final static long serialVersionUID = 1L;

    // The element's text itself; the token type collapses whitespace, so stored names carry no
    // leading, trailing or repeated spaces.
    @XmlValue
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlSchemaType(name = "token")
    protected String nazwa;

    @XmlAttribute(name = "Kod-lokalizacji")
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    protected String kodLokalizacji;

    // NTSAdapter converts between the attribute text and the NTS model; a null value leaves the
    // attribute out.
    @XmlAttribute(name = "Kod-NTS")
    @XmlJavaTypeAdapter(NTSAdapter.class)
    protected NTS kodNTS;

    public String getNazwa() {
        return nazwa;
    }

    public void setNazwa(String value) {
        this.nazwa = value;
    }

    public String getKodLokalizacji() {
        return kodLokalizacji;
    }

    public void setKodLokalizacji(String value) {
        this.kodLokalizacji = value;
    }

    public NTS getKodNTS() {
        return kodNTS;
    }

    public void setKodNTS(NTS value) {
        this.kodNTS = value;
    }

    // Reflection-based; NTS takes part through its own equals and hashCode.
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

    public Gmina withNazwa(String value) {
        setNazwa(value);
        return this;
    }

    public Gmina withKodLokalizacji(String value) {
        setKodLokalizacji(value);
        return this;
    }

    public Gmina withKodNTS(NTS value) {
        setKodNTS(value);
        return this;
    }

}
