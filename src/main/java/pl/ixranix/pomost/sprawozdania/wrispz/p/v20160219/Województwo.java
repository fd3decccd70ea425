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
 * Root element with text content and two attributes; the propOrder holds only the value field
 * since attributes are not ordered.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "treść"
})
@XmlRootElement(name = "Województwo")
@SuppressWarnings("all")
public class Województwo implements Serializable {

    // Fixed at 1, so a stream written before a field change still passes the serialization version
    // check.
    private static final long serialVersionUID = 1L;
    // Field holds the element's text itself; JAXB allows one XmlValue per class and then only
    // attributes beside it, no child elements.
    @XmlValue
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlSchemaType(name = "token")
    protected String treść;
    // Collapsed on reading, so surrounding and repeated whitespace is dropped from the code.
    @XmlAttribute(name = "Kod-lokalizacji", required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    protected String kodLokalizacji;
    // Conversion to and from the attribute text is done entirely by the adapter; what it does with
    // malformed or missing codes depends on that adapter.
    @XmlAttribute(name = "Kod-NTS", required = true)
    @XmlJavaTypeAdapter(NTSAdapter.class)
    protected NTS kodNTS;

    /**
     * Gets the value of the treść property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getTreść() {
        return treść;
    }

    /**
     * Sets the value of the treść property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setTreść(String value) {
        // The value is stored as given. CollapsedStringAdapter collapses only when reading XML, so
        // whitespace set here is written out unchanged.
        this.treść = value;
    }

    /**
     * Gets the value of the kodLokalizacji property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getKodLokalizacji() {
        return kodLokalizacji;
    }

    /**
     * Sets the value of the kodLokalizacji property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setKodLokalizacji(String value) {
        // Null is accepted although the attribute is required. Nothing in this class checks it.
        this.kodLokalizacji = value;
    }

    /**
     * Gets the value of the kodNTS property.
     *
     * @return possible object is {@link NTS }
     *
     */
    public NTS getKodNTS() {
        return kodNTS;
    }

    /**
     * Sets the value of the kodNTS property.
     *
     * @param value allowed object is {@link NTS }
     *
     */
    public void setKodNTS(NTS value) {
        // The reference is stored as is; the attribute text is produced by NTSAdapter only when
        // the object is marshalled.
        this.kodNTS = value;
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    // Reflective equality includes the NTS value, so it relies on the equals of that type.
    @Override
    public boolean equals(Object that) {
        return EqualsBuilder.reflectionEquals(this, that);
    }

    // Built from the same three fields as equals, so changing one while the object is a hash set
    // entry or map key makes it unfindable.
    @Override
    public int hashCode() {
        return HashCodeBuilder.reflectionHashCode(this);
    }

    // The with-methods change this instance and return it; no copy is made.
    public Województwo withTreść(String value) {
        setTreść(value);
        return this;
    }

    public Województwo withKodLokalizacji(String value) {
        setKodLokalizacji(value);
        return this;
    }

    public Województwo withKodNTS(NTS value) {
        setKodNTS(value);
        return this;
    }

}
