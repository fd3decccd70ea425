package pl.ixranix.pomost.sprawozdania.wrispz.p.v20190715;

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
 * A row of table B. An empty propOrder lets the child elements appear in any order, matching an
 * xs:all group.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Wynagrodzenie", propOrder = {})
public class Wynagrodzenie implements Serializable {

	private static final long serialVersionUID = 1L;

	@XmlElement(name = "Składniki-tabela-B", required = true)
	protected SkładnikiTabelaB składnikiTabelaB;
	// Z-tego and W-tym are optional nested breakdowns of this row, each holding further
	// Wynagrodzenie rows, so the structure can nest to any depth.
	@XmlElement(name = "Z-tego")
	protected ZTego zTego;
	@XmlElement(name = "W-tym")
	protected WTym wTym;
	// XmlID makes the position a document-wide identifier: it must be unique within one XML
	// document, and IDREF references elsewhere resolve to it.
	@XmlAttribute(name = "Pozycja", required = true)
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@XmlID
	protected String pozycja;
	// anySimpleType keeps the text as written, with no whitespace normalization, unlike the token
	// attributes.
	@XmlAttribute(name = "Opis", required = true)
	@XmlSchemaType(name = "anySimpleType")
	protected String opis;
	@XmlAttribute(name = "Indeks")
	@XmlSchemaType(name = "anySimpleType")
	protected String indeks;
	@XmlAttribute(name = "Indeks_opis")
	@XmlSchemaType(name = "anySimpleType")
	protected String indeksOpis;

	public SkładnikiTabelaB getSkładnikiTabelaB() {
		return składnikiTabelaB;
	}

	public void setSkładnikiTabelaB(SkładnikiTabelaB value) {
		this.składnikiTabelaB = value;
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

	@Override
	public String toString() {
		return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
	}

	@Override
	public boolean equals(Object that) {
		// Recurses through the nested Z-tego and W-tym lists, so comparing deep trees costs time
		// in proportion to their size.
		return EqualsBuilder.reflectionEquals(this, that, new String[]{});
	}

	@Override
	public int hashCode() {
		return HashCodeBuilder.reflectionHashCode(this, new String[]{});
	}

	public Wynagrodzenie withSkładnikiTabelaB(SkładnikiTabelaB value) {
		this.setSkładnikiTabelaB(value);
		return this;
	}

	public Wynagrodzenie withZTego(ZTego value) {
		this.setZTego(value);
		return this;
	}

	public Wynagrodzenie withWTym(WTym value) {
		this.setWTym(value);
		return this;
	}

	public Wynagrodzenie withPozycja(String value) {
		this.setPozycja(value);
		return this;
	}

	public Wynagrodzenie withOpis(String value) {
		this.setOpis(value);
		return this;
	}

	public Wynagrodzenie withIndeks(String value) {
		this.setIndeks(value);
		return this;
	}

	public Wynagrodzenie withIndeksOpis(String value) {
		this.setIndeksOpis(value);
		return this;
	}

	// Variant of W-tym that holds a list of Wynagrodzenie children; it inherits the Prefiks
	// attribute.
	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "", propOrder = "wynagrodzenie")
	public static class WTym extends pl.ixranix.pomost.sprawozdania.wrispz.p.v20190715.WTym implements Serializable {

		private static final long serialVersionUID = 1L;

		@XmlElement(name = "Wynagrodzenie", required = true)
		protected List<Wynagrodzenie> wynagrodzenie;

		/**
		 * Returns the live list, created on first access: callers add to it directly, there is no
		 * setter, and the result is never null.
		 */
		public List<Wynagrodzenie> getWynagrodzenie() {
			if (wynagrodzenie == null) {
				wynagrodzenie = new ArrayList<Wynagrodzenie>();
			}
			return this.wynagrodzenie;
		}

		@Override
		public String toString() {
			return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
		}

		@Override
		public boolean equals(Object that) {
			return EqualsBuilder.reflectionEquals(this, that, new String[]{});
		}

		@Override
		public int hashCode() {
			return HashCodeBuilder.reflectionHashCode(this, new String[]{});
		}

		/**
		 * A null array is ignored; null items inside it are added as they are. Items are appended,
		 * so repeated calls accumulate and duplicates are kept.
		 */
		public WTym withWynagrodzenie(Wynagrodzenie... values) {
			if (values!= null) {
				for (Wynagrodzenie value: values) {
					getWynagrodzenie().add(value);
				}
			}
			return this;
		}

		/**
		 * Appends the whole collection; a null collection leaves the list unchanged.
		 */
		public WTym withWynagrodzenie(Collection<Wynagrodzenie> values) {
			if (values!= null) {
				getWynagrodzenie().addAll(values);
			}
			return this;
		}

		/**
		 * Overridden only to narrow the return type for chaining.
		 */
		@Override
		public WTym withPrefiks(String value) {
			this.setPrefiks(value);
			return this;
		}
	}

	// Z-tego breakdown with the same list behaviour as the W-tym variant above.
	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "", propOrder = "wynagrodzenie")
	public static class ZTego extends pl.ixranix.pomost.sprawozdania.wrispz.p.v20190715.ZTego implements Serializable {

		private static final long serialVersionUID = 1L;

		@XmlElement(name = "Wynagrodzenie", required = true)
		protected List<Wynagrodzenie> wynagrodzenie;

		public List<Wynagrodzenie> getWynagrodzenie() {
			if (wynagrodzenie == null) {
				wynagrodzenie = new ArrayList<Wynagrodzenie>();
			}
			return this.wynagrodzenie;
		}

		@Override
		public String toString() {
			return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
		}

		@Override
		public boolean equals(Object that) {
			return EqualsBuilder.reflectionEquals(this, that, new String[]{});
		}

		@Override
		public int hashCode() {
			return HashCodeBuilder.reflectionHashCode(this, new String[]{});
		}

		public ZTego withWynagrodzenie(Wynagrodzenie... values) {
			if (values!= null) {
				for (Wynagrodzenie value: values) {
					getWynagrodzenie().add(value);
				}
			}
			return this;
		}

		public ZTego withWynagrodzenie(Collection<Wynagrodzenie> values) {
			if (values!= null) {
				getWynagrodzenie().addAll(values);
			}
			return this;
		}

		@Override
		public ZTego withPrefiks(String value) {
			this.setPrefiks(value);
			return this;
		}
	}
}
