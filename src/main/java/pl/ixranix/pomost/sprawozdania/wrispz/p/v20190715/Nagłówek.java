package pl.ixranix.pomost.sprawozdania.wrispz.p.v20190715;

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
 * <p>Java class for anonymous complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "ministerstwo",
    "marszałek",
    "województwo",
    "powiat",
    "gmina",
    "osobaSporządzająca"
})
@XmlRootElement(name = "Nagłówek")
public class Nagłówek
    implements Serializable
{

    // Serialized form is pinned at 1; any field change here needs the version revisited.
    private final static long serialVersionUID = 1L;
    // Each part of the header is optional in the mapping; the order of child elements on output
    // follows propOrder, not field order.
    @XmlElement(name = "Ministerstwo")
    protected Ministerstwo ministerstwo;
    @XmlElement(name = "Marszałek")
    protected Marszałek marszałek;
    @XmlElement(name = "Województwo")
    protected Województwo województwo;
    @XmlElement(name = "Powiat")
    protected Powiat powiat;
    @XmlElement(name = "Gmina")
    protected Gmina gmina;
    // Person-and-date block; its own fields carry the required flags.
    @XmlElement(name = "Osoba-sporządzająca")
    protected OsobaSporzadzajaca osobaSporządzająca;

    /**
     * Gets the value of the ministerstwo property.
     *
     * @return
     *     possible object is
     *     {@link Ministerstwo }
     *
     */
    public Ministerstwo getMinisterstwo() {
        return ministerstwo;
    }

    /**
     * Sets the value of the ministerstwo property.
     *
     * @param value
     *     allowed object is
     *     {@link Ministerstwo }
     *
     */
    public void setMinisterstwo(Ministerstwo value) {
        this.ministerstwo = value;
    }

    /**
     * Gets the value of the marszałek property.
     *
     * @return
     *     possible object is
     *     {@link Marszałek }
     *
     */
    public Marszałek getMarszałek() {
        return marszałek;
    }

    /**
     * Sets the value of the marszałek property.
     *
     * @param value
     *     allowed object is
     *     {@link Marszałek }
     *
     */
    public void setMarszałek(Marszałek value) {
        this.marszałek = value;
    }

    /**
     * Gets the value of the województwo property.
     *
     * @return
     *     possible object is
     *     {@link Województwo }
     *
     */
    public Województwo getWojewództwo() {
        return województwo;
    }

    /**
     * Sets the value of the województwo property.
     *
     * @param value
     *     allowed object is
     *     {@link Województwo }
     *
     */
    public void setWojewództwo(Województwo value) {
        this.województwo = value;
    }

    /**
     * Gets the value of the powiat property.
     *
     * @return
     *     possible object is
     *     {@link Powiat }
     *
     */
    public Powiat getPowiat() {
        return powiat;
    }

    /**
     * Sets the value of the powiat property.
     *
     * @param value
     *     allowed object is
     *     {@link Powiat }
     *
     */
    public void setPowiat(Powiat value) {
        this.powiat = value;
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
     * Gets the value of the osobaSporządzająca property.
     *
     * @return
     *     possible object is
     *     {@link OsobaSporzadzajaca }
     *
     */
    public OsobaSporzadzajaca getOsobaSporządzająca() {
        return osobaSporządzająca;
    }

    /**
     * Sets the value of the osobaSporządzająca property.
     *
     * @param value
     *     allowed object is
     *     {@link OsobaSporzadzajaca }
     *
     */
    public void setOsobaSporządzająca(OsobaSporzadzajaca value) {
        this.osobaSporządzająca = value;
    }

    // Multi-line output recurses only via each child's own toString.
    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    // Reflection equality compares child objects with their equals, which also compare by
    // reflection, so two headers match only when the whole nested tree matches.
    @Override
    public boolean equals(Object that) {
        return EqualsBuilder.reflectionEquals(this, that);
    }

    // Consistent with equals; a header stays out of hash collections while it is being filled in.
    @Override
    public int hashCode() {
        return HashCodeBuilder.reflectionHashCode(this);
    }

    // Fluent setters mutate and return this instance, so a builder chain shares one object.
    public Nagłówek withMinisterstwo(Ministerstwo value) {
        setMinisterstwo(value);
        return this;
    }

    public Nagłówek withMarszałek(Marszałek value) {
        setMarszałek(value);
        return this;
    }

    public Nagłówek withWojewództwo(Województwo value) {
        setWojewództwo(value);
        return this;
    }

    public Nagłówek withPowiat(Powiat value) {
        setPowiat(value);
        return this;
    }

    public Nagłówek withGmina(Gmina value) {
        setGmina(value);
        return this;
    }

    public Nagłówek withOsobaSporządzająca(OsobaSporzadzajaca value) {
        setOsobaSporządzająca(value);
        return this;
    }


    /**
     * <p>Java class for anonymous complex type.
     *
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {

    })

    public static class OsobaSporzadzajaca
        implements Serializable
    {

        // Pinned serial version; adding a field changes the stored form without this number
        // changing.
        private final static long serialVersionUID = 1L;
        // CollapsedStringAdapter trims and folds internal whitespace, so "Jan   Kowalski " becomes
        // "Jan Kowalski".
        @XmlElement(name = "Imię-i-nazwisko", required = true)
        @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
        @XmlSchemaType(name = "token")
        protected String imięINazwisko;
        // Optional element; null leaves it out of the output.
        @XmlElement(name = "Telefon")
        @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
        @XmlSchemaType(name = "token")
        protected String telefon;
        // Carried as text in XML and turned into LocalDate by FuzzyLocalDateAdapter, so which date
        // spellings are accepted is that adapter's rule.
        @XmlElement(name = "Data-wykonania", required = true, type = String.class)
        @XmlJavaTypeAdapter(FuzzyLocalDateAdapter.class)
        @XmlSchemaType(name = "date")
        protected LocalDate dataWykonania;
        // NormalizedStringAdapter turns tabs and line breaks into spaces but, unlike collapse,
        // keeps leading, trailing and repeated spaces.
        @XmlElement(name = "E-mail", required = true)
        @XmlJavaTypeAdapter(NormalizedStringAdapter.class)
        @XmlSchemaType(name = "normalizedString")
        protected String email;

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
         * Gets the value of the email property.
         *
         * @return
         *     possible object is
         *     {@link String }
         *
         */
        public String getEmail() {
            return email;
        }

        /**
         * Sets the value of the email property.
         *
         * @param value
         *     allowed object is
         *     {@link String }
         *
         */
        public void setEmail(String value) {
            this.email = value;
        }

        @Override
        public String toString() {
            return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
        }

        // Reflection equality over all four fields, the date compared with LocalDate.equals.
        @Override
        public boolean equals(Object that) {
            return EqualsBuilder.reflectionEquals(this, that);
        }

        @Override
        public int hashCode() {
            return HashCodeBuilder.reflectionHashCode(this);
        }

        // Returns this for chaining; no copy is made.
        public OsobaSporzadzajaca withImięINazwisko(String value) {
            setImięINazwisko(value);
            return this;
        }

        public OsobaSporzadzajaca withTelefon(String value) {
            setTelefon(value);
            return this;
        }

        public OsobaSporzadzajaca withDataWykonania(LocalDate value) {
            setDataWykonania(value);
            return this;
        }

        public OsobaSporzadzajaca withEmail(String value) {
            setEmail(value);
            return this;
        }

    }

}
