package pl.ixranix.pomost.sprawozdania.mrips_06.v20221212;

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
 * The empty propOrder corresponds to an xs:all group. Child elements may come in any order when
 * read, and their written order is left to the JAXB implementation.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {

})
@XmlRootElement(name = "Metryczka")
public class Metryczka implements Serializable {

    private static final long serialVersionUID = 1L;
    @XmlElement(name = "Kod", required = true)
    protected Kod kod;
    @XmlElement(name = "Data", required = true)
    protected Data data;
    @XmlElement(name = "Nadawca", required = true)
    protected Nadawca nadawca;
    @XmlElement(name = "Odbiorca", required = true)
    protected Odbiorca odbiorca;
    @XmlElement(name = "Symbol-formularza", required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    protected String symbolFormularza;
    // The field is a LocalDate, but type = String.class makes JAXB treat it as a string.
    // FuzzyLocalDateAdapter then converts between that string and the date. The same pattern is
    // used for the three dates in Data.
    @XmlElement(name = "Data-utworzenia", required = true, type = String.class)
    @XmlJavaTypeAdapter(FuzzyLocalDateAdapter.class)
    @XmlSchemaType(name = "date")
    protected LocalDate dataUtworzenia;
    @XmlElement(name = "Za-okres", required = true)
    protected ZaOkres zaOkres;
    // The number travels as a string through BigIntegerAdapter, so its textual form and its range
    // are whatever that adapter accepts and produces.
    @XmlElement(name = "Numer-sprawozdania", required = true, type = String.class)
    @XmlJavaTypeAdapter(BigIntegerAdapter.class)
    protected BigInteger numerSprawozdania;
    // Opis is the only optional element here. When it is null, nothing is written for it.
    @XmlElement(name = "Opis")
    @XmlJavaTypeAdapter(NormalizedStringAdapter.class)
    @XmlSchemaType(name = "normalizedString")
    protected String opis;

    public Kod getKod() {
        return kod;
    }

    public void setKod(Kod value) {
        this.kod = value;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data value) {
        this.data = value;
    }

    public Nadawca getNadawca() {
        return nadawca;
    }

    public void setNadawca(Nadawca value) {
        this.nadawca = value;
    }

    public Odbiorca getOdbiorca() {
        return odbiorca;
    }

    public void setOdbiorca(Odbiorca value) {
        this.odbiorca = value;
    }

    public String getSymbolFormularza() {
        return symbolFormularza;
    }

    public void setSymbolFormularza(String value) {
        this.symbolFormularza = value;
    }

    public LocalDate getDataUtworzenia() {
        return dataUtworzenia;
    }

    public void setDataUtworzenia(LocalDate value) {
        this.dataUtworzenia = value;
    }

    public ZaOkres getZaOkres() {
        return zaOkres;
    }

    public void setZaOkres(ZaOkres value) {
        this.zaOkres = value;
    }

    public BigInteger getNumerSprawozdania() {
        return numerSprawozdania;
    }

    public void setNumerSprawozdania(BigInteger value) {
        this.numerSprawozdania = value;
    }

    public String getOpis() {
        return opis;
    }

    public void setOpis(String value) {
        this.opis = value;
    }

    @Override
    public String toString() {
        // Reflection picks up the nested Kod, Data and ZaOkres through their own overridden
        // methods, so equality is structural all the way down.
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

    // Data groups the three required dates that describe the report's progress. Like the outer
    // class, it has no fixed child order.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {

    })
    public static class Data implements Serializable {

        private static final long serialVersionUID = 1L;
        // The code does not check how the three dates relate to each other, for example that
        // sending comes after approval. Any such rule has to be enforced elsewhere.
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
        protected LocalDate wyslania;

        public LocalDate getWykonania() {
            return wykonania;
        }

        public void setWykonania(LocalDate value) {
            this.wykonania = value;
        }

        public LocalDate getZatwierdzenia() {
            return zatwierdzenia;
        }

        public void setZatwierdzenia(LocalDate value) {
            this.zatwierdzenia = value;
        }

        public LocalDate getWyslania() {
            return wyslania;
        }

        public void setWyslania(LocalDate value) {
            this.wyslania = value;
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

        public Data withWyslania(LocalDate value) {
            setWyslania(value);
            return this;
        }
    }

    // The three codes are plain strings with no adapter. Surrounding whitespace is kept exactly as
    // read, unlike the collapsed fields.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {

    })
    public static class Kod implements Serializable {

        private static final long serialVersionUID = 1L;
        // required = true does not stop a null value from being set here, so missing codes are
        // caught only if the output is validated against the schema.
        @XmlElement(name = "Typu-wykonania", required = true)
        protected String typuWykonania;
        @XmlElement(name = "Cyklu-sprawozdawczego", required = true)
        protected String cykluSprawozdawczego;
        @XmlElement(name = "Statusu-wykonania", required = true)
        protected String statusuWykonania;

        public String getTypuWykonania() {
            return typuWykonania;
        }

        public void setTypuWykonania(String value) {
            this.typuWykonania = value;
        }

        public String getCykluSprawozdawczego() {
            return cykluSprawozdawczego;
        }

        public void setCykluSprawozdawczego(String value) {
            this.cykluSprawozdawczego = value;
        }

        public String getStatusuWykonania() {
            return statusuWykonania;
        }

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
