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
 * Powiat, którego dotyczy sprawozdanie.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
        "nazwa"
})
@XmlRootElement(name = "Powiat")
public class Powiat implements Serializable {

    // The element body is the name, while both codes are attributes of the same element.
    private final static long serialVersionUID = 1L;
    // XmlValue makes the text content of the element the name, which is why propOrder lists only
    // this field.
    @XmlValue
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlSchemaType(name = "token")
    protected String nazwa;
    @XmlAttribute(name = "Kod-lokalizacji")
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    protected String kodLokalizacji;
    // Converted by NTSAdapter; a value the adapter cannot parse is not stored as raw text.
    @XmlAttribute(name = "Kod-NTS")
    @XmlJavaTypeAdapter(NTSAdapter.class)
    protected NTS kodNTS;

    /**
     * Nazwa powiatu.
     *
     * @return
     *     possible object is
     *     {@link String }
     */
    public String getNazwa() {
        return nazwa;
    }

    /**
     * Sets the value of the nazwa property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     */
    public void setNazwa(String value) {
        this.nazwa = value;
    }

    /**
     * Kod lokalizacji.
     *
     * @return
     *     possible object is
     *     {@link String }
     */
    public String getKodLokalizacji() {
        return kodLokalizacji;
    }

    /**
     * Sets the value of the kodLokalizacji property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     */
    public void setKodLokalizacji(String value) {
        this.kodLokalizacji = value;
    }

    /**
     * Kod NTS.
     *
     * @return
     *     possible object is
     *     {@link NTS }
     */
    public NTS getKodNTS() {
        return kodNTS;
    }

    /**
     * Sets the value of the kodNTS property.
     *
     * @param value
     *     allowed object is
     *     {@link NTS }
     */
    public void setKodNTS(NTS value) {
        this.kodNTS = value;
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    // Two districts with the same name but different codes are not equal.
    @Override
    public boolean equals(Object that) {
        return EqualsBuilder.reflectionEquals(this, that);
    }

    @Override
    public int hashCode() {
        return HashCodeBuilder.reflectionHashCode(this);
    }


    public Powiat withNazwa(String value) {
        setNazwa(value);
        return this;
    }

    public Powiat withKodLokalizacji(String value) {
        setKodLokalizacji(value);
        return this;
    }

    public Powiat withKodNTS(NTS value) {
        setKodNTS(value);
        return this;
    }

}
