package pl.ixranix.pomost.sprawozdania.skl_zdr.v20240521;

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
 * The children are unordered. Only pełnaNazwa and adresPocztowy are required, and this class
 * itself does not enforce that.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Dane-adresowe", propOrder = {})
public class DaneAdresowe implements Serializable {
    private static final long serialVersionUID = 1L;
    // There is no whitespace adapter here, so leading, trailing and inner whitespace in the name
    // are kept as is.
    @XmlElement(name = "Pełna-nazwa", required = true)
    protected String pełnaNazwa;
    @XmlElement(name = "Adres-pocztowy", required = true)
    protected AdresPocztowy adresPocztowy;
    // Optional element. Null leaves it out of the output; an empty string writes an empty element.
    @XmlElement(name = "Telefon", required = false)
    @XmlJavaTypeAdapter(value = CollapsedStringAdapter.class)
    @XmlSchemaType(name = "token")
    protected String telefon;
    @XmlElement(name = "Faks", required = false)
    @XmlJavaTypeAdapter(value = CollapsedStringAdapter.class)
    @XmlSchemaType(name = "token")
    protected String faks;
    // Kod-KESO is required, while Kod-REGON below is optional and is omitted when null. Both are
    // collapsed on read and write.
    @XmlAttribute(name = "Kod-KESO", required = true)
    @XmlJavaTypeAdapter(value = CollapsedStringAdapter.class)
    protected String kodKESO;
    @XmlAttribute(name = "Kod-REGON", required = false)
    @XmlJavaTypeAdapter(value = CollapsedStringAdapter.class)
    protected String kodREGON;

    public String getPełnaNazwa() {
        return pełnaNazwa;
    }

    public void setPełnaNazwa(String value) {
        this.pełnaNazwa = value;
    }

    public AdresPocztowy getAdresPocztowy() {
        return adresPocztowy;
    }

    public void setAdresPocztowy(AdresPocztowy value) {
        this.adresPocztowy = value;
    }

    public String getTelefon() {
        return telefon;
    }

    public void setTelefon(String value) {
        this.telefon = value;
    }

    public String getFaks() {
        return faks;
    }

    public void setFaks(String value) {
        this.faks = value;
    }

    public String getKodKESO() {
        return kodKESO;
    }

    public void setKodKESO(String value) {
        this.kodKESO = value;
    }

    public String getKodREGON() {
        return kodREGON;
    }

    public void setKodREGON(String value) {
        this.kodREGON = value;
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

    // Nested anonymous type, usable only inside DaneAdresowe. It is Serializable so the enclosing
    // object can be serialized.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {})
    public static class AdresPocztowy implements Serializable {
        private static final long serialVersionUID = 1L;
        // The street line and postal line are collapsed, so extra spaces typed by users are
        // normalised away.
        @XmlElement(name = "Ulica-i-numer", required = true)
        @XmlJavaTypeAdapter(value = CollapsedStringAdapter.class)
        protected String ulicaINumer;
        @XmlElement(name = "Kod-i-poczta", required = true)
        @XmlJavaTypeAdapter(value = CollapsedStringAdapter.class)
        protected String kodIPoczta;

        public String getUlicaINumer() {
            return ulicaINumer;
        }

        public void setUlicaINumer(String value) {
            this.ulicaINumer = value;
        }

        public String getKodIPoczta() {
            return kodIPoczta;
        }

        public void setKodIPoczta(String value) {
            this.kodIPoczta = value;
        }

        @Override
        public String toString() {
            return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
        }

        @Override
        public boolean equals(Object that) {
           // Comparison uses reflection over both address fields.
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
