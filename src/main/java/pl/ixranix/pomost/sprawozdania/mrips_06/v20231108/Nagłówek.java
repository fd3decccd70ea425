package pl.ixranix.pomost.sprawozdania.mrips_06.v20231108;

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
 * Unlike Metryczka, this type has an explicit propOrder, so the elements are written in this fixed
 * sequence. Renaming a field means updating this list, or JAXB rejects the mapping when the
 * context is created.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "województwo",
    "gmina",
    "powiat",
    "ministerstwo",
    "osobaSporzadzajaca"
})
@XmlRootElement(name = "Nagłówek")
public class Nagłówek
    implements Serializable
{

    private final static long serialVersionUID = 1L;
    // The non-ASCII field name must match the propOrder entry character for character. The token
    // type with CollapsedStringAdapter trims the value and reduces inner whitespace runs to single
    // spaces.
    @XmlElement(name = "Województwo")
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlSchemaType(name = "token")
    protected String województwo;
    @XmlElement(name = "Gmina")
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlSchemaType(name = "token")
    protected String gmina;
    @XmlElement(name = "Powiat")
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlSchemaType(name = "token")
    protected String powiat;
    @XmlElement(name = "Ministerstwo")
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlSchemaType(name = "token")
    protected String ministerstwo;
    @XmlElement(name = "Osoba-sporządzająca")
    protected OsobaSporządzająca osobaSporzadzajaca;

    // The getter and setter names carry the Polish letter from the field name. Callers must use
    // that exact spelling.
    public String getWojewództwo()
    {
        return województwo;
    }

    public void setWojewództwo(String value)
    {
        this.województwo = value;
    }

    public String getGmina()
    {
        return gmina;
    }

    public void setGmina(String value)
    {
        this.gmina = value;
    }

    public String getPowiat()
    {
        return powiat;
    }

    public void setPowiat(String value)
    {
        this.powiat = value;
    }

    public String getMinisterstwo()
    {
        return ministerstwo;
    }

    public void setMinisterstwo(String value)
    {
        this.ministerstwo = value;
    }

    public OsobaSporządzająca getOsobaSporzadzajaca()
    {
        return osobaSporzadzajaca;
    }

    public void setOsobaSporzadzajaca(OsobaSporządzająca value)
    {
        this.osobaSporzadzajaca = value;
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

    public Nagłówek withWojewództwo(String value)
    {
        setWojewództwo(value);
        return this;
    }

    public Nagłówek withGmina(String value)
    {
        setGmina(value);
        return this;
    }

    public Nagłówek withPowiat(String value)
    {
        setPowiat(value);
        return this;
    }

    public Nagłówek withMinisterstwo(String value)
    {
        setMinisterstwo(value);
        return this;
    }

    public Nagłówek withOsobaSporzadzajaca(OsobaSporządzająca value)
    {
        setOsobaSporzadzajaca(value);
        return this;
    }

    // The person who prepared the report. All four elements are required when this block is
    // present, but the block itself is optional in the header.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {})
    public static class OsobaSporządzająca
        implements Serializable
    {

        private final static long serialVersionUID = 1L;
        @XmlElement(name = "Imię-i-nazwisko", required = true)
        @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
        @XmlSchemaType(name = "token")
        protected String imieINazwisko;
        // Telefon has no whitespace adapter, so the phone text is kept as read, including any
        // spaces.
        @XmlElement(name = "Telefon", required = true)
        protected String telefon;
        // Read and written as a text date through FuzzyLocalDateAdapter, as with the dates in
        // Metryczka.
        @XmlElement(name = "Data-wykonania", required = true, type = String.class)
        @XmlJavaTypeAdapter(FuzzyLocalDateAdapter.class)
        @XmlSchemaType(name = "date")
        protected LocalDate dataWykonania;
        // Only tabs and line breaks become spaces, so spaces inside or around the address stay.
        @XmlElement(name = "E-mail", required = true)
        @XmlJavaTypeAdapter(NormalizedStringAdapter.class)
        @XmlSchemaType(name = "normalizedString")
        protected String email;

        public String getImieINazwisko()
        {
            return imieINazwisko;
        }

        public void setImieINazwisko(String value)
        {
            this.imieINazwisko = value;
        }

        public String getTelefon()
        {
            return telefon;
        }

        public void setTelefon(String value)
        {
            this.telefon = value;
        }

        public LocalDate getDataWykonania()
        {
            return dataWykonania;
        }

        public void setDataWykonania(LocalDate value)
        {
            this.dataWykonania = value;
        }

        public String getEmail()
        {
            return email;
        }

        public void setEmail(String value)
        {
            this.email = value;
        }

        public String toString()
        {
            return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
        }

        // Reflection over all four fields, so two persons are equal only when every field matches,
        // including null.
        public boolean equals(Object that)
        {
            return EqualsBuilder.reflectionEquals(this, that);
        }

        public int hashCode()
        {
            return HashCodeBuilder.reflectionHashCode(this);
        }

        // Fluent setters return the same instance, so chained calls change one shared object.
        public OsobaSporządzająca withImieINazwisko(String value)
        {
            setImieINazwisko(value);
            return this;
        }

        public OsobaSporządzająca withTelefon(String value)
        {
            setTelefon(value);
            return this;
        }

        public OsobaSporządzająca withDataWykonania(LocalDate value)
        {
            setDataWykonania(value);
            return this;
        }

        public OsobaSporządzająca withEmail(String value)
        {
            setEmail(value);
            return this;
        }
    }
}
