package pl.ixranix.pomost.sprawozdania.mrips_03.p.v20240606;

import java.io.Serializable;
import java.math.BigInteger;
import java.time.LocalDate;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.NormalizedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

import pl.ixranix.pomost.integracja.BigIntegerAdapter;
import pl.ixranix.pomost.integracja.FuzzyLocalDateAdapter;

/**
 * <p>Java class for anonymous complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {})
@XmlRootElement(name = "Metryczka")
public class Metryczka implements Serializable {

    // Kept at 1L for the same serialization compatibility as the other generated classes in this
    // package.
    private static final long serialVersionUID = 1L;
    // None of the required elements below is enforced by the setters, so a partially built object
    // can still be marshalled.
    @XmlElement(name = "Kod", required = true)
    protected Kod kod;
    @XmlElement(name = "Data", required = true)
    protected Data data;
    @XmlElement(name = "Nadawca", required = true)
    protected DaneAdresowe nadawca;
    @XmlElement(name = "Odbiorca", required = true)
    protected DaneAdresowe odbiorca;
    // Symbol-formularza is typed as Object, so JAXB decides its runtime type from the XML content.
    // Callers must not assume it is a String.
    @XmlElement(name = "Symbol-formularza", required = true)
    protected Object symbolFormularza;
    // type = String.class tells JAXB that the XML holds text. FuzzyLocalDateAdapter converts
    // between that text and LocalDate; its behaviour on malformed input is defined in that
    // adapter.
    @XmlElement(name = "Data-utworzenia", required = true, type = String.class)
    @XmlJavaTypeAdapter(FuzzyLocalDateAdapter.class)
    @XmlSchemaType(name = "date")
    protected LocalDate dataUtworzenia;
    @XmlElement(name = "Za-okres", required = true)
    protected ZaOkres zaOkres;
    // The report number is carried as text in XML and converted by BigIntegerAdapter. BigInteger
    // has no overflow limit, so large numbers are kept whole.
    @XmlElement(name = "Numer-sprawozdania", required = true, type = String.class)
    @XmlJavaTypeAdapter(BigIntegerAdapter.class)
    protected BigInteger numerSprawozdania;
    // Opis is optional. It is normalized, so line breaks inside the description become spaces when
    // read.
    @XmlElement(name = "Opis")
    @XmlJavaTypeAdapter(NormalizedStringAdapter.class)
    @XmlSchemaType(name = "normalizedString")
    protected String opis;

    /**
     * Gets the value of the kod property.
     *
     * @return
     *     possible object is
     *     {@link Kod }
     *
     */
    public Kod getKod() {
        return kod;
    }

    /**
     * Sets the value of the kod property.
     *
     * @param value
     *     allowed object is
     *     {@link Kod }
     *
     */
    public void setKod(Kod value) {
        this.kod = value;
    }

    /**
     * Gets the value of the data property.
     *
     * @return
     *     possible object is
     *     {@link Data }
     *
     */
    public Data getData() {
        return data;
    }

    /**
     * Sets the value of the data property.
     *
     * @param value
     *     allowed object is
     *     {@link Data }
     *
     */
    public void setData(Data value) {
        this.data = value;
    }

    /**
     * Gets the value of the nadawca property.
     *
     * @return
     *     possible object is
     *     {@link DaneAdresowe }
     *
     */
    public DaneAdresowe getNadawca() {
        return nadawca;
    }

    /**
     * Sets the value of the nadawca property.
     *
     * @param value
     *     allowed object is
     *     {@link DaneAdresowe }
     *
     */
    public void setNadawca(DaneAdresowe value) {
        this.nadawca = value;
    }

    /**
     * Gets the value of the odbiorca property.
     *
     * @return
     *     possible object is
     *     {@link DaneAdresowe }
     *
     */
    public DaneAdresowe getOdbiorca() {
        return odbiorca;
    }

    /**
     * Sets the value of the odbiorca property.
     *
     * @param value
     *     allowed object is
     *     {@link DaneAdresowe }
     *
     */
    public void setOdbiorca(DaneAdresowe value) {
        this.odbiorca = value;
    }

    /**
     * Gets the value of the symbolFormularza property.
     *
     * @return
     *     possible object is
     *     {@link Object }
     *
     */
    public Object getSymbolFormularza() {
        return symbolFormularza;
    }

    /**
     * Sets the value of the symbolFormularza property.
     *
     * @param value
     *     allowed object is {@link Object }
     *
     */
    public void setSymbolFormularza(Object value) {
        this.symbolFormularza = value;
    }

    /**
     * Gets the value of the dataUtworzenia property.
     *
     * @return
     *     possible object is
     *     {@link LocalDate }
     *
     */
    public LocalDate getDataUtworzenia() {
        return dataUtworzenia;
    }

    /**
     * Sets the value of the dataUtworzenia property.
     *
     * @param value
     *     allowed object is
     *     {@link LocalDate }
     *
     */
    public void setDataUtworzenia(LocalDate value) {
        this.dataUtworzenia = value;
    }

    /**
     * Gets the value of the zaOkres property.
     *
     * @return
     *     possible object is
     *     {@link ZaOkres }
     *
     */
    public ZaOkres getZaOkres() {
        return zaOkres;
    }

    /**
     * Sets the value of the zaOkres property.
     *
     * @param value
     *     allowed object is
     *     {@link ZaOkres }
     *
     */
    public void setZaOkres(ZaOkres value) {
        this.zaOkres = value;
    }

    /**
     * Gets the value of the numerSprawozdania property.
     *
     * @return
     *     possible object is
     *     {@link BigInteger }
     *
     */
    public BigInteger getNumerSprawozdania() {
        return numerSprawozdania;
    }

    /**
     * Sets the value of the numerSprawozdania property.
     *
     * @param value
     *     allowed object is
     *     {@link BigInteger }
     *
     */
    public void setNumerSprawozdania(BigInteger value) {
        this.numerSprawozdania = value;
    }

    /**
     * Gets the value of the opis property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getOpis() {
        return opis;
    }

    /**
     * Sets the value of the opis property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setOpis(String value) {
        this.opis = value;
    }

    // Prints every field reflectively, including the nested Kod, Data and address objects.
    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    // Reflective equality covers every instance field listed above, including the Object-typed
    // form symbol, which is compared with its own equals.
    @Override
    public boolean equals(Object that) {
        return EqualsBuilder.reflectionEquals(this, that);
    }

    // Reflective hashCode matches the equals fields, so mutating a stored instance changes its
    // hash.
    @Override
    public int hashCode() {
        return HashCodeBuilder.reflectionHashCode(this);
    }

    // Each with* method mutates this instance and returns it for chaining.
    public Metryczka withKod(Kod value) {
        setKod(value);
        return this;
    }

    public Metryczka withData(Data value) {
        setData(value);
        return this;
    }

    public Metryczka withNadawca(DaneAdresowe value) {
        setNadawca(value);
        return this;
    }

    public Metryczka withOdbiorca(DaneAdresowe value) {
        setOdbiorca(value);
        return this;
    }

    public Metryczka withSymbolFormularza(Object value) {
        setSymbolFormularza(value);
        return this;
    }

    public Metryczka withDataUtworzenia(LocalDate value) {
        setDataUtworzenia(value);
        return this;
    }

    public Metryczka withZaOkres(ZaOkres value) {
        setZaOkres(value);
        return this;
    }

    public Metryczka withNumerSprawozdania(BigInteger value) {
        setNumerSprawozdania(value);
        return this;
    }

    public Metryczka withOpis(String value) {
        setOpis(value);
        return this;
    }


    /**
     * <p>Java class for anonymous complex type.
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {})
    public static class Data implements Serializable {

        // Kept at 1L, as in the enclosing class.
        private static final long serialVersionUID = 1L;
        // Each date is read and written through FuzzyLocalDateAdapter, from a plain string in XML.
        // A value the adapter cannot turn into a date is handled by that adapter, not here.
        @XmlElement(name = "Wykonania", required = true, type = String.class)
        @XmlJavaTypeAdapter(FuzzyLocalDateAdapter.class)
        @XmlSchemaType(name = "date")
        protected LocalDate wykonania;
        @XmlElement(name = "Zatwierdzenia", required = true, type = String.class)
        @XmlJavaTypeAdapter(FuzzyLocalDateAdapter.class)
        @XmlSchemaType(name = "date")
        protected LocalDate zatwierdzenia;
        @XmlElement(name = "Wysłania", required = true, type = String.class)
        @XmlJavaTypeAdapter(FuzzyLocalDateAdapter.class)
        @XmlSchemaType(name = "date")
        protected LocalDate wysłania;

        /**
         * Gets the value of the wykonania property.
         *
         * @return
         *     possible object is
         *     {@link LocalDate }
         *
         */
        public LocalDate getWykonania() {
            return wykonania;
        }

        /**
         * Sets the value of the wykonania property.
         *
         * @param value
         *     allowed object is
         *     {@link LocalDate }
         *
         */
        public void setWykonania(LocalDate value) {
            this.wykonania = value;
        }

        /**
         * Gets the value of the zatwierdzenia property.
         *
         * @return
         *     possible object is
         *     {@link LocalDate }
         *
         */
        public LocalDate getZatwierdzenia() {
            return zatwierdzenia;
        }

        /**
         * Sets the value of the zatwierdzenia property.
         *
         * @param value
         *     allowed object is
         *     {@link LocalDate }
         *
         */
        public void setZatwierdzenia(LocalDate value) {
            this.zatwierdzenia = value;
        }

        /**
         * Gets the value of the wysłania property.
         *
         * @return
         *     possible object is
         *     {@link LocalDate }
         *
         */
        public LocalDate getWysłania() {
            return wysłania;
        }

        /**
         * Sets the value of the wysłania property.
         *
         * @param value
         *     allowed object is
         *     {@link LocalDate }
         *
         */
        public void setWysłania(LocalDate value) {
            this.wysłania = value;
        }

        // Prints the three dates reflectively.
        @Override
        public String toString() {
            return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
        }

        // Two Data objects are equal only when all three dates are equal; nulls count as equal to
        // each other.
        @Override
        public boolean equals(Object that) {
            return EqualsBuilder.reflectionEquals(this, that);
        }

        // Computed from the same three dates that equals compares.
        @Override
        public int hashCode() {
            return HashCodeBuilder.reflectionHashCode(this);
        }

        // Returns this so the date setters can be chained.
        public Data withWykonania(LocalDate value) {
            setWykonania(value);
            return this;
        }

        public Data withZatwierdzenia(LocalDate value) {
            setZatwierdzenia(value);
            return this;
        }

        public Data withWysłania(LocalDate value) {
            setWysłania(value);
            return this;
        }
    }


    /**
     * <p>Java class for anonymous complex type.
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {})
    public static class Kod implements Serializable {

        // Kept at 1L, as in the enclosing class.
        private static final long serialVersionUID = 1L;
        // No adapter is applied here, so the text is stored exactly as read, surrounding
        // whitespace included. Compare this with the collapsed token fields elsewhere.
        @XmlElement(name = "Typu-wykonania", required = true)
        protected String typuWykonania;
        @XmlElement(name = "Cyklu-sprawozdawczego", required = true)
        protected String cykluSprawozdawczego;
        @XmlElement(name = "Statusu-wykonania", required = true)
        protected String statusuWykonania;

        /**
         * Gets the value of the typuWykonania property.
         *
         * @return
         *     possible object is
         *     {@link String }
         *
         */
        public String getTypuWykonania() {
            return typuWykonania;
        }

        /**
         * Sets the value of the typuWykonania property.
         *
         * @param value
         *     allowed object is
         *     {@link String }
         *
         */
        public void setTypuWykonania(String value) {
            this.typuWykonania = value;
        }

        /**
         * Gets the value of the cykluSprawozdawczego property.
         *
         * @return
         *     possible object is
         *     {@link String }
         *
         */
        public String getCykluSprawozdawczego() {
            return cykluSprawozdawczego;
        }

        /**
         * Sets the value of the cykluSprawozdawczego property.
         *
         * @param value
         *     allowed object is
         *     {@link String }
         *
         */
        public void setCykluSprawozdawczego(String value) {
            this.cykluSprawozdawczego = value;
        }

        /**
         * Gets the value of the statusuWykonania property.
         *
         * @return
         *     possible object is
         *     {@link String }
         *
         */
        public String getStatusuWykonania() {
            return statusuWykonania;
        }

        /**
         * Sets the value of the statusuWykonania property.
         *
         * @param value
         *     allowed object is
         *     {@link String }
         *
         */
        public void setStatusuWykonania(String value) {
            this.statusuWykonania = value;
        }

        // Prints the three code strings reflectively.
        @Override
        public String toString() {
            return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
        }

        // Compares the three strings exactly, so differences in case or whitespace make two
        // objects unequal.
        @Override
        public boolean equals(Object that) {
            return EqualsBuilder.reflectionEquals(this, that);
        }

        // Computed from the same three strings that equals compares.
        @Override
        public int hashCode() {
            return HashCodeBuilder.reflectionHashCode(this);
        }

        // Returns this for chaining.
        public Kod withTypuWykonania(String value) {
            setTypuWykonania(value);
            return this;
        }

        public Kod withCykluSprawozdawczego(String value) {
            setCykluSprawozdawczego(value);
            return this;
        }

        public Kod withStatusuWykonania(String value) {
            setStatusuWykonania(value);
            return this;
        }
    }

}
