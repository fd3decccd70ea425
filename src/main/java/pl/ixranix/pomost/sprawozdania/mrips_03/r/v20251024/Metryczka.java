package pl.ixranix.pomost.sprawozdania.mrips_03.r.v20251024;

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
 * Report metadata. The empty propOrder allows its child elements in any order, while XML element
 * names stay as in the annotations.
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
    protected DaneAdresowe nadawca;
    @XmlElement(name = "Odbiorca", required = true)
    protected DaneAdresowe odbiorca;
    // Typed as Object, so JAXB maps whatever it finds here to a generic object; callers must not
    // assume a String.
    @XmlElement(name = "Symbol-formularza", required = true)
    protected Object symbolFormularza;
    // FuzzyLocalDateAdapter converts between text and LocalDate; type String.class tells JAXB the
    // XML side is text.
    @XmlElement(name = "Data-utworzenia", required = true, type = String.class)
    @XmlJavaTypeAdapter(FuzzyLocalDateAdapter.class)
    @XmlSchemaType(name = "date")
    protected LocalDate dataUtworzenia;
    @XmlElement(name = "Za-okres", required = true)
    protected ZaOkres zaOkres;
    // BigInteger, so report numbers of any size are kept exactly, with no overflow.
    @XmlElement(name = "Numer-sprawozdania", required = true, type = String.class)
    @XmlJavaTypeAdapter(BigIntegerAdapter.class)
    protected BigInteger numerSprawozdania;
    // The only optional child; a null value is left out when writing.
    @XmlElement(name = "Opis")
    @XmlJavaTypeAdapter(NormalizedStringAdapter.class)
    @XmlSchemaType(name = "normalizedString")
    protected String opis;

    /**
     * Kod sprawozdania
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
     * Grupa elementów dat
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
     * Nadawca sprawozdania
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
     * Adresat sprawozdania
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
     * Symbol formularza sprawozdawczego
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
     *     allowed object is
     *     {@link Object }
     *     
     */
    public void setSymbolFormularza(Object value) {
        this.symbolFormularza = value;
    }

    /**
     * Data utworzenia sprawozdania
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
     * Informacje o okresie sprawozdawczym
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
     * Numer sprawozdania definiowany przez dostawcę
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
     * Opis sprawozdania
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
        // Reflection equality reaches into Kod, Data, DaneAdresowe and ZaOkres through their own
        // equals.
        return EqualsBuilder.reflectionEquals(this, that);
    }

    @Override
    public int hashCode() {
        return HashCodeBuilder.reflectionHashCode(this);
    }

    // Fluent setters store the given reference without copying it, so later changes to a nested
    // object show up here.
    public Metryczka withKod(Kod kod) {
        setKod(kod);
        return this;
    }

    public Metryczka withData(Data data) {
        setData(data);
        return this;
    }

    public Metryczka withNadawca(DaneAdresowe nadawca) {
        setNadawca(nadawca);
        return this;
    }

    public Metryczka withOdbiorca(DaneAdresowe odbiorca) {
        setOdbiorca(odbiorca);
        return this;
    }

    public Metryczka withSymbolFormularza(Object symbolFormularza) {
        setSymbolFormularza(symbolFormularza);
        return this;
    }

    public Metryczka withDataUtworzenia(LocalDate dataUtworzenia) {
        setDataUtworzenia(dataUtworzenia);
        return this;
    }

    public Metryczka withZaOkres(ZaOkres zaOkres) {
        setZaOkres(zaOkres);
        return this;
    }

    public Metryczka withNumerSprawozdania(BigInteger numerSprawozdania) {
        setNumerSprawozdania(numerSprawozdania);
        return this;
    }

    public Metryczka withOpis(String opis) {
        setOpis(opis);
        return this;
    }

    // Nested group of three dates: completion, approval and sending. All are required and all go
    // through FuzzyLocalDateAdapter.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {

    })
    public static class Data implements Serializable
    {

        private final static long serialVersionUID = 1L;
        // On write a null field is left out even though the element is required, so the output may
        // not match the schema.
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
         * Data wykonania sprawozdania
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
         * Data zatwierdzenia sprawozdania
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
         * Data wysłania sprawozdania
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

        public Data withWykonania(LocalDate wykonania) {
            setWykonania(wykonania);
            return this;
        }

        public Data withZatwierdzenia(LocalDate zatwierdzenia) {
            setZatwierdzenia(zatwierdzenia);
            return this;
        }

        public Data withWysłania(LocalDate wysłania) {
            setWysłania(wysłania);
            return this;
        }

    }


    // Nested group of three code strings. They are held as plain Strings, so values are not
    // checked against any set of codes here.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {

    })
    public static class Kod implements Serializable
    {

        private final static long serialVersionUID = 1L;
        // No whitespace adapter here, so the text is kept exactly as read, unlike the collapsed
        // strings elsewhere.
        @XmlElement(name = "Typu-wykonania", required = true)
        protected String typuWykonania;
        @XmlElement(name = "Cyklu-sprawozdawczego", required = true)
        protected String cykluSprawozdawczego;
        @XmlElement(name = "Statusu-wykonania", required = true)
        protected String statusuWykonania;

        /**
         * Kod typu wykonania sprawozdania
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
         * Kod cyklu sprawozdawczego (okres sprawozdawczy)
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
         * Kod statusu wykonania sprawozdania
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

        public Kod withTypuWykonania(String typuWykonania) {
            setTypuWykonania(typuWykonania);
            return this;
        }

        public Kod withCykluSprawozdawczego(String cykluSprawozdawczego) {
            setCykluSprawozdawczego(cykluSprawozdawczego);
            return this;
        }

        public Kod withStatusuWykonania(String statusuWykonania) {
            setStatusuWykonania(statusuWykonania);
            return this;
        }

    }

}
