package pl.ixranix.pomost.sprawozdania.mrips_03.r.v20251024;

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
 * Named type Zlecone-gminom that nests through WTym, so an entry can hold a further list of the
 * same type.
 */
@XmlAccessorType(value = XmlAccessType.FIELD)
@XmlType(name = "Zlecone-gminom", propOrder = {

})
public class ZleconeGminom implements Serializable {

	private final static long serialVersionUID = 1L;
	@XmlElement(name = "Udzielone-świadczenia", required = true)
	protected UdzieloneŚwiadczenia udzieloneŚwiadczenia;
	@XmlElement(name = "W-tym")
	protected WTym wTym;
	// Pozycja is the XML ID, so it must be unique across the whole document and a valid NCName;
	// CollapsedStringAdapter trims it first.
	@XmlAttribute(name = "Pozycja", required = true)
	@XmlJavaTypeAdapter(value = CollapsedStringAdapter.class)
	@XmlID
	protected String pozycja;
	// Opis is a required attribute, but nothing here checks it; a null value is just left out of
	// the output.
	@XmlAttribute(name = "Opis", required = true)
	protected String opis;

	/**
	 * Gets the value of the udzieloneŚwiadczenia property.
	 *
	 * @return possible object is
	 *         {@link UdzieloneŚwiadczenia }
	 *
	 */
	public UdzieloneŚwiadczenia getUdzieloneŚwiadczenia() {
		return udzieloneŚwiadczenia;
	}

	/**
	 * Sets the value of the udzieloneŚwiadczenia property.
	 *
	 * @param value
	 *            allowed object is
	 *            {@link UdzieloneŚwiadczenia }
	 *
	 */
	public void setUdzieloneŚwiadczenia(UdzieloneŚwiadczenia value) {
		this.udzieloneŚwiadczenia = value;
	}

	/**
	 * Gets the value of the wTym property.
	 *
	 * @return possible object is
	 *         {@link ZleconeGminom.WTym }
	 *
	 */
	public WTym getWTym() {
		return wTym;
	}

	/**
	 * Sets the value of the wTym property.
	 *
	 * @param value
	 *            allowed object is
	 *            {@link ZleconeGminom.WTym }
	 *
	 */
	public void setWTym(WTym value) {
		this.wTym = value;
	}

	/**
	 * Gets the value of the pozycja property.
	 *
	 * @return possible object is
	 *         {@link String }
	 *
	 */
	public String getPozycja() {
		return pozycja;
	}

	/**
	 * Sets the value of the pozycja property.
	 *
	 * @param value
	 *            allowed object is
	 *            {@link String }
	 *
	 */
	public void setPozycja(String value) {
		this.pozycja = value;
	}

	/**
	 * Gets the value of the opis property.
	 *
	 * @return possible object is
	 *         {@link String }
	 *
	 */
	public String getOpis() {
		return opis;
	}

	/**
	 * Sets the value of the opis property.
	 *
	 * @param value
	 *            allowed object is
	 *            {@link String }
	 *
	 */
	public void setOpis(String value) {
		this.opis = value;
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

	public ZleconeGminom withUdzieloneŚwiadczenia(UdzieloneŚwiadczenia value) {
		setUdzieloneŚwiadczenia(value);
		return this;
	}

	public ZleconeGminom withWTym(WTym value) {
		setWTym(value);
		return this;
	}

	public ZleconeGminom withPozycja(String value) {
		setPozycja(value);
		return this;
	}

	public ZleconeGminom withOpis(String value) {
		setOpis(value);
		return this;
	}

	// W-tym breakdown, extending the shared WTym base type; it nests child entries of the outer
	// type, so these trees can be any depth.
	@XmlAccessorType(value = XmlAccessType.FIELD)
	@XmlType(name = "", propOrder = {
			"zleconeGminom"
	})
	public static class WTym extends pl.ixranix.pomost.sprawozdania.mrips_03.r.v20251024.WTym implements Serializable {

		private final static long serialVersionUID = 1L;
		@XmlElement(name = "Zlecone-gminom", required = true)
		protected List<ZleconeGminom> zleconeGminom;

		/**
		 * Gets the value of the zleconeGminom property.
		 *
		 * This accessor method returns a reference to the live list,
		 * not a snapshot. Therefore any modification you make to the
		 * returned list will be present inside the JAXB object.
		 * This is why there is not a <CODE>set</CODE> method for the zleconeGminom property.
		 *
		 * <p>
		 * For example, to add a new item, do as follows:
		 * <pre>
		 *    getZleconeGminom().add(newItem);
		 * </pre>
		 *
		 *
		 * <p>
		 * Objects of the following type(s) are allowed in the list
		 * {@link ZleconeGminom }
		 *
		 *
		 */
		public List<ZleconeGminom> getZleconeGminom() {
			// The list is created lazily, so this getter never returns null and the unmarshaller
			// can append to it.
			if (zleconeGminom == null) {
				zleconeGminom = new ArrayList<>();
			}
			return this.zleconeGminom;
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

		// A null array is ignored, but null elements inside it are added as they are; entries are
		// appended and duplicates are kept.
		public WTym withZleconeGminom(ZleconeGminom... values) {
			if (values != null) {
				for (ZleconeGminom value: values) {
					getZleconeGminom().add(value);
				}
			}
			return this;
		}

		// Appends rather than replaces; a null collection is a no-op.
		public WTym withZleconeGminom(Collection<ZleconeGminom> values) {
			if (values != null) {
				getZleconeGminom().addAll(values);
			}
			return this;
		}

		// Overrides the base with method to return this subtype, so a chain can go on with
		// withZleconeGminom.
		@Override
		public WTym withPrefiks(String value) {
			setPrefiks(value);
			return this;
		}

	}
}
