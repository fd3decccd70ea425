package pl.ixranix.pomost.sprawozdania.mrips_06.v20210622;

import java.io.Serializable;
import java.time.LocalDate;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.NormalizedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

import pl.ixranix.pomost.integracja.FuzzyLocalDateAdapter;

/**
 * <p>Java class for anonymous complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "województwo",
    "gmina",
    "powiat",
    "ministerstwo",
    "osobaSporzadzajaca"
})
@XmlRootElement(name = "Nagłówek")
public class Nagłówek implements Serializable {

    private final static long serialVersionUID = 1L;
    // Fields are bound directly under FIELD access, so the getters and setters play no part in
    // marshalling; the element names here, with their Polish letters, must match the schema
    // exactly.
    @XmlElement(name = "Województwo")
    protected Wojewodztwo województwo;
    @XmlElement(name = "Gmina")
    protected Gmina gmina;
    @XmlElement(name = "Powiat")
    protected Powiat powiat;
    @XmlElement(name = "Ministerstwo")
    protected Ministerstwo ministerstwo;
    // Listed last in propOrder, so this element is always written after the three unit elements
    // and Ministerstwo; none of the five is marked required, so any of them may be null and is
    // then left out.
    @XmlElement(name = "Osoba-sporządzająca")
    protected Nagłówek.OsobaSporządzająca osobaSporzadzajaca;

    /**
     * Gets the value of the województwo property.
     * 
     * @return
     *     possible object is
     *     {@link Wojewodztwo }
     *     
     */
    public Wojewodztwo getWojewództwo() {
        return województwo;
    }

    /**
     * Sets the value of the województwo property.
     * 
     * @param value
     *     allowed object is
     *     {@link Wojewodztwo }
     *     
     */
    public void setWojewództwo(Wojewodztwo value) {
        this.województwo = value;
    }

    /**
     * Gets the value of the gmina property.
     * 
     * @return
     *     possible object is
     *     {@link Gmina }
     *     
     */
    public Gmina getGmina() {
        return gmina;
    }

    /**
     * Sets the value of the gmina property.
     * 
     * @param value
     *     allowed object is
     *     {@link Gmina }
     *     
     */
    public void setGmina(Gmina value) {
        this.gmina = value;
    }

    /**
     * Gets the value of the powiat property.
     * 
     * @return
     *     possible object is
     *     {@link Powiat }
     *     
     */
    public Powiat getPowiat() {
        return powiat;
    }

    /**
     * Sets the value of the powiat property.
     * 
     * @param value
     *     allowed object is
     *     {@link Powiat }
     *     
     */
    public void setPowiat(Powiat value) {
        this.powiat = value;
    }

    /**
     * Gets the value of the ministerstwo property.
     * 
     * @return
     *     possible object is
     *     {@link Ministerstwo }
     *     
     */
    public Ministerstwo getMinisterstwo() {
        return ministerstwo;
    }

    /**
     * Sets the value of the ministerstwo property.
     * 
     * @param value
     *     allowed object is
     *     {@link Ministerstwo }
     *     
     */
    public void setMinisterstwo(Ministerstwo value) {
        this.ministerstwo = value;
    }

    /**
     * Gets the value of the osobaSporzadzajaca property.
     * 
     * @return
     *     possible object is
     *     {@link Nagłówek.OsobaSporzadzajaca }
     *     
     */
    public Nagłówek.OsobaSporządzająca getOsobaSporzadzajaca() {
        return osobaSporzadzajaca;
    }

    /**
     * Sets the value of the osobaSporzadzajaca property.
     * 
     * @param value
     *     allowed object is
     *     {@link Nagłówek.OsobaSporzadzajaca }
     *     
     */
    public void setOsobaSporzadzajaca(Nagłówek.OsobaSporządzająca value) {
        this.osobaSporzadzajaca = value;
    }

    @Override
    public String toString() {
        // Reflection-based toString prints every field, including the nested OsobaSporzadzajaca,
        // on separate lines.
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    @Override
    public boolean equals(Object that) {
        // Reflection-based equality compares all non-transient, non-static fields, so adding a
        // field changes equality without touching this method.
        return EqualsBuilder.reflectionEquals(this, that);
    }

    @Override
    public int hashCode() {
        // Must stay in step with equals: both walk the same fields by reflection, so equal objects
        // hash alike.
        return HashCodeBuilder.reflectionHashCode(this);
    }

    // Fluent setter: mutates this instance and returns it, so calls can be chained; it creates no
    // copy.
    public Nagłówek withWojewództwo(Wojewodztwo value) {
        setWojewództwo(value);
        return this;
    }

    public Nagłówek withGmina(Gmina value) {
        setGmina(value);
        return this;
    }

    public Nagłówek withPowiat(Powiat value) {
        setPowiat(value);
        return this;
    }

    public Nagłówek withMinisterstwo(Ministerstwo value) {
        setMinisterstwo(value);
        return this;
    }

    public Nagłówek withOsobaSporzadzajaca(Nagłówek.OsobaSporządzająca value) {
        setOsobaSporzadzajaca(value);
        return this;
    }

    /**
     * <p>Java class for anonymous complex type.
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {

    })
    public static class OsobaSporządzająca implements Serializable {

        // An empty propOrder binds the children as an xs:all group, so the four elements may
        // appear in any order when reading.
        private final static long serialVersionUID = 1L;
        // CollapsedStringAdapter trims the name and folds inner runs of whitespace into single
        // spaces when reading, matching the token schema type.
        @XmlElement(name = "Imię-i-nazwisko", required = true)
        @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
        @XmlSchemaType(name = "token")
        protected String imieINazwisko;
        // No adapter here, so the phone number is kept exactly as written, whitespace included.
        @XmlElement(name = "Telefon", required = true)
        protected String telefon;
        // The field is a LocalDate but is bound as a String through FuzzyLocalDateAdapter, so the
        // adapter decides which date texts are accepted.
        @XmlElement(name = "Data-wykonania", required = true, type = String.class)
        @XmlJavaTypeAdapter(FuzzyLocalDateAdapter.class)
        @XmlSchemaType(name = "date")
        protected LocalDate dataWykonania;
        // NormalizedStringAdapter turns tabs and line breaks into spaces but keeps leading and
        // trailing spaces, unlike the collapsed name.
        @XmlElement(name = "E-mail", required = true)
        @XmlJavaTypeAdapter(NormalizedStringAdapter.class)
        @XmlSchemaType(name = "normalizedString")
        protected String email;

        /**
         * Gets the value of the imieINazwisko property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getImieINazwisko() {
            return imieINazwisko;
        }

        /**
         * Sets the value of the imieINazwisko property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setImieINazwisko(String value) {
            this.imieINazwisko = value;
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
         * Gets the value of the dataWykonania property.
         * 
         * @return
         *     possible object is
         *     {@link LocalDate }
         *     
         */
        public LocalDate getDataWykonania() {
            return dataWykonania;
        }

        /**
         * Sets the value of the dataWykonania property.
         * 
         * @param value
         *     allowed object is
         *     {@link LocalDate }
         *     
         */
        public void setDataWykonania(LocalDate value) {
            this.dataWykonania = value;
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

        @Override
        public String toString() {
            return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
        }

        @Override
        public boolean equals(Object that) {
            // Two persons are equal only when all four fields are equal, null matching null.
            return EqualsBuilder.reflectionEquals(this, that);
        }

        @Override
        public int hashCode() {
            return HashCodeBuilder.reflectionHashCode(this);
        }

        // Each with method sets one field and returns the same object, for chaining in the builder
        // style.
        public Nagłówek.OsobaSporządzająca withImieINazwisko(String value) {
            setImieINazwisko(value);
            return this;
        }

        public Nagłówek.OsobaSporządzająca withTelefon(String value) {
            setTelefon(value);
            return this;
        }

        public Nagłówek.OsobaSporządzająca withDataWykonania(LocalDate value) {
            setDataWykonania(value);
            return this;
        }

        public Nagłówek.OsobaSporządzająca withEmail(String value) {
            setEmail(value);
            return this;
        }

    }

}
