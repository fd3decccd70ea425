package pl.ixranix.pomost.sprawozdania.skl_emerent.v20251024;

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
 * An empty propOrder lets the child elements appear in any order. The two codes are XML
 * attributes, not elements.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Dane-adresowe", propOrder = {

})
public class DaneAdresowe implements Serializable {

    private static final long serialVersionUID = 1L;
    // Pełna-nazwa has no CollapsedStringAdapter, so its internal whitespace is kept as given,
    // unlike the token fields below.
    @XmlElement(name = "Pełna-nazwa", required = true)
    protected String pełnaNazwa;
    @XmlElement(name = "Adres-pocztowy", required = true)
    protected AdresPocztowy adresPocztowy;
    // Telefon and Faks are optional xs:token values; on reading, surrounding whitespace is trimmed
    // and inner runs are collapsed to single spaces.
    @XmlElement(name = "Telefon")
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlSchemaType(name = "token")
    protected String telefon;
    @XmlElement(name = "Faks")
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlSchemaType(name = "token")
    protected String faks;
    // Kod-KESO is a required attribute, while Kod-REGON may be left out. Both are collapsed like
    // tokens.
    @XmlAttribute(name = "Kod-KESO", required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    protected String kodKESO;
    @XmlAttribute(name = "Kod-REGON")
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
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

    // All of these methods are reflection based, so the nested address is compared through its own
    // equals.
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

    // Returns this instance after setting the field, so calls can be chained while building the
    // address block.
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

    // This is an anonymous nested type for Adres-pocztowy; its two elements may come in any order
    // and both are required.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {

    })
    public static class AdresPocztowy implements Serializable {

        private static final long serialVersionUID = 1L;
        // Both address lines are collapsed on reading, so doubled spaces in a street or postal
        // line are not kept.
        @XmlElement(name = "Ulica-i-numer", required = true)
        @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
        protected String ulicaINumer;
        @XmlElement(name = "Kod-i-poczta", required = true)
        @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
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
