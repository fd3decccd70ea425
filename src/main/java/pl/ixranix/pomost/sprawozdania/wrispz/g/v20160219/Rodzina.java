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
 * Empty propOrder: Liczba-rodzin, Z-tego and W-tym may appear in any order.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Rodzina", propOrder = {

})
public class Rodzina implements Serializable
{

	private final static long serialVersionUID = 1L;

	// Textual integer converted by IntegerAdapter; the element is required but may be nil, which
	// maps to a null Integer.
	@XmlElement(name = "Liczba-rodzin", required = true, type = String.class, nillable = true)
	@XmlJavaTypeAdapter(IntegerAdapter.class)
	@XmlSchemaType(name = "integer")
	protected Integer liczbaRodzin;

	// Optional split of the count into sub-rows; null means the element is omitted.
	@XmlElement(name = "Z-tego")
	protected ZTego zTego;

	@XmlElement(name = "W-tym")
	protected WTym wTym;

	// XmlID requires Pozycja to be unique across the whole document, not only within this table;
	// collapsed whitespace is compared.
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

	public Integer getLiczbaRodzin()
	{
		return liczbaRodzin;
	}

	public void setLiczbaRodzin(Integer value)
	{
		this.liczbaRodzin = value;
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

	// Deep reflective comparison that also walks nested Z-tego and W-tym lists.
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

	public Rodzina withLiczbaRodzin(Integer value)
	{
		setLiczbaRodzin(value);
		return this;
	}

	public Rodzina withZTego(ZTego value)
	{
		setZTego(value);
		return this;
	}

	public Rodzina withWTym(WTym value)
	{
		setWTym(value);
		return this;
	}

	public Rodzina withPozycja(String value)
	{
		setPozycja(value);
		return this;
	}

	public Rodzina withOpis(String value)
	{
		setOpis(value);
		return this;
	}

	public Rodzina withIndeks(String value)
	{
		setIndeks(value);
		return this;
	}

	public Rodzina withIndeksOpis(String value)
	{
		setIndeksOpis(value);
		return this;
	}

	// Nested list of Rodzina entries, so rows can nest recursively to any depth.
	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "", propOrder = {
			"rodzina"
	})
	public static class WTym extends pl.ixranix.pomost.sprawozdania.wrispz.g.v20160219.WTym implements Serializable
	{

		private final static long serialVersionUID = 1L;

		@XmlElement(name = "Rodzina", required = true)
		protected List<Rodzina> rodzina;

		// Created on first call and then reused; the list is owned by this object and changed in
		// place.
		public List<Rodzina> getRodzina()
		{
			if (rodzina == null)
			{
				rodzina = new ArrayList<>();
			}
			return this.rodzina;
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

		// Appends each argument; a null array adds nothing, but a null element is stored as is.
		public WTym withRodzina(Rodzina... values)
		{
			if (values != null)
			{
				for (Rodzina value : values)
				{
					getRodzina().add(value);
				}
			}
			return this;
		}

		// Appends the whole collection; null is ignored.
		public WTym withRodzina(Collection<Rodzina> values)
		{
			if (values != null)
			{
				getRodzina().addAll(values);
			}
			return this;
		}

		// Override narrows the return type so chained calls keep the nested type.
		@Override
		public WTym withPrefiks(String value)
		{
			setPrefiks(value);
			return this;
		}

	}

	// Same shape as WTym, a required list of Rodzina rows.
	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "", propOrder = {
			"rodzina"
	})
	public static class ZTego extends pl.ixranix.pomost.sprawozdania.wrispz.g.v20160219.ZTego implements Serializable
	{

		private final static long serialVersionUID = 1L;

		@XmlElement(name = "Rodzina", required = true)
		protected List<Rodzina> rodzina;

		// Never returns null; the first call installs an empty list.
		public List<Rodzina> getRodzina()
		{
			if (rodzina == null)
			{
				rodzina = new ArrayList<>();
			}
			return this.rodzina;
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

		// Appends, never clears existing rows.
		public ZTego withRodzina(Rodzina... values)
		{
			if (values != null)
			{
				for (Rodzina value : values)
				{
					getRodzina().add(value);
				}
			}
			return this;
		}

		public ZTego withRodzina(Collection<Rodzina> values)
		{
			if (values != null)
			{
				getRodzina().addAll(values);
			}
			return this;
		}

		@Override
		public ZTego withPrefiks(String value)
		{
			setPrefiks(value);
			return this;
		}

	}

}
