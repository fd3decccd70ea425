package pl.ixranix.pomost.sprawozdania.wrispz.g.v20190715;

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
 * The Java class names are ASCII while the element and property names keep Polish letters; the XML
 * name "Nagłówek" must stay as written for documents to match.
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

	// Keep at 1L while the field layout stays compatible so earlier serialized forms still load.
	private final static long serialVersionUID = 1L;
	// Every child element here is optional; a null field is simply left out of the output.
	@XmlElement(name = "Ministerstwo")
	protected Ministerstwo ministerstwo;
	// Field and accessor names use Polish letters; JAXB field access binds by the annotation name,
	// so renaming the field does not change the XML.
	@XmlElement(name = "Marszałek")
	protected Marszałek marszałek;
	@XmlElement(name = "Województwo")
	protected Województwo województwo;
	@XmlElement(name = "Powiat")
	protected Powiat powiat;
	@XmlElement(name = "Gmina")
	protected Gmina gmina;
	// Nested static type, so it is created without an outer Nagłówek instance.
	@XmlElement(name = "Osoba-sporządzająca")
	protected Nagłówek.OsobaSporzadzajaca osobaSporządzająca;

	/**
	 * Gets the value of the ministerstwo property.
	 *
	 * @return possible object is
	 * {@link Ministerstwo }
	 */
	public Ministerstwo getMinisterstwo() {
		return ministerstwo;
	}

	/**
	 * Sets the value of the ministerstwo property.
	 *
	 * @param value allowed object is
	 *              {@link Ministerstwo }
	 */
	public void setMinisterstwo(Ministerstwo value) {
		this.ministerstwo = value;
	}

	/**
	 * Gets the value of the marszałek property.
	 *
	 * @return possible object is
	 * {@link Marszałek }
	 */
	public Marszałek getMarszałek() {
		return marszałek;
	}

	/**
	 * Sets the value of the marszałek property.
	 *
	 * @param value allowed object is
	 *              {@link Marszałek }
	 */
	public void setMarszałek(Marszałek value) {
		this.marszałek = value;
	}

	/**
	 * Gets the value of the województwo property.
	 *
	 * @return possible object is
	 * {@link Województwo }
	 */
	public Województwo getWojewództwo() {
		return województwo;
	}

	/**
	 * Sets the value of the województwo property.
	 *
	 * @param value allowed object is
	 *              {@link Województwo }
	 */
	public void setWojewództwo(Województwo value) {
		this.województwo = value;
	}

	/**
	 * Gets the value of the powiat property.
	 *
	 * @return possible object is
	 * {@link Powiat }
	 */
	public Powiat getPowiat() {
		return powiat;
	}

	/**
	 * Sets the value of the powiat property.
	 *
	 * @param value allowed object is
	 *              {@link Powiat }
	 */
	public void setPowiat(Powiat value) {
		this.powiat = value;
	}

	/**
	 * Gets the value of the gmina property.
	 *
	 * @return possible object is
	 * {@link Gmina }
	 */
	public Gmina getGmina() {
		return gmina;
	}

	/**
	 * Sets the value of the gmina property.
	 *
	 * @param value allowed object is
	 *              {@link Gmina }
	 */
	public void setGmina(Gmina value) {
		this.gmina = value;
	}

	/**
	 * Gets the value of the osobaSporządzająca property.
	 *
	 * @return possible object is
	 * {@link Nagłówek.OsobaSporzadzajaca }
	 */
	public Nagłówek.OsobaSporzadzajaca getOsobaSporządzająca() {
		return osobaSporządzająca;
	}

	/**
	 * Sets the value of the osobaSporządzająca property.
	 *
	 * @param value allowed object is
	 *              {@link Nagłówek.OsobaSporzadzajaca }
	 */
	public void setOsobaSporządzająca(Nagłówek.OsobaSporzadzajaca value) {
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

	public Nagłówek withOsobaSporządzająca(Nagłówek.OsobaSporzadzajaca value) {
		setOsobaSporządzająca(value);
		return this;
	}


	// The empty propOrder maps to xs:all, so child elements may appear in any order when read, and
	// the field order decides write order.
	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "", propOrder = {

	})
	public static class OsobaSporzadzajaca implements Serializable {

		private final static long serialVersionUID = 1L;
		// Token-typed: whitespace is collapsed when read, so "  A  B " becomes "A B".
		@XmlElement(name = "Imię-i-nazwisko", required = true)
		@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
		@XmlSchemaType(name = "token")
		protected String imięINazwisko;
		@XmlElement(name = "Telefon")
		@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
		@XmlSchemaType(name = "token")
		protected String telefon;
		// Required date carried as a string through FuzzyLocalDateAdapter.
		@XmlElement(name = "Data-wykonania", required = true, type = String.class)
		@XmlJavaTypeAdapter(FuzzyLocalDateAdapter.class)
		@XmlSchemaType(name = "date")
		protected LocalDate dataWykonania;
		// Required yet only whitespace-normalized; the content format is not checked here.
		@XmlElement(name = "E-mail", required = true)
		@XmlJavaTypeAdapter(NormalizedStringAdapter.class)
		@XmlSchemaType(name = "normalizedString")
		protected String eMail;

		/**
		 * Gets the value of the imięINazwisko property.
		 *
		 * @return possible object is
		 * {@link String }
		 */
		public String getImięINazwisko() {
			return imięINazwisko;
		}

		/**
		 * Sets the value of the imięINazwisko property.
		 *
		 * @param value allowed object is
		 *              {@link String }
		 */
		public void setImięINazwisko(String value) {
			this.imięINazwisko = value;
		}

		/**
		 * Gets the value of the telefon property.
		 *
		 * @return possible object is
		 * {@link String }
		 */
		public String getTelefon() {
			return telefon;
		}

		/**
		 * Sets the value of the telefon property.
		 *
		 * @param value allowed object is
		 *              {@link String }
		 */
		public void setTelefon(String value) {
			this.telefon = value;
		}

		/**
		 * Gets the value of the dataWykonania property.
		 *
		 * @return possible object is
		 * {@link LocalDate }
		 */
		public LocalDate getDataWykonania() {
			return dataWykonania;
		}

		/**
		 * Sets the value of the dataWykonania property.
		 *
		 * @param value allowed object is
		 *              {@link LocalDate }
		 */
		public void setDataWykonania(LocalDate value) {
			this.dataWykonania = value;
		}

		/**
		 * Gets the value of the eMail property.
		 *
		 * @return possible object is
		 * {@link String }
		 */
		public String getEMail() {
			return eMail;
		}

		/**
		 * Sets the value of the eMail property.
		 *
		 * @param value allowed object is
		 *              {@link String }
		 */
		public void setEMail(String value) {
			this.eMail = value;
		}

		// Reflection output includes the name, phone and e-mail, so logging it writes personal
		// data.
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
