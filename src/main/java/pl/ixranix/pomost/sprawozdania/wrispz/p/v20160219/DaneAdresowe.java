package pl.ixranix.pomost.sprawozdania.wrispz.p.v20160219;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * Fields, not getters, are bound to XML, so renaming a field leaves the element names intact, but
 * adding a field adds it to the XML as well as to equals, hashCode and toString.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Dane-adresowe", propOrder = {
})
@XmlSeeAlso({
    // Jednostka is listed so the JAXB context learns about it whenever this class is bound,
    // letting a Jednostka instance stand wherever DaneAdresowe is declared.
    Jednostka.class
})
public class DaneAdresowe
    implements Serializable
{

    private final static long serialVersionUID = 1L;
    // The element name carries a non-ASCII letter written as a Unicode escape; the XML name must
    // match it exactly or this value will not be bound on read.
    @XmlElement(name = "Pe\u0142na-nazwa", required = true)
    protected String pełnaNazwa;
    @XmlElement(name = "Adres-pocztowy", required = true)
    protected AdresPocztowy adresPocztowy;
    // CollapsedStringAdapter trims the ends and folds inner runs of whitespace to one space on
    // read, so "  12  345 " comes back as "12 345"; telefon and faks are optional and stay null
    // when absent.
    @XmlElement(name = "Telefon")
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlSchemaType(name = "token")
    protected String telefon;
    @XmlElement(name = "Faks")
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlSchemaType(name = "token")
    protected String faks;

    /**
     * Pobiera wartość właściwości pełnaNazwa.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPełnaNazwa() {
        return pełnaNazwa;
    }

    /**
     * Ustawia wartość właściwości pełnaNazwa.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPełnaNazwa(String value) {
        this.pełnaNazwa = value;
    }

    /**
     * Pobiera wartość właściwości adresPocztowy.
     * 
     * @return
     *     possible object is
     *     {@link AdresPocztowy }
     *     
     */
    public AdresPocztowy getAdresPocztowy() {
        return adresPocztowy;
    }

    /**
     * Ustawia wartość właściwości adresPocztowy.
     * 
     * @param value
     *     allowed object is
     *     {@link AdresPocztowy }
     *     
     */
    public void setAdresPocztowy(AdresPocztowy value) {
        this.adresPocztowy = value;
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
     * Pobiera wartość właściwości faks.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFaks() {
        return faks;
    }

    /**
     * Ustawia wartość właściwości faks.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFaks(String value) {
        this.faks = value;
    }

    // Reflection-based toString walks every field, including the nested AdresPocztowy, so its
    // output changes whenever a field is added.
    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    // Equality compares all non-static, non-transient fields by reflection; two instances with all
    // fields null are equal, and a Jednostka is compared on the fields this class can see.
    @Override
    public boolean equals(Object that) {
        return EqualsBuilder.reflectionEquals(this, that);
    }

    // Built by the same reflection as equals so the two stay consistent; mutating a field after
    // putting the object in a hash set or map leaves it lost in that collection.
    @Override
    public int hashCode() {
        return HashCodeBuilder.reflectionHashCode(this);
    }

    // The with methods set the value and return this same instance for chaining; they do not copy.
    public DaneAdresowe withPełnaNazwa(String value) {
        setPełnaNazwa(value);
        return this;
    }

    public DaneAdresowe withAdresPocztowy(AdresPocztowy value) {
        setAdresPocztowy(value);
        return this;
    }

    public DaneAdresowe withTelefon(String value) {
        setTelefon(value);
        return this;
    }

    public DaneAdresowe withFaks(String value) {
        setFaks(value);
        return this;
    }


    // Anonymous nested type, so it has no schema type name of its own and is only bound as the
    // Adres-pocztowy element of DaneAdresowe.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
    })
    public static class AdresPocztowy
        implements Serializable
    {

        private final static long serialVersionUID = 1L;
        // Both address parts are required in the schema, but nothing here rejects null; a null
        // value is just left out when writing.
        @XmlElement(name = "Ulica-i-numer", required = true)
        @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
        protected String ulicaINumer;
        @XmlElement(name = "Kod-i-poczta", required = true)
        @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
        protected String kodIPoczta;

        /**
         * Pobiera wartość właściwości ulicaINumer.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getUlicaINumer() {
            return ulicaINumer;
        }

        /**
         * Ustawia wartość właściwości ulicaINumer.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setUlicaINumer(String value) {
            this.ulicaINumer = value;
        }

        /**
         * Pobiera wartość właściwości kodIPoczta.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getKodIPoczta() {
            return kodIPoczta;
        }

        /**
         * Ustawia wartość właściwości kodIPoczta.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setKodIPoczta(String value) {
            this.kodIPoczta = value;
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

        public AdresPocztowy withUlicaINumer(String value) {
            setUlicaINumer(value);
            return this;
        }

        public AdresPocztowy withKodIPoczta(String value) {
            setKodIPoczta(value);
            return this;
        }

    }

}
