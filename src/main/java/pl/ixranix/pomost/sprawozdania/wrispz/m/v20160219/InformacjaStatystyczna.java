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
 * Binds by fields. An empty propOrder lets the child elements come in any order.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Informacja-statystyczna", propOrder = {})
public class InformacjaStatystyczna implements Serializable {

	private static final long serialVersionUID = 1L;

	// Required in the schema. A null value is omitted on output rather than rejected.
	@XmlElement(name = "Liczba-ośrodków", required = true)
	protected LiczbaOśrodków liczbaOśrodków;
	@XmlElement(name = "Z-tego")
	protected ZTego zTego;
	@XmlElement(name = "W-tym")
	protected WTym wTym;
	// This is an XML ID, so it must be unique across the whole document. Whitespace is collapsed
	// on reading, so " A  1 " becomes "A 1".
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

	public LiczbaOśrodków getLiczbaOśrodków() {
		return liczbaOśrodków;
	}

	public void setLiczbaOśrodków(LiczbaOśrodków value) {
		this.liczbaOśrodków = value;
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

	// Reflection includes the nested lists, so output grows with the depth of the tree.
	@Override
	public String toString() {
		return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
	}

	// Reflection compares every field, the nested lists included.
	@Override
	public boolean equals(Object that) {
		return EqualsBuilder.reflectionEquals(this, that);
	}

	// The hash is consistent with equals. Do not mutate an instance while it is stored in a hashed
	// set or used as a map key.
	@Override
	public int hashCode() {
		return HashCodeBuilder.reflectionHashCode(this);
	}

	public InformacjaStatystyczna withLiczbaOśrodków(LiczbaOśrodków value) {
		setLiczbaOśrodków(value);
		return this;
	}

	public InformacjaStatystyczna withZTego(ZTego value) {
		setZTego(value);
		return this;
	}

	public InformacjaStatystyczna withWTym(WTym value) {
		setWTym(value);
		return this;
	}

	public InformacjaStatystyczna withPozycja(String value) {
		setPozycja(value);
		return this;
	}

	public InformacjaStatystyczna withOpis(String value) {
		setOpis(value);
		return this;
	}

	public InformacjaStatystyczna withIndeks(String value) {
		setIndeks(value);
		return this;
	}

	public InformacjaStatystyczna withIndeksOpis(String value) {
		setIndeksOpis(value);
		return this;
	}

	// Nested entries under "W-tym". Because the element type is recursive, the structure can nest
	// to any depth.
	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "", propOrder = {"informacjaStatystyczna"})
	public static class WTym extends pl.ixranix.pomost.sprawozdania.wrispz.m.v20160219.WTym implements Serializable {

		private static final long serialVersionUID = 1L;

		@XmlElement(name = "Informacja-statystyczna", required = true)
		protected List<InformacjaStatystyczna> informacjaStatystyczna;

		// Lazily created and live: changes made to the returned list change this object.
		public List<InformacjaStatystyczna> getInformacjaStatystyczna() {
			if (informacjaStatystyczna == null) {
				informacjaStatystyczna = new ArrayList<>();
			}
			return this.informacjaStatystyczna;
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

		// Appends the values. A null array is skipped, but null elements inside it are kept.
		public WTym withInformacjaStatystyczna(InformacjaStatystyczna... values) {
			if (values != null) {
				for (InformacjaStatystyczna value : values) {
					getInformacjaStatystyczna().add(value);
				}
			}
			return this;
		}

		// Appends all values. A null collection is skipped.
		public WTym withInformacjaStatystyczna(Collection<InformacjaStatystyczna> values) {
			if (values != null) {
				getInformacjaStatystyczna().addAll(values);
			}
			return this;
		}

		// Narrows the return type so that chaining stays on WTym.
		@Override
		public WTym withPrefiks(String value) {
			setPrefiks(value);
			return this;
		}
	}

	// Nested entries under "Z-tego", handled the same way as WTym.
	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "", propOrder = {"informacjaStatystyczna"})
	public static class ZTego extends pl.ixranix.pomost.sprawozdania.wrispz.m.v20160219.ZTego implements Serializable {

		private static final long serialVersionUID = 1L;

		@XmlElement(name = "Informacja-statystyczna", required = true)
		protected List<InformacjaStatystyczna> informacjaStatystyczna;

		public List<InformacjaStatystyczna> getInformacjaStatystyczna() {
			if (informacjaStatystyczna == null) {
				informacjaStatystyczna = new ArrayList<>();
			}
			return this.informacjaStatystyczna;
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

		public ZTego withInformacjaStatystyczna(InformacjaStatystyczna... values) {
			if (values != null) {
				for (InformacjaStatystyczna value : values) {
					getInformacjaStatystyczna().add(value);
				}
			}
			return this;
		}

		public ZTego withInformacjaStatystyczna(Collection<InformacjaStatystyczna> values) {
			if (values != null) {
				getInformacjaStatystyczna().addAll(values);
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
