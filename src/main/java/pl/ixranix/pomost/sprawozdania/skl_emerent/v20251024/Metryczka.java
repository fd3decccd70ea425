package pl.ixranix.pomost.sprawozdania.skl_emerent.v20251024;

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
 * Fields bind by field access, so JAXB reads and writes the fields directly and the getters and
 * setters take no part in marshalling. The empty propOrder leaves element order unfixed, matching
 * the schema's all group, where children may come in any order.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {

})
@XmlRootElement(name = "Metryczka")
public class Metryczka implements Serializable {

	// Fixed at 1; changing the field set without changing this lets old serialized forms load into
	// a changed class without error.
	private static final long serialVersionUID = 1L;
	// Every element marked required here is declared required in the schema only. JAXB does not
	// check it during marshalling, so a null field is simply left out of the output.
	@XmlElement(name = "Kod", required = true)
	protected Kod kod;
	@XmlElement(name = "Data", required = true)
	protected Data data;
	@XmlElement(name = "Nadawca", required = true)
	protected DaneAdresowe nadawca;
	@XmlElement(name = "Odbiorca", required = true)
	protected DaneAdresowe odbiorca;
	// Defaults to "SKL-EMRENT", so a new instance carries the form symbol without a setter call.
	// Unmarshalling overwrites it when the element is present. The collapsing adapter trims the
	// text and squeezes runs of whitespace to single spaces when reading.
	@XmlElement(name = "Symbol-formularza", required = true)
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	protected String symbolFormularza = "SKL-EMRENT";
	// Bound as a string and converted by FuzzyLocalDateAdapter in both directions, so the exact
	// date formats accepted on input depend on that adapter.
	@XmlElement(name = "Data-utworzenia", required = true, type = String.class)
	@XmlJavaTypeAdapter(FuzzyLocalDateAdapter.class)
	@XmlSchemaType(name = "date")
	protected LocalDate dataUtworzenia;
	// The field has the same name and type as the top-level ZaOkres class created in
	// ObjectFactory.
	@XmlElement(name = "Za-okres", required = true)
	protected ZaOkres zaOkres;
	// Carried as a string in XML and turned into a BigInteger by BigIntegerAdapter, so the number
	// has no fixed width and cannot overflow.
	@XmlElement(name = "Numer-sprawozdania", required = true, type = String.class)
	@XmlJavaTypeAdapter(BigIntegerAdapter.class)
	protected BigInteger numerSprawozdania;
	// This is the only optional element here. The normalizing adapter turns tabs and line breaks
	// into spaces but keeps the length and the surrounding spaces.
	@XmlElement(name = "Opis")
	@XmlJavaTypeAdapter(NormalizedStringAdapter.class)
	@XmlSchemaType(name = "normalizedString")
	protected String opis;

	/**
	 * Gets the value of the kod property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link Kod }
	 *     
	 */
	public Kod getKod() {
		return kod;
	}

	/**
	 * Sets the value of the kod property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link Kod }
	 *     
	 */
	public void setKod(Kod value) {
		this.kod = value;
	}

	/**
	 * Gets the value of the data property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link Data }
	 *     
	 */
	public Data getData() {
		return data;
	}

	/**
	 * Sets the value of the data property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link Data }
	 *     
	 */
	public void setData(Data value) {
		this.data = value;
	}

	/**
	 * Gets the value of the nadawca property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link DaneAdresowe }
	 *     
	 */
	public DaneAdresowe getNadawca() {
		return nadawca;
	}

	/**
	 * Sets the value of the nadawca property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link DaneAdresowe }
	 *     
	 */
	public void setNadawca(DaneAdresowe value) {
		this.nadawca = value;
	}

	/**
	 * Gets the value of the odbiorca property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link DaneAdresowe }
	 *     
	 */
	public DaneAdresowe getOdbiorca() {
		return odbiorca;
	}

	/**
	 * Sets the value of the odbiorca property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link DaneAdresowe }
	 *     
	 */
	public void setOdbiorca(DaneAdresowe value) {
		this.odbiorca = value;
	}

	/**
	 * Gets the value of the symbolFormularza property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getSymbolFormularza() {
		return symbolFormularza;
	}

	/**
	 * Sets the value of the symbolFormularza property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setSymbolFormularza(String value) {
		this.symbolFormularza = value;
	}

	/**
	 * Gets the value of the dataUtworzenia property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link LocalDate }
	 *     
	 */
	public LocalDate getDataUtworzenia() {
		return dataUtworzenia;
	}

	/**
	 * Sets the value of the dataUtworzenia property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link LocalDate }
	 *     
	 */
	public void setDataUtworzenia(LocalDate value) {
		this.dataUtworzenia = value;
	}

	/**
	 * Gets the value of the zaOkres property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link ZaOkres }
	 *     
	 */
	public ZaOkres getZaOkres() {
		return zaOkres;
	}

	/**
	 * Sets the value of the zaOkres property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link ZaOkres }
	 *     
	 */
	public void setZaOkres(ZaOkres value) {
		this.zaOkres = value;
	}

	/**
	 * Gets the value of the numerSprawozdania property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link BigInteger }
	 *     
	 */
	public BigInteger getNumerSprawozdania() {
		return numerSprawozdania;
	}

	/**
	 * Sets the value of the numerSprawozdania property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link BigInteger }
	 *     
	 */
	public void setNumerSprawozdania(BigInteger value) {
		this.numerSprawozdania = value;
	}

	/**
	 * Gets the value of the opis property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getOpis() {
		return opis;
	}

	/**
	 * Sets the value of the opis property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setOpis(String value) {
		this.opis = value;
	}

	/**
	 * 
	 * @see java.lang.Object#toString()
	 *
	 */
	@Override
	public String toString() {
		// Reflection prints every field, nested objects through their own toString, one field per
		// line.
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
		// Reflection compares all non-static, non-transient fields and excludes none. The empty
		// array means no field is excluded, so any field added later joins equality automatically.
		return EqualsBuilder.reflectionEquals(this, that, new String[] {});
	}

	/**
	 * 
	 * @see java.lang.Object#hashCode()
	 *
	 */
	@Override
	public int hashCode() {
		// Uses the same field set as equals, so equal objects hash alike. Mutating a field after
		// the object is put in a hash set or map key makes it unfindable.
		return HashCodeBuilder.reflectionHashCode(this, new String[] {});
	}

	/**
	 * Sets the value of the kod property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link Kod }
	 *     
	 * @return
	 *     a reference to this object.
	 */
	public Metryczka withKod(Kod value) {
		setKod(value);
		return this;
	}

	/**
	 * Sets the value of the data property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link Data }
	 *     
	 * @return
	 *     a reference to this object.
	 */
	public Metryczka withData(Data value) {
		setData(value);
		return this;
	}

	/**
	 * Sets the value of the nadawca property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link DaneAdresowe }
	 *     
	 * @return
	 *     a reference to this object.
	 */
	public Metryczka withNadawca(DaneAdresowe value) {
		setNadawca(value);
		return this;
	}

	/**
	 * Sets the value of the odbiorca property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link DaneAdresowe }
	 *     
	 * @return
	 *     a reference to this object.
	 */
	public Metryczka withOdbiorca(DaneAdresowe value) {
		setOdbiorca(value);
		return this;
	}

	/**
	 * Sets the value of the symbolFormularza property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 * @return
	 *     a reference to this object.
	 */
	public Metryczka withSymbolFormularza(String value) {
		setSymbolFormularza(value);
		return this;
	}

	/**
	 * Sets the value of the dataUtworzenia property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link LocalDate }
	 *     
	 * @return
	 *     a reference to this object.
	 */
	public Metryczka withDataUtworzenia(LocalDate value) {
		setDataUtworzenia(value);
		return this;
	}

	/**
	 * Sets the value of the zaOkres property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link ZaOkres }
	 *     
	 * @return
	 *     a reference to this object.
	 */
	public Metryczka withZaOkres(ZaOkres value) {
		setZaOkres(value);
		return this;
	}

	/**
	 * Sets the value of the numerSprawozdania property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link BigInteger }
	 *     
	 * @return
	 *     a reference to this object.
	 */
	public Metryczka withNumerSprawozdania(BigInteger value) {
		setNumerSprawozdania(value);
		return this;
	}

	/**
	 * Sets the value of the opis property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 * @return
	 *     a reference to this object.
	 */
	public Metryczka withOpis(String value) {
		setOpis(value);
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
	 *         &lt;element name="Wykonania" type="{http://www.w3.org/2001/XMLSchema}date"/>
	 *         &lt;element name="Zatwierdzenia" type="{http://www.w3.org/2001/XMLSchema}date"/>
	 *         &lt;element name="Wysłania" type="{http://www.w3.org/2001/XMLSchema}date"/>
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
	public static class Data implements Serializable {

		// The three dates are independent. Nothing here checks their order or that they fall
		// together.
		private static final long serialVersionUID = 1L;
		// The element name keeps the schema's Polish spelling. The field name must follow the
		// element only through this annotation.
		@XmlElement(name = "Wykonania", required = true, type = String.class)
		@XmlJavaTypeAdapter(FuzzyLocalDateAdapter.class)
		@XmlSchemaType(name = "date")
		protected LocalDate wykonania;
		@XmlElement(name = "Zatwierdzenia", required = true, type = String.class)
		@XmlJavaTypeAdapter(FuzzyLocalDateAdapter.class)
		@XmlSchemaType(name = "date")
		protected LocalDate zatwierdzenia;
		// The field and accessor names contain a non-ASCII letter, so the source file must be
		// compiled with a matching encoding.
		@XmlElement(name = "Wysłania", required = true, type = String.class)
		@XmlJavaTypeAdapter(FuzzyLocalDateAdapter.class)
		@XmlSchemaType(name = "date")
		protected LocalDate wysłania;

		/**
		 * Gets the value of the wykonania property.
		 * 
		 * @return
		 *     possible object is
		 *     {@link LocalDate }
		 *     
		 */
		public LocalDate getWykonania() {
			return wykonania;
		}

		/**
		 * Sets the value of the wykonania property.
		 * 
		 * @param value
		 *     allowed object is
		 *     {@link LocalDate }
		 *     
		 */
		public void setWykonania(LocalDate value) {
			this.wykonania = value;
		}

		/**
		 * Gets the value of the zatwierdzenia property.
		 * 
		 * @return
		 *     possible object is
		 *     {@link LocalDate }
		 *     
		 */
		public LocalDate getZatwierdzenia() {
			return zatwierdzenia;
		}

		/**
		 * Sets the value of the zatwierdzenia property.
		 * 
		 * @param value
		 *     allowed object is
		 *     {@link LocalDate }
		 *     
		 */
		public void setZatwierdzenia(LocalDate value) {
			this.zatwierdzenia = value;
		}

		/**
		 * Gets the value of the wysłania property.
		 * 
		 * @return
		 *     possible object is
		 *     {@link LocalDate }
		 *     
		 */
		public LocalDate getWysłania() {
			return wysłania;
		}

		/**
		 * Sets the value of the wysłania property.
		 * 
		 * @param value
		 *     allowed object is
		 *     {@link LocalDate }
		 *     
		 */
		public void setWysłania(LocalDate value) {
			this.wysłania = value;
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
			// This compares the same fields that hashCode below hashes, so the equals and hashCode
			// contract holds.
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
		 * Sets the value of the wykonania property.
		 * 
		 * @param value
		 *     allowed object is
		 *     {@link LocalDate }
		 *     
		 * @return
		 *     a reference to this object.
		 */
		public Data withWykonania(LocalDate value) {
			setWykonania(value);
			return this;
		}

		/**
		 * Sets the value of the zatwierdzenia property.
		 * 
		 * @param value
		 *     allowed object is
		 *     {@link LocalDate }
		 *     
		 * @return
		 *     a reference to this object.
		 */
		public Data withZatwierdzenia(LocalDate value) {
			setZatwierdzenia(value);
			return this;
		}

		/**
		 * Sets the value of the wysłania property.
		 * 
		 * @param value
		 *     allowed object is
		 *     {@link LocalDate }
		 *     
		 * @return
		 *     a reference to this object.
		 */
		public Data withWysłania(LocalDate value) {
			setWysłania(value);
			return this;
		}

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
	 *         &lt;element name="Typu-wykonania" type="{http://www.w3.org/2001/XMLSchema}string"/>
	 *         &lt;element name="Cyklu-sprawozdawczego" type="{http://www.w3.org/2001/XMLSchema}string"/>
	 *         &lt;element name="Statusu-wykonania" type="{http://www.w3.org/2001/XMLSchema}string"/>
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
	public static class Kod implements Serializable {

		// The three code values are free strings. No allowed set is enforced in this class.
		private static final long serialVersionUID = 1L;
		// Plain string with no adapter, so whitespace around the code is kept exactly as read.
		@XmlElement(name = "Typu-wykonania", required = true)
		protected String typuWykonania;
		@XmlElement(name = "Cyklu-sprawozdawczego", required = true)
		protected String cykluSprawozdawczego;
		@XmlElement(name = "Statusu-wykonania", required = true)
		protected String statusuWykonania;

		/**
		 * Gets the value of the typuWykonania property.
		 * 
		 * @return
		 *     possible object is
		 *     {@link String }
		 *     
		 */
		public String getTypuWykonania() {
			return typuWykonania;
		}

		/**
		 * Sets the value of the typuWykonania property.
		 * 
		 * @param value
		 *     allowed object is
		 *     {@link String }
		 *     
		 */
		public void setTypuWykonania(String value) {
			this.typuWykonania = value;
		}

		/**
		 * Gets the value of the cykluSprawozdawczego property.
		 * 
		 * @return
		 *     possible object is
		 *     {@link String }
		 *     
		 */
		public String getCykluSprawozdawczego() {
			return cykluSprawozdawczego;
		}

		/**
		 * Sets the value of the cykluSprawozdawczego property.
		 * 
		 * @param value
		 *     allowed object is
		 *     {@link String }
		 *     
		 */
		public void setCykluSprawozdawczego(String value) {
			this.cykluSprawozdawczego = value;
		}

		/**
		 * Gets the value of the statusuWykonania property.
		 * 
		 * @return
		 *     possible object is
		 *     {@link String }
		 *     
		 */
		public String getStatusuWykonania() {
			return statusuWykonania;
		}

		/**
		 * Sets the value of the statusuWykonania property.
		 * 
		 * @param value
		 *     allowed object is
		 *     {@link String }
		 *     
		 */
		public void setStatusuWykonania(String value) {
			this.statusuWykonania = value;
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
		 * Sets the value of the typuWykonania property.
		 * 
		 * @param value
		 *     allowed object is
		 *     {@link String }
		 *     
		 * @return
		 *     a reference to this object.
		 */
		public Kod withTypuWykonania(String value) {
			setTypuWykonania(value);
			return this;
		}

		/**
		 * Sets the value of the cykluSprawozdawczego property.
		 * 
		 * @param value
		 *     allowed object is
		 *     {@link String }
		 *     
		 * @return
		 *     a reference to this object.
		 */
		public Kod withCykluSprawozdawczego(String value) {
			setCykluSprawozdawczego(value);
			return this;
		}

		/**
		 * Sets the value of the statusuWykonania property.
		 * 
		 * @param value
		 *     allowed object is
		 *     {@link String }
		 *     
		 * @return
		 *     a reference to this object.
		 */
		public Kod withStatusuWykonania(String value) {
			setStatusuWykonania(value);
			return this;
		}

	}

}
