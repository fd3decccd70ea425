package pl.ixranix.pomost.sprawozdania.mrips_06.v20241008;

import java.io.Serializable;
import java.math.BigInteger;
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

import pl.ixranix.pomost.integracja.BigIntegerAdapter;
import pl.ixranix.pomost.integracja.FuzzyLocalDateAdapter;

/**
 * <p>Java class for anonymous complex type of the Metryczka root element.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {})
@XmlRootElement(name = "Metryczka")
public class Metryczka
        implements Serializable
{

    // Serialization version id, the same value in every class of this package; change it when the
    // field layout changes or older serialized forms will no longer read.
    private static final long serialVersionUID = 1L;
    // With FIELD access and an empty propOrder, JAXB writes these elements with no fixed order
    // (xs:all). Each element is "required" only for the schema; the Java field can still be null.
    @XmlElement(name = "Kod", required = true)
    protected Kod kod;
    @XmlElement(name = "Data", required = true)
    protected Data data;
    @XmlElement(name = "Nadawca", required = true)
    protected DaneAdresowe nadawca;
    @XmlElement(name = "Odbiorca", required = true)
    protected DaneAdresowe odbiorca;
    // CollapsedStringAdapter trims and squeezes runs of whitespace on read, so "  A  B " arrives
    // as "A B".
    @XmlElement(name = "Symbol-formularza", required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    protected String symbolFormularza;
    // The XML text passes through FuzzyLocalDateAdapter in both directions, so the LocalDate held
    // here is whatever that adapter produces, and type = String.class makes JAXB see a string.
    @XmlElement(name = "Data-utworzenia", required = true, type = String.class)
    @XmlJavaTypeAdapter(FuzzyLocalDateAdapter.class)
    @XmlSchemaType(name = "date")
    protected LocalDate dataUtworzenia;
    @XmlElement(name = "Za-okres", required = true)
    protected ZaOkres zaOkres;
    // BigIntegerAdapter maps the element text to a number, so leading zeros or other formatting in
    // the incoming text are lost when the document is written again.
    @XmlElement(name = "Numer-sprawozdania", required = true, type = String.class)
    @XmlJavaTypeAdapter(BigIntegerAdapter.class)
    protected BigInteger numerSprawozdania;
    // Opis is the only optional element here; NormalizedStringAdapter turns tabs and line breaks
    // into spaces but keeps runs of spaces.
    @XmlElement(name = "Opis")
    @XmlJavaTypeAdapter(NormalizedStringAdapter.class)
    @XmlSchemaType(name = "normalizedString")
    protected String opis;

    /**
     * Gets the value of the kod property.
     */
    public Kod getKod() {
        return kod;
    }

    /**
     * Sets the value of the kod property.
     */
    public void setKod(Kod value) {
        this.kod = value;
    }

    /**
     * Gets the value of the data property.
     */
    public Data getData() {
        return data;
    }

    /**
     * Sets the value of the data property.
     */
    public void setData(Data value) {
        this.data = value;
    }

    /**
     * Gets the value of the nadawca property.
     */
    public DaneAdresowe getNadawca() {
        return nadawca;
    }

    /**
     * Sets the value of the nadawca property.
     */
    public void setNadawca(DaneAdresowe value) {
        this.nadawca = value;
    }

    /**
     * Gets the value of the odbiorca property.
     */
    public DaneAdresowe getOdbiorca() {
        return odbiorca;
    }

    /**
     * Sets the value of the odbiorca property.
     */
    public void setOdbiorca(DaneAdresowe value) {
        this.odbiorca = value;
    }

    /**
     * Gets the value of the symbolFormularza property.
     */
    public String getSymbolFormularza() {
        return symbolFormularza;
    }

    /**
     * Sets the value of the symbolFormularza property.
     */
    public void setSymbolFormularza(String value) {
        this.symbolFormularza = value;
    }

    /**
     * Gets the value of the dataUtworzenia property.
     */
    public LocalDate getDataUtworzenia() {
        return dataUtworzenia;
    }

    /**
     * Sets the value of the dataUtworzenia property.
     */
    public void setDataUtworzenia(LocalDate value) {
        this.dataUtworzenia = value;
    }

    /**
     * Gets the value of the zaOkres property.
     */
    public ZaOkres getZaOkres() {
        return zaOkres;
    }

    /**
     * Sets the value of the zaOkres property.
     */
    public void setZaOkres(ZaOkres value) {
        this.zaOkres = value;
    }

    /**
     * Gets the value of the numerSprawozdania property.
     */
    public BigInteger getNumerSprawozdania() {
        return numerSprawozdania;
    }

    /**
     * Sets the value of the numerSprawozdania property.
     */
    public void setNumerSprawozdania(BigInteger value) {
        this.numerSprawozdania = value;
    }

    /**
     * Gets the value of the opis property.
     */
    public String getOpis() {
        return opis;
    }

    /**
     * Sets the value of the opis property.
     */
    public void setOpis(String value) {
        this.opis = value;
    }

    // Reflective toString lists every field, nested objects included, one per line.
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    // Reflective equals compares all non-static, non-transient fields, so any field added later
    // joins equality automatically; nested objects are compared by their own equals.
    public boolean equals(Object that) {
        return EqualsBuilder.reflectionEquals(this, that);
    }

    // Built from the same fields as equals, so equal objects always get equal hash codes; a field
    // changed after the object enters a hash set or map makes it unfindable there.
    public int hashCode() {
        return HashCodeBuilder.reflectionHashCode(this);
    }

    /**
     * Sets the value of the kod property.
     */
    public Metryczka withKod(Kod value) {
        setKod(value);
        return this;
    }

    /**
     * Sets the value of the data property.
     */
    public Metryczka withData(Data value) {
        setData(value);
        return this;
    }

    /**
     * Sets the value of the nadawca property.
     */
    public Metryczka withNadawca(DaneAdresowe value) {
        setNadawca(value);
        return this;
    }

    /**
     * Sets the value of the odbiorca property.
     */
    public Metryczka withOdbiorca(DaneAdresowe value) {
        setOdbiorca(value);
        return this;
    }

    /**
     * Sets the value of the symbolFormularza property.
     */
    public Metryczka withSymbolFormularza(String value) {
        setSymbolFormularza(value);
        return this;
    }

    /**
     * Sets the value of the dataUtworzenia property.
     */
    public Metryczka withDataUtworzenia(LocalDate value) {
        setDataUtworzenia(value);
        return this;
    }

    /**
     * Sets the value of the zaOkres property.
     */
    public Metryczka withZaOkres(ZaOkres value) {
        setZaOkres(value);
        return this;
    }

    /**
     * Sets the value of the numerSprawozdania property.
     */
    public Metryczka withNumerSprawozdania(BigInteger value) {
        setNumerSprawozdania(value);
        return this;
    }

    /**
     * Sets the value of the opis property.
     */
    public Metryczka withOpis(String value) {
        setOpis(value);
        return this;
    }


    /**
     * <p>Java class for anonymous complex type.
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {})
    public static class Kod
            implements Serializable
    {

        private static final long serialVersionUID = 1L;
        @XmlElement(name = "Typu-wykonania", required = true)
        protected String typuWykonania;
        @XmlElement(name = "Cyklu-sprawozdawczego", required = true)
        protected String cykluSprawozdawczego;
        @XmlElement(name = "Statusu-wykonania", required = true)
        protected String statusuWykonania;

        /**
         * Gets the value of the typuWykonania property.
         */
        public String getTypuWykonania() {
            return typuWykonania;
        }

        /**
         * Sets the value of the typuWykonania property.
         */
        public void setTypuWykonania(String value) {
            this.typuWykonania = value;
        }

        /**
         * Gets the value of the cykluSprawozdawczego property.
         */
        public String getCykluSprawozdawczego() {
            return cykluSprawozdawczego;
        }

        /**
         * Sets the value of the cykluSprawozdawczego property.
         */
        public void setCykluSprawozdawczego(String value) {
            this.cykluSprawozdawczego = value;
        }

        /**
         * Gets the value of the statusuWykonania property.
         */
        public String getStatusuWykonania() {
            return statusuWykonania;
        }

        /**
         * Sets the value of the statusuWykonania property.
         */
        public void setStatusuWykonania(String value) {
            this.statusuWykonania = value;
        }

        public String toString() {
            return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
        }

        public boolean equals(Object that) {
            return EqualsBuilder.reflectionEquals(this, that);
        }

        public int hashCode() {
            return HashCodeBuilder.reflectionHashCode(this);
        }

        /**
         * Sets the value of the typuWykonania property.
         */
        public Kod withTypuWykonania(String value) {
            setTypuWykonania(value);
            return this;
        }

        /**
         * Sets the value of the cykluSprawozdawczego property.
         */
        public Kod withCykluSprawozdawczego(String value) {
            setCykluSprawozdawczego(value);
            return this;
        }

        /**
         * Sets the value of the statusuWykonania property.
         */
        public Kod withStatusuWykonania(String value) {
            setStatusuWykonania(value);
            return this;
        }

    }


    /**
     * <p>Java class for anonymous complex type.
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {})
    public static class Data
            implements Serializable
    {

        private static final long serialVersionUID = 1L;
        @XmlElement(name = "Wykonania", required = true, type = String.class)
        @XmlJavaTypeAdapter(FuzzyLocalDateAdapter.class)
        @XmlSchemaType(name = "date")
        protected LocalDate wykonania;
        @XmlElement(name = "Zatwierdzenia", required = true, type = String.class)
        @XmlJavaTypeAdapter(FuzzyLocalDateAdapter.class)
        @XmlSchemaType(name = "date")
        protected LocalDate zatwierdzenia;
        // The element name is written with a Unicode escape for the Polish letter, so the XML tag
        // keeps the accented character whatever encoding the source file is read in.
        @XmlElement(name = "Wys\u0142ania", required = true, type = String.class)
        @XmlJavaTypeAdapter(FuzzyLocalDateAdapter.class)
        @XmlSchemaType(name = "date")
        protected LocalDate wyslania;

        /**
         * Gets the value of the wykonania property.
         */
        public LocalDate getWykonania() {
            return wykonania;
        }

        /**
         * Sets the value of the wykonania property.
         */
        public void setWykonania(LocalDate value) {
            this.wykonania = value;
        }

        /**
         * Gets the value of the zatwierdzenia property.
         */
        public LocalDate getZatwierdzenia() {
            return zatwierdzenia;
        }

        /**
         * Sets the value of the zatwierdzenia property.
         */
        public void setZatwierdzenia(LocalDate value) {
            this.zatwierdzenia = value;
        }

        /**
         * Gets the value of the wyslania property.
         */
        public LocalDate getWyslania() {
            return wyslania;
        }

        /**
         * Sets the value of the wyslania property.
         */
        public void setWyslania(LocalDate value) {
            this.wyslania = value;
        }

        public String toString() {
            return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
        }

        public boolean equals(Object that) {
            return EqualsBuilder.reflectionEquals(this, that);
        }

        public int hashCode() {
            return HashCodeBuilder.reflectionHashCode(this);
        }

        /**
         * Sets the value of the wykonania property.
         */
        public Data withWykonania(LocalDate value) {
            setWykonania(value);
            return this;
        }

        /**
         * Sets the value of the zatwierdzenia property.
         */
        public Data withZatwierdzenia(LocalDate value) {
            setZatwierdzenia(value);
            return this;
        }

        /**
         * Sets the value of the wyslania property.
         */
        public Data withWyslania(LocalDate value) {
            setWyslania(value);
            return this;
        }

    }

}
