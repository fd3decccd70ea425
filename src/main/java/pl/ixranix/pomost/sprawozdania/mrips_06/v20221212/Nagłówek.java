package pl.ixranix.pomost.sprawozdania.mrips_06.v20221212;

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
 * JAXB binding of the report header; with FIELD access the annotated fields, not the getters, are
 * read and written, so renaming a field changes nothing in the XML but renaming it in propOrder
 * without the field breaks context creation.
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

    // Bump this if the field set changes in a way that must reject older serialized headers.
    private static final long serialVersionUID = 1L;
    // All five header children are optional here, so any of them may be null after unmarshalling a
    // document that omits it.
    @XmlElement(name = "Województwo")
    protected Województwo województwo;
    @XmlElement(name = "Gmina")
    protected Gmina gmina;
    @XmlElement(name = "Powiat")
    protected Powiat powiat;
    @XmlElement(name = "Ministerstwo")
    protected Ministerstwo ministerstwo;
    // The element name differs from the Java field name; the XML name is what the schema checks.
    @XmlElement(name = "Osoba-sporządzająca")
    protected OsobaSporządzająca osobaSporzadzajaca;

    /**
     * Województwo, którego dotyczy sprawozdanie.
     *
     * @return
     *     możliwe obiekty to:
     *     {@link Województwo }
     */
    public Województwo getWojewództwo() {
        return województwo;
    }

    /**
     * Ustawia wartość właściwości województwo.
     *
     * @param value
     *     dozwolone obiekty to:
     *     {@link Województwo }
     */
    public void setWojewództwo(Województwo value) {
        this.województwo = value;
    }

    /**
     * Gmina, której dotyczy sprawozdanie.
     *
     * @return
     *     możliwe obiekty to:
     *     {@link Gmina }
     */
    public Gmina getGmina() {
        return gmina;
    }

    /**
     * Ustawia wartość właściwości gmina.
     *
     * @param value
     *     dozwolone obiekty to:
     *     {@link Gmina }
     */
    public void setGmina(Gmina value) {
        this.gmina = value;
    }

    /**
     * Powiat, którego dotyczy sprawozdanie.
     *
     * @return
     *     możliwe obiekty to:
     *     {@link Powiat }
     */
    public Powiat getPowiat() {
        return powiat;
    }

    /**
     * Ustawia wartość właściwości powiat.
     *
     * @param value
     *     dozwolone obiekty to:
     *     {@link Powiat }
     */
    public void setPowiat(Powiat value) {
        this.powiat = value;
    }

    /**
     * Pobiera wartość właściwości ministerstwo.
     *
     * @return
     *     możliwe obiekty to:
     *     {@link Ministerstwo }
     */
    public Ministerstwo getMinisterstwo() {
        return ministerstwo;
    }

    /**
     * Ustawia wartość właściwości ministerstwo.
     *
     * @param value
     *     dozwolone obiekty to:
     *     {@link Ministerstwo }
     */
    public void setMinisterstwo(Ministerstwo value) {
        this.ministerstwo = value;
    }

    /**
     * Pobiera wartość właściwości osobaSporzadzajaca.
     *
     * @return
     *     możliwe obiekty to:
     *     {@link OsobaSporzadzajaca }
     */
    public OsobaSporządzająca getOsobaSporzadzajaca() {
        return osobaSporzadzajaca;
    }

    /**
     * Ustawia wartość właściwości osobaSporzadzajaca.
     *
     * @param value
     *     dozwolone obiekty to:
     *     {@link OsobaSporzadzajaca }
     */
    public void setOsobaSporzadzajaca(OsobaSporządzająca value) {
        this.osobaSporzadzajaca = value;
    }

    // Reflection-based, so every field, including nested objects, is printed through their own
    // toString.
    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    // Compares all fields by reflection; two headers are equal only when every nested child is
    // equal too, and a null child equals only a null child.
    @Override
    public boolean equals(Object that) {
        return EqualsBuilder.reflectionEquals(this, that);
    }

    // Kept consistent with equals by using the same reflective field set; mutating a field after
    // putting the object in a hash set loses it.
    @Override
    public int hashCode() {
        return HashCodeBuilder.reflectionHashCode(this);
    }

    // Fluent setters return this, so chained calls mutate the same instance rather than a copy.
    public Nagłówek withWojewództwo(Województwo value) {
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

    public Nagłówek withOsobaSporzadzajaca(OsobaSporządzająca value) {
        setOsobaSporzadzajaca(value);
        return this;
    }



    // An empty propOrder maps to xs:all, so the four children may appear in any order in the XML.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {

    })
    public static class OsobaSporządzająca implements Serializable {

        private static final long serialVersionUID = 1L;
        // Collapsing turns runs of whitespace into one space and trims the ends on unmarshalling,
        // so "  Jan   Kowalski " reads as "Jan Kowalski".
        @XmlElement(name = "Imię-i-nazwisko", required = true)
        @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
        @XmlSchemaType(name = "token")
        protected String imieINazwisko;
        // No adapter here, so surrounding whitespace in the phone number is kept as read.
        @XmlElement(name = "Telefon", required = true)
        protected String telefon;
        // Mapped as a String in the schema and converted by the adapter, so the field type
        // LocalDate never appears in the XML directly.
        @XmlElement(name = "Data-wykonania", required = true, type = String.class)
        @XmlJavaTypeAdapter(FuzzyLocalDateAdapter.class)
        @XmlSchemaType(name = "date")
        protected LocalDate dataWykonania;
        // Normalizing only replaces tabs and line breaks with spaces; unlike the name, leading and
        // trailing spaces stay.
        @XmlElement(name = "E-mail", required = true)
        @XmlJavaTypeAdapter(NormalizedStringAdapter.class)
        @XmlSchemaType(name = "normalizedString")
        protected String email;

        /**
         * Pobiera wartość właściwości imieINazwisko.
         *
         * @return
         *     możliwe obiekty to:
         *     {@link String }
         */
        public String getImieINazwisko() {
            return imieINazwisko;
        }

        /**
         * Ustawia wartość właściwości imieINazwisko.
         *
         * @param value
         *     dozwolone obiekty to:
         *     {@link String }
         */
        public void setImieINazwisko(String value) {
            this.imieINazwisko = value;
        }

        /**
         * Pobiera wartość właściwości telefon.
         *
         * @return
         *     możliwe obiekty to:
         *     {@link String }
         */
        public String getTelefon() {
            return telefon;
        }

        /**
         * Ustawia wartość właściwości telefon.
         *
         * @param value
         *     dozwolone obiekty to:
         *     {@link String }
         */
        public void setTelefon(String value) {
            this.telefon = value;
        }

        /**
         * Data wykonania sprawozdania.
         *
         * @return
         *     możliwe obiekty to:
         *     {@link LocalDate }
         */
        public LocalDate getDataWykonania() {
            return dataWykonania;
        }

        /**
         * Ustawia wartość właściwości dataWykonania.
         *
         * @param value
         *     dozwolone obiekty to:
         *     {@link LocalDate }
         */
        public void setDataWykonania(LocalDate value) {
            this.dataWykonania = value;
        }

        /**
         * Pobiera wartość właściwości email.
         *
         * @return
         *     możliwe obiekty to:
         *     {@link String }
         */
        public String getEmail() {
            return email;
        }

        /**
         * Ustawia wartość właściwości email.
         *
         * @param value
         *     dozwolone obiekty to:
         *     {@link String }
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
