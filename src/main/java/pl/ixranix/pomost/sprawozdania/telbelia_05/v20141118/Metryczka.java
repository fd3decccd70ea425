package pl.ixranix.pomost.sprawozdania.telbelia_05.v20141118;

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

import pl.ixranix.pomost.integracja.FuzzyLocalDateAdapter;

/**
 * Root element for the report header; the empty propOrder lets its children appear in any order.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {

})
@XmlRootElement(name = "Metryczka")
public class Metryczka implements Serializable {

    private final static long serialVersionUID = 1L;
    @XmlElement(name = "Kod", required = true)
    protected Kod kod;
    @XmlElement(name = "Data", required = true)
    protected Data data;
    @XmlElement(name = "Nadawca", required = true)
    protected Nadawca nadawca;
    @XmlElement(name = "Odbiorca", required = true)
    protected Odbiorca odbiorca;
    // Defaults to "TelbeLia-05" when the object is constructed. When unmarshalling, a document that
    // has this element replaces the default, while a document that lacks it keeps the default
    // instead of null.
    @XmlElement(name = "Symbol-formularza", required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    protected String symbolFormularza = "TelbeLia-05";
    // Bound through its string form by FuzzyLocalDateAdapter, with the schema type date; the
    // parsing rules are those of that adapter.
    @XmlElement(name = "Data-utworzenia", required = true, type = String.class)
    @XmlJavaTypeAdapter(FuzzyLocalDateAdapter.class)
    @XmlSchemaType(name = "date")
    protected LocalDate dataUtworzenia;
    @XmlElement(name = "Za-okres", required = true)
    protected ZaOkres zaOkres;
    // Held as a BigInteger, so the report number has no size limit, and written as a string
    // through Adapter2.
    @XmlElement(name = "Numer-sprawozdania", required = true, type = String.class)
    @XmlJavaTypeAdapter(Adapter2 .class)
    protected BigInteger numerSprawozdania;
    // The normalizing adapter turns each tab, carriage return and line feed into a space but,
    // unlike the collapsing adapter, keeps leading and trailing spaces and repeated spaces.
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
     *     {@link Nadawca }
     *     
     */
    public Nadawca getNadawca() {
        return nadawca;
    }

    /**
     * Sets the value of the nadawca property.
     * 
     * @param value
     *     allowed object is
     *     {@link Nadawca }
     *     
     */
    public void setNadawca(Nadawca value) {
        this.nadawca = value;
    }

    /**
     * Gets the value of the odbiorca property.
     * 
     * @return
     *     possible object is
     *     {@link Odbiorca }
     *     
     */
    public Odbiorca getOdbiorca() {
        return odbiorca;
    }

    /**
     * Sets the value of the odbiorca property.
     * 
     * @param value
     *     allowed object is
     *     {@link Odbiorca }
     *     
     */
    public void setOdbiorca(Odbiorca value) {
        this.odbiorca = value;
    }

    /**
     * Gets the value of the symbolFormularza property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSymbolFormularza() {
        return symbolFormularza;
    }

    /**
     * Sets the value of the symbolFormularza property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSymbolFormularza(String value) {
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

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    @Override
    public boolean equals(Object that) {
        // Compares all header fields, including the nested Kod, Data, Nadawca and Odbiorca
        // objects, through their own equals.
        return EqualsBuilder.reflectionEquals(this, that);
    }

    @Override
    public int hashCode() {
        return HashCodeBuilder.reflectionHashCode(this);
    }

    public Metryczka withKod(Kod value) {
        setKod(value);
        return this;
    }

    public Metryczka withData(Data value) {
        setData(value);
        return this;
    }

    public Metryczka withNadawca(Nadawca value) {
        setNadawca(value);
        return this;
    }

    public Metryczka withOdbiorca(Odbiorca value) {
        setOdbiorca(value);
        return this;
    }

    // Replaces the default form symbol set when the object was constructed.
    public Metryczka withSymbolFormularza(String value) {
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

    // Holds the three dates for the report: when it was made, approved and sent. All are required
    // by the schema and all use the same fuzzy date adapter.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {

    })
    public static class Data implements Serializable {

        private final static long serialVersionUID = 1L;
        // Each date is stored as a LocalDate but exchanged as text, so parsing depends on
        // FuzzyLocalDateAdapter.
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




    // The three code values are plain strings; no allowed set of values is checked here.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {

    })
    public static class Kod implements Serializable {

        private final static long serialVersionUID = 1L;
        // No whitespace adapter is applied, so surrounding spaces in these codes are kept as they
        // appear.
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
