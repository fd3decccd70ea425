package pl.ixranix.pomost.sprawozdania.wrispz.m.v20160219;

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
 * JAXB binds this type by its fields, not its getters. An empty propOrder means the child elements
 * may appear in any order, as in an xs:all group.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Informacja-o-dzieciach", propOrder = {})
public class InformacjaODzieciach implements Serializable {

	private static final long serialVersionUID = 1L;

	// Marked required in the schema binding. JAXB does not reject a null value here when
	// marshalling; it simply leaves the element out.
	@XmlElement(name = "Liczba-dzieci", required = true)
	protected LiczbaDzieciH liczbaDzieci;
	@XmlElement(name = "Z-tego")
	protected ZTego zTego;
	@XmlElement(name = "W-tym")
	protected WTym wTym;
	// @XmlID makes this attribute the document-wide identifier of the element, so two entries with
	// the same Pozycja conflict in one document. The CollapsedStringAdapter trims the value and
	// collapses inner whitespace on reading, so " A  1 " becomes "A 1".
	@XmlAttribute(name = "Pozycja", required = true)
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@XmlID
	protected String pozycja;
	@XmlAttribute(name = "Opis", required = true)
	@XmlSchemaType(name = "anySimpleType")
	protected String opis;
	@XmlAttribute(name = "Indeks")
	@XmlSchemaType(name = "anySimpleType")
	protected String indeks;
	@XmlAttribute(name = "Indeks_opis")
	@XmlSchemaType(name = "anySimpleType")
	protected String indeksOpis;

	public LiczbaDzieciH getLiczbaDzieci() {
		return liczbaDzieci;
	}

	public void setLiczbaDzieci(LiczbaDzieciH value) {
		this.liczbaDzieci = value;
	}

	public ZTego getZTego() {
		return zTego;
	}

	public void setZTego(ZTego value) {
		this.zTego = value;
	}

	public WTym getWTym() {
		return wTym;
	}

	public void setWTym(WTym value) {
		this.wTym = value;
	}

	public String getPozycja() {
		return pozycja;
	}

	public void setPozycja(String value) {
		this.pozycja = value;
	}

	public String getOpis() {
		return opis;
	}

	public void setOpis(String value) {
		this.opis = value;
	}

	public String getIndeks() {
		return indeks;
	}

	public void setIndeks(String value) {
		this.indeks = value;
	}

	public String getIndeksOpis() {
		return indeksOpis;
	}

	public void setIndeksOpis(String value) {
		this.indeksOpis = value;
	}

	// Reflection walks every field, including the nested WTym and ZTego lists. A large tree
	// therefore produces long output.
	@Override
	public String toString() {
		return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
	}

	// Equality compares all fields by reflection, so two entries are equal only if their nested
	// lists are equal too.
	@Override
	public boolean equals(Object that) {
		return EqualsBuilder.reflectionEquals(this, that);
	}

	// The hash is built from the same fields as equals. Mutating an entry while it sits in a
	// hashed collection makes it unreachable there.
	@Override
	public int hashCode() {
		return HashCodeBuilder.reflectionHashCode(this);
	}

	// Fluent form of the setter; it returns this so calls can be chained.
	public InformacjaODzieciach withLiczbaDzieci(LiczbaDzieciH value) {
		setLiczbaDzieci(value);
		return this;
	}

	public InformacjaODzieciach withZTego(ZTego value) {
		setZTego(value);
		return this;
	}

	public InformacjaODzieciach withWTym(WTym value) {
		setWTym(value);
		return this;
	}

	public InformacjaODzieciach withPozycja(String value) {
		setPozycja(value);
		return this;
	}

	public InformacjaODzieciach withOpis(String value) {
		setOpis(value);
		return this;
	}

	public InformacjaODzieciach withIndeks(String value) {
		setIndeks(value);
		return this;
	}

	public InformacjaODzieciach withIndeksOpis(String value) {
		setIndeksOpis(value);
		return this;
	}

	// Holds the nested entries under the "W-tym" element. It reuses this class recursively, so the
	// tree may nest to any depth.
	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "", propOrder = {"informacjaODzieciach"})
	public static class WTym extends pl.ixranix.pomost.sprawozdania.wrispz.m.v20160219.WTym implements Serializable {

		private static final long serialVersionUID = 1L;

		@XmlElement(name = "Informacja-o-dzieciach", required = true)
		protected List<InformacjaODzieciach> informacjaODzieciach;

		// Creates the list lazily and returns the live list, not a copy. Callers add to it
		// directly, and JAXB fills it the same way when reading.
		public List<InformacjaODzieciach> getInformacjaODzieciach() {
			if (informacjaODzieciach == null) {
				informacjaODzieciach = new ArrayList<>();
			}
			return this.informacjaODzieciach;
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

		// Appends the values and never replaces existing ones. A null array is ignored, but null
		// elements inside the array are added as they are.
		public WTym withInformacjaODzieciach(InformacjaODzieciach... values) {
			if (values != null) {
				for (InformacjaODzieciach value : values) {
					getInformacjaODzieciach().add(value);
				}
			}
			return this;
		}

		// Appends the whole collection. A null collection is ignored.
		public WTym withInformacjaODzieciach(Collection<InformacjaODzieciach> values) {
			if (values != null) {
				getInformacjaODzieciach().addAll(values);
			}
			return this;
		}

		// Overridden only to narrow the return type, so a chain keeps the WTym type.
		@Override
		public WTym withPrefiks(String value) {
			setPrefiks(value);
			return this;
		}
	}

	// Holds the nested entries under the "Z-tego" element. Its rules match WTym, except for the
	// element it is bound to.
	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "", propOrder = {"informacjaODzieciach"})
	public static class ZTego extends pl.ixranix.pomost.sprawozdania.wrispz.m.v20160219.ZTego implements Serializable {

		private static final long serialVersionUID = 1L;

		@XmlElement(name = "Informacja-o-dzieciach", required = true)
		protected List<InformacjaODzieciach> informacjaODzieciach;

		public List<InformacjaODzieciach> getInformacjaODzieciach() {
			if (informacjaODzieciach == null) {
				informacjaODzieciach = new ArrayList<>();
			}
			return this.informacjaODzieciach;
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

		public ZTego withInformacjaODzieciach(InformacjaODzieciach... values) {
			if (values != null) {
				for (InformacjaODzieciach value : values) {
					getInformacjaODzieciach().add(value);
				}
			}
			return this;
		}

		public ZTego withInformacjaODzieciach(Collection<InformacjaODzieciach> values) {
			if (values != null) {
				getInformacjaODzieciach().addAll(values);
			}
			return this;
		}

		@Override
		public ZTego withPrefiks(String value) {
			setPrefiks(value);
			return this;
		}
	}
}
