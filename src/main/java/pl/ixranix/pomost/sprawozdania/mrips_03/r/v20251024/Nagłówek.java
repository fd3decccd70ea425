package pl.ixranix.pomost.sprawozdania.mrips_03.r.v20251024;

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
    "osobaSporządzająca"
})
@XmlRootElement(name = "Nagłówek")
@SuppressWarnings({"raw", "checked"})
public class Nagłówek implements Serializable {

    // Reflection-based equals and hashCode below compare every instance field, so a field added
    // here joins equality automatically.
    private static final long serialVersionUID = 1L;

    // The collapsed-string adapter trims and folds runs of whitespace to one space on unmarshal,
    // so "  Mazowieckie \n" reads back as "Mazowieckie".
    @XmlElement(name = "Województwo")
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlSchemaType(name = "token")
    protected String województwo;
    // Gmina, Powiat and Ministerstwo use the same token collapsing as Województwo; none is marked
    // required, so any may be null and is then omitted on output.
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
    // Unlike the four strings, this element has no adapter and no required flag; a null value
    // simply drops the element from the output.
    @XmlElement(name = "Osoba-sporządzająca")
    protected OsobaSporządzająca osobaSporządzająca;

    /**
     * Gets the value of the województwo property.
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
     * Sets the value of the województwo property.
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
     * Gets the value of the gmina property.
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
     * Sets the value of the gmina property.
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
     * Gets the value of the powiat property.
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
     * Sets the value of the powiat property.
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
     * Gets the value of the ministerstwo property.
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
     * Sets the value of the ministerstwo property.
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
     * Gets the value of the osobaSporządzająca property.
     * 
     * @return
     *     possible object is
     *     {@link OsobaSporządzająca }
     *     
     */
    public OsobaSporządzająca getOsobaSporządzająca() {
        return osobaSporządzająca;
    }

    /**
     * Sets the value of the osobaSporządzająca property.
     * 
     * @param value
     *     allowed object is
     *     {@link OsobaSporządzająca }
     *     
     */
    public void setOsobaSporządzająca(OsobaSporządzająca value) {
        this.osobaSporządzająca = value;
    }

    // Multi-line output includes the nested OsobaSporządzająca, including its name, phone and
    // e-mail values.
    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    // Equality walks all fields by reflection, including the nested object, which must itself
    // compare by value for two headers to be equal.
    @Override
    public boolean equals(Object that) {
        return EqualsBuilder.reflectionEquals(this, that);
    }

    // The hash is built from the same fields as equals, so mutating a header after putting it in a
    // hash set or map key loses it.
    @Override
    public int hashCode() {
        return HashCodeBuilder.reflectionHashCode(this);
    }

    // The with-methods return this for chaining; they change the receiver rather than building a
    // copy.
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

    public Nagłówek withOsobaSporządzająca(OsobaSporządzająca value) {
        setOsobaSporządzająca(value);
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

        // An empty propOrder maps to xs:all, so the four child elements may appear in any order in
        // the document.
        private static final long serialVersionUID = 1L;

        @XmlElement(name = "Imię-i-nazwisko", required = true)
        @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
        @XmlSchemaType(name = "token")
        protected String imięINazwisko;
        // Telefon has no adapter, so its whitespace is kept exactly as read.
        @XmlElement(name = "Telefon", required = true)
        protected String telefon;
        // The field is a LocalDate but JAXB handles it as a String through FuzzyLocalDateAdapter;
        // the type attribute must stay String for that adapter to apply.
        @XmlElement(name = "Data-wykonania", required = true, type = String.class)
        @XmlJavaTypeAdapter(FuzzyLocalDateAdapter.class)
        @XmlSchemaType(name = "date")
        protected LocalDate dataWykonania;
        // Normalized-string handling replaces tabs and line breaks with spaces but, unlike token
        // collapsing, keeps leading, trailing and repeated spaces.
        @XmlElement(name = "E-mail", required = true)
        @XmlJavaTypeAdapter(NormalizedStringAdapter.class)
        @XmlSchemaType(name = "normalizedString")
        protected String eMail;

        /**
         * Gets the value of the imięINazwisko property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getImięINazwisko() {
            return imięINazwisko;
        }

        /**
         * Sets the value of the imięINazwisko property.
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
         * Gets the value of the eMail property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getEMail() {
            return eMail;
        }

        /**
         * Sets the value of the eMail property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setEMail(String value) {
            this.eMail = value;
        }

        @Override
        public String toString() {
            return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
        }

        // Reflection equality covers all four fields, including the parsed date.
        @Override
        public boolean equals(Object that) {
            return EqualsBuilder.reflectionEquals(this, that);
        }

        @Override
        public int hashCode() {
            return HashCodeBuilder.reflectionHashCode(this);
        }

        public OsobaSporządzająca withImięINazwisko(String value) {
            setImięINazwisko(value);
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

        public OsobaSporządzająca withEMail(String value) {
            setEMail(value);
            return this;
        }

    }

}
