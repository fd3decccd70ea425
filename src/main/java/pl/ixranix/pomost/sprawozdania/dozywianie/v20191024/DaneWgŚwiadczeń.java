package pl.ixranix.pomost.sprawozdania.dozywianie.v20191024;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * Unlike the group variant, Ogółem and Na-wsi are plain optional elements here, and their order is
 * fixed by propOrder.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Dane-wg-świadczeń", propOrder = {
    "ogółem",
    "naWsi",
    "rozbicie"
})
public class DaneWgŚwiadczeń implements Serializable {

    private final static long serialVersionUID = 1L;
    // A boxed Float, so null means the element is absent and it is omitted on marshal, which
    // differs from 0.
    @XmlElement(name = "Ogółem")
    protected Float ogółem;
    // Float keeps about seven significant digits. For example, 16777217 is stored as 16777216, and
    // 0.1 is held as the nearest binary value, so exact decimal figures can shift.
    @XmlElement(name = "Na-wsi")
    protected Float naWsi;
    // Required by the schema but never checked on set, so a null breakdown marshals as a missing
    // element and produces a document that fails schema validation.
    @XmlElement(name = "Rozbicie", required = true)
    protected RozbicieWgŚwiadczeń rozbicie;

    /**
     * Gets the value of the ogółem property.
     * 
     * @return
     *     possible object is
     *     {@link Float }
     *     
     */
    public Float getOgółem() {
        return ogółem;
    }

    /**
     * Sets the value of the ogółem property.
     * 
     * @param value
     *     allowed object is
     *     {@link Float }
     *     
     */
    public void setOgółem(Float value) {
        // No range or NaN check is made, so whatever Float is set is what gets marshalled.
        this.ogółem = value;
    }

    /**
     * Gets the value of the naWsi property.
     * 
     * @return
     *     possible object is
     *     {@link Float }
     *     
     */
    public Float getNaWsi() {
        return naWsi;
    }

    /**
     * Sets the value of the naWsi property.
     * 
     * @param value
     *     allowed object is
     *     {@link Float }
     *     
     */
    public void setNaWsi(Float value) {
        this.naWsi = value;
    }

    /**
     * Gets the value of the rozbicie property.
     * 
     * @return
     *     possible object is
     *     {@link RozbicieWgŚwiadczeń }
     *     
     */
    public RozbicieWgŚwiadczeń getRozbicie() {
        return rozbicie;
    }

    /**
     * Sets the value of the rozbicie property.
     * 
     * @param value
     *     allowed object is
     *     {@link RozbicieWgŚwiadczeń }
     *     
     */
    public void setRozbicie(RozbicieWgŚwiadczeń value) {
        this.rozbicie = value;
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    @Override
    public boolean equals(Object that) {
        // Float fields compare with Float.equals, under which NaN equals NaN but 0.0f and -0.0f
        // differ. Hashing follows the same rule.
        return EqualsBuilder.reflectionEquals(this, that);
    }

    @Override
    public int hashCode() {
        // This is built from mutable fields, so changing a value after insertion into a HashSet,
        // or after use as a HashMap key, loses the entry.
        return HashCodeBuilder.reflectionHashCode(this);
    }

    // Accepts null to clear the value, and returns this for chaining.
    public DaneWgŚwiadczeń withOgółem(Float value) {
        setOgółem(value);
        return this;
    }

    public DaneWgŚwiadczeń withNaWsi(Float value) {
        setNaWsi(value);
        return this;
    }

    // The given breakdown is stored without copying, so later changes to it show through this
    // object.
    public DaneWgŚwiadczeń withRozbicie(RozbicieWgŚwiadczeń value) {
        setRozbicie(value);
        return this;
    }

}
