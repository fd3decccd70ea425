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
 * Binds by fields with an empty propOrder, so the child elements are unordered.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Instytucjonalna-piecza-zastepcza", propOrder = {})
public class InstytucjonalnaPieczaZastepcza implements Serializable {

	private static final long serialVersionUID = 1L;

	// Required by the schema. A null value is dropped from the output, not reported as an error.
	@XmlElement(name = "Świadczenia-wydatki", required = true)
	protected ŚwiadczeniaWydatki świadczeniaWydatki;
	@XmlElement(name = "Z-tego")
	protected ZTego zTego;
	@XmlElement(name = "W-tym")
	protected WTym wTym;
	// Document-wide XML ID, so duplicates across the document clash. Whitespace is collapsed on
	// reading, so " A  1 " becomes "A 1".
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

	public ŚwiadczeniaWydatki getŚwiadczeniaWydatki() {
		return świadczeniaWydatki;
	}

	public void setŚwiadczeniaWydatki(ŚwiadczeniaWydatki value) {
		this.świadczeniaWydatki = value;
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

	// Reflection-based, so the nested lists are printed in full.
	@Override
	public String toString() {
		return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
	}

	// Equality covers every field by reflection, the nested lists included.
	@Override
	public boolean equals(Object that) {
		return EqualsBuilder.reflectionEquals(this, that);
	}

	// Matches equals. Changing a field alters the hash of an instance already stored in a hashed
	// collection.
	@Override
	public int hashCode() {
		return HashCodeBuilder.reflectionHashCode(this);
	}

	public InstytucjonalnaPieczaZastepcza withŚwiadczeniaWydatki(ŚwiadczeniaWydatki value) {
		setŚwiadczeniaWydatki(value);
		return this;
	}

	public InstytucjonalnaPieczaZastepcza withZTego(ZTego value) {
		setZTego(value);
		return this;
	}

	public InstytucjonalnaPieczaZastepcza withWTym(WTym value) {
		setWTym(value);
		return this;
	}

	public InstytucjonalnaPieczaZastepcza withPozycja(String value) {
		setPozycja(value);
		return this;
	}

	public InstytucjonalnaPieczaZastepcza withOpis(String value) {
		setOpis(value);
		return this;
	}

	public InstytucjonalnaPieczaZastepcza withIndeks(String value) {
		setIndeks(value);
		return this;
	}

	public InstytucjonalnaPieczaZastepcza withIndeksOpis(String value) {
		setIndeksOpis(value);
		return this;
	}

	// Nested entries under "W-tym". The same class is used recursively.
	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "", propOrder = {"instytucjonalnaPieczaZastepcza"})
	public static class WTym extends pl.ixranix.pomost.sprawozdania.wrispz.m.v20160219.WTym implements Serializable {

		private static final long serialVersionUID = 1L;

		@XmlElement(name = "Instytucjonalna-piecza-zastepcza", required = true)
		protected List<InstytucjonalnaPieczaZastepcza> instytucjonalnaPieczaZastepcza;

		// The list is created on first access and returned live, without copying.
		public List<InstytucjonalnaPieczaZastepcza> getInstytucjonalnaPieczaZastepcza() {
			if (instytucjonalnaPieczaZastepcza == null) {
				instytucjonalnaPieczaZastepcza = new ArrayList<>();
			}
			return this.instytucjonalnaPieczaZastepcza;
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

		// Adds to the existing entries. A null array is ignored, but null elements inside it are
		// added.
		public WTym withInstytucjonalnaPieczaZastepcza(InstytucjonalnaPieczaZastepcza... values) {
			if (values != null) {
				for (InstytucjonalnaPieczaZastepcza value : values) {
					getInstytucjonalnaPieczaZastepcza().add(value);
				}
			}
			return this;
		}

		// Adds the whole collection. A null collection is ignored.
		public WTym withInstytucjonalnaPieczaZastepcza(Collection<InstytucjonalnaPieczaZastepcza> values) {
			if (values != null) {
				getInstytucjonalnaPieczaZastepcza().addAll(values);
			}
			return this;
		}

		// Override that narrows the return type for chaining.
		@Override
		public WTym withPrefiks(String value) {
			setPrefiks(value);
			return this;
		}
	}

	// Nested entries under "Z-tego". Its behaviour is identical to WTym.
	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "", propOrder = {"instytucjonalnaPieczaZastepcza"})
	public static class ZTego extends pl.ixranix.pomost.sprawozdania.wrispz.m.v20160219.ZTego implements Serializable {

		private static final long serialVersionUID = 1L;

		@XmlElement(name = "Instytucjonalna-piecza-zastepcza", required = true)
		protected List<InstytucjonalnaPieczaZastepcza> instytucjonalnaPieczaZastepcza;

		public List<InstytucjonalnaPieczaZastepcza> getInstytucjonalnaPieczaZastepcza() {
			if (instytucjonalnaPieczaZastepcza == null) {
				instytucjonalnaPieczaZastepcza = new ArrayList<>();
			}
			return this.instytucjonalnaPieczaZastepcza;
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

		public ZTego withInstytucjonalnaPieczaZastepcza(InstytucjonalnaPieczaZastepcza... values) {
			if (values != null) {
				for (InstytucjonalnaPieczaZastepcza value : values) {
					getInstytucjonalnaPieczaZastepcza().add(value);
				}
			}
			return this;
		}

		public ZTego withInstytucjonalnaPieczaZastepcza(Collection<InstytucjonalnaPieczaZastepcza> values) {
			if (values != null) {
				getInstytucjonalnaPieczaZastepcza().addAll(values);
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
