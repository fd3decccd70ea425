package pl.ixranix.pomost.sprawozdania.mrpips_06.v20251024;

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
 * JAXB binds fields directly, so the getters and setters are not used during marshalling;
 * propOrder fixes the element order of the header and must name the Java fields, not the XML
 * element names.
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
public class Nagłówek implements Serializable
{

    // Kept at 1 so serialized forms stay compatible; change it only when a field change makes old
    // serialized data unreadable.
    private final static long serialVersionUID = 1L;
    // CollapsedStringAdapter trims the value and collapses inner whitespace runs to one space,
    // matching the token schema type; for example "  Mazowieckie   x " becomes "Mazowieckie x".
    @XmlElement(name = "Województwo")
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlSchemaType(name = "token")
    protected String województwo;
    @XmlElement(name = "Gmina")
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlSchemaType(name = "token")
    protected String gmina;
    @XmlElement(name = "Powiat")
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlSchemaType(name = "token")
    protected String powiat;
    @XmlElement(name = "Ministerstwo")
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlSchemaType(name = "token")
    protected String ministerstwo;
    // Not required, so a header without this element unmarshals with a null here.
    @XmlElement(name = "Osoba-sporządzająca")
    protected OsobaSporządzająca osobaSporzadzajaca;

    /**
     * Pobiera wartość właściwości województwo.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getWojewództwo() {
        return województwo;
    }

    /**
     * Ustawia wartość właściwości województwo.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setWojewództwo(String value) {
        this.województwo = value;
    }

    /**
     * Pobiera wartość właściwości gmina.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getGmina() {
        return gmina;
    }

    /**
     * Ustawia wartość właściwości gmina.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setGmina(String value) {
        this.gmina = value;
    }

    /**
     * Pobiera wartość właściwości powiat.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getPowiat() {
        return powiat;
    }

    /**
     * Ustawia wartość właściwości powiat.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setPowiat(String value) {
        this.powiat = value;
    }

    /**
     * Pobiera wartość właściwości ministerstwo.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getMinisterstwo() {
        return ministerstwo;
    }

    /**
     * Ustawia wartość właściwości ministerstwo.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setMinisterstwo(String value) {
        this.ministerstwo = value;
    }

    /**
     * Pobiera wartość właściwości osobaSporządzająca.
     *
     * @return
     *     possible object is
     *     {@link Nagłówek.OsobaSporzadzajaca }
     *
     */
    public OsobaSporządzająca getOsobaSporzadzajaca() {
        return osobaSporzadzajaca;
    }

    /**
     * Ustawia wartość właściwości osobaSporządzająca.
     *
     * @param value
     *     allowed object is
     *     {@link Nagłówek.OsobaSporzadzajaca }
     *
     */
    public void setOsobaSporzadzajaca(OsobaSporządzająca value) {
        this.osobaSporzadzajaca = value;
    }

    // Reflection-based toString, equals and hashCode read every non-static field, so a field added
    // later is picked up automatically and also changes equality and hashing.
    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    @Override
    public boolean equals(Object that) {
        // Two headers are equal only when all five fields are equal, including the nested
        // OsobaSporzadzajaca, which is compared by its own reflective equals.
        return EqualsBuilder.reflectionEquals(this, that);
    }

    @Override
    public int hashCode() {
        return HashCodeBuilder.reflectionHashCode(this);
    }

    // The with methods set the field on this same object and return it for chaining; they do not
    // create a copy.
    public Nagłówek withWojewództwo(String value) {
        setWojewództwo(value);
        return this;
    }

    public Nagłówek withGmina(String value) {
        setGmina(value);
        return this;
    }

    public Nagłówek withPowiat(String value) {
        setPowiat(value);
        return this;
    }

    public Nagłówek withMinisterstwo(String value) {
        setMinisterstwo(value);
        return this;
    }

    public Nagłówek withOsobaSporzadzajaca(OsobaSporządzająca value) {
        setOsobaSporzadzajaca(value);
        return this;
    }


    /**
     * <p>Klasa Java dla anonymous complex type.
     *
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {

    })
    public static class OsobaSporządzająca
        implements Serializable
    {

        private final static long serialVersionUID = 1L;
        // Marked required for schema generation; JAXB does not reject a document missing it on
        // unmarshal by default, so this field may still be null.
        @XmlElement(name = "Imię-i-nazwisko", required = true)
        @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
        @XmlSchemaType(name = "token")
        protected String imieINazwisko;
        // No adapter here, so whitespace in the phone number is kept exactly as read.
        @XmlElement(name = "Telefon", required = true)
        protected String telefon;
        // The XML value is handled as a String and FuzzyLocalDateAdapter converts it to and from
        // LocalDate; type = String.class tells JAXB the marshalled form, so removing it while
        // keeping the adapter breaks binding.
        @XmlElement(name = "Data-wykonania", required = true, type = String.class)
        @XmlJavaTypeAdapter(FuzzyLocalDateAdapter.class)
        @XmlSchemaType(name = "date")
        protected LocalDate dataWykonania;
        // NormalizedStringAdapter turns tabs and line breaks into spaces but does not trim or
        // collapse, unlike the token fields.
        @XmlElement(name = "E-mail", required = true)
        @XmlJavaTypeAdapter(NormalizedStringAdapter.class)
        @XmlSchemaType(name = "normalizedString")
        protected String email;

        /**
         * Pobiera wartość właściwości imieINazwisko.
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
         * Ustawia wartość właściwości imieINazwisko.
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
         * Pobiera wartość właściwości telefon.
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
         * Ustawia wartość właściwości telefon.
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
         * Pobiera wartość właściwości dataWykonania.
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
         * Ustawia wartość właściwości dataWykonania.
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
         * Pobiera wartość właściwości email.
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
         * Ustawia wartość właściwości email.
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
            // Compares name, phone, date and email; two instances with all fields null are equal.
            return EqualsBuilder.reflectionEquals(this, that);
        }

        @Override
        public int hashCode() {
            return HashCodeBuilder.reflectionHashCode(this);
        }

        public OsobaSporządzająca withImieINazwisko(String value) {
            setImieINazwisko(value);
            return this;
        }

        public OsobaSporządzająca withTelefon(String value) {
            setTelefon(value);
            return this;
        }

        public OsobaSporządzająca withDataWykonania(LocalDate value) {
            setDataWykonania(value);
            return this;
        }

        public OsobaSporządzająca withEmail(String value) {
            setEmail(value);
            return this;
        }

    }

}
