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
 * The empty type name makes this an anonymous schema type, used only through the Marszałek root
 * element.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "treść"
})
@XmlRootElement(name = "Marszałek")
public class Marszałek implements Serializable {

    private static final long serialVersionUID = 1L;

    // The element's text content is mapped as a token, so CollapsedStringAdapter trims it and
    // collapses inner runs of whitespace to single spaces when reading.
    @XmlValue
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlSchemaType(name = "token")
    protected String treść;
    // Both attributes are required by the schema, yet nothing here rejects null, so a null left
    // before marshalling simply drops the attribute.
    @XmlAttribute(name = "Kod-lokalizacji", required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    protected String kodLokalizacji;
    // The attribute text is converted to and from NTS by NTSAdapter.
    @XmlAttribute(name = "Kod-NTS", required = true)
    @XmlJavaTypeAdapter(NTSAdapter.class)
    protected NTS kodNTS;

    /**
     * Gets the value of the treść property.
     * 
     * @return
     *     possible object is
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
     * @return
     *     possible object is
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
     * @return
     *     possible object is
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

	// Reflective equality compares the text content and both attributes.
	@Override
	public boolean equals(Object that) {
		return EqualsBuilder.reflectionEquals(this, that);
	}

	@Override
	public int hashCode() {
		return HashCodeBuilder.reflectionHashCode(this);
	}

	// Mutates and returns this for chaining.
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
