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
 * Field access means JAXB reads these annotated fields directly and ignores the getters and
 * setters. propOrder lists field names and fixes the element order in the XML, so renaming a field
 * without updating propOrder makes JAXB context creation fail.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TTeryt", namespace = "http://pl.garrinia.eopieka/sops-eopieka", propOrder = {
    "wojewodztwo",
    "powiat",
    "gmina",
    "rodzajGminy",
    "miejscowosc",
    "rodzajMiejscowosci",
    "ulica"
})
public class Teryt implements Serializable {

    // The fixed serialVersionUID lets Java serialization accept streams written before fields were
    // added or removed. Changing it makes previously serialized instances unreadable.
    private final static long serialVersionUID = 1L;
    // The first four elements are marked required, but that only affects the schema. The setters
    // still accept null, and nothing here rejects a missing value.
    @XmlElement(namespace = "http://pl.garrinia.eopieka/sops-eopieka", required = true)
    protected String wojewodztwo;
    @XmlElement(namespace = "http://pl.garrinia.eopieka/sops-eopieka", required = true)
    protected String powiat;
    @XmlElement(namespace = "http://pl.garrinia.eopieka/sops-eopieka", required = true)
    protected String gmina;
    @XmlElement(namespace = "http://pl.garrinia.eopieka/sops-eopieka", required = true)
    protected String rodzajGminy;
    // The last three elements are optional. A null field is left out of the marshalled XML rather
    // than written as an empty element.
    @XmlElement(namespace = "http://pl.garrinia.eopieka/sops-eopieka")
    protected String miejscowosc;
    @XmlElement(namespace = "http://pl.garrinia.eopieka/sops-eopieka")
    protected String rodzajMiejscowosci;
    @XmlElement(namespace = "http://pl.garrinia.eopieka/sops-eopieka")
    protected String ulica;

    /**
     * Gets the value of the wojewodztwo property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getWojewodztwo() {
        return wojewodztwo;
    }

    /**
     * Sets the value of the wojewodztwo property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setWojewodztwo(String value) {
        this.wojewodztwo = value;
    }

    /**
     * Gets the value of the powiat property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getPowiat() {
        return powiat;
    }

    /**
     * Sets the value of the powiat property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setPowiat(String value) {
        this.powiat = value;
    }

    /**
     * Gets the value of the gmina property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getGmina() {
        return gmina;
    }

    /**
     * Sets the value of the gmina property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setGmina(String value) {
        this.gmina = value;
    }

    /**
     * Gets the value of the rodzajGminy property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getRodzajGminy() {
        return rodzajGminy;
    }

    /**
     * Sets the value of the rodzajGminy property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setRodzajGminy(String value) {
        this.rodzajGminy = value;
    }

    /**
     * Gets the value of the miejscowosc property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getMiejscowosc() {
        return miejscowosc;
    }

    /**
     * Sets the value of the miejscowosc property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setMiejscowosc(String value) {
        this.miejscowosc = value;
    }

    /**
     * Gets the value of the rodzajMiejscowosci property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getRodzajMiejscowosci() {
        return rodzajMiejscowosci;
    }

    /**
     * Sets the value of the rodzajMiejscowosci property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setRodzajMiejscowosci(String value) {
        this.rodzajMiejscowosci = value;
    }

    /**
     * Gets the value of the ulica property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getUlica() {
        return ulica;
    }

    /**
     * Sets the value of the ulica property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setUlica(String value) {
        this.ulica = value;
    }

    // Each with method calls the matching setter and returns this same instance. Chained calls
    // therefore modify the object in place rather than producing a copy.
    public Teryt withWojewodztwo(String value) {
        setWojewodztwo(value);
        return this;
    }

    public Teryt withPowiat(String value) {
        setPowiat(value);
        return this;
    }

    public Teryt withGmina(String value) {
        setGmina(value);
        return this;
    }

    public Teryt withRodzajGminy(String value) {
        setRodzajGminy(value);
        return this;
    }

    public Teryt withMiejscowosc(String value) {
        setMiejscowosc(value);
        return this;
    }

    public Teryt withRodzajMiejscowosci(String value) {
        setRodzajMiejscowosci(value);
        return this;
    }

    public Teryt withUlica(String value) {
        setUlica(value);
        return this;
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    @Override
    public boolean equals(Object that) {
        // Equality covers every instance field, so two objects with the same seven strings are
        // equal. The fields are mutable, so changing one after the object is stored in a
        // hash-based collection leaves it filed under its old hash.
        return EqualsBuilder.reflectionEquals(this, that);
    }

    @Override
    public int hashCode() {
        return HashCodeBuilder.reflectionHashCode(this);
    }

}
