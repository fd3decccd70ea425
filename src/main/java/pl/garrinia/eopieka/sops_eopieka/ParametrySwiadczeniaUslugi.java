package pl.garrinia.eopieka.sops_eopieka;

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
 * <p>Java class for TParametrySwiadczeniaUslugi complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TParametrySwiadczeniaUslugi", namespace = "http://pl.garrinia.eopieka/sops-eopieka", propOrder = {
    "miesieczne",
    "tygodniowe"
})
public class ParametrySwiadczeniaUslugi implements Serializable {

    private final static long serialVersionUID = 1L;
    // The XML element is "parametryMiesieczne", but propOrder refers to the Java field name
    // "miesieczne". Renaming the field means updating propOrder, or the JAXB context fails to
    // build.
    @XmlElement(name = "parametryMiesieczne", namespace = "http://pl.garrinia.eopieka/sops-eopieka", required = true)
    protected MiesieczneParametrySwiadczeniaUslugi miesieczne;
    // Same rule as above: the element is "parametryTygodniowe", and propOrder lists "tygodniowe".
    @XmlElement(name = "parametryTygodniowe", namespace = "http://pl.garrinia.eopieka/sops-eopieka", required = true)
    protected TygodnioweParametrySwiadczeniaUslugi tygodniowe;

    /**
     * Gets the value of the miesieczne property.
     * 
     * @return
     *     possible object is
     *     {@link MiesieczneParametrySwiadczeniaUslugi }
     *     
     */
    public MiesieczneParametrySwiadczeniaUslugi getMiesieczne() {
        return miesieczne;
    }

    /**
     * Sets the value of the miesieczne property.
     * 
     * @param value
     *     allowed object is
     *     {@link MiesieczneParametrySwiadczeniaUslugi }
     *     
     */
    public void setMiesieczne(MiesieczneParametrySwiadczeniaUslugi value) {
        this.miesieczne = value;
    }

    /**
     * Gets the value of the tygodniowe property.
     * 
     * @return
     *     possible object is
     *     {@link TygodnioweParametrySwiadczeniaUslugi }
     *     
     */
    public TygodnioweParametrySwiadczeniaUslugi getTygodniowe() {
        return tygodniowe;
    }

    /**
     * Sets the value of the tygodniowe property.
     * 
     * @param value
     *     allowed object is
     *     {@link TygodnioweParametrySwiadczeniaUslugi }
     *     
     */
    public void setTygodniowe(TygodnioweParametrySwiadczeniaUslugi value) {
        this.tygodniowe = value;
    }

    // Both parts are schema-required, but nothing here rejects null.
    public ParametrySwiadczeniaUslugi withMiesieczne(MiesieczneParametrySwiadczeniaUslugi value) {
        setMiesieczne(value);
        return this;
    }

    public ParametrySwiadczeniaUslugi withTygodniowe(TygodnioweParametrySwiadczeniaUslugi value) {
        setTygodniowe(value);
        return this;
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    @Override
    public boolean equals(Object that) {
        // Reflection compares both nested parameter objects through their equals methods; hashCode
        // uses the same fields.
        return EqualsBuilder.reflectionEquals(this, that);
    }

    @Override
    public int hashCode() {
        return HashCodeBuilder.reflectionHashCode(this);
    }

}
