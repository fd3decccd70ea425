package pl.ixranix.pomost.sprawozdania.telbelia_05.v20141118;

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
 * Nagłówek dokumentu XML: dane jednostki przekazującej sprawozdanie
 * oraz osoby sporządzającej
 *
 * <p>Java class for anonymous complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "województwo",
    "gmina",
    "powiat",
    "ministerstwo",
    "osobaSporządzająca"
})
@XmlRootElement(name = "Nagłówek")
public class Nagłówek implements Serializable {


    private static final long serialVersionUID = 1L;
    @XmlElement(name = "Województwo")
    protected Województwo województwo;
    @XmlElement(name = "Gmina")
    protected Gmina gmina;
    @XmlElement(name = "Powiat")
    protected Powiat powiat;
    @XmlElement(name = "Ministerstwo")
    protected Ministerstwo ministerstwo;
    @XmlElement(name = "Osoba-sporządzająca", required = true)
    protected OsobaSporzadzajaca osobaSporządzająca;

    /**
     * Gets the value of the województwo property.
     *
     * @return possible object is {@link Województwo }
     */
    public Województwo getWojewództwo() {
        return województwo;
    }

    /**
     * Sets the value of the województwo property.
     *
     * @param value allowed object is {@link Województwo }
     */
    public void setWojewództwo(Województwo value) {
        this.województwo = value;
    }

    /**
     * Gets the value of the gmina property.
     *
     * @return possible object is {@link Gmina }
     */
    public Gmina getGmina() {
        return gmina;
    }

    /**
     * Sets the value of the gmina property.
     *
     * @param value allowed object is {@link Gmina }
     */
    public void setGmina(Gmina value) {
        this.gmina = value;
    }

    /**
     * Gets the value of the powiat property.
     *
     * @return possible object is {@link Powiat }
     */
    public Powiat getPowiat() {
        return powiat;
    }

    /**
     * Sets the value of the powiat property.
     *
     * @param value allowed object is {@link Powiat }
     */
    public void setPowiat(Powiat value) {
        this.powiat = value;
    }

    /**
     * Gets the value of the ministerstwo property.
     *
     * @return possible object is {@link Ministerstwo }
     */
    public Ministerstwo getMinisterstwo() {
        return ministerstwo;
    }

    /**
     * Sets the value of the ministerstwo property.
     *
     * @param value allowed object is {@link Ministerstwo }
     */
    public void setMinisterstwo(Ministerstwo value) {
        this.ministerstwo = value;
    }

    /**
     * Gets the value of the osobaSporządzająca property.
     *
     * @return possible object is {@link OsobaSporzadzajaca }
     */
    public OsobaSporzadzajaca getOsobaSporządzająca() {
        return osobaSporządzająca;
    }

    /**
     * Sets the value of the osobaSporządzająca property.
     *
     * @param value allowed object is {@link OsobaSporzadzajaca }
     */
    public void setOsobaSporządzająca(OsobaSporzadzajaca value) {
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

    public Nagłówek withWojewództwo(Województwo value) {
        setWojewództwo(value);
        return this;
    }

    public Nagłówek withGmina(Gmina value) {
        setGmina(value);
        return this;
    }

    public Nagłówek withPowiat(Powiat value) {
        setPowiat(value);
        return this;
    }

    public Nagłówek withMinisterstwo(Ministerstwo value) {
        setMinisterstwo(value);
        return this;
    }

    public Nagłówek withOsobaSporządzająca(OsobaSporzadzajaca value) {
        setOsobaSporządzająca(value);
        return this;
    }


    /**
     * <p>Java class for anonymous complex type.
     *
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {

    })
    public static class OsobaSporzadzajaca implements Serializable {


        private static final long serialVersionUID = 1L;
        @XmlElement(name = "Imię-i-nazwisko", required = true)
        @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
        @XmlSchemaType(name = "token")
        protected String imięINazwisko;
        @XmlElement(name = "Telefon", required = true)
        protected String telefon;
        @XmlElement(name = "Data-wykonania", required = true, type = String.class)
        @XmlJavaTypeAdapter(FuzzyLocalDateAdapter.class)
        @XmlSchemaType(name = "date")
        protected LocalDate dataWykonania;
        @XmlElement(name = "E-mail", required = true)
        @XmlJavaTypeAdapter(NormalizedStringAdapter.class)
        @XmlSchemaType(name = "normalizedString")
        protected String eMail;

        /**
         * Gets the value of the imięINazwisko property.
         *
         * @return possible object is {@link String }
         */
        public String getImięINazwisko() {
            return imięINazwisko;
        }

        /**
         * Sets the value of the imięINazwisko property.
         *
         * @param value allowed object is {@link String }
         */
        public void setImięINazwisko(String value) {
            this.imięINazwisko = value;
        }

        /**
         * Gets the value of the telefon property.
         *
         * @return possible object is {@link String }
         */
        public String getTelefon() {
            return telefon;
        }

        /**
         * Sets the value of the telefon property.
         *
         * @param value allowed object is {@link String }
         */
        public void setTelefon(String value) {
            this.telefon = value;
        }

        /**
         * Gets the value of the dataWykonania property.
         *
         * @return possible object is {@link LocalDate }
         */
        public LocalDate getDataWykonania() {
            return dataWykonania;
        }

        /**
         * Sets the value of the dataWykonania property.
         *
         * @param value allowed object is {@link LocalDate }
         */
        public void setDataWykonania(LocalDate value) {
            this.dataWykonania = value;
        }

        /**
         * Gets the value of the eMail property.
         *
         * @return possible object is {@link String }
         */
        public String getEMail() {
            return eMail;
        }

        /**
         * Sets the value of the eMail property.
         *
         * @param value allowed object is {@link String }
         */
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
