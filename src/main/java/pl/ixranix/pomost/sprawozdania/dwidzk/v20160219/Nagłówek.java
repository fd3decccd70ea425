package pl.ixranix.pomost.sprawozdania.dwidzk.v20160219;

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
 * All four children are optional; a null field is simply left out of the XML, and propOrder fixes
 * their output order.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "ministerstwo",
    "województwo",
    "powiat",
    "osobaSporządzająca"
})
@XmlRootElement(name = "Nagłówek")
public class Nagłówek
  implements Serializable
{

    private final static long serialVersionUID = 1L;
    @XmlElement(name = "Ministerstwo")
    protected Ministerstwo ministerstwo;
    // The field type keeps the escaped class name Województwo while the XML element name stays
    // Województwo; only the annotation decides the name on the wire.
    @XmlElement(name = "Województwo")
    protected Województwo województwo;
    @XmlElement(name = "Powiat")
    protected Powiat powiat;
    // Nested static type, so it is created through ObjectFactory.createNagłówekOsobaSporządzająca
    // or directly, without an outer instance.
    @XmlElement(name = "Osoba-sporządzająca")
    protected Nagłówek.OsobaSporządzająca osobaSporządzająca;

    public Ministerstwo getMinisterstwo() {
        return ministerstwo;
    }

    public void setMinisterstwo(Ministerstwo value) {
        this.ministerstwo = value;
    }

    public Województwo getWojewództwo() {
        return województwo;
    }

    public void setWojewództwo(Województwo value) {
        this.województwo = value;
    }

    public Powiat getPowiat() {
        return powiat;
    }

    public void setPowiat(Powiat value) {
        this.powiat = value;
    }

    public Nagłówek.OsobaSporządzająca getOsobaSporządzająca() {
        return osobaSporządzająca;
    }

    public void setOsobaSporządzająca(Nagłówek.OsobaSporządzająca value) {
        this.osobaSporządzająca = value;
    }

    // Reflection-based output walks nested objects, the contact person included.
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    public boolean equals(Object that) {
        return EqualsBuilder.reflectionEquals(this, that);
    }

    public int hashCode() {
        return HashCodeBuilder.reflectionHashCode(this);
    }

    public Nagłówek withMinisterstwo(Ministerstwo value) {
        setMinisterstwo(value);
        return this;
    }

    public Nagłówek withWojewództwo(Województwo value) {
        setWojewództwo(value);
        return this;
    }

    public Nagłówek withPowiat(Powiat value) {
        setPowiat(value);
        return this;
    }

    public Nagłówek withOsobaSporządzająca(Nagłówek.OsobaSporządzająca value) {
        setOsobaSporządzająca(value);
        return this;
    }

    // The empty propOrder means the children are treated as unordered, an xs:all group, so they
    // may appear in any order in the input.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {

    })
    public static class OsobaSporządzająca
      implements Serializable
    {

        private final static long serialVersionUID = 1L;
        // Required name, collapsed as a token, so repeated spaces in it are reduced to one on
        // reading.
        @XmlElement(name = "Imię-i-nazwisko", required = true)
        @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
        @XmlSchemaType(name = "token")
        protected String imięINazwisko;
        // Telefon is the only optional child here and may stay null.
        @XmlElement(name = "Telefon")
        @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
        @XmlSchemaType(name = "token")
        protected String telefon;
        // Stored as a String in XML and parsed by FuzzyLocalDateAdapter; required on the schema
        // side, though Java does not check it on set.
        @XmlElement(name = "Data-wykonania", required = true, type = String.class)
        @XmlJavaTypeAdapter(FuzzyLocalDateAdapter.class)
        @XmlSchemaType(name = "date")
        protected LocalDate dataWykonania;
        // Required address; normalizing turns line breaks and tabs into spaces but does not trim.
        @XmlElement(name = "E-mail", required = true)
        @XmlJavaTypeAdapter(NormalizedStringAdapter.class)
        @XmlSchemaType(name = "normalizedString")
        protected String eMail;

        public String getImięINazwisko() {
            return imięINazwisko;
        }

        public void setImięINazwisko(String value) {
            this.imięINazwisko = value;
        }

        public String getTelefon() {
            return telefon;
        }

        public void setTelefon(String value) {
            this.telefon = value;
        }

        public LocalDate getDataWykonania() {
            return dataWykonania;
        }

        public void setDataWykonania(LocalDate value) {
            this.dataWykonania = value;
        }

        public String getEMail() {
            return eMail;
        }

        public void setEMail(String value) {
            this.eMail = value;
        }

        public String toString() {
            return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
        }

        // Reflection equality includes the date and all strings.
        public boolean equals(Object that) {
            return EqualsBuilder.reflectionEquals(this, that);
        }

        public int hashCode() {
            return HashCodeBuilder.reflectionHashCode(this);
        }

        // With-methods return this for chaining.
        public Nagłówek.OsobaSporządzająca withImięINazwisko(String value) {
            setImięINazwisko(value);
            return this;
        }

        public Nagłówek.OsobaSporządzająca withTelefon(String value) {
            setTelefon(value);
            return this;
        }

        public Nagłówek.OsobaSporządzająca withDataWykonania(LocalDate value) {
            setDataWykonania(value);
            return this;
        }

        public Nagłówek.OsobaSporządzająca withEMail(String value) {
            setEMail(value);
            return this;
        }

    }

}
