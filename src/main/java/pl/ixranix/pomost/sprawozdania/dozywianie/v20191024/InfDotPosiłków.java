package pl.ixranix.pomost.sprawozdania.dozywianie.v20191024;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlID;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * <p>
 * Java class for Inf-dot-posiłków complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="Inf-dot-posiłków">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;all>
 *         &lt;element name="Dane" type="{}Dane-wg-grup-osób"/>
 *         &lt;element name="Z-tego" type="{}Z-tego" minOccurs="0"/>
 *         &lt;element name="W-tym" type="{}W-tym" minOccurs="0"/>
 *       &lt;/all>
 *       &lt;attribute name="Pozycja" use="required" type="{http://www.w3.org/2001/XMLSchema}ID" />
 *       &lt;attribute name="Opis" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="Grosze" type="{http://www.w3.org/2001/XMLSchema}boolean" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Inf-dot-posiłków", propOrder = {})
public class InfDotPosiłków implements Serializable {

	// Changing this value makes instances serialized under the old value fail to deserialize.
	private static final long serialVersionUID = 1L;

	// Required by the schema; a null value marshals without the element and fails validation.
	@XmlElement(name = "Dane", required = true)
	protected DaneWgGrupOsób dane;

	// Optional; the schema uses xs:all, so on input these child elements may come in any order,
	// which is why propOrder is empty.
	@XmlElement(name = "Z-tego")
	protected ZTego zTego;

	// Typed by the nested WTym below, which shadows the package-level class inside this file.
	@XmlElement(name = "W-tym")
	protected WTym wTym;

	// Unmarshalling trims and collapses whitespace; as an XML ID the value must be unique across
	// the whole document.
	@XmlAttribute(name = "Pozycja", required = true)
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@XmlID
	protected String pozycja;

	// No whitespace adapter here, unlike Pozycja, so the description keeps its spaces exactly as
	// read. A null value drops the attribute on output, and the document then fails validation.
	@XmlAttribute(name = "Opis", required = true)
	protected String opis;

	// A Boolean, so null means the attribute is absent rather than false.
	@XmlAttribute(name = "Grosze")
	protected Boolean grosze;

	/**
	 * Gets the value of the dane property.
	 * 
	 * @return possible object is {@link DaneWgGrupOsób }
	 * 
	 */
	public DaneWgGrupOsób getDane() {
		return dane;
	}

	/**
	 * Sets the value of the dane property.
	 * 
	 * @param value
	 *          allowed object is {@link DaneWgGrupOsób }
	 * 
	 */
	public void setDane(DaneWgGrupOsób value) {
		this.dane = value;
	}

	/**
	 * Gets the value of the zTego property.
	 * 
	 * @return possible object is {@link ZTego }
	 * 
	 */
	public ZTego getZTego() {
		return zTego;
	}

	/**
	 * Sets the value of the zTego property.
	 * 
	 * @param value
	 *          allowed object is {@link ZTego }
	 * 
	 */
	public void setZTego(ZTego value) {
		this.zTego = value;
	}

	/**
	 * Gets the value of the wTym property.
	 * 
	 * @return possible object is {@link WTym }
	 * 
	 */
	public WTym getWTym() {
		return wTym;
	}

	/**
	 * Sets the value of the wTym property.
	 * 
	 * @param value
	 *          allowed object is {@link WTym }
	 * 
	 */
	public void setWTym(WTym value) {
		this.wTym = value;
	}

	/**
	 * Gets the value of the pozycja property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getPozycja() {
		return pozycja;
	}

	/**
	 * Sets the value of the pozycja property.
	 * 
	 * @param value
	 *          allowed object is {@link String }
	 * 
	 */
	public void setPozycja(String value) {
		this.pozycja = value;
	}

	/**
	 * Gets the value of the opis property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getOpis() {
		return opis;
	}

	/**
	 * Sets the value of the opis property.
	 * 
	 * @param value
	 *          allowed object is {@link String }
	 * 
	 */
	public void setOpis(String value) {
		this.opis = value;
	}

	/**
	 * Gets the value of the grosze property.
	 * 
	 * @return possible object is {@link Boolean }
	 * 
	 */
	public Boolean isGrosze() {
		// Returns the wrapper, so the result is null when Grosze was absent, and unboxing it
		// straight into a boolean throws NullPointerException. JAXB binds through the fields, so
		// the is-prefix on a Boolean getter does not affect marshalling.
		return grosze;
	}

	/**
	 * Sets the value of the grosze property.
	 * 
	 * @param value
	 *          allowed object is {@link Boolean }
	 * 
	 */
	public void setGrosze(Boolean value) {
		this.grosze = value;
	}

	// Prints nested Z-tego and W-tym positions in full, so output grows with the depth of the
	// tree.
	public String toString() {
		return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
	}

	// Reflection compares every non-static field; nested lists left null differ from lists created
	// empty.
	public boolean equals(Object that) {
		return EqualsBuilder.reflectionEquals(this, that);
	}

	// The hash follows every field, nested lists included, so changing a position after using it
	// as a HashSet entry or HashMap key leaves it unreachable there.
	public int hashCode() {
		return HashCodeBuilder.reflectionHashCode(this);
	}

	// Fluent setters return this for chained construction.
	public InfDotPosiłków withDane(DaneWgGrupOsób value) {
		// Goes through the setter, so an override of setDane in a subclass also applies here.
		setDane(value);
		return this;
	}

	public InfDotPosiłków withZTego(ZTego value) {
		setZTego(value);
		return this;
	}

	// Takes the nested WTym of this class; the package-level WTym is not accepted.
	public InfDotPosiłków withWTym(WTym value) {
		setWTym(value);
		return this;
	}

	public InfDotPosiłków withPozycja(String value) {
		setPozycja(value);
		return this;
	}

	public InfDotPosiłków withOpis(String value) {
		setOpis(value);
		return this;
	}

	public InfDotPosiłków withGrosze(Boolean value) {
		setGrosze(value);
		return this;
	}

	/**
	 * <p>
	 * Java class for anonymous complex type.
	 * 
	 * <p>
	 * The following schema fragment specifies the expected content contained
	 * within this class.
	 * 
	 * <pre>
	 * &lt;complexType>
	 *   &lt;complexContent>
	 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
	 *       &lt;sequence>
	 *         &lt;element name="Inf-dot-posiłków" type="{}Inf-dot-posiłków" maxOccurs="unbounded"/>
	 *       &lt;/sequence>
	 *     &lt;/restriction>
	 *   &lt;/complexContent>
	 * &lt;/complexType>
	 * </pre>
	 * 
	 * 
	 */
	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "", propOrder = { "infDotPosiłków" })
	public static class WTym extends pl.ixranix.pomost.sprawozdania.dozywianie.v20191024.WTym implements Serializable {

		// Changing this value makes instances serialized under the old value fail to deserialize.
		private static final long serialVersionUID = 1L;

		// Required and unbounded, so at least one nested meal position is expected when this
		// element is present.
		@XmlElement(name = "Inf-dot-posiłków", required = true)
		protected List<InfDotPosiłków> infDotPosiłków;

		/**
		 * Gets the value of the infDotPosiłków property.
		 * 
		 * <p>
		 * This accessor method returns a reference to the live list, not a
		 * snapshot. Therefore any modification you make to the returned list will
		 * be present inside the JAXB object. This is why there is not a
		 * <CODE>set</CODE> method for the infDotPosiłków property.
		 * 
		 * <p>
		 * For example, to add a new item, do as follows:
		 * 
		 * <pre>
		 * getInfDotPosiłków().add(newItem);
		 * </pre>
		 * 
		 * 
		 * <p>
		 * Objects of the following type(s) are allowed in the list
		 * {@link InfDotPosiłków }
		 * 
		 * 
		 */
		public List<InfDotPosiłków> getInfDotPosiłków() {
			// Created lazily so the getter never returns null; unmarshalling fills the field
			// directly.
			if (infDotPosiłków == null) {
				// Calling the getter turns an absent list into an empty one, which then no longer
				// equals a copy whose list is still null. A W-tym left with an empty list still
				// marshals as an empty element, which the schema rejects.
				infDotPosiłków = new ArrayList<InfDotPosiłków>();
			}
			return this.infDotPosiłków;
		}

		public String toString() {
			return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
		}

		// Never equal to a W-tym nested in another position class, because neither class is an
		// instance of the other.
		public boolean equals(Object that) {
			return EqualsBuilder.reflectionEquals(this, that);
		}

		public int hashCode() {
			return HashCodeBuilder.reflectionHashCode(this);
		}

		// A null array is ignored, but null elements are added as they are.
		public WTym withInfDotPosiłków(InfDotPosiłków... values) {
			if (values != null) {
				for (InfDotPosiłków value : values) {
					// Each nested position carries its own Pozycja ID, which must differ from the
					// parent's and from every other ID in the document; duplicates are not checked
					// here.
					getInfDotPosiłków().add(value);
				}
			}
			return this;
		}

		// A null collection is ignored; entries are appended after existing ones.
		public WTym withInfDotPosiłków(Collection<InfDotPosiłków> values) {
			if (values != null) {
				// The collection's element references are copied into the list, so later changes
				// to the argument are not seen here.
				getInfDotPosiłków().addAll(values);
			}
			return this;
		}

		// Calls the inherited setter and returns this nested type, so chaining keeps access to the
		// methods above.
		public WTym withPrefiks(String value) {
			setPrefiks(value);
			return this;
		}

	}

	/**
	 * <p>
	 * Java class for anonymous complex type.
	 * 
	 * <p>
	 * The following schema fragment specifies the expected content contained
	 * within this class.
	 * 
	 * <pre>
	 * &lt;complexType>
	 *   &lt;complexContent>
	 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
	 *       &lt;sequence>
	 *         &lt;element name="Inf-dot-posiłków" type="{}Inf-dot-posiłków" maxOccurs="unbounded"/>
	 *       &lt;/sequence>
	 *     &lt;/restriction>
	 *   &lt;/complexContent>
	 * &lt;/complexType>
	 * </pre>
	 * 
	 * 
	 */
	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "", propOrder = { "infDotPosiłków" })
	public static class ZTego extends pl.ixranix.pomost.sprawozdania.dozywianie.v20191024.ZTego implements Serializable {

		// Changing this value makes instances serialized under the old value fail to deserialize.
		private static final long serialVersionUID = 1L;

		// Entries are positions of this same class, so Z-tego can nest to any depth, and toString,
		// equals and hashCode walk the whole tree.
		@XmlElement(name = "Inf-dot-posiłków", required = true)
		protected List<InfDotPosiłków> infDotPosiłków;

		/**
		 * Gets the value of the infDotPosiłków property.
		 * 
		 * <p>
		 * This accessor method returns a reference to the live list, not a
		 * snapshot. Therefore any modification you make to the returned list will
		 * be present inside the JAXB object. This is why there is not a
		 * <CODE>set</CODE> method for the infDotPosiłków property.
		 * 
		 * <p>
		 * For example, to add a new item, do as follows:
		 * 
		 * <pre>
		 * getInfDotPosiłków().add(newItem);
		 * </pre>
		 * 
		 * 
		 * <p>
		 * Objects of the following type(s) are allowed in the list
		 * {@link InfDotPosiłków }
		 * 
		 * 
		 */
		public List<InfDotPosiłków> getInfDotPosiłków() {
			// Created lazily so the getter never returns null; unmarshalling fills the field
			// directly.
			if (infDotPosiłków == null) {
				// Same lazy rule as in W-tym: calling the getter alone changes equality with an
				// untouched copy, and an empty list still writes an empty Z-tego element.
				infDotPosiłków = new ArrayList<InfDotPosiłków>();
			}
			return this.infDotPosiłków;
		}

		public String toString() {
			return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
		}

		// Never equal to a Z-tego nested in another position class, or to a W-tym, since neither
		// class is an instance of the other.
		public boolean equals(Object that) {
			return EqualsBuilder.reflectionEquals(this, that);
		}

		public int hashCode() {
			return HashCodeBuilder.reflectionHashCode(this);
		}

		// A null array is ignored, but null elements are added as they are.
		public ZTego withInfDotPosiłków(InfDotPosiłków... values) {
			if (values != null) {
				for (InfDotPosiłków value : values) {
					getInfDotPosiłków().add(value);
				}
			}
			return this;
		}

		// A null collection is ignored; entries are appended after existing ones.
		public ZTego withInfDotPosiłków(Collection<InfDotPosiłków> values) {
			if (values != null) {
				getInfDotPosiłków().addAll(values);
			}
			return this;
		}

		// Calls the inherited setter and returns this nested type, so chaining keeps access to the
		// methods above.
		public ZTego withPrefiks(String value) {
			setPrefiks(value);
			return this;
		}

	}

}
