package pl.ixranix.pomost.sprawozdania.dwidzk.v20190715;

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
 * Root element "Nagłówek". All four children are optional but must appear in this order when
 * present.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "ministerstwo",
    "województwo",
    "powiat",
    "osobaSporządzająca"
})
@XmlRootElement(name = "Nagłówek")
public class Nagłówek implements Serializable {

    private static final long serialVersionUID = 1L;

    // Each child is written only when non-null; leaving a field null omits that element rather
    // than writing it empty.
    @XmlElement(name = "Ministerstwo")
    protected Ministerstwo ministerstwo;
    @XmlElement(name = "Województwo")
    protected Województwo województwo;
    @XmlElement(name = "Powiat")
    protected Powiat powiat;
    @XmlElement(name = "Osoba-sporządzająca")
    protected OsobaSporządzająca osobaSporządzająca;

    public Ministerstwo getMinisterstwo() {
        return ministerstwo;
    }

    public void setMinisterstwo(Ministerstwo value) {
        this.ministerstwo = value;
    }

    // Accessor names keep the Polish characters of the field names, so reflection-based tools see
    // them as they stand.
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

    public OsobaSporządzająca getOsobaSporządzająca() {
        return osobaSporządzająca;
    }

    public void setOsobaSporządzająca(OsobaSporządzająca value) {
        this.osobaSporządzająca = value;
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

    public Nagłówek withOsobaSporządzająca(OsobaSporządzająca value) {
        setOsobaSporządzająca(value);
        return this;
    }

    // The nested type behind Osoba-sporządzająca. Its empty propOrder maps to xs:all, so its
    // children may come in any order.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {})
    public static class OsobaSporządzająca implements Serializable {

        private static final long serialVersionUID = 1L;

        // Whitespace is collapsed on read, so "Jan  Kowalski " becomes "Jan Kowalski".
        @XmlElement(name = "Imię-i-nazwisko", required = true)
        @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
        @XmlSchemaType(name = "token")
        protected String imięINazwisko;
        @XmlElement(name = "Telefon")
        @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
        @XmlSchemaType(name = "token")
        protected String telefon;
        // Same adapter scheme as Data-utworzenia: LocalDate in Java, String in XML via
        // FuzzyLocalDateAdapter.
        @XmlElement(name = "Data-wykonania", required = true, type = String.class)
        @XmlJavaTypeAdapter(FuzzyLocalDateAdapter.class)
        @XmlSchemaType(name = "date")
        protected LocalDate dataWykonania;
        // E-mail is required while Telefon is optional. Normalized rather than collapsed, so inner
        // spaces are kept as they are.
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

        // The getter is named getEMail for the field eMail; JavaBeans introspection derives the
        // property name "EMail" from it, not "eMail".
        public String getEMail() {
            return eMail;
        }

        public void setEMail(String value) {
            this.eMail = value;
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

        public OsobaSporządzająca withImięINazwisko(String value) {
            setImięINazwisko(value);
            return this;
        }

        public OsobaSporządzająca withTelefon(String value) {
            setTelefon(value);
            return this;
        }

        public OsobaSporządzająca withDataWykonania(LocalDate value) {
            setDataWykonania(value);
            return this;
        }

        public OsobaSporządzająca withEMail(String value) {
            setEMail(value);
            return this;
        }
    }

}
