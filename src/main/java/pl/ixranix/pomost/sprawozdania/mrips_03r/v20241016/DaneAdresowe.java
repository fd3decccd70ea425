package pl.ixranix.pomost.sprawozdania.mrips_03r.v20241016;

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
 * Binds the address block by field; the empty propOrder lets child elements appear in any order
 * when read.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Dane-adresowe", propOrder = {

})
public class DaneAdresowe implements Serializable {

    private static final long serialVersionUID = 1L;
    // Marked as required for schema generation, but nothing here stops a null name from being
    // marshalled.
    @XmlElement(name = "Pełna-nazwa", required = true)
    protected String pełnaNazwa;
    @XmlElement(name = "Adres-pocztowy", required = true)
    protected AdresPocztowy adresPocztowy;
    // CollapsedStringAdapter trims the value and squeezes internal whitespace runs to one space,
    // so "  12  34 " is read as "12 34".
    @XmlElement(name = "Telefon")
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlSchemaType(name = "token")
    protected String telefon;
    @XmlElement(name = "Faks")
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlSchemaType(name = "token")
    protected String faks;
    // Required attribute; unmarshalling collapses whitespace, so comparisons see the trimmed code.
    @XmlAttribute(name = "Kod-KESO", required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    protected String kodKESO;
    // Optional attribute; a null value is left out of the output.
    @XmlAttribute(name = "Kod-REGON")
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    protected String kodREGON;

    /**
     * Gets the value of the pełnaNazwa property.
     *
     * @return possible object is {@link String }
     */
    public String getPełnaNazwa() {
        return pełnaNazwa;
    }

    /**
     * Sets the value of the pełnaNazwa property.
     *
     * @param value allowed object is {@link String }
     */
    public void setPełnaNazwa(String value) {
        this.pełnaNazwa = value;
    }

    /**
     * Gets the value of the adresPocztowy property.
     *
     * @return possible object is {@link DaneAdresowe.AdresPocztowy }
     */
    public AdresPocztowy getAdresPocztowy() {
        return adresPocztowy;
    }

    /**
     * Sets the value of the adresPocztowy property.
     *
     * @param value allowed object is {@link DaneAdresowe.AdresPocztowy }
     */
    public void setAdresPocztowy(AdresPocztowy value) {
        this.adresPocztowy = value;
    }

    /**
     * Gets the value of the telefon property.
     *
     * @return possible object is {@link String }
     */
    public String getTelefon() {
        return telefon;
    }

    /**
     * Sets the value of the telefon property.
     *
     * @param value allowed object is {@link String }
     */
    public void setTelefon(String value) {
        this.telefon = value;
    }

    /**
     * Gets the value of the faks property.
     *
     * @return possible object is {@link String }
     */
    public String getFaks() {
        return faks;
    }

    /**
     * Sets the value of the faks property.
     *
     * @param value allowed object is {@link String }
     */
    public void setFaks(String value) {
        this.faks = value;
    }

    /**
     * Gets the value of the kodKESO property.
     *
     * @return possible object is {@link String }
     */
    public String getKodKESO() {
        return kodKESO;
    }

    /**
     * Sets the value of the kodKESO property.
     *
     * @param value allowed object is {@link String }
     */
    public void setKodKESO(String value) {
        this.kodKESO = value;
    }

    /**
     * Gets the value of the kodREGON property.
     *
     * @return possible object is {@link String }
     */
    public String getKodREGON() {
        return kodREGON;
    }

    /**
     * Sets the value of the kodREGON property.
     *
     * @param value allowed object is {@link String }
     */
    public void setKodREGON(String value) {
        this.kodREGON = value;
    }


    @Override
    public String toString() {
        // Reflection-based output lists every field, the nested address included, one per line.
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    @Override
    public boolean equals(Object that) {
        // Compares all non-transient fields by reflection, so adding a field changes equality
        // without further edits.
        return EqualsBuilder.reflectionEquals(this, that);
    }

    @Override
    public int hashCode() {
        // Must stay consistent with equals; both read the same fields by reflection.
        return HashCodeBuilder.reflectionHashCode(this);
    }

    // Fluent setter that mutates and returns this instance rather than a copy.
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

    public DaneAdresowe withKodKESO(String value) {
        setKodKESO(value);
        return this;
    }

    public DaneAdresowe withKodREGON(String value) {
        setKodREGON(value);
        return this;
    }


    /**
     * <p>
     * Java class for anonymous complex type.
     *
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {

    })
    public static class AdresPocztowy implements Serializable {

        private static final long serialVersionUID = 1L;
        @XmlElement(name = "Ulica-i-numer", required = true)
        @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
        protected String ulicaINumer;
        // Both address lines are required and whitespace-collapsed on read.
        @XmlElement(name = "Kod-i-poczta", required = true)
        @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
        protected String kodIPoczta;

        /**
         * Gets the value of the ulicaINumer property.
         *
         * @return possible object is {@link String }
         */
        public String getUlicaINumer() {
            return ulicaINumer;
        }

        /**
         * Sets the value of the ulicaINumer property.
         *
         * @param value allowed object is {@link String }
         */
        public void setUlicaINumer(String value) {
            this.ulicaINumer = value;
        }

        /**
         * Gets the value of the kodIPoczta property.
         *
         * @return possible object is {@link String }
         */
        public String getKodIPoczta() {
            return kodIPoczta;
        }

        /**
         * Sets the value of the kodIPoczta property.
         *
         * @param value allowed object is {@link String }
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
            // Reflection equality does not compare the enclosing DaneAdresowe, because this is a
            // static nested class.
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
