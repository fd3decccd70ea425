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
 * Java class for Inf-dot-kosztów complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="Inf-dot-kosztów">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Dane" type="{}Ogółem-i-na-wsi"/>
 *         &lt;element name="Z-tego" type="{}Z-tego" minOccurs="0"/>
 *         &lt;element name="W-tym" type="{}W-tym" minOccurs="0"/>
 *       &lt;/sequence>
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
@XmlType(name = "Inf-dot-kosztów", propOrder = { "dane", "zTego", "wTym" })
public class InfDotKosztów implements Serializable {

	// Changing this value makes instances serialized under the old value fail to deserialize.
	private static final long serialVersionUID = 1L;

	// Required by the schema; a null value here marshals without the element and fails schema
	// validation.
	@XmlElement(name = "Dane", required = true)
	protected OgółemINaWsi dane;

	// Optional breakdown typed by the nested class below, not the package-level ZTego.
	@XmlElement(name = "Z-tego")
	protected ZTego zTego;

	// Optional subset typed by the nested class below, not the package-level WTym.
	@XmlElement(name = "W-tym")
	protected WTym wTym;

	// Unmarshalling trims and collapses whitespace in this value, and as an XML ID it must be
	// unique across the whole document.
	@XmlAttribute(name = "Pozycja", required = true)
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@XmlID
	protected String pozycja;

	// No adapter, so the text keeps its whitespace as read, unlike Pozycja.
	@XmlAttribute(name = "Opis", required = true)
	protected String opis;

	// A Boolean, so null means the attribute is absent rather than false.
	@XmlAttribute(name = "Grosze")
	protected Boolean grosze;

	/**
	 * Gets the value of the dane property.
	 * 
	 * @return possible object is {@link OgółemINaWsi }
	 * 
	 */
	public OgółemINaWsi getDane() {
		// Returns the held object, so edits to it show in this position.
		return dane;
	}

	/**
	 * Sets the value of the dane property.
	 * 
	 * @param value
	 *          allowed object is {@link OgółemINaWsi }
	 * 
	 */
	public void setDane(OgółemINaWsi value) {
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
		// Only the nested subclass is accepted; an instance of the package-level ZTego has to be
		// rebuilt as this nested type.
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
		// Only the nested W-tym subclass is accepted here.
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
		// As an xs:ID the value must be a valid NCName, so "P1" is acceptable but "1" is not. A
		// value set from Java is written as given, since collapsing acts only on reading.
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
		// Returns null when the attribute is absent, so unboxing it directly, as in if
		// (isGrosze()), throws NullPointerException.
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

	// Reflection-based, so every non-static field, including nested lists, is printed.
	public String toString() {
		return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
	}

	// Reflection compares every non-static field; nested lists left null differ from lists created
	// empty.
	public boolean equals(Object that) {
		return EqualsBuilder.reflectionEquals(this, that);
	}

	public int hashCode() {
		// Includes nested positions under Z-tego and W-tym, so changing any of them changes this
		// hash.
		return HashCodeBuilder.reflectionHashCode(this);
	}

	// Fluent setters return this, so one position can be built in a single chained expression.
	public InfDotKosztów withDane(OgółemINaWsi value) {
		setDane(value);
		return this;
	}

	// Positions nest: Z-tego and W-tym hold further positions of this same type, so the tree can
	// be of any depth. toString, equals and hashCode walk all of it.
	public InfDotKosztów withZTego(ZTego value) {
		setZTego(value);
		return this;
	}

	public InfDotKosztów withWTym(WTym value) {
		setWTym(value);
		return this;
	}

	public InfDotKosztów withPozycja(String value) {
		setPozycja(value);
		return this;
	}

	public InfDotKosztów withOpis(String value) {
		setOpis(value);
		return this;
	}

	public InfDotKosztów withGrosze(Boolean value) {
		// Boolean.FALSE writes Grosze="false", while null leaves the attribute out.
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
	 *         &lt;element name="Inf-dot-kosztów" type="{}Inf-dot-kosztów" maxOccurs="unbounded"/>
	 *       &lt;/sequence>
	 *     &lt;/restriction>
	 *   &lt;/complexContent>
	 * &lt;/complexType>
	 * </pre>
	 * 
	 * 
	 */
	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "", propOrder = { "infDotKosztów" })
	public static class WTym extends pl.ixranix.pomost.sprawozdania.dozywianie.v20191024.WTym implements Serializable {

		// Changing this value makes instances serialized under the old value fail to deserialize.
		private static final long serialVersionUID = 1L;

		// Required and unbounded; each nested entry is a full cost position with its own unique
		// ID.
		@XmlElement(name = "Inf-dot-kosztów", required = true)
		protected List<InfDotKosztów> infDotKosztów;

		/**
		 * Gets the value of the infDotKosztów property.
		 * 
		 * <p>
		 * This accessor method returns a reference to the live list, not a
		 * snapshot. Therefore any modification you make to the returned list will
		 * be present inside the JAXB object. This is why there is not a
		 * <CODE>set</CODE> method for the infDotKosztów property.
		 * 
		 * <p>
		 * For example, to add a new item, do as follows:
		 * 
		 * <pre>
		 * getInfDotKosztów().add(newItem);
		 * </pre>
		 * 
		 * 
		 * <p>
		 * Objects of the following type(s) are allowed in the list
		 * {@link InfDotKosztów }
		 * 
		 * 
		 */
		public List<InfDotKosztów> getInfDotKosztów() {
			// Created lazily so the getter never returns null; unmarshalling fills the field
			// directly.
			if (infDotKosztów == null) {
				infDotKosztów = new ArrayList<InfDotKosztów>();
			}
			return this.infDotKosztów;
		}

		public String toString() {
			// Prints inherited fields as well as the nested list.
			return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
		}

		public boolean equals(Object that) {
			// Reflection walks up the class hierarchy, so fields declared in the package-level
			// W-tym are compared as well.
			return EqualsBuilder.reflectionEquals(this, that);
		}

		public int hashCode() {
			// Inherited fields feed the hash as well, matching equals.
			return HashCodeBuilder.reflectionHashCode(this);
		}

		// A null array is ignored, but null elements are added as they are.
		public WTym withInfDotKosztów(InfDotKosztów... values) {
			// With no arguments the getter is never called and a null list stays null, unlike the
			// collection overload with an empty collection.
			if (values != null) {
				for (InfDotKosztów value : values) {
					getInfDotKosztów().add(value);
				}
			}
			return this;
		}

		// A null collection is ignored; entries are appended after existing ones.
		public WTym withInfDotKosztów(Collection<InfDotKosztów> values) {
			if (values != null) {
				// Passing this object's own list doubles its entries, since ArrayList.addAll
				// copies the argument first.
				getInfDotKosztów().addAll(values);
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
	 *         &lt;element name="Inf-dot-kosztów" type="{}Inf-dot-kosztów" maxOccurs="unbounded"/>
	 *       &lt;/sequence>
	 *     &lt;/restriction>
	 *   &lt;/complexContent>
	 * &lt;/complexType>
	 * </pre>
	 * 
	 * 
	 */
	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "", propOrder = { "infDotKosztów" })
	public static class ZTego extends pl.ixranix.pomost.sprawozdania.dozywianie.v20191024.ZTego implements Serializable {

		// Changing this value makes instances serialized under the old value fail to deserialize.
		private static final long serialVersionUID = 1L;

		// Each nested position's Pozycja joins the same document-wide ID space as the outer
		// positions, so the same value cannot be reused one level down.
		@XmlElement(name = "Inf-dot-kosztów", required = true)
		protected List<InfDotKosztów> infDotKosztów;

		/**
		 * Gets the value of the infDotKosztów property.
		 * 
		 * <p>
		 * This accessor method returns a reference to the live list, not a
		 * snapshot. Therefore any modification you make to the returned list will
		 * be present inside the JAXB object. This is why there is not a
		 * <CODE>set</CODE> method for the infDotKosztów property.
		 * 
		 * <p>
		 * For example, to add a new item, do as follows:
		 * 
		 * <pre>
		 * getInfDotKosztów().add(newItem);
		 * </pre>
		 * 
		 * 
		 * <p>
		 * Objects of the following type(s) are allowed in the list
		 * {@link InfDotKosztów }
		 * 
		 * 
		 */
		public List<InfDotKosztów> getInfDotKosztów() {
			// Created lazily so the getter never returns null; unmarshalling fills the field
			// directly.
			if (infDotKosztów == null) {
				infDotKosztów = new ArrayList<InfDotKosztów>();
			}
			return this.infDotKosztów;
		}

		public String toString() {
			return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
		}

		public boolean equals(Object that) {
			// Reflection walks up to the package-level Z-tego, so its fields are compared too.
			return EqualsBuilder.reflectionEquals(this, that);
		}

		public int hashCode() {
			return HashCodeBuilder.reflectionHashCode(this);
		}

		// A null array is ignored, but null elements are added as they are.
		public ZTego withInfDotKosztów(InfDotKosztów... values) {
			// No arguments leave a null list untouched, while an empty collection passed to the
			// overload below creates one.
			if (values != null) {
				for (InfDotKosztów value : values) {
					getInfDotKosztów().add(value);
				}
			}
			return this;
		}

		// A null collection is ignored; entries are appended after existing ones.
		public ZTego withInfDotKosztów(Collection<InfDotKosztów> values) {
			if (values != null) {
				// Passing this object's own list doubles its entries.
				getInfDotKosztów().addAll(values);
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
