package pl.ixranix.pomost.sprawozdania.mrpips_06.v20251024;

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
 * An empty propOrder maps to xs:all, so the child elements may appear in any order but each at
 * most once.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Dane-adresowe", propOrder= {})
public class DaneAdresowe
    implements Serializable
{

    // Serialized form depends on this value and on the field layout.
    private final static long serialVersionUID = 1L;
    @XmlElement(name = "Pełna-nazwa", required = true)
    protected String pelnaNazwa;
    @XmlElement(name = "Adres-pocztowy", required = true)
    protected DaneAdresowe.AdresPocztowy adresPocztowy;
    // Optional; the collapsing adapter trims and folds internal whitespace runs to single spaces
    // on unmarshalling, so for example "  22  123 " is read as "22 123".
    @XmlElement(name = "Telefon")
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlSchemaType(name = "token")
    protected String telefon;
    @XmlElement(name = "Faks")
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlSchemaType(name = "token")
    protected String faks;
    // Required attribute; the adapter collapses whitespace the same way as for the element values,
    // so a value padded with spaces reads back trimmed.
    @XmlAttribute(name = "Kod-KESO", required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    protected String kodKESO;
    // Optional attribute, omitted from the output when null.
    @XmlAttribute(name = "Kod-REGON")
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    protected String kodREGON;

    /**
     * Pobiera wartość właściwości pelnaNazwa.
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
     * Ustawia wartość właściwości pelnaNazwa.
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
     * Pobiera wartość właściwości adresPocztowy.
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
     * Ustawia wartość właściwości adresPocztowy.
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

    /**
     * Pobiera wartość właściwości kodKESO.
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
     * Ustawia wartość właściwości kodKESO.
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
     * Pobiera wartość właściwości kodREGON.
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
     * Ustawia wartość właściwości kodREGON.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setKodREGON(String value) {
        this.kodREGON = value;
    }

    // Reflection includes the nested postal address through its own toString.
    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    // Compares all fields by reflection, including the nested address by its own equals.
    @Override
    public boolean equals(Object that) {
        return EqualsBuilder.reflectionEquals(this, that);
    }

    @Override
    public int hashCode() {
        return HashCodeBuilder.reflectionHashCode(this);
    }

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
     * Adres pocztowy: elementy Ulica-i-numer oraz Kod-i-poczta.
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder= {})
    public static class AdresPocztowy
        implements Serializable
    {

        // Serialized form of the nested address depends on this value.
        private final static long serialVersionUID = 1L;
        // Both address parts are required and collapsed, so surrounding and repeated whitespace is
        // normalized when read.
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
