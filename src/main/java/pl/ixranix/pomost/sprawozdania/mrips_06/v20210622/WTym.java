package pl.ixranix.pomost.sprawozdania.mrips_06.v20210622;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * Shared base for the "W-tym" schema type. XmlSeeAlso makes JAXB register the nested subclasses
 * listed below, so instances of them can be bound where this type is expected.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "W-tym")
@XmlSeeAlso({
    // Adding another subclass requires listing it here; otherwise JAXB may not know it when the
    // context is built from the root class.
    JOPSLokalne.WTym.class,
    JOPSPonadgminne.WTym.class,
    Zatrudnienie.WTym.class
})
public class WTym
    implements Serializable {

    private static final long serialVersionUID = 1L;

    // Optional attribute: left null when absent, and then omitted on output.
    @XmlAttribute(name = "Prefiks")
    protected String prefiks;

    /**
     * Gets the value of the prefiks property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPrefiks() {
        return prefiks;
    }

    /**
     * Sets the value of the prefiks property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPrefiks(String value) {
        this.prefiks = value;
    }

    @Override
    public String toString() {
        // Reflection picks up subclass fields too, because it runs on the runtime class.
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    @Override
    public boolean equals(Object that) {
        // The reflection comparison checks whether the classes are compatible, so a base instance
        // and a subclass instance generally do not compare equal.
        return EqualsBuilder.reflectionEquals(this, that, new String[0]);
    }

    @Override
    public int hashCode() {
        return HashCodeBuilder.reflectionHashCode(this, new String[0]);
    }

    // Returns this base type, so chaining on a subclass loses its static type after this call.
    public WTym withPrefiks(String value) {
        setPrefiks(value);
        return this;
    }
    
}
