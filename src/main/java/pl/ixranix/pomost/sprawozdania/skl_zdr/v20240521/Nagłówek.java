package pl.ixranix.pomost.sprawozdania.skl_zdr.v20240521;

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
 * Unlike Metryczka, this type lists a fixed sequence. Reordering propOrder changes the element
 * order in the output and breaks reading documents in the old order.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "województwo",
    "gmina",
    "powiat",
    "ministerstwo",
    "osobaSporządzająca"
})
@XmlRootElement(name = "Nag\u0142\u00f3wek")
public class Nagłówek implements Serializable
{

	private static final long serialVersionUID = 1L;
	// The four administrative-unit elements are optional tokens. Collapsing means internal runs of
	// whitespace become single spaces and the ends are trimmed.
	@XmlElement(name = "Wojew\u00f3dztwo")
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
    // This is the only required child here. Its name must match both the propOrder entry, which
    // refers to the Java field name, and the escaped XML name.
    @XmlElement(name = "Osoba-sporz\u0105dzaj\u0105ca", required = true)
    protected OsobaSporządzająca osobaSporządzająca;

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

    public OsobaSporządzająca getOsobaSporządzająca()
    {
        return osobaSporządzająca;
    }

    public void setOsobaSporządzająca(OsobaSporządzająca value)
    {
        this.osobaSporządzająca = value;
    }

    @Override
	public String toString()
    {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    // Reflection-based equality over all five fields; two headers with the same texts but
    // different persons are unequal.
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

    public Nagłówek withOsobaSporządzająca(OsobaSporządzająca value)
    {
        setOsobaSporządzająca(value);
        return this;
    }


    // Empty propOrder: the four person fields are accepted in any order.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {

    })
    public static class OsobaSporządzająca implements Serializable
    {

		private static final long serialVersionUID = 1L;
		@XmlElement(name = "Imi\u0119-i-nazwisko", required = true)
        @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
        @XmlSchemaType(name = "token")
        protected String imięINazwisko;
        // The phone number has no adapter, so spacing inside it is kept verbatim.
        @XmlElement(name = "Telefon", required = true)
        protected String telefon;
        @XmlElement(name = "Data-wykonania", required = true, type = String.class)
        @XmlJavaTypeAdapter(FuzzyLocalDateAdapter.class)
        @XmlSchemaType(name = "date")
        protected LocalDate dataWykonania;
        // Normalized rather than collapsed: line breaks become spaces, but leading and trailing
        // spaces stay.
        @XmlElement(name = "E-mail", required = true)
        @XmlJavaTypeAdapter(NormalizedStringAdapter.class)
        @XmlSchemaType(name = "normalizedString")
        protected String eMail;

        public String getImięINazwisko()
        {
            return imięINazwisko;
        }

        public void setImięINazwisko(String value)
        {
            this.imięINazwisko = value;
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

        public String getEMail()
        {
            return eMail;
        }

        public void setEMail(String value)
        {
            this.eMail = value;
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

        public OsobaSporządzająca withImięINazwisko(String value)
        {
            setImięINazwisko(value);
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

        public OsobaSporządzająca withEMail(String value)
        {
            setEMail(value);
            return this;
        }

    }

}
