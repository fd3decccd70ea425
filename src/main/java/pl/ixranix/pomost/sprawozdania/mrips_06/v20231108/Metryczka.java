package pl.ixranix.pomost.sprawozdania.mrips_06.v20231108;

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
 * Binds the XML metadata block of the report by field, not through the getters. The empty
 * propOrder means the child elements map to an unordered set, so JAXB accepts them in any order on
 * read. On write the field order is used.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {

})
@XmlRootElement(name = "Metryczka")
public class Metryczka
    implements Serializable
{

    // Fixed at 1, so a serialized form stays readable only while the fields stay compatible. Bump
    // it when fields change incompatibly.
    private final static long serialVersionUID = 1L;
    @XmlElement(name = "Kod", required = true)
    protected Kod kod;
    @XmlElement(name = "Data", required = true)
    protected Data data;
    @XmlElement(name = "Nadawca", required = true)
    protected DaneAdresowe nadawca;
    @XmlElement(name = "Odbiorca", required = true)
    protected DaneAdresowe odbiorca;
    // Collapsing whitespace on read means a value like "  MRPiPS   06 " arrives as "MRPiPS 06". An
    // exact comparison should therefore use the collapsed form.
    @XmlElement(name = "Symbol-formularza", required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    protected String symbolFormularza;
    // The XML carries the date as a string, and FuzzyLocalDateAdapter converts it to and from
    // LocalDate. type = String.class tells JAXB the schema-side type is text, not LocalDate.
    @XmlElement(name = "Data-utworzenia", required = true, type = String.class)
    @XmlJavaTypeAdapter(FuzzyLocalDateAdapter.class)
    @XmlSchemaType(name = "date")
    protected LocalDate dataUtworzenia;
    @XmlElement(name = "Za-okres", required = true)
    protected ZaOkres zaOkres;
    // Carried as text in the XML and converted by BigIntegerAdapter. BigInteger means no report
    // number is too large for the field.
    @XmlElement(name = "Numer-sprawozdania", required = true, type = String.class)
    @XmlJavaTypeAdapter(BigIntegerAdapter.class)
    protected BigInteger numerSprawozdania;
    // The only optional element of this block, so it may stay null. NormalizedStringAdapter turns
    // tabs and line breaks into spaces but keeps runs of spaces.
    @XmlElement(name = "Opis")
    @XmlJavaTypeAdapter(NormalizedStringAdapter.class)
    @XmlSchemaType(name = "normalizedString")
    protected String opis;

    public Kod getKod()
    {
        return kod;
    }

    public void setKod(Kod value)
    {
        this.kod = value;
    }

    public Data getData()
    {
        return data;
    }

    public void setData(Data value)
    {
        this.data = value;
    }

    public DaneAdresowe getNadawca()
    {
        return nadawca;
    }

    public void setNadawca(DaneAdresowe value)
    {
        this.nadawca = value;
    }

    public DaneAdresowe getOdbiorca()
    {
        return odbiorca;
    }

    public void setOdbiorca(DaneAdresowe value)
    {
        this.odbiorca = value;
    }

    public String getSymbolFormularza()
    {
        return symbolFormularza;
    }

    public void setSymbolFormularza(String value)
    {
        this.symbolFormularza = value;
    }

    public LocalDate getDataUtworzenia()
    {
        return dataUtworzenia;
    }

    public void setDataUtworzenia(LocalDate value)
    {
        this.dataUtworzenia = value;
    }

    public ZaOkres getZaOkres()
    {
        return zaOkres;
    }

    public void setZaOkres(ZaOkres value)
    {
        this.zaOkres = value;
    }

    public BigInteger getNumerSprawozdania()
    {
        return numerSprawozdania;
    }

    public void setNumerSprawozdania(BigInteger value)
    {
        this.numerSprawozdania = value;
    }

    public String getOpis()
    {
        return opis;
    }

    public void setOpis(String value)
    {
        this.opis = value;
    }

    // The reflection-based builders read every field, including nested objects. Their output and
    // the hash therefore change whenever any nested value changes.
    public String toString()
    {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    public boolean equals(Object that)
    {
        return EqualsBuilder.reflectionEquals(this, that);
    }

    // Uses the same reflected fields as equals, which keeps the equals and hashCode contract. Do
    // not mutate an instance while it is a key in a hash-based collection.
    public int hashCode()
    {
        return HashCodeBuilder.reflectionHashCode(this);
    }

    // Each with* method mutates this instance and returns it for chaining; it does not build a
    // copy.
    public Metryczka withKod(Kod value)
    {
        setKod(value);
        return this;
    }

    public Metryczka withData(Data value)
    {
        setData(value);
        return this;
    }

    public Metryczka withNadawca(DaneAdresowe value)
    {
        setNadawca(value);
        return this;
    }

    public Metryczka withOdbiorca(DaneAdresowe value)
    {
        setOdbiorca(value);
        return this;
    }

    public Metryczka withSymbolFormularza(String value)
    {
        setSymbolFormularza(value);
        return this;
    }

    public Metryczka withDataUtworzenia(LocalDate value)
    {
        setDataUtworzenia(value);
        return this;
    }

    public Metryczka withZaOkres(ZaOkres value)
    {
        setZaOkres(value);
        return this;
    }

    public Metryczka withNumerSprawozdania(BigInteger value)
    {
        setNumerSprawozdania(value);
        return this;
    }

    public Metryczka withOpis(String value)
    {
        setOpis(value);
        return this;
    }

    // Holds the three dates of the report. All three are required elements, but nothing here
    // enforces any order between them.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {})
    public static class Data
        implements Serializable
    {

        private final static long serialVersionUID = 1L;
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

        public LocalDate getWykonania()
        {
            return wykonania;
        }

        public void setWykonania(LocalDate value)
        {
            this.wykonania = value;
        }

        public LocalDate getZatwierdzenia()
        {
            return zatwierdzenia;
        }

        public void setZatwierdzenia(LocalDate value)
        {
            this.zatwierdzenia = value;
        }

        public LocalDate getWyslania()
        {
            return wyslania;
        }

        public void setWyslania(LocalDate value)
        {
            this.wyslania = value;
        }

        public String toString()
        {
            return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
        }

        public boolean equals(Object that)
        {
            return EqualsBuilder.reflectionEquals(this, that);
        }

        public int hashCode()
        {
            return HashCodeBuilder.reflectionHashCode(this);
        }

        public Data withWykonania(LocalDate value)
        {
            setWykonania(value);
            return this;
        }

        public Data withZatwierdzenia(LocalDate value)
        {
            setZatwierdzenia(value);
            return this;
        }

        public Data withWyslania(LocalDate value)
        {
            setWyslania(value);
            return this;
        }
    }

    // Holds three required code strings. They are plain String with no adapter, so surrounding
    // whitespace is kept exactly as read.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {})
    public static class Kod
        implements Serializable
    {

        private final static long serialVersionUID = 1L;
        @XmlElement(name = "Typu-wykonania", required = true)
        protected String typuWykonania;
        @XmlElement(name = "Cyklu-sprawozdawczego", required = true)
        protected String cykluSprawozdawczego;
        @XmlElement(name = "Statusu-wykonania", required = true)
        protected String statusuWykonania;

        public String getTypuWykonania()
        {
            return typuWykonania;
        }

        public void setTypuWykonania(String value)
        {
            this.typuWykonania = value;
        }

        public String getCykluSprawozdawczego()
        {
            return cykluSprawozdawczego;
        }

        public void setCykluSprawozdawczego(String value)
        {
            this.cykluSprawozdawczego = value;
        }

        public String getStatusuWykonania()
        {
            return statusuWykonania;
        }

        public void setStatusuWykonania(String value)
        {
            this.statusuWykonania = value;
        }

        public String toString()
        {
            return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
        }

        public boolean equals(Object that)
        {
            return EqualsBuilder.reflectionEquals(this, that);
        }

        public int hashCode()
        {
            return HashCodeBuilder.reflectionHashCode(this);
        }

        public Kod withTypuWykonania(String value)
        {
            setTypuWykonania(value);
            return this;
        }

        public Kod withCykluSprawozdawczego(String value)
        {
            setCykluSprawozdawczego(value);
            return this;
        }

        public Kod withStatusuWykonania(String value)
        {
            setStatusuWykonania(value);
            return this;
        }
    }
}
