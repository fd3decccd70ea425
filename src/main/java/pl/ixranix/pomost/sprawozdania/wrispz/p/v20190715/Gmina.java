package pl.ixranix.pomost.sprawozdania.wrispz.p.v20190715;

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
 * Field access means the adapters on the fields run on marshalling and unmarshalling, while the
 * setters are bypassed.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "treść"
})
@XmlRootElement(name = "Gmina")
public class Gmina implements Serializable {

    private static final long serialVersionUID = 1L;
    // With XmlValue the text of the element is the value itself and the attributes sit beside it;
    // the type cannot also have child elements.
    @XmlValue
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlSchemaType(name = "token")
    protected String treść;
    // Collapsed as well, so surrounding spaces in the location code are dropped before comparison
    // with any other value.
    @XmlAttribute(name = "Kod-lokalizacji", required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    protected String kodLokalizacji;
    // The NTSAdapter converts between the attribute text and the NTS model type; an attribute it
    // cannot convert fails or yields null according to that adapter.
    @XmlAttribute(name = "Kod-NTS", required = true)
    @XmlJavaTypeAdapter(NTSAdapter.class)
    protected NTS kodNTS;

    /**
     * Gets the value of the treść property.
     *
     * @return possible object is
     *     {@link String }
     *
     */
    public String getTreść() {
        return treść;
    }

    /**
     * Sets the value of the treść property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setTreść(String value) {
        this.treść = value;
    }

    /**
     * Gets the value of the kodLokalizacji property.
     *
     * @return possible object is
     *     {@link String }
     *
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
     *
     */
    public void setKodLokalizacji(String value) {
        this.kodLokalizacji = value;
    }

    /**
     * Gets the value of the kodNTS property.
     *
     * @return possible object is
     *     {@link NTS }
     *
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
     *
     */
    public void setKodNTS(NTS value) {
        this.kodNTS = value;
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    // Reflection equality covers the text and both codes, so two entries with the same name but
    // different codes differ.
    @Override
    public boolean equals(Object that) {
        return EqualsBuilder.reflectionEquals(this, that);
    }

    @Override
    public int hashCode() {
        return HashCodeBuilder.reflectionHashCode(this);
    }

    public Gmina withTreść(String value) {
        setTreść(value);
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
