package pl.garrinia.eopieka.sops_eopieka;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

import pl.ixranix.common.model.NIP;
import pl.ixranix.common.model.REGON;
import pl.ixranix.common.xml.NIPAdapter;
import pl.ixranix.common.xml.REGONAdapter;

/**
 * Wykonawca usługi
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TWykonawca", namespace = "http://pl.garrinia.eopieka/sops-eopieka", propOrder = {
    "nip",
    "regon",
    "nazwa",
    "adres",
    "email",
    "telefon",
    "telefonDyzurny",
    "telefonCentrumWWsparcia24"
})
public class Wykonawca
    implements Serializable
{

    // Fixed at 1, so Java serialization keeps accepting older streams after fields change. Fields
    // absent from the stream come back as null.
    private final static long serialVersionUID = 1L;
    // NIPAdapter converts between NIP and its text form, and type = String.class makes the schema
    // see a plain string. required = true only marks the schema: without schema validation a
    // missing element still leaves the field null.
    @XmlElement(namespace = "http://pl.garrinia.eopieka/sops-eopieka", required = true, type = String.class)
    @XmlJavaTypeAdapter(NIPAdapter.class)
    protected NIP nip;
    // Same string mapping as nip, through REGONAdapter, and the same caveat about a missing
    // element leaving null applies.
    @XmlElement(namespace = "http://pl.garrinia.eopieka/sops-eopieka", required = true, type = String.class)
    @XmlJavaTypeAdapter(REGONAdapter.class)
    protected REGON regon;
    @XmlElement(namespace = "http://pl.garrinia.eopieka/sops-eopieka", required = true)
    protected String nazwa;
    // Nested Adres element. It is required only in the schema, so callers should not assume it is
    // set after unmarshalling.
    @XmlElement(namespace = "http://pl.garrinia.eopieka/sops-eopieka", required = true)
    protected Adres adres;
    // Optional, so a null value omits the element. No format check happens here or in the setter.
    @XmlElement(namespace = "http://pl.garrinia.eopieka/sops-eopieka")
    protected String email;
    /**
     * Numer telefonu umożliwiający kontakt z wykonawcą.
     * 
     */
    @XmlElement(namespace = "http://pl.garrinia.eopieka/sops-eopieka")
    protected String telefon;
    /**
     * Numer telefonu umożliwiający kontakt z wykonawcą w czasie dyżuru.
     * 
     */
    @XmlElement(namespace = "http://pl.garrinia.eopieka/sops-eopieka")
    protected String telefonDyzurny;
    /**
     * Numer telefonu centrum całodobowego wsparcia.
     * 
     */
    @XmlElement(name = "telefonCW24", namespace = "http://pl.garrinia.eopieka/sops-eopieka")
    protected String telefonCentrumWWsparcia24;

    /**
     * Gets the value of the nip property.
     * 
     * @return
     *     possible object is
     *     {@link NIP }
     *     
     */
    public NIP getNip() {
        return nip;
    }

    /**
     * Sets the value of the nip property.
     * 
     * @param value
     *     allowed object is
     *     {@link NIP }
     *     
     */
    public void setNip(NIP value) {
        // Stores whatever NIP instance is passed, including null, with no validation.
        this.nip = value;
    }

    /**
     * Gets the value of the regon property.
     * 
     * @return
     *     possible object is
     *     {@link REGON }
     *     
     */
    public REGON getRegon() {
        return regon;
    }

    /**
     * Sets the value of the regon property.
     * 
     * @param value
     *     allowed object is
     *     {@link REGON }
     *     
     */
    public void setRegon(REGON value) {
        this.regon = value;
    }

    /**
     * Gets the value of the nazwa property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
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
     *     
     */
    public void setNazwa(String value) {
        this.nazwa = value;
    }

    /**
     * Gets the value of the adres property.
     * 
     * @return
     *     possible object is
     *     {@link Adres }
     *     
     */
    public Adres getAdres() {
        return adres;
    }

    /**
     * Sets the value of the adres property.
     * 
     * @param value
     *     allowed object is
     *     {@link Adres }
     *     
     */
    public void setAdres(Adres value) {
        this.adres = value;
    }

    /**
     * Gets the value of the email property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getEmail() {
        return email;
    }

    /**
     * Sets the value of the email property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setEmail(String value) {
        this.email = value;
    }

    /**
     * Gets the value of the telefon property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTelefon() {
        return telefon;
    }

    /**
     * Sets the value of the telefon property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTelefon(String value) {
        this.telefon = value;
    }

    /**
     * Gets the value of the telefonDyzurny property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTelefonDyzurny() {
        return telefonDyzurny;
    }

    /**
     * Sets the value of the telefonDyzurny property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTelefonDyzurny(String value) {
        this.telefonDyzurny = value;
    }

    /**
     * Gets the value of the telefonCentrumWWsparcia24 property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTelefonCentrumWWsparcia24() {
        // The Java name differs from the XML element, which is telefonCW24. propOrder refers to
        // the Java name, while the document uses telefonCW24.
        return telefonCentrumWWsparcia24;
    }

    /**
     * Sets the value of the telefonCentrumWWsparcia24 property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTelefonCentrumWWsparcia24(String value) {
        this.telefonCentrumWWsparcia24 = value;
    }

    /**
     * Sets the new value of nip
     * 
     * @param value
     *     allowed object is
     *     {@link NIP }
     *     
     * @return
     *     the current instance of {@link Wykonawca }
     */
    public Wykonawca withNip(NIP value) {
        // Fluent form of setNip that returns this for chaining, e.g. new
        // Wykonawca().withNip(n).withRegon(r).
        setNip(value);
        return this;
    }

    /**
     * Sets the new value of regon
     * 
     * @param value
     *     allowed object is
     *     {@link REGON }
     *     
     * @return
     *     the current instance of {@link Wykonawca }
     */
    public Wykonawca withRegon(REGON value) {
        setRegon(value);
        return this;
    }

    /**
     * Sets the new value of nazwa
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     * @return
     *     the current instance of {@link Wykonawca }
     */
    public Wykonawca withNazwa(String value) {
        setNazwa(value);
        return this;
    }

    /**
     * Sets the new value of adres
     * 
     * @param value
     *     allowed object is
     *     {@link Adres }
     *     
     * @return
     *     the current instance of {@link Wykonawca }
     */
    public Wykonawca withAdres(Adres value) {
        setAdres(value);
        return this;
    }

    /**
     * Sets the new value of email
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     * @return
     *     the current instance of {@link Wykonawca }
     */
    public Wykonawca withEmail(String value) {
        setEmail(value);
        return this;
    }

    /**
     * Sets the new value of telefon
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     * @return
     *     the current instance of {@link Wykonawca }
     */
    public Wykonawca withTelefon(String value) {
        setTelefon(value);
        return this;
    }

    /**
     * Sets the new value of telefonDyzurny
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     * @return
     *     the current instance of {@link Wykonawca }
     */
    public Wykonawca withTelefonDyzurny(String value) {
        setTelefonDyzurny(value);
        return this;
    }

    /**
     * Sets the new value of telefonCentrumWWsparcia24
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     * @return
     *     the current instance of {@link Wykonawca }
     */
    public Wykonawca withTelefonCentrumWWsparcia24(String value) {
        setTelefonCentrumWWsparcia24(value);
        return this;
    }

    // Prints every field on its own line through reflection. NIP, REGON and Adres appear through
    // their own toString.
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    // Compares all fields reflectively. Nested Adres, NIP and REGON are compared with their own
    // equals.
    public boolean equals(Object that) {
        return EqualsBuilder.reflectionEquals(this, that);
    }

    // The hash is derived from mutable fields. Changing a Wykonawca held in a HashSet or used as a
    // map key makes it unfindable there.
    public int hashCode() {
        return HashCodeBuilder.reflectionHashCode(this);
    }

}
