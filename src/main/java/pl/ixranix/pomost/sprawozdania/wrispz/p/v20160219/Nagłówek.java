package pl.ixranix.pomost.sprawozdania.wrispz.p.v20160219;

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
public class Nagłówek implements Serializable {

    // Serialized form depends on the field set. Bump this value if fields change incompatibly with
    // stored instances.
    private static final long serialVersionUID = 1L;

    // Every child element here is optional, so any getter may return null after reading a document
    // that omits that element.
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

    // The element name keeps its hyphen and diacritics and must match the schema exactly, or the
    // element is silently skipped on read.
    @XmlElement(name = "Osoba-sporządzająca")
    protected OsobaSporządzająca osobaSporządzająca;

    /**
     * Gets the value of the ministerstwo property.
     *
     * @return possible object is
     * {@link Ministerstwo }
     */
    public Ministerstwo getMinisterstwo() {
        return ministerstwo;
    }

    /**
     * Sets the value of the ministerstwo property.
     *
     * @param value allowed object is
     *              {@link Ministerstwo }
     */
    public void setMinisterstwo(Ministerstwo value) {
        this.ministerstwo = value;
    }

    /**
     * Gets the value of the marszałek property.
     *
     * @return possible object is
     * {@link Marszałek }
     */
    public Marszałek getMarszałek() {
        return marszałek;
    }

    /**
     * Sets the value of the marszałek property.
     *
     * @param value allowed object is
     *              {@link Marszałek }
     */
    public void setMarszałek(Marszałek value) {
        this.marszałek = value;
    }

    /**
     * Gets the value of the województwo property.
     *
     * @return possible object is
     * {@link Województwo }
     */
    public Województwo getWojewództwo() {
        return województwo;
    }

    /**
     * Sets the value of the województwo property.
     *
     * @param value allowed object is
     *              {@link Województwo }
     */
    public void setWojewództwo(Województwo value) {
        this.województwo = value;
    }

    /**
     * Gets the value of the powiat property.
     *
     * @return possible object is
     * {@link Powiat }
     */
    public Powiat getPowiat() {
        return powiat;
    }

    /**
     * Sets the value of the powiat property.
     *
     * @param value allowed object is
     *              {@link Powiat }
     */
    public void setPowiat(Powiat value) {
        this.powiat = value;
    }

    /**
     * Gets the value of the gmina property.
     *
     * @return possible object is
     * {@link Gmina }
     */
    public Gmina getGmina() {
        return gmina;
    }

    /**
     * Sets the value of the gmina property.
     *
     * @param value allowed object is
     *              {@link Gmina }
     */
    public void setGmina(Gmina value) {
        this.gmina = value;
    }

    /**
     * Gets the value of the osobaSporządzająca property.
     *
     * @return possible object is
     * {@link OsobaSporządzająca }
     */
    public OsobaSporządzająca getOsobaSporządzająca() {
        return osobaSporządzająca;
    }

    /**
     * Sets the value of the osobaSporządzająca property.
     *
     * @param value allowed object is
     *              {@link OsobaSporządzająca }
     */
    public void setOsobaSporządzająca(OsobaSporządzająca value) {
        this.osobaSporządzająca = value;
    }

    // Walks nested child objects through their own toString, so output grows with the whole header
    // tree.
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    // Reflection equality delegates to each child's equals, so two headers are equal only if every
    // child is equal or both are null.
    public boolean equals(Object that) {
        return EqualsBuilder.reflectionEquals(this, that);
    }

    // The hash depends on all six children, so changing any child after insertion into a HashSet
    // or HashMap makes the entry unfindable.
    public int hashCode() {
        return HashCodeBuilder.reflectionHashCode(this);
    }

    // Every with-method mutates this instance and returns it, so calls can be chained while
    // building one header.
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

    public Nagłówek withOsobaSporządzająca(OsobaSporządzająca value) {
        setOsobaSporządzająca(value);
        return this;
    }

    // propOrder is empty, which maps to an xs:all group: the four children may appear in any order
    // on read. On write they follow field order.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {})
    public static class OsobaSporządzająca implements Serializable {

        private static final long serialVersionUID = 1L;

        // Marked required, yet it may still be null in memory. Enforcement happens only if schema
        // validation is enabled on the marshaller or unmarshaller.
        @XmlElement(name = "Imię-i-nazwisko", required = true)
        @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
        @XmlSchemaType(name = "token")
        protected String imięINazwisko;

        // The only optional child of this type. A null value omits the element entirely instead of
        // writing an empty one.
        @XmlElement(name = "Telefon")
        @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
        @XmlSchemaType(name = "token")
        protected String telefon;

        // type = String.class makes JAXB treat the XML value as a string that
        // FuzzyLocalDateAdapter converts to LocalDate. Removing it would break the adapter
        // binding, because the field type differs from the adapter's value type.
        @XmlElement(name = "Data-wykonania", required = true, type = String.class)
        @XmlJavaTypeAdapter(FuzzyLocalDateAdapter.class)
        @XmlSchemaType(name = "date")
        protected LocalDate dataWykonania;

        // NormalizedStringAdapter only replaces tab, CR and LF with spaces and does not trim,
        // unlike the collapsed fields above. Any address-format check must be done elsewhere.
        @XmlElement(name = "E-mail", required = true)
        @XmlJavaTypeAdapter(NormalizedStringAdapter.class)
        @XmlSchemaType(name = "normalizedString")
        protected String email;

        /**
         * Gets the value of the imięINazwisko property.
         *
         * @return possible object is
         * {@link String }
         */
        public String getImięINazwisko() {
            return imięINazwisko;
        }

        /**
         * Sets the value of the imięINazwisko property.
         *
         * @param value allowed object is
         *              {@link String }
         */
        public void setImięINazwisko(String value) {
            this.imięINazwisko = value;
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
         *              {@link String }
         */
        public void setTelefon(String value) {
            this.telefon = value;
        }

        /**
         * Gets the value of the dataWykonania property.
         *
         * @return possible object is
         * {@link LocalDate }
         */
        public LocalDate getDataWykonania() {
            return dataWykonania;
        }

        /**
         * Sets the value of the dataWykonania property.
         *
         * @param value allowed object is
         *              {@link LocalDate }
         */
        public void setDataWykonania(LocalDate value) {
            this.dataWykonania = value;
        }

        /**
         * Gets the value of the email property.
         *
         * @return possible object is
         * {@link String }
         */
        public String getEmail() {
            return email;
        }

        /**
         * Sets the value of the email property.
         *
         * @param value allowed object is
         *              {@link String }
         */
        public void setEmail(String value) {
            this.email = value;
        }

        // Includes personal fields such as name, phone and e-mail in the output, so take care
        // where this string is logged.
        public String toString() {
            return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
        }

        // LocalDate equality compares the calendar date value, so two persons with the same date
        // written in different text forms are still equal after parsing.
        public boolean equals(Object that) {
            return EqualsBuilder.reflectionEquals(this, that);
        }

        public int hashCode() {
            return HashCodeBuilder.reflectionHashCode(this);
        }

        // Mutates and returns this instance, not a copy.
        public OsobaSporządzająca withImięINazwisko(String value) {
            setImięINazwisko(value);
            return this;
        }

        public OsobaSporządzająca withTelefon(String value) {
            setTelefon(value);
            return this;
        }

        public OsobaSporządzająca withDataWykonania(LocalDate value) {
            setDataWykonania(value);
            return this;
        }

        public OsobaSporządzająca withEmail(String value) {
            setEmail(value);
            return this;
        }

    }

}
