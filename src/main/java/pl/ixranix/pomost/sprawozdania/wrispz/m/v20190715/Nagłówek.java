package pl.ixranix.pomost.sprawozdania.wrispz.m.v20190715;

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
 * Fields are bound directly, not through getters, so the setters here are never called during
 * unmarshalling and adding logic to them would not affect parsed documents.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "ministerstwo",
    "marszałek",
    "województwo",
    "powiat",
    "gmina",
    "osobaSporządzająca"
})
@XmlRootElement(name = "Nagłówek")
public class Nagłówek implements Serializable {
    // Changing this value makes previously serialized instances unreadable by Java
    // deserialization.
    private final static long serialVersionUID = 1L;
    // None of the six header elements is marked required, so any of them may be null and is then
    // simply omitted on output.
    @XmlElement(name = "Ministerstwo")
    protected Ministerstwo ministerstwo;
    @XmlElement(name = "Marszałek")
    protected Marszałek marszałek;
    @XmlElement(name = "Województwo")
    protected Województwo województwo;
    @XmlElement(name = "Powiat")
    protected Powiat powiat;
    @XmlElement(name = "Gmina")
    protected Gmina gmina;
    // The XML element name uses a hyphen, which is why it differs from the Java field name.
    @XmlElement(name = "Osoba-sporządzająca")
    protected OsobaSporządzająca osobaSporządzająca;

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
     * Gets the value of the marszałek property.
     * 
     * @return
     *     possible object is
     *     {@link Marszałek }
     *     
     */
    public Marszałek getMarszałek() {
        return marszałek;
    }

    /**
     * Sets the value of the marszałek property.
     * 
     * @param value
     *     allowed object is
     *     {@link Marszałek }
     *     
     */
    public void setMarszałek(Marszałek value) {
        this.marszałek = value;
    }

    /**
     * Gets the value of the województwo property.
     * 
     * @return
     *     possible object is
     *     {@link Województwo }
     *     
     */
    public Województwo getWojewództwo() {
        return województwo;
    }

    /**
     * Sets the value of the województwo property.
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

    // Reflection walks every field, including the nested person record, so the output grows with
    // the whole header tree.
    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    // Equality compares all non-transient fields by reflection, so two headers are equal only when
    // every nested element is equal, with null equal only to null.
    @Override
    public boolean equals(Object that) {
        return EqualsBuilder.reflectionEquals(this, that);
    }

    // The hash is also computed by reflection, which keeps it consistent with equals but means a
    // header used as a map key must not be mutated afterwards.
    @Override
    public int hashCode() {
        return HashCodeBuilder.reflectionHashCode(this);
    }

    // The with-methods delegate to the setters and return this, so calls can be chained while the
    // object is being built.
    public Nagłówek withMinisterstwo(Ministerstwo value) {
        setMinisterstwo(value);
        return this;
    }

    public Nagłówek withMarszałek(Marszałek value) {
        setMarszałek(value);
        return this;
    }

    public Nagłówek withWojewództwo(Województwo value) {
        setWojewództwo(value);
        return this;
    }

    public Nagłówek withPowiat(Powiat value) {
        setPowiat(value);
        return this;
    }

    public Nagłówek withGmina(Gmina value) {
        setGmina(value);
        return this;
    }

    public Nagłówek withOsobaSporządzająca(OsobaSporządzająca value) {
        setOsobaSporządzająca(value);
        return this;
    }


    // An empty propOrder maps to xs:all, so the four child elements may appear in any order on
    // input.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {})
    public static class OsobaSporządzająca implements Serializable {

        private final static long serialVersionUID = 1L;
        // The collapsing adapter trims the name and squeezes inner runs of whitespace to one
        // space, so "  Jan   Kowalski " reads as "Jan Kowalski".
        @XmlElement(name = "Imię-i-nazwisko", required = true)
        @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
        @XmlSchemaType(name = "token")
        protected String imięINazwisko;
        // Telefon is optional and has no adapter, so its text is kept exactly as it appears.
        @XmlElement(name = "Telefon")
        protected String telefon;
        // The Java type is LocalDate, but type = String.class makes JAXB treat the XML value as
        // text that the adapter converts in both directions.
        @XmlElement(name = "Data-wykonania", required = true, type = String.class)
        @XmlJavaTypeAdapter(FuzzyLocalDateAdapter.class)
        @XmlSchemaType(name = "date")
        protected LocalDate dataWykonania;
        // The normalizing adapter turns tabs and line breaks into spaces but does not trim or
        // collapse them.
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
         *      {@link LocalDate }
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
         *      {@link LocalDate }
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

        // Equality depends on every field, including the date and the optional phone number.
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
