package pl.ixranix.pomost.sprawozdania.wrispz.p.v20160219;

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
 * The empty type name makes this an anonymous type used only through the Marszałek root element.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "treść"
})
@XmlRootElement(name = "Marszałek")
public class Marszałek implements Serializable {

    private static final long serialVersionUID = 1L;

    // Element text content; CollapsedStringAdapter trims and collapses whitespace on reading, so
    // surrounding spaces never reach this field.
    @XmlValue
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlSchemaType(name = "token")
    protected String treść;
    // Required attribute, also whitespace-collapsed on reading; null is not rejected on writing,
    // the attribute is just left out.
    @XmlAttribute(name = "Kod-lokalizacji", required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    protected String kodLokalizacji;
    // NTSAdapter converts between the attribute text and the NTS object.
    @XmlAttribute(name = "Kod-NTS", required = true)
    @XmlJavaTypeAdapter(NTSAdapter.class)
    protected NTS kodNTS;

    public String getTreść() {
        return treść;
    }

    public void setTreść(String value) {
        this.treść = value;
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

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    // Reflection equality covers the text and both attributes.
    @Override
    public boolean equals(Object that) {
        return EqualsBuilder.reflectionEquals(this, that);
    }

    @Override
    public int hashCode() {
        return HashCodeBuilder.reflectionHashCode(this);
    }

    public Marszałek withTreść(String value) {
        setTreść(value);
        return this;
    }

    public Marszałek withKodLokalizacji(String value) {
        setKodLokalizacji(value);
        return this;
    }

    public Marszałek withKodNTS(NTS value) {
        setKodNTS(value);
        return this;
    }
}
