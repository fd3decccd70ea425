package pl.ixranix.pomost.sprawozdania.wrispz.p.v20160219;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlID;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * <p>Java class for Świadczenie complex type.
 * <p>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;complexType name="Świadczenie">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;all>
 *         &lt;element name="Rodzaje-rz" type="Rodzaje-rz"/>
 *         &lt;element name="Z-tego" type="Z-tego" minOccurs="0"/>
 *         &lt;element name="W-tym" type="W-tym" minOccurs="0"/>
 *       &lt;/all>
 *       &lt;attribute name="Pozycja" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="Opis" use="required" type="{http://www.w3.org/2001/XMLSchema}anySimpleType" />
 *       &lt;attribute name="Indeks" type="{http://www.w3.org/2001/XMLSchema}anySimpleType" />
 *       &lt;attribute name="Indeks_opis" type="{http://www.w3.org/2001/XMLSchema}anySimpleType" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Świadczenie", propOrder = {

})
public class Świadczenie implements Serializable {

	// The empty propOrder matches the schema's all group, so on reading the three child elements
	// may appear in any order.
	private final static long serialVersionUID = 1L;
	// Rodzaje-rz is the only required child; Z-tego and W-tym may be absent and then stay null.
	@XmlElement(name = "Rodzaje-rz", required = true)
	protected RodzajeRz rodzajeRz;
	// ZTego here is the nested Świadczenie.ZTego, which shadows the package-level ZTego. Only that
	// subclass, which carries the nested list, can be stored.
	@XmlElement(name = "Z-tego")
	protected ZTego zTego;
	// Likewise this is the nested Świadczenie.WTym, not the package-level WTym it extends.
	@XmlElement(name = "W-tym")
	protected WTym wTym;
	// Pozycja is the XML ID of this entry, so it must be unique within the document; whitespace is
	// collapsed before use.
	@XmlAttribute(name = "Pozycja", required = true)
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@XmlID
	protected String pozycja;
	// Required attribute, but nothing in this class rejects a null value.
	@XmlAttribute(name = "Opis", required = true)
	@XmlSchemaType(name = "anySimpleType")
	protected String opis;
	// Optional attributes; left null when absent from the XML.
	@XmlAttribute(name = "Indeks")
	@XmlSchemaType(name = "anySimpleType")
	protected String indeks;
	@XmlAttribute(name = "Indeks_opis")
	@XmlSchemaType(name = "anySimpleType")
	protected String indeksOpis;

	/**
	 * Gets the value of the rodzajeRz property.
	 *
	 * @return possible object is
	 * {@link RodzajeRz }
	 */
	public RodzajeRz getRodzajeRz() {
		// May be null: required = true is not enforced by this class.
		return rodzajeRz;
	}

	/**
	 * Sets the value of the rodzajeRz property.
	 *
	 * @param value allowed object is
	 *              {@link RodzajeRz }
	 */
	public void setRodzajeRz(RodzajeRz value) {
		this.rodzajeRz = value;
	}

	/**
	 * Gets the value of the zTego property.
	 *
	 * @return possible object is
	 * {@link ZTego }
	 */
	public ZTego getZTego() {
		// There is no lazy creation here. Returns null when Z-tego is absent, so check before
		// calling getŚwiadczenie on the result.
		return zTego;
	}

	/**
	 * Sets the value of the zTego property.
	 *
	 * @param value allowed object is
	 *              {@link ZTego }
	 */
	public void setZTego(ZTego value) {
		this.zTego = value;
	}

	/**
	 * Gets the value of the wTym property.
	 *
	 * @return possible object is
	 * {@link WTym }
	 */
	public WTym getWTym() {
		// Null when W-tym is absent, the same as getZTego.
		return wTym;
	}

	/**
	 * Sets the value of the wTym property.
	 *
	 * @param value allowed object is
	 *              {@link WTym }
	 */
	public void setWTym(WTym value) {
		this.wTym = value;
	}

	/**
	 * Gets the value of the pozycja property.
	 *
	 * @return possible object is
	 * {@link String }
	 */
	public String getPozycja() {
		return pozycja;
	}

	/**
	 * Sets the value of the pozycja property.
	 *
	 * @param value allowed object is
	 *              {@link String }
	 */
	public void setPozycja(String value) {
		// Neither uniqueness nor a non-null value is checked here.
		this.pozycja = value;
	}

	/**
	 * Gets the value of the opis property.
	 *
	 * @return possible object is
	 * {@link String }
	 */
	public String getOpis() {
		return opis;
	}

	/**
	 * Sets the value of the opis property.
	 *
	 * @param value allowed object is
	 *              {@link String }
	 */
	public void setOpis(String value) {
		this.opis = value;
	}

	/**
	 * Gets the value of the indeks property.
	 *
	 * @return possible object is
	 * {@link String }
	 */
	public String getIndeks() {
		return indeks;
	}

	/**
	 * Sets the value of the indeks property.
	 *
	 * @param value allowed object is
	 *              {@link String }
	 */
	public void setIndeks(String value) {
		this.indeks = value;
	}

	/**
	 * Gets the value of the indeksOpis property.
	 *
	 * @return possible object is
	 * {@link String }
	 */
	public String getIndeksOpis() {
		return indeksOpis;
	}

	/**
	 * Sets the value of the indeksOpis property.
	 *
	 * @param value allowed object is
	 *              {@link String }
	 */
	public void setIndeksOpis(String value) {
		this.indeksOpis = value;
	}

	// Reflection recurses into the child objects' own toString, so the text includes every nested
	// entry at every depth.
	@Override
	public String toString() {
		return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
	}

	// Reflection equality descends into the nested Z-tego and W-tym lists through their own
	// equals.
	@Override
	public boolean equals(Object that) {
		return EqualsBuilder.reflectionEquals(this, that);
	}

	// Uses the same fields as equals, so mutating any child after hashing changes the hash.
	@Override
	public int hashCode() {
		return HashCodeBuilder.reflectionHashCode(this);
	}

	// Fluent setters replace the reference and return this instance.
	public Świadczenie withRodzajeRz(RodzajeRz value) {
		setRodzajeRz(value);
		return this;
	}

	public Świadczenie withZTego(ZTego value) {
		setZTego(value);
		return this;
	}

	public Świadczenie withWTym(WTym value) {
		setWTym(value);
		return this;
	}

	public Świadczenie withPozycja(String value) {
		setPozycja(value);
		return this;
	}

	public Świadczenie withOpis(String value) {
		setOpis(value);
		return this;
	}

	public Świadczenie withIndeks(String value) {
		setIndeks(value);
		return this;
	}

	public Świadczenie withIndeksOpis(String value) {
		setIndeksOpis(value);
		return this;
	}

	/**
	 * <p>Java class for anonymous complex type.
	 * <p>
	 * <p>The following schema fragment specifies the expected content contained within this class.
	 * <p>
	 * <pre>
	 * &lt;complexType>
	 *   &lt;complexContent>
	 *     &lt;extension base="W-tym">
	 *       &lt;sequence>
	 *         &lt;element ref="Świadczenie" maxOccurs="unbounded"/>
	 *       &lt;/sequence>
	 *     &lt;/extension>
	 *   &lt;/complexContent>
	 * &lt;/complexType>
	 * </pre>
	 */

	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "", propOrder = {
			"świadczenie"
	})
	public static class WTym extends pl.ixranix.pomost.sprawozdania.wrispz.p.v20160219.WTym implements Serializable {

		// W-tym breakdown: a list of nested entries of the same type as the enclosing one.
		private final static long serialVersionUID = 1L;
		// At least one entry is required by the schema; an empty list is not rejected here.
		@XmlElement(name = "Świadczenie", required = true)
		protected List<Świadczenie> świadczenie;

		/**
		 * Gets the value of the świadczenie property.
		 * <p>
		 * <p>
		 * This accessor method returns a reference to the live list,
		 * not a snapshot. Therefore any modification you make to the
		 * returned list will be present inside the JAXB object.
		 * This is why there is not a <CODE>set</CODE> method for the świadczenie property.
		 * <p>
		 * <p>
		 * For example, to add a new item, do as follows:
		 * <pre>
		 *    getŚwiadczenie().add(newItem);
		 * </pre>
		 * <p>
		 * <p>
		 * <p>
		 * Objects of the following type(s) are allowed in the list
		 * {@link Świadczenie }
		 */
		public List<Świadczenie> getŚwiadczenie() {
			// Created on first access so callers always receive a list, never null.
			if (świadczenie == null) {
				świadczenie = new ArrayList<Świadczenie>();
			}
			return this.świadczenie;
		}

		@Override
		public String toString() {
			return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
		}

		// Fields inherited from the base type are compared as well as the list. A list still null
		// and an empty list created by getŚwiadczenie compare unequal.
		@Override
		public boolean equals(Object that) {
			return EqualsBuilder.reflectionEquals(this, that);
		}

		// The hash also changes once getŚwiadczenie replaces a null list with an empty one, even
		// when no entries are added.
		@Override
		public int hashCode() {
			return HashCodeBuilder.reflectionHashCode(this);
		}

		// A null array adds nothing; null elements inside the array are added as they are.
		public WTym withŚwiadczenie(Świadczenie... values) {
			if (values != null) {
				for (Świadczenie value : values) {
					getŚwiadczenie().add(value);
				}
			}
			return this;
		}

		// Appends to the existing list rather than replacing it; a null collection is ignored.
		public WTym withŚwiadczenie(Collection<Świadczenie> values) {
			// addAll copies the references into this list. Later changes to the passed collection
			// do not reach this list, but changes to the shared entries do.
			if (values != null) {
				getŚwiadczenie().addAll(values);
			}
			return this;
		}

		// Overridden only to narrow the return type so chaining keeps the nested class.
		@Override
		public WTym withPrefiks(String value) {
			setPrefiks(value);
			return this;
		}

	}

	/**
	 * <p>Java class for anonymous complex type.
	 * <p>
	 * <p>The following schema fragment specifies the expected content contained within this class.
	 * <p>
	 * <pre>
	 * &lt;complexType>
	 *   &lt;complexContent>
	 *     &lt;extension base="Z-tego">
	 *       &lt;sequence>
	 *         &lt;element ref="Świadczenie" maxOccurs="unbounded"/>
	 *       &lt;/sequence>
	 *     &lt;/extension>
	 *   &lt;/complexContent>
	 * &lt;/complexType>
	 * </pre>
	 */

	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "", propOrder = {
			"świadczenie"
	})
	public static class ZTego extends pl.ixranix.pomost.sprawozdania.wrispz.p.v20160219.ZTego implements Serializable {

		// Z-tego breakdown: a list of nested entries mirroring the W-tym class.
		private final static long serialVersionUID = 1L;
		// Required by the schema with at least one entry; emptiness is not checked here.
		@XmlElement(name = "Świadczenie", required = true)
		protected List<Świadczenie> świadczenie;

		/**
		 * Gets the value of the świadczenie property.
		 * <p>
		 * <p>
		 * This accessor method returns a reference to the live list,
		 * not a snapshot. Therefore any modification you make to the
		 * returned list will be present inside the JAXB object.
		 * This is why there is not a <CODE>set</CODE> method for the świadczenie property.
		 * <p>
		 * <p>
		 * For example, to add a new item, do as follows:
		 * <pre>
		 *    getŚwiadczenie().add(newItem);
		 * </pre>
		 * <p>
		 * <p>
		 * <p>
		 * Objects of the following type(s) are allowed in the list
		 * {@link Świadczenie }
		 */
		public List<Świadczenie> getŚwiadczenie() {
			// Lazy creation means the list is never null once accessed, and the caller gets the
			// live list.
			if (świadczenie == null) {
				świadczenie = new ArrayList<Świadczenie>();
			}
			return this.świadczenie;
		}

		@Override
		public String toString() {
			return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
		}

		// The same rule applies as in W-tym: a null list and an empty one are not equal.
		@Override
		public boolean equals(Object that) {
			return EqualsBuilder.reflectionEquals(this, that);
		}

		@Override
		public int hashCode() {
			return HashCodeBuilder.reflectionHashCode(this);
		}

		// Appends each value in order; a null array adds nothing.
		public ZTego withŚwiadczenie(Świadczenie... values) {
			if (values != null) {
				for (Świadczenie value : values) {
					getŚwiadczenie().add(value);
				}
			}
			return this;
		}

		// Appends all given values; calling twice accumulates rather than replacing.
		public ZTego withŚwiadczenie(Collection<Świadczenie> values) {
			// Entries are shared, not cloned, so the same Świadczenie object may end up in several
			// lists.
			if (values != null) {
				getŚwiadczenie().addAll(values);
			}
			return this;
		}

		// Returns this subtype so chained calls keep access to withŚwiadczenie.
		@Override
		public ZTego withPrefiks(String value) {
			setPrefiks(value);
			return this;
		}

	}

}
