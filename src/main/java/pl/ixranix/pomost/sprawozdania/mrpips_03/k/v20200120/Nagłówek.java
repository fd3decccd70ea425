package pl.ixranix.pomost.sprawozdania.mrpips_03.k.v20200120;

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
 * Fields are bound directly, so JAXB reads and writes the fields and ignores the getters and
 * setters below; logic placed in a setter never runs during unmarshalling.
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
public class Nagłówek implements Serializable {
    // Fixed at 1, so serialized instances are treated as compatible even after fields change; bump
    // it when a field change must reject old streams.
    private final static long serialVersionUID = 1L;

    // The header has no required flags, so any of these children may be absent and then stays null
    // after unmarshalling.
    @XmlElement(name = "Województwo")
    protected pl.ixranix.pomost.sprawozdania.mrpips_03.k.v20200120.Województwo województwo;
    @XmlElement(name = "Gmina")
    protected pl.ixranix.pomost.sprawozdania.mrpips_03.k.v20200120.Gmina gmina;
    @XmlElement(name = "Powiat")
    protected pl.ixranix.pomost.sprawozdania.mrpips_03.k.v20200120.Powiat powiat;
    @XmlElement(name = "Ministerstwo")
    protected pl.ixranix.pomost.sprawozdania.mrpips_03.k.v20200120.Ministerstwo ministerstwo;
    // The element name uses hyphens and Polish letters and must match the schema name exactly, or
    // the element is silently skipped when reading.
    @XmlElement(name = "Osoba-sporządzająca")
    protected Nagłówek.OsobaSporządzająca osobaSporządzająca;

    /**
     * Gets the value of the województwo property.
     * 
     * @return
     *     possible object is
     *     {@link pl.ixranix.pomost.sprawozdania.mrpips_03.k.v20200120.Województwo }
     *     
     */
    public pl.ixranix.pomost.sprawozdania.mrpips_03.k.v20200120.Województwo getWojewództwo() {
        return województwo;
    }

    /**
     * Sets the value of the województwo property.
     * 
     * @param value
     *     allowed object is
     *     {@link pl.ixranix.pomost.sprawozdania.mrpips_03.k.v20200120.Województwo }
     *     
     */
    public void setWojewództwo(pl.ixranix.pomost.sprawozdania.mrpips_03.k.v20200120.Województwo value) {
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
     *     {@link pl.ixranix.pomost.sprawozdania.mrpips_03.k.v20200120.Powiat }
     *     
     */
    public pl.ixranix.pomost.sprawozdania.mrpips_03.k.v20200120.Powiat getPowiat() {
        return powiat;
    }

    /**
     * Sets the value of the powiat property.
     * 
     * @param value
     *     allowed object is
     *     {@link pl.ixranix.pomost.sprawozdania.mrpips_03.k.v20200120.Powiat }
     *     
     */
    public void setPowiat(pl.ixranix.pomost.sprawozdania.mrpips_03.k.v20200120.Powiat value) {
        this.powiat = value;
    }

    /**
     * Gets the value of the ministerstwo property.
     * 
     * @return
     *     possible object is
     *     {@link pl.ixranix.pomost.sprawozdania.mrpips_03.k.v20200120.Ministerstwo }
     *     
     */
    public pl.ixranix.pomost.sprawozdania.mrpips_03.k.v20200120.Ministerstwo getMinisterstwo() {
        return ministerstwo;
    }

    /**
     * Sets the value of the ministerstwo property.
     * 
     * @param value
     *     allowed object is
     *     {@link pl.ixranix.pomost.sprawozdania.mrpips_03.k.v20200120.Ministerstwo }
     *     
     */
    public void setMinisterstwo(pl.ixranix.pomost.sprawozdania.mrpips_03.k.v20200120.Ministerstwo value) {
        this.ministerstwo = value;
    }

    /**
     * Gets the value of the osobaSporządzająca property.
     * 
     * @return
     *     possible object is
     *     {@link Nagłówek.OsobaSporządzająca }
     *     
     */
    public Nagłówek.OsobaSporządzająca getOsobaSporządzająca() {
        return osobaSporządzająca;
    }

    /**
     * Sets the value of the osobaSporządzająca property.
     * 
     * @param value
     *     allowed object is
     *     {@link Nagłówek.OsobaSporządzająca }
     *     
     */
    public void setOsobaSporządzająca(Nagłówek.OsobaSporządzająca value) {
        this.osobaSporządzająca = value;
    }

    @Override
    public String toString() {
        // Reflection includes every field, nested objects too, so the printed output also carries
        // the preparer's name, phone and e-mail.
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    @Override
    public boolean equals(Object that) {
        // Compares all fields by reflection, nested header parts by their own equals; a subclass
        // or an object of another class is never equal.
        return EqualsBuilder.reflectionEquals(this, that);
    }

    @Override
    public int hashCode() {
        // Kept consistent with equals by using the same reflective field set; mutating a field
        // changes the hash, so don't mutate instances held in hash sets or used as map keys.
        return HashCodeBuilder.reflectionHashCode(this);
    }

    // Fluent variant of the setter: it mutates this instance and returns it, so chained calls
    // build one object rather than copies.
    public Nagłówek withWojewództwo(pl.ixranix.pomost.sprawozdania.mrpips_03.k.v20200120.Województwo value) {
        setWojewództwo(value);
        
return this;
    }

    public Nagłówek withGmina(Gmina value) {
        setGmina(value);
        
return this;
    }

    public Nagłówek withPowiat(pl.ixranix.pomost.sprawozdania.mrpips_03.k.v20200120.Powiat value) {
        setPowiat(value);
        
return this;
    }

    public Nagłówek withMinisterstwo(pl.ixranix.pomost.sprawozdania.mrpips_03.k.v20200120.Ministerstwo value) {
        setMinisterstwo(value);
        
return this;
    }

    public Nagłówek withOsobaSporządzająca(Nagłówek.OsobaSporządzająca value) {
        setOsobaSporządzająca(value);
        
return this;
    }


    /**
     * <p>Java class for anonymous complex type.
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {})
    public static class OsobaSporządzająca
        implements Serializable
    {

        // Same fixed serialVersionUID as the outer class; the nested class is serialized on its
        // own terms.
        private final static long serialVersionUID = 1L;
        // All four children are required, so an instance left with any of them null does not match
        // the schema and may be rejected by validation.
        @XmlElement(name = "Imię-i-nazwisko", required = true)
        @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
        @XmlSchemaType(name = "token")
        protected String imięINazwisko;
        // No adapter here, so the phone text keeps its whitespace as written.
        @XmlElement(name = "Telefon", required = true)
        protected String telefon;
        // Declared as String in the schema and converted to LocalDate by the project adapter; how
        // loosely dates are parsed depends on that adapter.
        @XmlElement(name = "Data-wykonania", required = true, type = String.class)
        @XmlJavaTypeAdapter(FuzzyLocalDateAdapter.class)
        @XmlSchemaType(name = "date")
        protected LocalDate dataWykonania;
        // Normalizes whitespace: tabs and line breaks become spaces without trimming or collapsing
        // runs.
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

        @Override
        public boolean equals(Object that) {
            return EqualsBuilder.reflectionEquals(this, that);
        }

        @Override
        public int hashCode() {
            return HashCodeBuilder.reflectionHashCode(this);
        }

        public Nagłówek.OsobaSporządzająca withImięINazwisko(String value) {
            setImięINazwisko(value);
            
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

        public Nagłówek.OsobaSporządzająca withEMail(String value) {
            setEMail(value);
            
return this;
        }

    }

}
