package pl.ixranix.pomost.sprawozdania.wrispz.m.v20160219;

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
 * Fields are bound directly, so JAXB reads and writes them without the getters; propOrder fixes
 * the element order on output, and renaming a field without updating this list breaks the context.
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

    // Kept at 1 so serialized forms stay compatible while the field layout is unchanged.
    private final static long serialVersionUID = 1L;
    // None of the six header elements is marked required, so each may be absent and its field then
    // stays null.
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
    // The XML name has a hyphen and differs from the field name, so the mapping rests on this
    // explicit name.
    @XmlElement(name = "Osoba-sporządzająca")
    protected OsobaSporządzająca osobaSporządzająca;

    /**
     * Gets the value of the ministerstwo property.
     *
     * @return possible object is {@link Ministerstwo }
     *
     */
    public Ministerstwo getMinisterstwo() {
        return ministerstwo;
    }

    /**
     * Sets the value of the ministerstwo property.
     *
     * @param value allowed object is {@link Ministerstwo }
     *
     */
    public void setMinisterstwo(Ministerstwo value) {
        this.ministerstwo = value;
    }

    /**
     * Gets the value of the marszałek property.
     *
     * @return possible object is {@link Marszałek }
     *
     */
    public Marszałek getMarszałek() {
        return marszałek;
    }

    /**
     * Sets the value of the marszałek property.
     *
     * @param value allowed object is {@link Marszałek }
     *
     */
    public void setMarszałek(Marszałek value) {
        this.marszałek = value;
    }

    /**
     * Gets the value of the województwo property.
     *
     * @return possible object is {@link Województwo }
     *
     */
    public Województwo getWojewództwo() {
        return województwo;
    }

    /**
     * Sets the value of the województwo property.
     *
     * @param value allowed object is {@link Województwo }
     *
     */
    public void setWojewództwo(Województwo value) {
        this.województwo = value;
    }

    /**
     * Gets the value of the powiat property.
     *
     * @return possible object is {@link Powiat }
     *
     */
    public Powiat getPowiat() {
        return powiat;
    }

    /**
     * Sets the value of the powiat property.
     *
     * @param value allowed object is {@link Powiat }
     *
     */
    public void setPowiat(Powiat value) {
        this.powiat = value;
    }

    /**
     * Gets the value of the gmina property.
     *
     * @return possible object is {@link Gmina }
     *
     */
    public Gmina getGmina() {
        return gmina;
    }

    /**
     * Sets the value of the gmina property.
     *
     * @param value allowed object is {@link Gmina }
     *
     */
    public void setGmina(Gmina value) {
        this.gmina = value;
    }

    /**
     * Gets the value of the osobaSporządzająca property.
     *
     * @return possible object is {@link OsobaSporządzająca }
     *
     */
    public OsobaSporządzająca getOsobaSporządzająca() {
        return osobaSporządzająca;
    }

    /**
     * Sets the value of the osobaSporządzająca property.
     *
     * @param value allowed object is {@link OsobaSporządzająca }
     *
     */
    public void setOsobaSporządzająca(OsobaSporządzająca value) {
        this.osobaSporządzająca = value;
    }

    @Override
    public String toString() {
        // Reflection output includes every field, nested objects too, so it can grow large for a
        // full header.
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    @Override
    public boolean equals(Object that) {
        // Compares all fields by reflection, nested objects through their own equals; keep it
        // consistent with hashCode below.
        return EqualsBuilder.reflectionEquals(this, that);
    }

    @Override
    public int hashCode() {
        // Reflection hash over the same fields as equals; mutating a field changes the hash, so
        // don't mutate instances held in hash-based collections.
        return HashCodeBuilder.reflectionHashCode(this);
    }

    /**
     * Sets the value of the ministerstwo property.
     *
     * @param value allowed object is {@link Ministerstwo }
     * @return a reference to this object.
     */
    public Nagłówek withMinisterstwo(Ministerstwo value) {
        // Fluent form of the setter; it returns this, not a copy, so chained calls change the same
        // instance.
        setMinisterstwo(value);
        return this;
    }

    /**
     * Sets the value of the marszałek property.
     *
     * @param value allowed object is {@link Marszałek }
     * @return a reference to this object.
     */
    public Nagłówek withMarszałek(Marszałek value) {
        setMarszałek(value);
        return this;
    }

    /**
     * Sets the value of the województwo property.
     *
     * @param value allowed object is {@link Województwo }
     * @return a reference to this object.
     */
    public Nagłówek withWojewództwo(Województwo value) {
        setWojewództwo(value);
        return this;
    }

    /**
     * Sets the value of the powiat property.
     *
     * @param value allowed object is {@link Powiat }
     * @return a reference to this object.
     */
    public Nagłówek withPowiat(Powiat value) {
        setPowiat(value);
        return this;
    }

    /**
     * Sets the value of the gmina property.
     *
     * @param value allowed object is {@link Gmina }
     * @return a reference to this object.
     */
    public Nagłówek withGmina(Gmina value) {
        setGmina(value);
        return this;
    }

    /**
     * Sets the value of the osobaSporządzająca property.
     *
     * @param value allowed object is {@link OsobaSporządzająca }
     * @return a reference to this object.
     */
    public Nagłówek withOsobaSporządzająca(OsobaSporządzająca value) {
        // Passing null clears the nested person element, which is then left out on output.
        setOsobaSporządzająca(value);
        return this;
    }

    /**
     * <p>Java class for anonymous complex type.
     *
     * <p>The following schema fragment specifies the expected content contained
     * within this class.
     *
     * <pre>{@code
     * <complexType>
     *
     *	<complexContent>
     *	
     *	<restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *
     *		<all>
     *
     *			<element ref="{}Imię-i-nazwisko"/>
     *
     *			<element ref="{}Telefon" minOccurs="0"/>
     *
     *			<element ref="{}Data-wykonania"/>
     *
     *			<element ref="{}E-mail"/>
     *
     *		</all>
     *
     *	</restriction>
     *
     * </complexContent>
     *
     * </complexType>
     * }</pre>
     *
     *
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {

    })
    public static class OsobaSporządzająca implements Serializable {

        // Serialization id for the nested type, kept apart from the enclosing class.
        private final static long serialVersionUID = 1L;
        // Required on unmarshal; the collapsing adapter trims the value and turns inner whitespace
        // runs into single spaces, so "  Jan   Nowak " is read as "Jan Nowak".
        @XmlElement(name = "Imię-i-nazwisko", required = true)
        @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
        @XmlSchemaType(name = "token")
        protected String imięINazwisko;
        // Telefon is optional in the schema and carries no whitespace adapter, so its text is kept
        // as it stands.
        @XmlElement(name = "Telefon")
        protected String telefon;
        // Declared as String in XML but held as LocalDate; FuzzyLocalDateAdapter converts between
        // the two, so any parsing tolerance lives there.
        @XmlElement(name = "Data-wykonania", required = true, type = String.class)
        @XmlJavaTypeAdapter(FuzzyLocalDateAdapter.class)
        @XmlSchemaType(name = "date")
        protected LocalDate dataWykonania;
        // The normalizing adapter turns tabs and line breaks into spaces but does not trim or
        // collapse them.
        @XmlElement(name = "E-mail", required = true)
        @XmlJavaTypeAdapter(NormalizedStringAdapter.class)
        @XmlSchemaType(name = "normalizedString")
        protected String eMail;

        /**
         * Gets the value of the imięINazwisko property.
         *
         * @return possible object is {@link String }
         *
         */
        public String getImięINazwisko() {
            return imięINazwisko;
        }

        /**
         * Sets the value of the imięINazwisko property.
         *
         * @param value allowed object is {@link String }
         *
         */
        public void setImięINazwisko(String value) {
            this.imięINazwisko = value;
        }

        /**
         * Gets the value of the telefon property.
         *
         * @return possible object is {@link String }
         *
         */
        public String getTelefon() {
            return telefon;
        }

        /**
         * Sets the value of the telefon property.
         *
         * @param value allowed object is {@link String }
         *
         */
        public void setTelefon(String value) {
            this.telefon = value;
        }

        /**
         * Gets the value of the dataWykonania property.
         *
         * @return possible object is {@link LocalDate }
         *
         */
        public LocalDate getDataWykonania() {
            return dataWykonania;
        }

        /**
         * Sets the value of the dataWykonania property.
         *
         * @param value allowed object is {@link LocalDate }
         *
         */
        public void setDataWykonania(LocalDate value) {
            this.dataWykonania = value;
        }

        /**
         * Gets the value of the eMail property.
         *
         * @return possible object is {@link String }
         *
         */
        public String getEMail() {
            return eMail;
        }

        /**
         * Sets the value of the eMail property.
         *
         * @param value allowed object is {@link String }
         *
         */
        public void setEMail(String value) {
            this.eMail = value;
        }

        @Override
        public String toString() {
            // Reflection output of the nested person, including contact fields.
            return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
        }

        @Override
        public boolean equals(Object that) {
            // Reflection equality over all four fields, a null field matching only null.
            return EqualsBuilder.reflectionEquals(this, that);
        }

        @Override
        public int hashCode() {
            // Hash over the same four fields as equals.
            return HashCodeBuilder.reflectionHashCode(this);
        }

        /**
         * Sets the value of the imięINazwisko property.
         *
         * @param value allowed object is {@link String }
         * @return a reference to this object.
         */
        public OsobaSporządzająca withImięINazwisko(String value) {
            setImięINazwisko(value);
            return this;
        }

        /**
         * Sets the value of the telefon property.
         *
         * @param value allowed object is {@link String }
         * @return a reference to this object.
         */
        public OsobaSporządzająca withTelefon(String value) {
            setTelefon(value);
            return this;
        }

        /**
         * Sets the value of the dataWykonania property.
         *
         * @param value allowed object is {@link LocalDate }
         * @return a reference to this object.
         */
        public OsobaSporządzająca withDataWykonania(LocalDate value) {
            setDataWykonania(value);
            return this;
        }

        /**
         * Sets the value of the eMail property.
         *
         * @param value allowed object is {@link String }
         * @return a reference to this object.
         */
        public OsobaSporządzająca withEMail(String value) {
            setEMail(value);
            return this;
        }

    }

}
