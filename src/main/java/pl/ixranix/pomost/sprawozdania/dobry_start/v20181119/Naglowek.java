package pl.ixranix.pomost.sprawozdania.dobry_start.v20181119;

import java.io.Serializable;
import java.time.LocalDate;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

import pl.ixranix.pomost.integracja.FuzzyLocalDateAdapter;

/**
 * Header of the report; propOrder fixes the child element sequence the schema expects, so
 * reordering the list changes the written XML.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "wojewoda",
    "powiat",
    "ministerstwo",
    "daneJednostkiOrg",
    "osobaSporządzająca"
})
@XmlRootElement(name = "Nagłówek")
public class Naglowek implements Serializable {

	private static final long serialVersionUID = 1L;
	// Wojewoda, Powiat and Ministerstwo are optional and have no required flag, so any or all of
	// them may stay null and are then left out.
	@XmlElement(name = "Wojewoda")
    protected Wojewoda wojewoda;
    @XmlElement(name = "Powiat")
    protected Powiat powiat;
    @XmlElement(name = "Ministerstwo")
    protected Ministerstwo ministerstwo;
    // Required by the schema but never checked here; a null is written as a missing element and
    // the document fails validation elsewhere.
    @XmlElement(name = "Dane-jednostki-org", required = true)
    protected Jednostka daneJednostkiOrg;
    @XmlElement(name = "Osoba-sporządzająca", required = true)
    protected OsobaSporzadzajaca osobaSporządzająca;

    public Wojewoda getWojewoda() {
        return wojewoda;
    }

    public void setWojewoda(Wojewoda value) {
        wojewoda = value;
    }

    public Powiat getPowiat() {
        return powiat;
    }

    public void setPowiat(Powiat value) {
        powiat = value;
    }

    public Ministerstwo getMinisterstwo() {
        return ministerstwo;
    }

    public void setMinisterstwo(Ministerstwo value) {
        ministerstwo = value;
    }

    public Jednostka getDaneJednostkiOrg() {
        return daneJednostkiOrg;
    }

    public void setDaneJednostkiOrg(Jednostka value) {
        daneJednostkiOrg = value;
    }

    // Accessor names keep the Polish diacritics of the field, so reflection-based tools see the
    // name with those characters.
    public OsobaSporzadzajaca getOsobaSporządzająca() {
        return osobaSporządzająca;
    }

    public void setOsobaSporządzająca(OsobaSporzadzajaca value) {
        osobaSporządzająca = value;
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    // Equality is field by field through reflection, so two headers match only when every nested
    // object is also equal by its own equals.
    @Override
    public boolean equals(Object that) {
        return EqualsBuilder.reflectionEquals(this, that, new String[0]);
    }

    @Override
    public int hashCode() {
        return HashCodeBuilder.reflectionHashCode(this, new String[0]);
    }

    public Naglowek withWojewoda(Wojewoda value) {
        setWojewoda(value);
        return this;
    }

    public Naglowek withPowiat(Powiat value) {
        setPowiat(value);
        return this;
    }

    public Naglowek withMinisterstwo(Ministerstwo value) {
        setMinisterstwo(value);
        return this;
    }

    public Naglowek withDaneJednostkiOrg(Jednostka value) {
        setDaneJednostkiOrg(value);
        return this;
    }

    public Naglowek withOsobaSporządzająca(OsobaSporzadzajaca value) {
        setOsobaSporządzająca(value);
        return this;
    }

    // Empty propOrder means the four children have no fixed order, matching an unordered sequence
    // in the schema.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
    })
    public static class OsobaSporzadzajaca implements Serializable {

		private static final long serialVersionUID = 1L;
		// Token typing plus CollapsedStringAdapter collapses runs of spaces in the name on read.
		@XmlElement(name = "Imię-i-nazwisko", required = true)
        @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
        @XmlSchemaType(name = "token")
        protected String imięINazwisko;
        @XmlElement(name = "Telefon", required = true)
        @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
        @XmlSchemaType(name = "token")
        protected String telefon;
        // type = String.class makes JAXB pass the raw text to FuzzyLocalDateAdapter, which turns
        // it into a LocalDate; what text forms it accepts is decided by that adapter.
        @XmlElement(name = "Data-wykonania", required = true, type = String.class)
        @XmlJavaTypeAdapter(FuzzyLocalDateAdapter.class)
        @XmlSchemaType(name = "date")
        protected LocalDate dataWykonania;
        // The field is spelled eMail, so the accessors become getEMail and setEMail rather than
        // getEmail.
        @XmlElement(name = "E-mail", required = true)
        @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
        @XmlSchemaType(name = "token")
        protected String eMail;

        public String getImięINazwisko() {
            return imięINazwisko;
        }

        public void setImięINazwisko(String value) {
            imięINazwisko = value;
        }

        public String getTelefon() {
            return telefon;
        }

        public void setTelefon(String value) {
            telefon = value;
        }

        public LocalDate getDataWykonania() {
            return dataWykonania;
        }

        public void setDataWykonania(LocalDate value) {
            dataWykonania = value;
        }

        public String getEMail() {
            return eMail;
        }

        public void setEMail(String value) {
            eMail = value;
        }

        @Override
        public String toString() {
            return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
        }

        @Override
        public boolean equals(Object that) {
            return EqualsBuilder.reflectionEquals(this, that, new String[0]);
        }

        @Override
        public int hashCode() {
            return HashCodeBuilder.reflectionHashCode(this, new String[0]);
        }

        public OsobaSporzadzajaca withImięINazwisko(String value) {
            setImięINazwisko(value);
            return this;
        }

        public OsobaSporzadzajaca withTelefon(String value) {
            setTelefon(value);
            return this;
        }

        public OsobaSporzadzajaca withDataWykonania(LocalDate value) {
            setDataWykonania(value);
            return this;
        }

        public OsobaSporzadzajaca withEMail(String value) {
            setEMail(value);
            return this;
        }
    }
}
