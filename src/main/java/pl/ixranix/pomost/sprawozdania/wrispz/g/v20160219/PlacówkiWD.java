package pl.ixranix.pomost.sprawozdania.wrispz.g.v20160219;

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

import pl.ixranix.pomost.integracja.IntegerAdapter;

/**
 * An empty propOrder means no fixed order of child elements, so they may appear in any sequence.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Placówki-WD", propOrder = {

})
public class PlacówkiWD implements Serializable
{

	// The serialVersionUID is fixed. The nested WTym and ZTego are Serializable too, so a full
	// tree of entries serializes together.
	private final static long serialVersionUID = 1L;

	// Declared as String in XML and converted through IntegerAdapter, so the Java value is an
	// Integer while the document carries text; nillable lets null be written as an explicit nil
	// element.
	@XmlElement(name = "Inne-podmioty", required = true, type = String.class, nillable = true)
	@XmlJavaTypeAdapter(IntegerAdapter.class)
	@XmlSchemaType(name = "integer")
	protected Integer innePodmioty;

	// Same String-to-Integer mapping as Inne-podmioty; a required element that may still be nil.
	@XmlElement(name = "Ogółem", required = true, type = String.class, nillable = true)
	@XmlJavaTypeAdapter(IntegerAdapter.class)
	@XmlSchemaType(name = "integer")
	protected Integer ogółem;

	// Optional breakdown; left null when absent, no element is written.
	@XmlElement(name = "Z-tego")
	protected ZTego zTego;

	// This has the same recursive breakdown as Z-tego, written under the W-tym name. When it is
	// null, the element is left out.
	@XmlElement(name = "W-tym")
	protected WTym wTym;

	// XmlID makes Pozycja a document-wide identifier, so two entries sharing one Pozycja anywhere
	// in the same document clash; whitespace is collapsed before use.
	@XmlAttribute(name = "Pozycja", required = true)
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@XmlID
	protected String pozycja;

	// This attribute has no collapsing adapter, so its text is kept as read. Nothing here rejects
	// a null value even though the attribute is required.
	@XmlAttribute(name = "Opis", required = true)
	@XmlSchemaType(name = "anySimpleType")
	protected String opis;

	// This attribute is optional, and a null value leaves it out of the output.
	@XmlAttribute(name = "Indeks")
	@XmlSchemaType(name = "anySimpleType")
	protected String indeks;

	// The XML name uses an underscore, Indeks_opis, unlike the hyphenated names elsewhere. It is
	// optional, so null leaves it out.
	@XmlAttribute(name = "Indeks_opis")
	@XmlSchemaType(name = "anySimpleType")
	protected String indeksOpis;

	public Integer getInnePodmioty()
	{
		return innePodmioty;
	}

	public void setInnePodmioty(Integer value)
	{
		// Zero and null differ here: zero is written as the count 0, while null becomes a nil
		// element.
		this.innePodmioty = value;
	}

	public Integer getOgółem()
	{
		return ogółem;
	}

	public void setOgółem(Integer value)
	{
		// This is set independently. Nothing in this class sums Inne-podmioty or the breakdown
		// entries into Ogółem.
		this.ogółem = value;
	}

	public ZTego getZTego()
	{
		return zTego;
	}

	public void setZTego(ZTego value)
	{
		this.zTego = value;
	}

	public WTym getWTym()
	{
		return wTym;
	}

	public void setWTym(WTym value)
	{
		this.wTym = value;
	}

	public String getPozycja()
	{
		return pozycja;
	}

	public void setPozycja(String value)
	{
		// The value is stored as given. Whitespace is collapsed only when XML is read, and nothing
		// here checks that it is unique.
		this.pozycja = value;
	}

	public String getOpis()
	{
		return opis;
	}

	public void setOpis(String value)
	{
		this.opis = value;
	}

	public String getIndeks()
	{
		return indeks;
	}

	public void setIndeks(String value)
	{
		this.indeks = value;
	}

	public String getIndeksOpis()
	{
		return indeksOpis;
	}

	public void setIndeksOpis(String value)
	{
		this.indeksOpis = value;
	}

	@Override
	public String toString()
	{
		return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
	}

	// Reflection-based equality compares all fields, nested objects and lists included, so two
	// entries are equal only when every value matches.
	@Override
	public boolean equals(Object that)
	{
		return EqualsBuilder.reflectionEquals(this, that);
	}

	// Built by reflection over the same fields as equals, so the two stay consistent; mutating a
	// field changes the hash of an object already held in a hash set.
	@Override
	public int hashCode()
	{
		return HashCodeBuilder.reflectionHashCode(this);
	}

	public PlacówkiWD withInnePodmioty(Integer value)
	{
		setInnePodmioty(value);
		return this;
	}

	public PlacówkiWD withOgółem(Integer value)
	{
		setOgółem(value);
		return this;
	}

	public PlacówkiWD withZTego(ZTego value)
	{
		setZTego(value);
		// This keeps the reference, so one ZTego shared by two entries is written under both of
		// them, and any edit to it shows in both.
		return this;
	}

	public PlacówkiWD withWTym(WTym value)
	{
		setWTym(value);
		return this;
	}

	public PlacówkiWD withPozycja(String value)
	{
		setPozycja(value);
		return this;
	}

	public PlacówkiWD withOpis(String value)
	{
		setOpis(value);
		return this;
	}

	public PlacówkiWD withIndeks(String value)
	{
		setIndeks(value);
		return this;
	}

	public PlacówkiWD withIndeksOpis(String value)
	{
		setIndeksOpis(value);
		return this;
	}

	// Nested element listing Placówki-WD entries, each of which may itself hold further Z-tego and
	// W-tym breakdowns.
	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "", propOrder = {
			"placówkiWD"
	})
	public static class WTym extends pl.ixranix.pomost.sprawozdania.wrispz.g.v20160219.WTym implements Serializable
	{

		private final static long serialVersionUID = 1L;

		// Because it is required, the schema expects at least one Placówki-WD under W-tym. An
		// empty or null list writes no children.
		@XmlElement(name = "Placówki-WD", required = true)
		protected List<PlacówkiWD> placówkiWD;

		// Returns the live list, created on first access, never null; callers add to it directly
		// because there is no setter.
		public List<PlacówkiWD> getPlacówkiWD()
		{
			if (placówkiWD == null)
			{
				placówkiWD = new ArrayList<>();
			}
			return this.placówkiWD;
		}

		@Override
		public String toString()
		{
			return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
		}

		// Reflection also compares the inherited Prefiks, and a null list is not equal to an empty
		// one.
		@Override
		public boolean equals(Object that)
		{
			return EqualsBuilder.reflectionEquals(this, that);
		}

		// The first getPlacówkiWD call on a fresh object creates the list, and that changes this
		// hash.
		@Override
		public int hashCode()
		{
			return HashCodeBuilder.reflectionHashCode(this);
		}

		// Appends rather than replaces; a null array is ignored, but null elements inside it are
		// added.
		public WTym withPlacówkiWD(PlacówkiWD... values)
		{
			if (values != null)
			{
				// An empty array never reaches the getter, so a null list stays null.
				for (PlacówkiWD value : values)
				{
					getPlacówkiWD().add(value);
				}
			}
			return this;
		}

		// Appends all given entries; a null collection is ignored.
		public WTym withPlacówkiWD(Collection<PlacówkiWD> values)
		{
			if (values != null)
			{
				// The getter runs first, so even an empty collection creates the list.
				getPlacówkiWD().addAll(values);
			}
			return this;
		}

		// Overridden only so that chaining returns this nested type rather than its parent.
		@Override
		public WTym withPrefiks(String value)
		{
			setPrefiks(value);
			return this;
		}

	}

	// Mirrors WTym above with the same single list of Placówki-WD entries.
	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "", propOrder = {
			"placówkiWD"
	})
	public static class ZTego extends pl.ixranix.pomost.sprawozdania.wrispz.g.v20160219.ZTego implements Serializable
	{

		private final static long serialVersionUID = 1L;

		// As in WTym, the schema expects at least one entry here, while the list starts out null.
		@XmlElement(name = "Placówki-WD", required = true)
		protected List<PlacówkiWD> placówkiWD;

		// Lazily created on first access, never null; changes made to the returned list go
		// straight into this object.
		public List<PlacówkiWD> getPlacówkiWD()
		{
			if (placówkiWD == null)
			{
				placówkiWD = new ArrayList<>();
			}
			return this.placówkiWD;
		}

		@Override
		public String toString()
		{
			return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
		}

		@Override
		public boolean equals(Object that)
		{
			return EqualsBuilder.reflectionEquals(this, that);
		}

		@Override
		public int hashCode()
		{
			return HashCodeBuilder.reflectionHashCode(this);
		}

		// Adds to existing entries; calling it twice keeps both batches, duplicates included.
		public ZTego withPlacówkiWD(PlacówkiWD... values)
		{
			if (values != null)
			{
				for (PlacówkiWD value : values)
				{
					getPlacówkiWD().add(value);
				}
			}
			return this;
		}

		// A null collection is ignored. Any non-null collection, even an empty one, creates the
		// list through the getter.
		public ZTego withPlacówkiWD(Collection<PlacówkiWD> values)
		{
			if (values != null)
			{
				getPlacówkiWD().addAll(values);
			}
			return this;
		}

		// This override narrows the return type so that fluent chains keep the nested ZTego type.
		@Override
		public ZTego withPrefiks(String value)
		{
			setPrefiks(value);
			return this;
		}

	}

}
