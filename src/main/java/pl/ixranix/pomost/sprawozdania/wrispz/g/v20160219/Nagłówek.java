package pl.ixranix.pomost.sprawozdania.wrispz.g.v20160219;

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
 * Report header. Every child element is optional, but propOrder fixes the order in which present
 * children are written, from Ministerstwo to Osoba-sporządzająca. Null fields are left out of the
 * output.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "ministerstwo",
    "marszałek",
    "województwo",
    "powiat",
    "gmina",
    "osobaSporządzająca"
})
@XmlRootElement(name = "Nagłówek")
public class Nagłówek implements Serializable {

    private static final long serialVersionUID = 1L;
    // Only one of each authority element is held. Nothing in this class limits how many of them
    // are set together.
    @XmlElement(name = "Ministerstwo")
    protected Ministerstwo ministerstwo;
    @XmlElement(name = "Marszałek")
    protected Marszałek marszałek;
    @XmlElement(name = "Województwo")
    protected Województwo województwo;
    @XmlElement(name = "Powiat")
    protected Powiat powiat;
    @XmlElement(name = "Gmina")
    protected Gmina gmina;
    @XmlElement(name = "Osoba-sporządzająca")
    protected OsobaSporządzająca osobaSporządzająca;

    public Ministerstwo getMinisterstwo() {
        return ministerstwo;
    }

    public void setMinisterstwo(Ministerstwo value) {
        this.ministerstwo = value;
    }

    public Marszałek getMarszałek() {
        return marszałek;
    }

    public void setMarszałek(Marszałek value) {
        this.marszałek = value;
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

    public Gmina getGmina() {
        return gmina;
    }

    public void setGmina(Gmina value) {
        this.gmina = value;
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

    // Equality is by reflection over all six children, so it relies on each child class's own
    // reflection equals. Two headers that differ only in the preparer's date are unequal.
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

    public Nagłówek withMarszałek(Marszałek value) {
        setMarszałek(value);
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

    public Nagłówek withGmina(Gmina value) {
        setGmina(value);
        return this;
    }

    public Nagłówek withOsobaSporządzająca(OsobaSporządzająca value) {
        setOsobaSporządzająca(value);
        return this;
    }

    // An empty propOrder maps to xs:all, so on input the four children may come in any order. Each
    // may appear at most once.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {})
    public static class OsobaSporządzająca implements Serializable {

        private static final long serialVersionUID = 1L;
        // Name and telephone are collapsed tokens: surrounding whitespace and repeated inner
        // spaces are dropped when read.
        @XmlElement(name = "Imię-i-nazwisko", required = true)
        @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
        @XmlSchemaType(name = "token")
        protected String imięINazwisko;
        @XmlElement(name = "Telefon")
        @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
        @XmlSchemaType(name = "token")
        protected String telefon;
        // The date passes through FuzzyLocalDateAdapter from its string form. Whether a value
        // parses depends on that adapter.
        @XmlElement(name = "Data-wykonania", required = true, type = String.class)
        @XmlJavaTypeAdapter(FuzzyLocalDateAdapter.class)
        @XmlSchemaType(name = "date")
        protected LocalDate dataWykonania;
        // Unlike the other text fields here, the e-mail is only normalized, so leading and
        // trailing spaces survive. Telefon is the only optional child.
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

        // The fluent setters return this, so one OsobaSporządzająca can be built in a single chain
        // and passed to withOsobaSporządzająca.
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
