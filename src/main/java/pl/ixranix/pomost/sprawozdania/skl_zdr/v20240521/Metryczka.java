package pl.ixranix.pomost.sprawozdania.skl_zdr.v20240521;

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
 * Empty propOrder means the children may be written and read in any order. Adding names here would
 * impose a fixed sequence on both marshalling and unmarshalling.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {

})
@XmlRootElement(name = "Metryczka")
public class Metryczka implements Serializable
{

	// Kept at 1 while the field set stays compatible with Java serialization. Change it when
	// fields are added, removed or retyped.
	private static final long serialVersionUID = 1L;
	// required = true only describes the schema. JAXB does not reject a null field when
	// marshalling; it just omits the element.
	@XmlElement(name = "Kod", required = true)
    protected Kod kod;
    @XmlElement(name = "Data", required = true)
    protected Data data;
    @XmlElement(name = "Nadawca", required = true)
    protected DaneAdresowe nadawca;
    @XmlElement(name = "Odbiorca", required = true)
    protected DaneAdresowe odbiorca;
    // The adapter collapses runs of whitespace and trims the text on read, so "SKL-ZDR " with a
    // trailing space unmarshals to the same value.
    @XmlElement(name = "Symbol-formularza", required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    protected String symbolFormularza = "SKL-ZDR";
    // type = String.class makes the XML side a plain string. FuzzyLocalDateAdapter converts
    // between that string and LocalDate in both directions.
    @XmlElement(name = "Data-utworzenia", required = true, type = String.class)
    @XmlJavaTypeAdapter(FuzzyLocalDateAdapter.class)
    @XmlSchemaType(name = "date")
    protected LocalDate dataUtworzenia;
    @XmlElement(name = "Za-okres", required = true)
    protected ZaOkres zaOkres;
    // Held as BigInteger, but written as a string through BigIntegerAdapter rather than through
    // JAXB's own integer handling.
    @XmlElement(name = "Numer-sprawozdania", required = true, type = String.class)
    @XmlJavaTypeAdapter(BigIntegerAdapter.class)
    protected BigInteger numerSprawozdania;
    // This is the only optional child of Metryczka. It uses the normalizedString rule, so tabs and
    // newlines become spaces and are not trimmed.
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

    // Reflection prints every field, including nested objects through their own toString.
    @Override
	public String toString()
    {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    // Compares every non-static, non-transient field by reflection. That includes
    // symbolFormularza, so an instance with the default value differs from one where it was
    // cleared.
    @Override
	public boolean equals(Object that)
    {
        return EqualsBuilder.reflectionEquals(this, that);
    }

    // The hash is built from the same fields as equals, so it changes when any setter runs. Do not
    // mutate an instance while it is a key in a hashed collection.
    @Override
	public int hashCode()
    {
        return HashCodeBuilder.reflectionHashCode(this);
    }

    // The fluent with* methods mutate and return this same object; they do not make a copy.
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


    // The three dates may appear in any order; all of them are required by the schema.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {

    })
    public static class Data implements Serializable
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
        // The element name keeps the Polish letter through a Unicode escape, so the source
        // compiles the same under any file encoding.
        @XmlElement(name = "Wys\u0142ania", required = true, type = String.class)
        @XmlJavaTypeAdapter(FuzzyLocalDateAdapter.class)
        @XmlSchemaType(name = "date")
        protected LocalDate wysłania;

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

        public LocalDate getWysłania()
        {
            return wysłania;
        }

        public void setWysłania(LocalDate value)
        {
            this.wysłania = value;
        }

        @Override
		public String toString()
        {
            return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
        }

        @Override
		public boolean equals(Object that)
        {
            return EqualsBuilder.reflectionEquals(this, that);
        }

        @Override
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

        public Data withWysłania(LocalDate value)
        {
            setWysłania(value);
            return this;
        }

    }


    // The codes are plain strings with no whitespace adapter, so surrounding spaces are kept
    // exactly as read.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {

    })
    public static class Kod implements Serializable
    {

		private static final long serialVersionUID = 1L;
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

        @Override
		public String toString()
        {
            return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
        }

        @Override
		public boolean equals(Object that)
        {
            return EqualsBuilder.reflectionEquals(this, that);
        }

        @Override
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
