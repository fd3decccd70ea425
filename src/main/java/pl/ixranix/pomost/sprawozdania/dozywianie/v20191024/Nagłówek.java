package pl.ixranix.pomost.sprawozdania.dozywianie.v20191024;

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
 * <p>Klasa Java dla anonymous complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "województwo",
    "gmina",
    "powiat",
    "ministerstwo",
    "osobaSporządzająca"
})
@XmlRootElement(name = "Nagłówek")
public class Nagłówek implements Serializable
{

    // Bump this if the field layout changes.
    private static final long serialVersionUID = 1L;
    // Unlike the other types, this one has an explicit propOrder, so the elements must appear in
    // exactly the listed order. None of them is required, and a null field is simply omitted.
    @XmlElement(name = "Województwo")
    protected Województwo województwo;
    @XmlElement(name = "Gmina")
    protected Gmina gmina;
    @XmlElement(name = "Powiat")
    protected Powiat powiat;
    @XmlElement(name = "Ministerstwo")
    protected Ministerstwo ministerstwo;
    // Keep this field in step with the propOrder entry above. JAXB refuses to build the context if
    // a propOrder name does not match a field.
    @XmlElement(name = "Osoba-sporządzająca")
    protected OsobaSporządzająca osobaSporządzająca;

    /**
     * Pobiera wartość właściwości województwo.
     * 
     * @return possible object is
     *         {@link Województwo }
     *         
     */
    public Województwo getWojewództwo() {
        return this.województwo;
    }

    /**
     * Ustawia wartość właściwości województwo.
     * 
     * @param value
     *     allowed object is
     *     {@link Województwo }
     *     
     */
    public void setWojewództwo(Województwo value) {
        this.województwo = value;
    }

    /**
     * Pobiera wartość właściwości gmina.
     * 
     * @return possible object is
     *         {@link Gmina }
     *         
     */
    public Gmina getGmina() {
        return this.gmina;
    }

    /**
     * Ustawia wartość właściwości gmina.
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
     * Pobiera wartość właściwości powiat.
     * 
     * @return possible object is
     *         {@link Powiat }
     *         
     */
    public Powiat getPowiat() {
        return this.powiat;
    }

    /**
     * Ustawia wartość właściwości powiat.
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
     * Pobiera wartość właściwości ministerstwo.
     * 
     * @return possible object is
     *         {@link Ministerstwo }
     *         
     */
    public Ministerstwo getMinisterstwo() {
        return this.ministerstwo;
    }

    /**
     * Ustawia wartość właściwości ministerstwo.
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
     * Pobiera wartość właściwości osobaSporządzająca.
     * 
     * @return possible object is
     *         {@link Nagłówek.OsobaSporządzająca }
     *         
     */
    public Nagłówek.OsobaSporządzająca getOsobaSporządzająca() {
        return this.osobaSporządzająca;
    }

    /**
     * Ustawia wartość właściwości osobaSporządzająca.
     * 
     * @param value
     *     allowed object is
     *     {@link Nagłówek.OsobaSporządzająca }
     *     
     */
    public void setOsobaSporządzająca(Nagłówek.OsobaSporządzająca value) {
        this.osobaSporządzająca = value;
    }

    /**
     * Generates a String representation of the contents of this type.
     * 
     */
    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    /**
     * Compares the receiver with another object field by field.
     * 
     */
    @Override
    public boolean equals(Object that) {
        // Reflective equality compares all five sections, so two headers differing only in an
        // unset section are not equal.
        return EqualsBuilder.reflectionEquals(this, that, new String[] {  });
    }

    /**
     * Generates a hash code for the receiver.
     * 
     */
    @Override
    public int hashCode() {
        return HashCodeBuilder.reflectionHashCode(this, new String[] {  });
    }

    public Nagłówek withWojewództwo(final Województwo value) {
        this.setWojewództwo(value);
        return this;
    }

    public Nagłówek withGmina(final Gmina value) {
        this.setGmina(value);
        return this;
    }

    public Nagłówek withPowiat(final Powiat value) {
        this.setPowiat(value);
        return this;
    }

    public Nagłówek withMinisterstwo(final Ministerstwo value) {
        this.setMinisterstwo(value);
        return this;
    }

    public Nagłówek withOsobaSporządzająca(final Nagłówek.OsobaSporządzająca value) {
        this.setOsobaSporządzająca(value);
        return this;
    }


    /**
     * <p>Klasa Java dla anonymous complex type.
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {

    })
    public static class OsobaSporządzająca implements Serializable
    {

        // Bump this if the field layout of this nested type changes.
        private static final long serialVersionUID = 1L;
        // A token value, so the adapter collapses internal whitespace and trims the ends.
        @XmlElement(name = "Imię-i-nazwisko", required = true)
        @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
        @XmlSchemaType(name = "token")
        protected String imięINazwisko;
        // The phone number has no adapter and is kept exactly as read, including whitespace.
        @XmlElement(name = "Telefon", required = true)
        protected String telefon;
        @XmlElement(name = "Data-wykonania", required = true, type = String.class)
        @XmlJavaTypeAdapter(FuzzyLocalDateAdapter.class)
        @XmlSchemaType(name = "date")
        protected LocalDate dataWykonania;
        // The field is named eMail, so JAXB would derive the wrong element name from it. The
        // explicit name keeps the element as E-mail. Tabs and line breaks are normalized to
        // spaces.
        @XmlElement(name = "E-mail", required = true)
        @XmlJavaTypeAdapter(NormalizedStringAdapter.class)
        @XmlSchemaType(name = "normalizedString")
        protected String eMail;

        /**
         * Pobiera wartość właściwości imięINazwisko.
         * 
         * @return possible object is
         *         {@link String }
         *         
         */
        public String getImięINazwisko() {
            return this.imięINazwisko;
        }

        /**
         * Ustawia wartość właściwości imięINazwisko.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setImięINazwisko(String value) {
            this.imięINazwisko = value;
        }

        /**
         * Pobiera wartość właściwości telefon.
         * 
         * @return possible object is
         *         {@link String }
         *         
         */
        public String getTelefon() {
            return this.telefon;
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
         * @return possible object is
         *         {@link LocalDate }
         *         
         */
        public LocalDate getDataWykonania() {
            return this.dataWykonania;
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
         * Pobiera wartość właściwości eMail.
         * 
         * @return possible object is
         *         {@link String }
         *         
         */
        public String getEMail() {
            return this.eMail;
        }

        /**
         * Ustawia wartość właściwości eMail.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setEMail(String value) {
            this.eMail = value;
        }

        /**
         * Generates a String representation of the contents of this type.
         * 
         */
        @Override
        public String toString() {
            return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
        }

        /**
         * Compares the receiver with another object field by field.
         * 
         */
        @Override
        public boolean equals(Object that) {
            return EqualsBuilder.reflectionEquals(this, that, new String[] {  });
        }

        /**
         * Generates a hash code for the receiver.
         * 
         */
        @Override
        public int hashCode() {
            return HashCodeBuilder.reflectionHashCode(this, new String[] {  });
        }

        public Nagłówek.OsobaSporządzająca withImięINazwisko(final String value) {
            this.setImięINazwisko(value);
            return this;
        }

        public Nagłówek.OsobaSporządzająca withTelefon(final String value) {
            this.setTelefon(value);
            return this;
        }

        public Nagłówek.OsobaSporządzająca withDataWykonania(final LocalDate value) {
            this.setDataWykonania(value);
            return this;
        }

        public Nagłówek.OsobaSporządzająca withEMail(final String value) {
            this.setEMail(value);
            return this;
        }

    }

}
