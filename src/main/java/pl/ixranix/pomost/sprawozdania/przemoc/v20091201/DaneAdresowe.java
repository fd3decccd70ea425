package pl.ixranix.pomost.sprawozdania.przemoc.v20091201;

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
 * Sprawozdanie PRZEMOC
 *
 * <p>Java class for Dane-adresowe complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Dane-adresowe", propOrder = {

})
@XmlSeeAlso({Jednostka.class
})
public class DaneAdresowe implements Serializable {

    /**
     * A serial version UID.
     */
	private static final long serialVersionUID = 1L;

    // Required full name. Its text is not whitespace-collapsed.
    @XmlElement(name = "Pe\u0142na-nazwa", required = true)
    protected String pełnaNazwa;

    // Required nested postal address, kept as its own object.
    @XmlElement(name = "Adres-pocztowy", required = true)
    protected AdresPocztowy adresPocztowy;

    // Optional token. Whitespace is collapsed, and the field stays null when the element is
    // absent.
    @XmlElement(name = "Telefon")
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlSchemaType(name = "token")
    protected String telefon;

    // Optional token, handled the same way as Telefon.
    @XmlElement(name = "Faks")
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlSchemaType(name = "token")
    protected String faks;

    /**
     * Gets the value of the pełnaNazwa property.
     *
     */
    public String getPełnaNazwa() {
        return pełnaNazwa;
    }

    /**
     * Sets the value of the pełnaNazwa property.
     *
     */
    public void setPełnaNazwa(String value) {
        this.pełnaNazwa = value;
    }

    /**
     * Gets the value of the adresPocztowy property.
     *
     */
    public AdresPocztowy getAdresPocztowy() {
        return adresPocztowy;
    }

    /**
     * Sets the value of the adresPocztowy property.
     *
     */
    public void setAdresPocztowy(AdresPocztowy value) {
        this.adresPocztowy = value;
    }

    /**
     * Gets the value of the telefon property.
     *
     */
    public String getTelefon() {
        return telefon;
    }

    /**
     * Sets the value of the telefon property.
     *
     */
    public void setTelefon(String value) {
        this.telefon = value;
    }

    /**
     * Gets the value of the faks property.
     *
     */
    public String getFaks() {
        return faks;
    }

    /**
     * Sets the value of the faks property.
     *
     */
    public void setFaks(String value) {
        this.faks = value;
    }

    // Reflection text includes the nested address.
    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    @Override
    public boolean equals(Object that) {
        // Reflection equality, so subclasses listed in XmlSeeAlso are compared by their own fields
        // as well.
        return EqualsBuilder.reflectionEquals(this, that);
    }

    @Override
    public int hashCode() {
        // Hash derived from the same fields as equals.
        return HashCodeBuilder.reflectionHashCode(this);
    }

    // Each with-method mutates this instance and returns it so calls can be chained.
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
     * <p>Java class for anonymous complex type.
     *
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {

    })
    public static class AdresPocztowy implements Serializable {

        /**
         * A serial version UID.
         */
		private static final long serialVersionUID = 1L;

        // Required. Whitespace is collapsed, so runs of spaces become single spaces.
        @XmlElement(name = "Ulica-i-numer", required = true)
        @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
        protected String ulicaINumer;

        // Required, with the same whitespace collapsing.
        @XmlElement(name = "Kod-i-poczta", required = true)
        @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
        protected String kodIPoczta;

        /**
         * Gets the value of the ulicaINumer property.
         *
         */
        public String getUlicaINumer() {
            return ulicaINumer;
        }

        /**
         * Sets the value of the ulicaINumer property.
         *
         */
        public void setUlicaINumer(String value) {
            this.ulicaINumer = value;
        }

        /**
         * Gets the value of the kodIPoczta property.
         *
         */
        public String getKodIPoczta() {
            return kodIPoczta;
        }

        /**
         * Sets the value of the kodIPoczta property.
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
            // Both address fields must match for two addresses to be equal.
            return EqualsBuilder.reflectionEquals(this, that);
        }

        @Override
        public int hashCode() {
            return HashCodeBuilder.reflectionHashCode(this);
        }

        // Chaining setter that returns this same address object.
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
