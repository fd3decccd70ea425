package pl.ixranix.pomost.sprawozdania.dozywianie.v20191024;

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
 * JAXB binds each element straight to its field, so getters and setters are skipped during
 * marshalling and any logic added to them will not run on read or write. The empty propOrder makes
 * the XML content an unordered set, so child elements may appear in any order.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { })
@XmlRootElement(name = "Metryczka")
public class Metryczka implements Serializable {

    // Bump this if the field layout changes in a way that breaks Java serialization of stored
    // instances.
    private static final long serialVersionUID = 1L;
    // Every element marked required = true is enforced only by schema validation, not by JAXB
    // itself; a null field is simply omitted on marshal.
    @XmlElement(name = "Kod", required = true)
    protected Metryczka.Kod kod;
    @XmlElement(name = "Data", required = true)
    protected Metryczka.Data data;
    @XmlElement(name = "Nadawca", required = true)
    protected Nadawca nadawca;
    @XmlElement(name = "Odbiorca", required = true)
    protected Odbiorca odbiorca;
    // The default applies only to instances created with the no-arg constructor. When
    // unmarshalling, the document's value replaces it. If the element is absent from the XML, the
    // default stays in place. CollapsedStringAdapter trims leading and trailing whitespace and
    // collapses inner runs of whitespace to one space.
    @XmlElement(name = "Symbol-formularza", required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    protected String symbolFormularza = "DOŻYWIANIE";
    // The field is declared to JAXB as a String, and the adapter converts between that text and
    // LocalDate. A null date is left out of the output.
    @XmlElement(name = "Data-utworzenia", required = true, type = String.class)
    @XmlJavaTypeAdapter(FuzzyLocalDateAdapter.class)
    @XmlSchemaType(name = "date")
    protected LocalDate dataUtworzenia;
    @XmlElement(name = "Za-okres", required = true)
    protected ZaOkres zaOkres;
    // The element is carried as text and converted to BigInteger by the adapter, so the number has
    // no fixed width and cannot overflow.
    @XmlElement(name = "Numer-sprawozdania", required = true, type = String.class)
    @XmlJavaTypeAdapter(BigIntegerAdapter.class)
    protected BigInteger numerSprawozdania;
    // The only optional element here. NormalizedStringAdapter turns tabs and line breaks into
    // spaces but does not trim or collapse them.
    @XmlElement(name = "Opis")
    @XmlJavaTypeAdapter(NormalizedStringAdapter.class)
    @XmlSchemaType(name = "normalizedString")
    protected String opis;

    /**
     * Pobiera wartość właściwości kod.
     * 
     * @return possible object is
     *         {@link Metryczka.Kod }
     *         
     */
    public Metryczka.Kod getKod() {
        // Returns the live nested object, not a copy, so changes made through it alter this
        // Metryczka.
        return this.kod;
    }

    /**
     * Ustawia wartość właściwości kod.
     * 
     * @param value
     *     allowed object is
     *     {@link Metryczka.Kod }
     *     
     */
    public void setKod(Metryczka.Kod value) {
        this.kod = value;
    }

    /**
     * Pobiera wartość właściwości data.
     * 
     * @return possible object is
     *         {@link Metryczka.Data }
     *         
     */
    public Metryczka.Data getData() {
        return this.data;
    }

    /**
     * Ustawia wartość właściwości data.
     * 
     * @param value
     *     allowed object is
     *     {@link Metryczka.Data }
     *     
     */
    public void setData(Metryczka.Data value) {
        this.data = value;
    }

    /**
     * Pobiera wartość właściwości nadawca.
     * 
     * @return possible object is
     *         {@link Nadawca }
     *         
     */
    public Nadawca getNadawca() {
        return this.nadawca;
    }

    /**
     * Ustawia wartość właściwości nadawca.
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
     * Pobiera wartość właściwości odbiorca.
     * 
     * @return possible object is
     *         {@link Odbiorca }
     *         
     */
    public Odbiorca getOdbiorca() {
        return this.odbiorca;
    }

    /**
     * Ustawia wartość właściwości odbiorca.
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
     * Pobiera wartość właściwości symbolFormularza.
     * 
     * @return possible object is
     *         {@link String }
     *         
     */
    public String getSymbolFormularza() {
        return this.symbolFormularza;
    }

    /**
     * Ustawia wartość właściwości symbolFormularza.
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
     * Pobiera wartość właściwości dataUtworzenia.
     * 
     * @return possible object is
     *         {@link LocalDate }
     *         
     */
    public LocalDate getDataUtworzenia() {
        return this.dataUtworzenia;
    }

    /**
     * Ustawia wartość właściwości dataUtworzenia.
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
     * Pobiera wartość właściwości zaOkres.
     * 
     * @return possible object is
     *         {@link ZaOkres }
     *         
     */
    public ZaOkres getZaOkres() {
        return this.zaOkres;
    }

    /**
     * Ustawia wartość właściwości zaOkres.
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
     * Pobiera wartość właściwości numerSprawozdania.
     * 
     * @return possible object is
     *         {@link BigInteger }
     *         
     */
    public BigInteger getNumerSprawozdania() {
        return this.numerSprawozdania;
    }

    /**
     * Ustawia wartość właściwości numerSprawozdania.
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
     * Pobiera wartość właściwości opis.
     * 
     * @return possible object is
     *         {@link String }
     *         
     */
    public String getOpis() {
        return this.opis;
    }

    /**
     * Ustawia wartość właściwości opis.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setOpis(String value) {
        this.opis = value;
    }

    /**
     * Generates a String representation of the contents of this type.
     * 
     */
    @Override
    public String toString() {
        // The output is built by reflection, so it lists every field, including the nested objects
        // through their own toString.
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    /**
     * Compares the receiver with another object field by field.
     * 
     */
    @Override
    public boolean equals(Object that) {
        // Reflective equality compares every declared field with none excluded. Because nested
        // types define equals the same way, two headers are equal only when the whole tree
        // matches.
        return EqualsBuilder.reflectionEquals(this, that, new String[] {  });
    }

    /**
     * Generates a hash code for the receiver.
     * 
     */
    @Override
    public int hashCode() {
        // This must stay consistent with equals. Both use reflection over the same set of fields,
        // so any field excluded from one must be excluded from the other.
        return HashCodeBuilder.reflectionHashCode(this, new String[] {  });
    }

    // The with methods set a value and return this, so calls can be chained. They change this
    // instance rather than producing a copy.
    public Metryczka withKod(final Metryczka.Kod value) {
        this.setKod(value);
        return this;
    }

    public Metryczka withData(final Metryczka.Data value) {
        this.setData(value);
        return this;
    }

    public Metryczka withNadawca(final Nadawca value) {
        this.setNadawca(value);
        return this;
    }

    public Metryczka withOdbiorca(final Odbiorca value) {
        this.setOdbiorca(value);
        return this;
    }

    public Metryczka withSymbolFormularza(final String value) {
        this.setSymbolFormularza(value);
        return this;
    }

    public Metryczka withDataUtworzenia(final LocalDate value) {
        this.setDataUtworzenia(value);
        return this;
    }

    public Metryczka withZaOkres(final ZaOkres value) {
        this.setZaOkres(value);
        return this;
    }

    public Metryczka withNumerSprawozdania(final BigInteger value) {
        this.setNumerSprawozdania(value);
        return this;
    }

    public Metryczka withOpis(final String value) {
        this.setOpis(value);
        return this;
    }


    /**
     * <p>Klasa Java dla anonymous complex type.
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = { })
    public static class Data implements Serializable {

        // Bump this if the field layout of this nested type changes.
        private static final long serialVersionUID = 1L;
        // All three dates are required and go through the same text-to-LocalDate adapter as the
        // outer creation date.
        @XmlElement(name = "Wykonania", required = true, type = String.class)
        @XmlJavaTypeAdapter(FuzzyLocalDateAdapter.class)
        @XmlSchemaType(name = "date")
        protected LocalDate wykonania;
        @XmlElement(name = "Zatwierdzenia", required = true, type = String.class)
        @XmlJavaTypeAdapter(FuzzyLocalDateAdapter.class)
        @XmlSchemaType(name = "date")
        protected LocalDate zatwierdzenia;
        // The Polish letter in the field and element name is part of the XML contract. Renaming it
        // to ASCII would stop the element from matching on unmarshal.
        @XmlElement(name = "Wysłania", required = true, type = String.class)
        @XmlJavaTypeAdapter(FuzzyLocalDateAdapter.class)
        @XmlSchemaType(name = "date")
        protected LocalDate wysłania;

        /**
         * Pobiera wartość właściwości wykonania.
         * 
         * @return possible object is
         *         {@link LocalDate }
         *         
         */
        public LocalDate getWykonania() {
            return this.wykonania;
        }

        /**
         * Ustawia wartość właściwości wykonania.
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
         * Pobiera wartość właściwości zatwierdzenia.
         * 
         * @return possible object is
         *         {@link LocalDate }
         *         
         */
        public LocalDate getZatwierdzenia() {
            return this.zatwierdzenia;
        }

        /**
         * Ustawia wartość właściwości zatwierdzenia.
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
         * Pobiera wartość właściwości wysłania.
         * 
         * @return possible object is
         *         {@link LocalDate }
         *         
         */
        public LocalDate getWysłania() {
            return this.wysłania;
        }

        /**
         * Ustawia wartość właściwości wysłania.
         * 
         * @param value
         *     allowed object is
         *     {@link LocalDate }
         *     
         */
        public void setWysłania(LocalDate value) {
            this.wysłania = value;
        }

        /**
         * Generates a String representation of the contents of this type.
         * 
         */
        @Override
        public String toString() {
            return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
        }

        /**
         * Compares the receiver with another object field by field.
         * 
         */
        @Override
        public boolean equals(Object that) {
            return EqualsBuilder.reflectionEquals(this, that, new String[] {  });
        }

        /**
         * Generates a hash code for the receiver.
         * 
         */
        @Override
        public int hashCode() {
            return HashCodeBuilder.reflectionHashCode(this, new String[] {  });
        }

        public Data withWykonania(final LocalDate value) {
            this.setWykonania(value);
            return this;
        }

        public Data withZatwierdzenia(final LocalDate value) {
            this.setZatwierdzenia(value);
            return this;
        }

        public Data withWysłania(final LocalDate value) {
            this.setWysłania(value);
            return this;
        }

    }


    /**
     * <p>Klasa Java dla anonymous complex type.
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = { })
    public static class Kod implements Serializable {

        // Bump this if the field layout of this nested type changes.
        private static final long serialVersionUID = 1L;
        // The codes are plain strings with no adapter, so surrounding whitespace is kept exactly
        // as read.
        @XmlElement(name = "Typu-wykonania", required = true)
        protected String typuWykonania;
        // Preset for new instances only. Unmarshalling replaces it with the value from the
        // document.
        @XmlElement(name = "Cyklu-sprawozdawczego", required = true)
        protected String cykluSprawozdawczego = "4";
        @XmlElement(name = "Statusu-wykonania", required = true)
        protected String statusuWykonania;

        /**
         * Pobiera wartość właściwości typuWykonania.
         * 
         * @return possible object is
         *         {@link String }
         *         
         */
        public String getTypuWykonania() {
            return this.typuWykonania;
        }

        /**
         * Ustawia wartość właściwości typuWykonania.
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
         * Pobiera wartość właściwości cykluSprawozdawczego.
         * 
         * @return possible object is
         *         {@link String }
         *         
         */
        public String getCykluSprawozdawczego() {
            return this.cykluSprawozdawczego;
        }

        /**
         * Ustawia wartość właściwości cykluSprawozdawczego.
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
         * Pobiera wartość właściwości statusuWykonania.
         * 
         * @return possible object is
         *         {@link String }
         *         
         */
        public String getStatusuWykonania() {
            return this.statusuWykonania;
        }

        /**
         * Ustawia wartość właściwości statusuWykonania.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setStatusuWykonania(String value) {
            this.statusuWykonania = value;
        }

        /**
         * Generates a String representation of the contents of this type.
         * 
         */
        @Override
        public String toString() {
            return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
        }

        /**
         * Compares the receiver with another object field by field.
         * 
         */
        @Override
        public boolean equals(Object that) {
            return EqualsBuilder.reflectionEquals(this, that, new String[] {  });
        }

        /**
         * Generates a hash code for the receiver.
         * 
         */
        @Override
        public int hashCode() {
            return HashCodeBuilder.reflectionHashCode(this, new String[] {  });
        }

        public Metryczka.Kod withTypuWykonania(final String value) {
            this.setTypuWykonania(value);
            return this;
        }

        public Metryczka.Kod withCykluSprawozdawczego(final String value) {
            this.setCykluSprawozdawczego(value);
            return this;
        }

        public Metryczka.Kod withStatusuWykonania(final String value) {
            this.setStatusuWykonania(value);
            return this;
        }

    }

}
