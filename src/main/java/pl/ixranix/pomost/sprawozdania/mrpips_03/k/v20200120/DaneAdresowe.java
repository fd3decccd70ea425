package pl.ixranix.pomost.sprawozdania.mrpips_03.k.v20200120;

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
 * <p>Java class for Dane-adresowe complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>{@code
 * <complexType name="Dane-adresowe">
 *   <complexContent>
 *     <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       <all>
 *         <element ref="{}Pełna-nazwa"/>
 *         <element ref="{}Adres-pocztowy"/>
 *         <element ref="{}Telefon" minOccurs="0"/>
 *         <element ref="{}Faks" minOccurs="0"/>
 *       </all>
 *     </restriction>
 *   </complexContent>
 * </complexType>
 * }</pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Dane-adresowe", propOrder = {

})
@XmlSeeAlso({
    // XmlSeeAlso makes JAXB aware of the subclass Jednostka when this type is bound, so instances
    // of it can be marshalled where DaneAdresowe is expected.
    Jednostka.class
})
public class DaneAdresowe
    implements Serializable
{

    private static final long serialVersionUID = 1L;
    // The full name has no whitespace adapter, so its spacing is kept exactly as given, unlike the
    // token fields below.
    @XmlElement(name = "Pełna-nazwa", required = true)
    protected String pełnaNazwa;
    // The postal address is a nested element that must be present; a null here yields a document
    // that fails the schema's required check.
    @XmlElement(name = "Adres-pocztowy", required = true)
    protected DaneAdresowe.AdresPocztowy adresPocztowy;
    // Telefon and Faks are optional tokens. CollapsedStringAdapter trims them and folds inner runs
    // of whitespace to single spaces, and a null value leaves the element out.
    @XmlElement(name = "Telefon")
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlSchemaType(name = "token")
    protected String telefon;
    @XmlElement(name = "Faks")
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlSchemaType(name = "token")
    protected String faks;

    /**
     * Gets the value of the pełnaNazwa property.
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
     * Sets the value of the pełnaNazwa property.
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
     * Gets the value of the adresPocztowy property.
     * 
     * @return
     *     possible object is
     *     {@link DaneAdresowe.AdresPocztowy }
     *     
     */
    public DaneAdresowe.AdresPocztowy getAdresPocztowy() {
        return adresPocztowy;
    }

    /**
     * Sets the value of the adresPocztowy property.
     * 
     * @param value
     *     allowed object is
     *     {@link DaneAdresowe.AdresPocztowy }
     *     
     */
    public void setAdresPocztowy(DaneAdresowe.AdresPocztowy value) {
        this.adresPocztowy = value;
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
     * Gets the value of the faks property.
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
     * Sets the value of the faks property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFaks(String value) {
        this.faks = value;
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    @Override
    public boolean equals(Object that) {
        // Equality compares every field by reflection, including the nested address, which is
        // compared through its own equals.
        return EqualsBuilder.reflectionEquals(this, that);
    }

    @Override
    public int hashCode() {
        return HashCodeBuilder.reflectionHashCode(this);
    }

    // The with* methods mutate and return this. Jednostka overrides each one with a narrower
    // return type so chains keep the subclass.
    public DaneAdresowe withPełnaNazwa(String value) {
        setPełnaNazwa(value);
        return this;
    }

    public DaneAdresowe withAdresPocztowy(DaneAdresowe.AdresPocztowy value) {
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


    /**
     * <p>Java class for anonymous complex type.
     * 
     * <p>The following schema fragment specifies the expected content contained within this class.
     * 
     * <pre>{@code
     * <complexType>
     *   <complexContent>
     *     <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *       <all>
     *         <element ref="{}Ulica-i-numer"/>
     *         <element ref="{}Kod-i-poczta"/>
     *       </all>
     *     </restriction>
     *   </complexContent>
     * </complexType>
     * }</pre>
     * 
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {

    })
    public static class AdresPocztowy
        implements Serializable
    {

        private static final long serialVersionUID = 1L;
        // Both address lines are required and whitespace-collapsed, so stored values may differ
        // from the input spacing after a round trip.
        @XmlElement(name = "Ulica-i-numer", required = true)
        @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
        protected String ulicaINumer;
        @XmlElement(name = "Kod-i-poczta", required = true)
        @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
        protected String kodIPoczta;

        /**
         * Gets the value of the ulicaINumer property.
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
         * Sets the value of the ulicaINumer property.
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
         * Gets the value of the kodIPoczta property.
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
         * Sets the value of the kodIPoczta property.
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
            // Equality compares both address lines field by field.
            return EqualsBuilder.reflectionEquals(this, that);
        }

        @Override
        public int hashCode() {
            return HashCodeBuilder.reflectionHashCode(this);
        }

        public DaneAdresowe.AdresPocztowy withUlicaINumer(String value) {
            setUlicaINumer(value);
            return this;
        }

        public DaneAdresowe.AdresPocztowy withKodIPoczta(String value) {
            setKodIPoczta(value);
            return this;
        }

    }

}
