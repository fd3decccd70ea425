package pl.ixranix.pomost.sprawozdania.mrips_06.v20241008;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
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
 * <pre>
 * &lt;complexType name="Dane-adresowe"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;all&gt;
 *         &lt;element ref="{}Pełna-nazwa"/&gt;
 *         &lt;element ref="{}Adres-pocztowy"/&gt;
 *         &lt;element ref="{}Telefon" minOccurs="0"/&gt;
 *         &lt;element ref="{}Faks" minOccurs="0"/&gt;
 *       &lt;/all&gt;
 *       &lt;attribute ref="{}Kod-KESO use="required""/&gt;
 *       &lt;attribute ref="{}Kod-REGON"/&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Dane-adresowe", propOrder = {

})
public class DaneAdresowe
    implements Serializable {

    // Serialization compatibility rests on this constant; change it only when the serialized form
    // of the class changes on purpose.
    private final static long serialVersionUID = 1L;
    // Marked required, but JAXB does not check this on marshalling; a null name is simply left out
    // of the XML unless schema validation is switched on.
    @XmlElement(name = "Pełna-nazwa", required = true)
    protected String pelnaNazwa;
    // The schema puts all four elements in an xs:all group, so the empty propOrder lets JAXB read
    // them in any order while writing them in field order.
    @XmlElement(name = "Adres-pocztowy", required = true)
    protected DaneAdresowe.AdresPocztowy adresPocztowy;
    // CollapsedStringAdapter trims leading and trailing whitespace and collapses inner runs to
    // single spaces on unmarshal, matching the xs:token type.
    @XmlElement(name = "Telefon")
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlSchemaType(name = "token")
    protected String telefon;
    // Optional like Telefon; a null value leaves the element out of the XML.
    @XmlElement(name = "Faks")
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlSchemaType(name = "token")
    protected String faks;
    // Required attribute with whitespace collapsed on read; left null, it is left out of the XML
    // and the document fails schema validation.
    @XmlAttribute(name = "Kod-KESO", required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    protected String kodKESO;
    // Optional attribute; null leaves it out of the XML.
    @XmlAttribute(name = "Kod-REGON")
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    protected String kodREGON;

    /**
     * Gets the value of the pelnaNazwa property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getPelnaNazwa() {
        return pelnaNazwa;
    }

    /**
     * Sets the value of the pelnaNazwa property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setPelnaNazwa(String value) {
        this.pelnaNazwa = value;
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

    /**
     * Gets the value of the kodKESO property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getKodKESO() {
        return kodKESO;
    }

    /**
     * Sets the value of the kodKESO property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setKodKESO(String value) {
        this.kodKESO = value;
    }

    /**
     * Gets the value of the kodREGON property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getKodREGON() {
        return kodREGON;
    }

    /**
     * Sets the value of the kodREGON property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setKodREGON(String value) {
        this.kodREGON = value;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String toString() {
        // Reflection includes every field, the nested address too, so the output grows with the
        // nested objects.
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean equals(Object that) {
        // Reflection compares every non-static, non-transient field, so two objects are equal only
        // when all six properties match, nulls included.
        return EqualsBuilder.reflectionEquals(this, that);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int hashCode() {
        // Built from the same fields as equals, so the two stay consistent, but the hash changes
        // whenever a setter runs; do not mutate an instance while it is a key in a hash set or
        // map.
        return HashCodeBuilder.reflectionHashCode(this);
    }

    // Fluent setter returning this so that calls can be chained; the with methods below work the
    // same way.
    public DaneAdresowe withPelnaNazwa(String value) {
        setPelnaNazwa(value);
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

    public DaneAdresowe withKodKESO(String value) {
        setKodKESO(value);
        return this;
    }

    public DaneAdresowe withKodREGON(String value) {
        setKodREGON(value);
        return this;
    }


    /**
     * <p>Java class for anonymous complex type.
     *
     * <p>The following schema fragment specifies the expected content contained within this class.
     *
     * <pre>
     * &lt;complexType&gt;
     *   &lt;complexContent&gt;
     *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
     *       &lt;all&gt;
     *         &lt;element ref="{}Ulica-i-numer"/&gt;
     *         &lt;element ref="{}Kod-i-poczta"/&gt;
     *       &lt;/all&gt;
     *     &lt;/restriction&gt;
     *   &lt;/complexContent&gt;
     * &lt;/complexType&gt;
     * </pre>
     *
     *
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {

    })
    public static class AdresPocztowy
        implements Serializable {

        private final static long serialVersionUID = 1L;
        // Both address lines are required by the schema and are collapsed on read, so a value with
        // inner double spaces does not round-trip unchanged.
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

        /**
         * {@inheritDoc}
         */
        @Override
        public String toString() {
            return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public boolean equals(Object that) {
            // Compares only the two address strings; the enclosing DaneAdresowe is not part of
            // equality because the nested class is static.
            return EqualsBuilder.reflectionEquals(this, that);
        }

        /**
         * {@inheritDoc}
         */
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
