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
 * Osoba bliska.
 * 
 * <p>Java class for TOsobaBliska complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TOsobaBliska", namespace = "http://pl.garrinia.eopieka/sops-eopieka", propOrder = {
    "deklarowanaPomoc",
    "czyKluczDoMieszkania",
    "relacja",
    "daneOsoby"
})
public class OsobaBliska implements Serializable {

    private final static long serialVersionUID = 1L;
    @XmlElement(namespace = "http://pl.garrinia.eopieka/sops-eopieka")
    protected String deklarowanaPomoc;
    // Primitive field: a missing element reads as false, and marshalling always writes it.
    @XmlElement(namespace = "http://pl.garrinia.eopieka/sops-eopieka")
    protected boolean czyKluczDoMieszkania;
    // relacja and daneOsoby are required by the schema only; the setters accept null.
    @XmlElement(namespace = "http://pl.garrinia.eopieka/sops-eopieka", required = true)
    protected PozycjaWywiadu relacja;
    // Any Osoba subclass may be stored here, and its extra fields are marshalled because Osoba
    // lists them in XmlSeeAlso.
    @XmlElement(namespace = "http://pl.garrinia.eopieka/sops-eopieka", required = true)
    protected Osoba daneOsoby;

    /**
     * Gets the value of the deklarowanaPomoc property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDeklarowanaPomoc() {
        return deklarowanaPomoc;
    }

    /**
     * Sets the value of the deklarowanaPomoc property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDeklarowanaPomoc(String value) {
        this.deklarowanaPomoc = value;
    }

    /**
     * Gets the value of the czyKluczDoMieszkania property.
     * 
     */
    public boolean isCzyKluczDoMieszkania() {
        return czyKluczDoMieszkania;
    }

    /**
     * Sets the value of the czyKluczDoMieszkania property.
     * 
     */
    public void setCzyKluczDoMieszkania(boolean value) {
        this.czyKluczDoMieszkania = value;
    }

    /**
     * Gets the value of the relacja property.
     * 
     * @return
     *     possible object is
     *     {@link PozycjaWywiadu }
     *     
     */
    public PozycjaWywiadu getRelacja() {
        return relacja;
    }

    /**
     * Sets the value of the relacja property.
     * 
     * @param value
     *     allowed object is
     *     {@link PozycjaWywiadu }
     *     
     */
    public void setRelacja(PozycjaWywiadu value) {
        this.relacja = value;
    }

    /**
     * Gets the value of the daneOsoby property.
     * 
     * @return
     *     possible object is
     *     {@link Osoba }
     *     
     */
    public Osoba getDaneOsoby() {
        return daneOsoby;
    }

    /**
     * Sets the value of the daneOsoby property.
     * 
     * @param value
     *     allowed object is
     *     {@link Osoba }
     *     
     */
    public void setDaneOsoby(Osoba value) {
        this.daneOsoby = value;
    }

    public OsobaBliska withDeklarowanaPomoc(String value) {
        setDeklarowanaPomoc(value);
        return this;
    }

    public OsobaBliska withCzyKluczDoMieszkania(boolean value) {
        setCzyKluczDoMieszkania(value);
        return this;
    }

    public OsobaBliska withRelacja(PozycjaWywiadu value) {
        setRelacja(value);
        return this;
    }

    public OsobaBliska withDaneOsoby(Osoba value) {
        setDaneOsoby(value);
        return this;
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    @Override
    public boolean equals(Object that) {
        // Reflection compares all four fields, including nested objects through their own equals;
        // hashCode uses the same fields.
        return EqualsBuilder.reflectionEquals(this, that);
    }

    @Override
    public int hashCode() {
        return HashCodeBuilder.reflectionHashCode(this);
    }

}
