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

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "treść"
})
@XmlRootElement(name = "Powiat")
public class Powiat implements Serializable {

    private static final long serialVersionUID = 1L;
    // Whitespace is collapsed on read, so leading, trailing and repeated inner spaces never reach
    // this field. An element with no text unmarshals to an empty string.
    @XmlValue
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlSchemaType(name = "token")
    protected String treść;
    // JAXB does not enforce required on unmarshal: a missing attribute leaves this field null
    // rather than failing.
    @XmlAttribute(name = "Kod-lokalizacji", required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    protected String kodLokalizacji;
    // The attribute string is turned into an NTS by NTSAdapter both ways. Whatever that adapter
    // does with a malformed code decides what this field holds.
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

    // Reflection compares every non-static field, so two instances are equal only when text,
    // location code and NTS all match. NTS must implement equals for this to hold.
    @Override
    public boolean equals(Object that) {
        return EqualsBuilder.reflectionEquals(this, that);
    }

    @Override
    public int hashCode() {
        return HashCodeBuilder.reflectionHashCode(this);
    }

    // Fluent setters return this, so calls can be chained when building the element in code.
    public Powiat withTreść(String value) {
        setTreść(value);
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
