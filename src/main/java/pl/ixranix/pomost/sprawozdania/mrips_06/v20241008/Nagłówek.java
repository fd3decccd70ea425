package pl.ixranix.pomost.sprawozdania.mrips_06.v20241008;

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
 * <p>Java class for anonymous complex type of the Nagłówek root element.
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
public class Nagłówek
        implements Serializable
{

    // Unlike Metryczka, this class fixes the element order through propOrder, and every entry
    // there must match a field name exactly, accents included, or JAXB rejects the class at
    // context creation.
    private static final long serialVersionUID = 1L;
    // All header elements are optional, so any of them may be null after unmarshalling. The token
    // type means surrounding and repeated whitespace is collapsed.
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
    // Left null, this element is simply omitted on marshalling.
    @XmlElement(name = "Osoba-sporządzająca")
    protected OsobaSporządzająca osobaSporzadzajaca;

    /**
     * Gets the value of the województwo property.
     */
    public String getWojewództwo() {
        // Field and accessor names keep the Polish letter, so reflection-based callers must use
        // the accented name.
        return województwo;
    }

    /**
     * Sets the value of the województwo property.
     */
    public void setWojewództwo(String value) {
        this.województwo = value;
    }

    /**
     * Gets the value of the gmina property.
     */
    public String getGmina() {
        return gmina;
    }

    /**
     * Sets the value of the gmina property.
     */
    public void setGmina(String value) {
        this.gmina = value;
    }

    /**
     * Gets the value of the powiat property.
     */
    public String getPowiat() {
        return powiat;
    }

    /**
     * Sets the value of the powiat property.
     */
    public void setPowiat(String value) {
        this.powiat = value;
    }

    /**
     * Gets the value of the ministerstwo property.
     */
    public String getMinisterstwo() {
        return ministerstwo;
    }

    /**
     * Sets the value of the ministerstwo property.
     */
    public void setMinisterstwo(String value) {
        this.ministerstwo = value;
    }

    /**
     * Gets the value of the osobaSporzadzajaca property.
     */
    public OsobaSporządzająca getOsobaSporzadzajaca() {
        return osobaSporzadzajaca;
    }

    /**
     * Sets the value of the osobaSporzadzajaca property.
     */
    public void setOsobaSporzadzajaca(OsobaSporządzająca value) {
        this.osobaSporzadzajaca = value;
    }

    // Reflective output also includes the nested person object's fields, such as the phone and
    // e-mail.
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    // Equality compares all header fields, so two headers that differ only in optional elements
    // are not equal.
    public boolean equals(Object that) {
        return EqualsBuilder.reflectionEquals(this, that);
    }

    public int hashCode() {
        return HashCodeBuilder.reflectionHashCode(this);
    }

    /**
     * Sets the value of the województwo property.
     */
    public Nagłówek withWojewództwo(String value) {
        setWojewództwo(value);
        return this;
    }

    /**
     * Sets the value of the gmina property.
     */
    public Nagłówek withGmina(String value) {
        setGmina(value);
        return this;
    }

    /**
     * Sets the value of the powiat property.
     */
    public Nagłówek withPowiat(String value) {
        setPowiat(value);
        return this;
    }

    /**
     * Sets the value of the ministerstwo property.
     */
    public Nagłówek withMinisterstwo(String value) {
        setMinisterstwo(value);
        return this;
    }

    /**
     * Sets the value of the osobaSporzadzajaca property.
     */
    public Nagłówek withOsobaSporzadzajaca(OsobaSporządzająca value) {
        setOsobaSporzadzajaca(value);
        return this;
    }


    /**
     * <p>Java class for anonymous complex type.
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {})
    public static class OsobaSporządzająca
            implements Serializable
    {

        private static final long serialVersionUID = 1L;
        @XmlElement(name = "Imię-i-nazwisko", required = true)
        @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
        @XmlSchemaType(name = "token")
        protected String imieINazwisko;
        // Telefon has no whitespace adapter, so spaces are kept exactly as read.
        @XmlElement(name = "Telefon", required = true)
        protected String telefon;
        // The completion date is parsed by FuzzyLocalDateAdapter, just like the dates in
        // Metryczka.
        @XmlElement(name = "Data-wykonania", required = true, type = String.class)
        @XmlJavaTypeAdapter(FuzzyLocalDateAdapter.class)
        @XmlSchemaType(name = "date")
        protected LocalDate dataWykonania;
        // A normalizedString keeps inner spaces and only turns tabs and line breaks into spaces;
        // the address format itself is not checked here.
        @XmlElement(name = "E-mail", required = true)
        @XmlJavaTypeAdapter(NormalizedStringAdapter.class)
        @XmlSchemaType(name = "normalizedString")
        protected String email;

        /**
         * Gets the value of the imieINazwisko property.
         */
        public String getImieINazwisko() {
            return imieINazwisko;
        }

        /**
         * Sets the value of the imieINazwisko property.
         */
        public void setImieINazwisko(String value) {
            this.imieINazwisko = value;
        }

        /**
         * Gets the value of the telefon property.
         */
        public String getTelefon() {
            return telefon;
        }

        /**
         * Sets the value of the telefon property.
         */
        public void setTelefon(String value) {
            this.telefon = value;
        }

        /**
         * Gets the value of the dataWykonania property.
         */
        public LocalDate getDataWykonania() {
            return dataWykonania;
        }

        /**
         * Sets the value of the dataWykonania property.
         */
        public void setDataWykonania(LocalDate value) {
            this.dataWykonania = value;
        }

        /**
         * Gets the value of the email property.
         */
        public String getEmail() {
            return email;
        }

        /**
         * Sets the value of the email property.
         */
        public void setEmail(String value) {
            this.email = value;
        }

        public String toString() {
            return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
        }

        public boolean equals(Object that) {
            return EqualsBuilder.reflectionEquals(this, that);
        }

        public int hashCode() {
            return HashCodeBuilder.reflectionHashCode(this);
        }

        /**
         * Sets the value of the imieINazwisko property.
         */
        public OsobaSporządzająca withImieINazwisko(String value) {
            setImieINazwisko(value);
            return this;
        }

        /**
         * Sets the value of the telefon property.
         */
        public OsobaSporządzająca withTelefon(String value) {
            setTelefon(value);
            return this;
        }

        /**
         * Sets the value of the dataWykonania property.
         */
        public OsobaSporządzająca withDataWykonania(LocalDate value) {
            setDataWykonania(value);
            return this;
        }

        /**
         * Sets the value of the email property.
         */
        public OsobaSporządzająca withEmail(String value) {
            setEmail(value);
            return this;
        }

    }

}
