package pl.ixranix.pomost.sprawozdania.wrispz.m.v20160219;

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
 * Address block mapped to the "Dane-adresowe" schema type. An empty propOrder lets the child
 * elements appear in any order, and fields are bound directly, so renaming a field does not change
 * the XML, but removing an annotation does.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Dane-adresowe", propOrder = {})
@XmlSeeAlso({
    // Jednostka is listed here so a JAXB context built for this class also knows that subtype and
    // can marshal it where a DaneAdresowe is expected.
    Jednostka.class
})
public class DaneAdresowe implements Serializable {

    // Kept at 1 so serialized instances stay compatible. Change it only when the field layout
    // changes incompatibly.
    private static final long serialVersionUID = 1L;
    // Marked required, but nothing here enforces it. A null name is only caught when the document
    // is checked against the schema.
    @XmlElement(name = "Pełna-nazwa", required = true)
    protected String pełnaNazwa;
    @XmlElement(name = "Adres-pocztowy", required = true)
    protected AdresPocztowy adresPocztowy;
    // The collapsed-string adapter trims the value and squeezes inner runs of whitespace into
    // single spaces on unmarshal, so the "token" type holds no leading, trailing or doubled
    // blanks.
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
     * @return possible object is
     * {@link String }
     */
    public String getPełnaNazwa() {
        return pełnaNazwa;
    }

    /**
     * Sets the value of the pełnaNazwa property.
     *
     * @param value allowed object is
     * {@link String }
     */
    public void setPełnaNazwa(String value) {
        this.pełnaNazwa = value;
    }

    /**
     * Gets the value of the adresPocztowy property.
     *
     * @return possible object is
     * {@link DaneAdresowe.AdresPocztowy }
     */
    public AdresPocztowy getAdresPocztowy() {
        return adresPocztowy;
    }

    /**
     * Sets the value of the adresPocztowy property.
     *
     * @param value allowed object is
     * {@link DaneAdresowe.AdresPocztowy }
     */
    public void setAdresPocztowy(AdresPocztowy value) {
        this.adresPocztowy = value;
    }

    /**
     * Gets the value of the telefon property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getTelefon() {
        return telefon;
    }

    /**
     * Sets the value of the telefon property.
     *
     * @param value allowed object is
     * {@link String }
     */
    public void setTelefon(String value) {
        this.telefon = value;
    }

    /**
     * Gets the value of the faks property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getFaks() {
        return faks;
    }

    /**
     * Sets the value of the faks property.
     *
     * @param value allowed object is
     * {@link String }
     */
    public void setFaks(String value) {
        this.faks = value;
    }

    // Reflection-based, so every field, including the nested address, is printed without listing
    // it by hand.
    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    // Compares all fields by reflection. A new field joins equality automatically, and hashCode
    // below stays consistent with it.
    @Override
    public boolean equals(Object that) {
        return EqualsBuilder.reflectionEquals(this, that);
    }

    @Override
    public int hashCode() {
        return HashCodeBuilder.reflectionHashCode(this);
    }

    // Fluent setter. It changes this instance and returns it, so chained calls build a single
    // object, not copies.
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

    /**
     * <p>
     * Java class for anonymous complex type.
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {})
    public static class AdresPocztowy implements Serializable {

        private static final long serialVersionUID = 1L;
        // Both address lines are whitespace-collapsed on unmarshal, so values that differ only in
        // spacing read back as equal strings.
        @XmlElement(name = "Ulica-i-numer", required = true)
        @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
        protected String ulicaINumer;
        @XmlElement(name = "Kod-i-poczta", required = true)
        @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
        protected String kodIPoczta;

        /**
         * Gets the value of the ulicaINumer property.
         *
         * @return possible object is
         * {@link String }
         */
        public String getUlicaINumer() {
            return ulicaINumer;
        }

        /**
         * Sets the value of the ulicaINumer property.
         *
         * @param value allowed object is
         * {@link String }
         */
        public void setUlicaINumer(String value) {
            this.ulicaINumer = value;
        }

        /**
         * Gets the value of the kodIPoczta property.
         *
         * @return possible object is
         * {@link String }
         */
        public String getKodIPoczta() {
            return kodIPoczta;
        }

        /**
         * Sets the value of the kodIPoczta property.
         *
         * @param value allowed object is
         * {@link String }
         */
        public void setKodIPoczta(String value) {
            this.kodIPoczta = value;
        }

        // Same reflection-based toString, equals and hashCode as the outer class. Equality
        // compares the two address strings.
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
