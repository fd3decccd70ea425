package pl.ixranix.pomost.sprawozdania.mrips_03.r.v20251024;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * Fields are bound directly, so JAXB ignores the accessors. An empty propOrder lets the child
 * elements appear in any order, as in an xs:all group.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Dane-adresowe", propOrder = {})
public class DaneAdresowe implements Serializable {

	// Fixed at 1, so serialized instances stay compatible only while the field set is unchanged.
	private static final long serialVersionUID = 1L;
	// Required means the schema demands this element, but JAXB does not reject null here.
	// Validation happens only if a schema is set on the marshaller.
	@XmlElement(name = "Pełna-nazwa", required = true)
	protected String pełnaNazwa;
	@XmlElement(name = "Adres-pocztowy", required = true)
	protected AdresPocztowy adresPocztowy;
	// CollapsedStringAdapter trims the value and collapses inner whitespace runs to one space on
	// unmarshal, matching the token type.
	@XmlElement(name = "Telefon")
	@XmlJavaTypeAdapter(value = CollapsedStringAdapter.class)
	@XmlSchemaType(name = "token")
	protected String telefon;
	@XmlElement(name = "Faks")
	@XmlJavaTypeAdapter(value = CollapsedStringAdapter.class)
	@XmlSchemaType(name = "token")
	protected String faks;
	// Bound as an XML attribute, not an element. It is required by the schema, and whitespace is
	// collapsed like the tokens above.
	@XmlAttribute(name = "Kod-KESO", required = true)
	@XmlJavaTypeAdapter(value = CollapsedStringAdapter.class)
	protected String kodKESO;
	// Optional attribute. A null value leaves the attribute out of the output.
	@XmlAttribute(name = "Kod-REGON")
	@XmlJavaTypeAdapter(value = CollapsedStringAdapter.class)
	protected String kodREGON;

	/**
	 * Gets the value of the pełnaNazwa property.
	 *
	 * @return possible object is
	 * {@link String }
	 */
	public String getPełnaNazwa() {
		return pełnaNazwa;
	}

	/**
	 * Sets the value of the pełnaNazwa property.
	 *
	 * @param value allowed object is
	 *              {@link String }
	 */
	public void setPełnaNazwa(String value) {
		this.pełnaNazwa = value;
	}

	/**
	 * Gets the value of the adresPocztowy property.
	 *
	 * @return possible object is
	 * {@link AdresPocztowy }
	 */
	public AdresPocztowy getAdresPocztowy() {
		return adresPocztowy;
	}

	/**
	 * Sets the value of the adresPocztowy property.
	 *
	 * @param value allowed object is
	 *              {@link AdresPocztowy }
	 */
	public void setAdresPocztowy(AdresPocztowy value) {
		this.adresPocztowy = value;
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
	 * Gets the value of the faks property.
	 *
	 * @return possible object is
	 * {@link String }
	 */
	public String getFaks() {
		return faks;
	}

	/**
	 * Sets the value of the faks property.
	 *
	 * @param value allowed object is
	 *              {@link String }
	 */
	public void setFaks(String value) {
		this.faks = value;
	}

	/**
	 * Gets the value of the kodKESO property.
	 *
	 * @return possible object is
	 * {@link String }
	 */
	public String getKodKESO() {
		return kodKESO;
	}

	/**
	 * Sets the value of the kodKESO property.
	 *
	 * @param value allowed object is
	 *              {@link String }
	 */
	public void setKodKESO(String value) {
		this.kodKESO = value;
	}

	/**
	 * Gets the value of the kodREGON property.
	 *
	 * @return possible object is
	 * {@link String }
	 */
	public String getKodREGON() {
		return kodREGON;
	}

	/**
	 * Sets the value of the kodREGON property.
	 *
	 * @param value allowed object is
	 *              {@link String }
	 */
	public void setKodREGON(String value) {
		this.kodREGON = value;
	}

	@Override
	public String toString() {
		// Reflection-based, so every field, including nested AdresPocztowy, appears without this
		// method needing edits when fields change.
		return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
	}

	@Override
	public boolean equals(Object that) {
		// Compares all non-static, non-transient fields by reflection. A new field joins equality
		// automatically, which keeps equals and hashCode consistent.
		return EqualsBuilder.reflectionEquals(this, that);
	}

	@Override
	public int hashCode() {
		// Uses the same reflective field set as equals, which the hash contract requires.
		return HashCodeBuilder.reflectionHashCode(this);
	}

	// Fluent variant that mutates this instance and returns it. It does not create a copy.
	public DaneAdresowe withPełnaNazwa(String value) {
		setPełnaNazwa(value);
		return this;
	}

	public DaneAdresowe withAdresPocztowy(AdresPocztowy value) {
		setAdresPocztowy(value);
		return this;
	}

	public DaneAdresowe withTelefon(String value) {
		setTelefon(value);
		return this;
	}

	public DaneAdresowe withFaks(String value) {
		setFaks(value);
		return this;
	}

	public DaneAdresowe withKodKESO(String value) {
		setKodKESO(value);
		return this;
	}

	public DaneAdresowe withKodREGON(String value) {
		setKodREGON(value);
		return this;
	}


	/**
	 * <p>Java class for anonymous complex type.
	 */
	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "", propOrder = {})
	public static class AdresPocztowy implements Serializable {

		// The nested address type has its own version id and serializes as part of the enclosing
		// DaneAdresowe.
		private static final long serialVersionUID = 1L;
		// Both address lines are required and whitespace-collapsed. Leading and trailing spaces do
		// not survive a round trip.
		@XmlElement(name = "Ulica-i-numer", required = true)
		@XmlJavaTypeAdapter(value = CollapsedStringAdapter.class)
		protected String ulicaINumer;
		@XmlElement(name = "Kod-i-poczta", required = true)
		@XmlJavaTypeAdapter(value = CollapsedStringAdapter.class)
		protected String kodIPoczta;

		/**
		 * Gets the value of the ulicaINumer property.
		 *
		 * @return possible object is
		 * {@link String }
		 */
		public String getUlicaINumer() {
			return ulicaINumer;
		}

		/**
		 * Sets the value of the ulicaINumer property.
		 *
		 * @param value allowed object is
		 *              {@link String }
		 */
		public void setUlicaINumer(String value) {
			this.ulicaINumer = value;
		}

		/**
		 * Gets the value of the kodIPoczta property.
		 *
		 * @return possible object is
		 * {@link String }
		 */
		public String getKodIPoczta() {
			return kodIPoczta;
		}

		/**
		 * Sets the value of the kodIPoczta property.
		 *
		 * @param value allowed object is
		 *              {@link String }
		 */
		public void setKodIPoczta(String value) {
			this.kodIPoczta = value;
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

		public AdresPocztowy withUlicaINumer(String value) {
			setUlicaINumer(value);
			return this;
		}

		public AdresPocztowy withKodIPoczta(String value) {
			setKodIPoczta(value);
			return this;
		}
	}

}
