package pl.ixranix.pomost.sprawozdania.skl_emerent.v20251024;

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
 * <p>Java class for anonymous complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Województwo" type="{http://www.w3.org/2001/XMLSchema}token" minOccurs="0"/>
 *         &lt;element name="Gmina" type="{http://www.w3.org/2001/XMLSchema}token" minOccurs="0"/>
 *         &lt;element name="Powiat" type="{http://www.w3.org/2001/XMLSchema}token" minOccurs="0"/>
 *         &lt;element name="Ministerstwo" type="{http://www.w3.org/2001/XMLSchema}token" minOccurs="0"/>
 *         &lt;element name="Osoba-sporządzająca">
 *           &lt;complexType>
 *             &lt;complexContent>
 *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                 &lt;all>
 *                   &lt;element name="Imię-i-nazwisko" type="{http://www.w3.org/2001/XMLSchema}token"/>
 *                   &lt;element name="Telefon" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *                   &lt;element name="Data-wykonania" type="{http://www.w3.org/2001/XMLSchema}date"/>
 *                   &lt;element name="E-mail" type="{http://www.w3.org/2001/XMLSchema}normalizedString"/>
 *                 &lt;/all>
 *               &lt;/restriction>
 *             &lt;/complexContent>
 *           &lt;/complexType>
 *         &lt;/element>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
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

	// Unlike Metryczka, the propOrder here fixes element order to the schema sequence. Renaming a
	// field without updating the list breaks the JAXB context at startup.
	private static final long serialVersionUID = 1L;

	// The four region elements are all optional. A null field writes no element at all rather than
	// an empty one.
	@XmlElement(name = "Województwo")
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlSchemaType(name = "token")
    protected String województwo;
	// The collapsing adapter on token fields trims the text and reduces inner whitespace runs to
	// one space when reading. Written values are sent as set.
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
	// This is the only element here that is required by the schema, but nothing enforces that on
	// marshal. A null value is silently omitted.
	@XmlElement(name = "Osoba-sporządzająca", required = true)
    protected OsobaSporządzająca osobaSporządzająca;

    /**
     * Gets the value of the województwo property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getWojewództwo() {
        return województwo;
    }

    /**
     * Sets the value of the województwo property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setWojewództwo(String value) {
        this.województwo = value;
    }

    /**
     * Gets the value of the gmina property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getGmina() {
        return gmina;
    }

    /**
     * Sets the value of the gmina property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setGmina(String value) {
        this.gmina = value;
    }

    /**
     * Gets the value of the powiat property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPowiat() {
        return powiat;
    }

    /**
     * Sets the value of the powiat property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPowiat(String value) {
        this.powiat = value;
    }

    /**
     * Gets the value of the ministerstwo property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getMinisterstwo() {
        return ministerstwo;
    }

    /**
     * Sets the value of the ministerstwo property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMinisterstwo(String value) {
        this.ministerstwo = value;
    }

    /**
     * Gets the value of the osobaSporządzająca property.
     * 
     * @return
     *     possible object is
     *     {@link OsobaSporządzająca }
     *     
     */
    public OsobaSporządzająca getOsobaSporządzająca() {
        return osobaSporządzająca;
    }

    /**
     * Sets the value of the osobaSporządzająca property.
     * 
     * @param value
     *     allowed object is
     *     {@link OsobaSporządzająca }
     *     
     */
    public void setOsobaSporządzająca(OsobaSporządzająca value) {
        this.osobaSporządzająca = value;
    }

	/**
	 * 
	 * @see java.lang.Object#toString()
	 *
	 */
	@Override
	public String toString() {
		// Reflection output includes the nested person object through its own toString, so
		// personal contact data appears in logs wherever this is printed.
		return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
	}

	/**
	 * 
	 * @see java.lang.Object#equals(java.lang.Object)
	 *
	 */
	@SuppressWarnings("all")
	@Override
	public boolean equals(Object that) {
		// Reflection equality compares every field, including the nested person object through
		// that object's equals.
		return EqualsBuilder.reflectionEquals(this, that, new String[] {});
	}

	/**
	 * 
	 * @see java.lang.Object#hashCode()
	 *
	 */
	@Override
	public int hashCode() {
		return HashCodeBuilder.reflectionHashCode(this, new String[] {});
	}

	/**
	 * Sets the value of the województwo property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 * @return
	 *     a reference to this object.
	 */
	public Nagłówek withWojewództwo(String value) {
		setWojewództwo(value);
		return this;
	}

	/**
	 * Sets the value of the gmina property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 * @return
	 *     a reference to this object.
	 */
	public Nagłówek withGmina(String value) {
		setGmina(value);
		return this;
	}

	/**
	 * Sets the value of the powiat property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 * @return
	 *     a reference to this object.
	 */
	public Nagłówek withPowiat(String value) {
		setPowiat(value);
		return this;
	}

	/**
	 * Sets the value of the ministerstwo property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 * @return
	 *     a reference to this object.
	 */
	public Nagłówek withMinisterstwo(String value) {
		setMinisterstwo(value);
		return this;
	}

	/**
	 * Sets the value of the osobaSporządzająca property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link OsobaSporządzająca }
	 *     
	 * @return
	 *     a reference to this object.
	 */
	public Nagłówek withOsobaSporządzająca(OsobaSporządzająca value) {
		setOsobaSporządzająca(value);
		return this;
	}


    /**
     * <p>Java class for anonymous complex type.
     * 
     * <p>The following schema fragment specifies the expected content contained within this class.
     * 
     * <pre>
     * &lt;complexType>
     *   &lt;complexContent>
     *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *       &lt;all>
     *         &lt;element name="Imię-i-nazwisko" type="{http://www.w3.org/2001/XMLSchema}token"/>
     *         &lt;element name="Telefon" type="{http://www.w3.org/2001/XMLSchema}string"/>
     *         &lt;element name="Data-wykonania" type="{http://www.w3.org/2001/XMLSchema}date"/>
     *         &lt;element name="E-mail" type="{http://www.w3.org/2001/XMLSchema}normalizedString"/>
     *       &lt;/all>
     *     &lt;/restriction>
     *   &lt;/complexContent>
     * &lt;/complexType>
     * </pre>
     * 
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
    })
    public static class OsobaSporządzająca implements Serializable {

		// Inside this nested type an all group is used again, so its four children may appear in
		// any order, unlike the enclosing sequence.
		private static final long serialVersionUID = 1L;
        @XmlElement(name = "Imię-i-nazwisko", required = true)
        @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
        @XmlSchemaType(name = "token")
        protected String imięINazwisko;
        // The telephone number has no adapter and is kept verbatim, with whitespace, as the schema
        // types it as a plain string.
        @XmlElement(name = "Telefon", required = true)
        protected String telefon;
        // The date is bound as a string and parsed by FuzzyLocalDateAdapter, as with the other
        // date fields in this package.
        @XmlElement(name = "Data-wykonania", required = true, type = String.class)
        @XmlJavaTypeAdapter(FuzzyLocalDateAdapter.class)
        @XmlSchemaType(name = "date")
        protected LocalDate dataWykonania;
        // The e-mail is normalized, not collapsed. Inner spaces remain, and the format is not
        // validated here.
        @XmlElement(name = "E-mail", required = true)
        @XmlJavaTypeAdapter(NormalizedStringAdapter.class)
        @XmlSchemaType(name = "normalizedString")
        protected String eMail;

        /**
         * Gets the value of the imięINazwisko property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getImięINazwisko() {
            return imięINazwisko;
        }

        /**
         * Sets the value of the imięINazwisko property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setImięINazwisko(String value) {
            this.imięINazwisko = value;
        }

        /**
         * Gets the value of the telefon property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getTelefon() {
            return telefon;
        }

        /**
         * Sets the value of the telefon property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setTelefon(String value) {
            this.telefon = value;
        }

        /**
         * Gets the value of the dataWykonania property.
         * 
         * @return
         *     possible object is
         *     {@link LocalDate }
         *     
         */
        public LocalDate getDataWykonania() {
            return dataWykonania;
        }

        /**
         * Sets the value of the dataWykonania property.
         * 
         * @param value
         *     allowed object is
         *     {@link LocalDate }
         *     
         */
        public void setDataWykonania(LocalDate value) {
            this.dataWykonania = value;
        }

        /**
         * Gets the value of the eMail property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getEMail() {
            return eMail;
        }

        /**
         * Sets the value of the eMail property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setEMail(String value) {
            this.eMail = value;
        }

    	/**
    	 * 
    	 * @see java.lang.Object#toString()
    	 *
    	 */
    	@Override
    	public String toString() {
    		return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    	}

    	/**
    	 * 
    	 * @see java.lang.Object#equals(java.lang.Object)
    	 *
    	 */
    	@SuppressWarnings("all")
    	@Override
    	public boolean equals(Object that) {
    		return EqualsBuilder.reflectionEquals(this, that, new String[] {});
    	}

    	/**
    	 * 
    	 * @see java.lang.Object#hashCode()
    	 *
    	 */
    	@Override
    	public int hashCode() {
    		return HashCodeBuilder.reflectionHashCode(this, new String[] {});
    	}

    	/**
    	 * Sets the value of the imięINazwisko property.
    	 * 
    	 * @param value
    	 *     allowed object is
    	 *     {@link String }
    	 *     
    	 * @return
    	 *     a reference to this object.
    	 */
    	public OsobaSporządzająca withImięINazwisko(String value) {
    		setImięINazwisko(value);
    		return this;
    	}

    	/**
    	 * Sets the value of the telefon property.
    	 * 
    	 * @param value
    	 *     allowed object is
    	 *     {@link String }
    	 *     
    	 * @return
    	 *     a reference to this object.
    	 */
    	public OsobaSporządzająca withTelefon(String value) {
    		setTelefon(value);
    		return this;
    	}

    	/**
    	 * Sets the value of the dataWykonania property.
    	 * 
    	 * @param value
    	 *     allowed object is
    	 *     {@link LocalDate }
    	 *     
    	 * @return
    	 *     a reference to this object.
    	 */
    	public OsobaSporządzająca withDataWykonania(LocalDate value) {
    		setDataWykonania(value);
    		return this;
    	}

    	/**
    	 * Sets the value of the eMail property.
    	 * 
    	 * @param value
    	 *     allowed object is
    	 *     {@link String }
    	 *     
    	 * @return
    	 *     a reference to this object.
    	 */
    	public OsobaSporządzająca withEMail(String value) {
    		setEMail(value);
    		return this;
    	}

    }

}
