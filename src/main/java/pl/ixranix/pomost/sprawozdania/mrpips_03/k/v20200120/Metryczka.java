package pl.ixranix.pomost.sprawozdania.mrpips_03.k.v20200120;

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
 * Empty propOrder means child elements are written in no fixed order.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    })
@XmlRootElement(name = "Metryczka")
public class Metryczka implements Serializable {

    private static final long serialVersionUID = 1L;
    @XmlElement(name = "Kod", required = true)
    protected Metryczka.Kod kod;
    @XmlElement(name = "Data", required = true)
    protected Metryczka.Data data;
    @XmlElement(name = "Nadawca", required = true)
    protected Nadawca nadawca;
    @XmlElement(name = "Odbiorca", required = true)
    protected Odbiorca odbiorca;
    // Defaults to "MK1/MK2" for a freshly built object; an unmarshalled document replaces it with
    // the value read.
    @XmlElement(name = "Symbol-formularza", required = true)
    @XmlJavaTypeAdapter(value = CollapsedStringAdapter.class)
    protected String symbolFormularza
            = "MK1/MK2";
    // The date travels as a string through the adapter; type = String.class tells JAXB the adapted
    // form.
    @XmlElement(name = "Data-utworzenia", type = String.class, required = true)
    @XmlJavaTypeAdapter(value = FuzzyLocalDateAdapter.class)
    @XmlSchemaType(name = "date")
    protected LocalDate dataUtworzenia;
    @XmlElement(name = "Za-okres", required = true)
    protected ZaOkres zaOkres;
    // Kept as text in XML and converted by the adapter, so BigInteger carries no size limit here.
    @XmlElement(name = "Numer-sprawozdania", type = String.class, required = true)
    @XmlJavaTypeAdapter(value = BigIntegerAdapter.class)
    protected BigInteger numerSprawozdania;
    // The only optional element in this class; it may be null.
    @XmlElement(name = "Opis")
    @XmlJavaTypeAdapter(value = NormalizedStringAdapter.class)
    @XmlSchemaType(name = "normalizedString")
    protected String opis;

    public Metryczka.Kod getKod() {
        return kod;
    }

    public void setKod(Metryczka.Kod value) {
        this.kod = value;
    }

    public Metryczka.Data getData() {
        return data;
    }

    public void setData(Metryczka.Data value) {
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

    public Metryczka withKod(Metryczka.Kod value) {
        setKod(value);
        return this;
    }

    public Metryczka withData(Metryczka.Data value) {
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

    // Holds the three required dates; each is converted from text by the same adapter as the
    // creation date.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
    })
    public static class Data implements Serializable {

        private static final long serialVersionUID = 1L;
        @XmlElement(name = "Wykonania", type = String.class, required = true)
        @XmlJavaTypeAdapter(value = FuzzyLocalDateAdapter.class)
        @XmlSchemaType(name = "date")
        protected LocalDate wykonania;
        @XmlElement(name = "Zatwierdzenia", type = String.class, required = true)
        @XmlJavaTypeAdapter(value = FuzzyLocalDateAdapter.class)
        @XmlSchemaType(name = "date")
        protected LocalDate zatwierdzenia;
        @XmlElement(name = "Wysłania", type = String.class, required = true)
        @XmlJavaTypeAdapter(value = FuzzyLocalDateAdapter.class)
        @XmlSchemaType(name = "date")
        protected LocalDate wysłania;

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

        public LocalDate getWysłania() {
            return wysłania;
        }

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

        public Metryczka.Data withWykonania(LocalDate value) {
            setWykonania(value);
            return this;
        }

        public Metryczka.Data withZatwierdzenia(LocalDate value) {
            setZatwierdzenia(value);
            return this;
        }

        public Metryczka.Data withWysłania(LocalDate value) {
            setWysłania(value);
            return this;
        }

    }

    // Code group for the report; the cycle field starts as "2" and the other two have no default
    // and stay null until set.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
    })
    public static class Kod implements Serializable {

        private static final long serialVersionUID = 1L;
        // No whitespace adapter here, so surrounding spaces are kept as read.
        @XmlElement(name = "Typu-wykonania", required = true)
        protected String typuWykonania;
        @XmlElement(name = "Cyklu-sprawozdawczego", required = true)
        @XmlJavaTypeAdapter(value = CollapsedStringAdapter.class)
        protected String cykluSprawozdawczego
                = "2";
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

        public Metryczka.Kod withTypuWykonania(String value) {
            setTypuWykonania(value);
            return this;
        }

        public Metryczka.Kod withCykluSprawozdawczego(String value) {
            setCykluSprawozdawczego(value);
            return this;
        }

        public Metryczka.Kod withStatusuWykonania(String value) {
            setStatusuWykonania(value);
            return this;
        }

    }
}
