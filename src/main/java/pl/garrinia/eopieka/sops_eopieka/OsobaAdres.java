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
 * <p>Java class for TOsobaAdres complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TOsobaAdres", namespace = "http://pl.garrinia.eopieka/sops-eopieka", propOrder = {
    "dane",
    "adres"
})
public class OsobaAdres implements Serializable {

    private final static long serialVersionUID = 1L;
    // Both elements are optional, so either may be null after unmarshalling.
    @XmlElement(namespace = "http://pl.garrinia.eopieka/sops-eopieka")
    protected Osoba dane;
    @XmlElement(namespace = "http://pl.garrinia.eopieka/sops-eopieka")
    protected AdresTekst adres;

    /**
     * Gets the value of the dane property.
     * 
     * @return
     *     possible object is
     *     {@link Osoba }
     *     
     */
    public Osoba getDane() {
        return dane;
    }

    /**
     * Sets the value of the dane property.
     * 
     * @param value
     *     allowed object is
     *     {@link Osoba }
     *     
     */
    public void setDane(Osoba value) {
        this.dane = value;
    }

    /**
     * Gets the value of the adres property.
     * 
     * @return
     *     possible object is
     *     {@link AdresTekst }
     *     
     */
    public AdresTekst getAdres() {
        return adres;
    }

    /**
     * Sets the value of the adres property.
     * 
     * @param value
     *     allowed object is
     *     {@link AdresTekst }
     *     
     */
    public void setAdres(AdresTekst value) {
        this.adres = value;
    }

    // Stores the reference without copying it. Later changes to that Osoba are visible through
    // this object.
    public OsobaAdres withDane(Osoba value) {
        setDane(value);
        return this;
    }

    public OsobaAdres withAdres(AdresTekst value) {
        setAdres(value);
        return this;
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    @Override
    public boolean equals(Object that) {
        // Nested dane and adres are compared through their own equals methods, so Osoba's
        // reflective equality applies here too.
        return EqualsBuilder.reflectionEquals(this, that);
    }

    @Override
    public int hashCode() {
        return HashCodeBuilder.reflectionHashCode(this);
    }

}
