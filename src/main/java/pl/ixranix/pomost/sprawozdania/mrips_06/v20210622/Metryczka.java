package pl.ixranix.pomost.sprawozdania.mrips_06.v20210622;

import java.io.Serializable;
import java.math.BigInteger;
import java.time.LocalDate;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.NormalizedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

import pl.ixranix.pomost.integracja.BigIntegerAdapter;
import pl.ixranix.pomost.integracja.FuzzyLocalDateAdapter;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
})
@XmlRootElement(name = "Metryczka")
public class Metryczka implements Serializable {

	private static final long serialVersionUID = 1L;
	@XmlElement(name = "Kod", required = true)
	protected Kod kod;
	@XmlElement(name = "Data", required = true)
	protected Data data;
	@XmlElement(name = "Nadawca", required = true)
	protected Nadawca nadawca;
	@XmlElement(name = "Odbiorca", required = true)
	protected Odbiorca odbiorca;
	@XmlElement(name = "Symbol-formularza", required = true)
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	protected String symbolFormularza;
	// The value is held as a LocalDate, but on the XML side it is the String produced by
	// FuzzyLocalDateAdapter. type = String.class tells JAXB which side the adapter converts to.
	@XmlElement(name = "Data-utworzenia", required = true, type = String.class)
	@XmlJavaTypeAdapter(FuzzyLocalDateAdapter.class)
	@XmlSchemaType(name = "date")
	protected LocalDate dataUtworzenia;
	@XmlElement(name = "Za-okres", required = true)
	protected ZaOkres zaOkres;
	// The value is held as a BigInteger, but the XML sees the String form produced by
	// BigIntegerAdapter.
	@XmlElement(name = "Numer-sprawozdania", required = true, type = String.class)
	@XmlJavaTypeAdapter(BigIntegerAdapter.class)
	protected BigInteger numerSprawozdania;
	// This is the only child that is not required, so it may stay null.
	@XmlElement(name = "Opis")
	@XmlJavaTypeAdapter(NormalizedStringAdapter.class)
	@XmlSchemaType(name = "normalizedString")
	protected String opis;

	public Kod getKod() {
		return kod;
	}

	public void setKod(Kod value) {
		this.kod = value;
	}

	public Data getData() {
		return data;
	}

	public void setData(Data value) {
		this.data = value;
	}

	public Nadawca getNadawca() {
		return nadawca;
	}

	public void setNadawca(Nadawca value) {
		this.nadawca = value;
	}

	public Odbiorca getOdbiorca() {
		return odbiorca;
	}

	public void setOdbiorca(Odbiorca value) {
		this.odbiorca = value;
	}

	public String getSymbolFormularza() {
		return symbolFormularza;
	}

	public void setSymbolFormularza(String value) {
		this.symbolFormularza = value;
	}

	public LocalDate getDataUtworzenia() {
		return dataUtworzenia;
	}

	public void setDataUtworzenia(LocalDate value) {
		this.dataUtworzenia = value;
	}

	public ZaOkres getZaOkres() {
		return zaOkres;
	}

	public void setZaOkres(ZaOkres value) {
		this.zaOkres = value;
	}

	public BigInteger getNumerSprawozdania() {
		return numerSprawozdania;
	}

	public void setNumerSprawozdania(BigInteger value) {
		this.numerSprawozdania = value;
	}

	public String getOpis() {
		return opis;
	}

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

	public Metryczka withKod(Kod value) {
		setKod(value);
		return this;
	}

	public Metryczka withData(Data value) {
		setData(value);
		return this;
	}

	public Metryczka withNadawca(Nadawca value) {
		setNadawca(value);
		return this;
	}

	public Metryczka withOdbiorca(Odbiorca value) {
		setOdbiorca(value);
		return this;
	}

	public Metryczka withSymbolFormularza(String value) {
		setSymbolFormularza(value);
		return this;
	}

	public Metryczka withDataUtworzenia(LocalDate value) {
		setDataUtworzenia(value);
		return this;
	}

	public Metryczka withZaOkres(ZaOkres value) {
		setZaOkres(value);
		return this;
	}

	public Metryczka withNumerSprawozdania(BigInteger value) {
		setNumerSprawozdania(value);
		return this;
	}

	public Metryczka withOpis(String value) {
		setOpis(value);
		return this;
	}

	// This holds three required dates that share the same adapter as Data-utworzenia. Their
	// children may also appear in any order.
	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "", propOrder = {
	})
	public static class Data implements Serializable {

		private static final long serialVersionUID = 1L;
		@XmlElement(name = "Wykonania", required = true, type = String.class)
		@XmlJavaTypeAdapter(FuzzyLocalDateAdapter.class)
		@XmlSchemaType(name = "date")
		protected LocalDate wykonania;
		@XmlElement(name = "Zatwierdzenia", required = true, type = String.class)
		@XmlJavaTypeAdapter(FuzzyLocalDateAdapter.class)
		@XmlSchemaType(name = "date")
		protected LocalDate zatwierdzenia;
		@XmlElement(name = "Wysłania", required = true, type = String.class)
		@XmlJavaTypeAdapter(FuzzyLocalDateAdapter.class)
		@XmlSchemaType(name = "date")
		protected LocalDate wyslania;

		public LocalDate getWykonania() {
			return wykonania;
		}

		public void setWykonania(LocalDate value) {
			this.wykonania = value;
		}

		public LocalDate getZatwierdzenia() {
			return zatwierdzenia;
		}

		public void setZatwierdzenia(LocalDate value) {
			this.zatwierdzenia = value;
		}

		public LocalDate getWyslania() {
			return wyslania;
		}

		public void setWyslania(LocalDate value) {
			this.wyslania = value;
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

		public Data withWykonania(LocalDate value) {
			setWykonania(value);
			return this;
		}

		public Data withZatwierdzenia(LocalDate value) {
			setZatwierdzenia(value);
			return this;
		}

		public Data withWyslania(LocalDate value) {
			setWyslania(value);
			return this;
		}
	}

	// The three codes are plain strings with no adapter, so the whitespace around them is kept
	// exactly as given.
	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "", propOrder = {
	})
	public static class Kod implements Serializable {

		private static final long serialVersionUID = 1L;
		@XmlElement(name = "Typu-wykonania", required = true)
		protected String typuWykonania;
		@XmlElement(name = "Cyklu-sprawozdawczego", required = true)
		protected String cykluSprawozdawczego;
		@XmlElement(name = "Statusu-wykonania", required = true)
		protected String statusuWykonania;

		public String getTypuWykonania() {
			return typuWykonania;
		}

		public void setTypuWykonania(String value) {
			this.typuWykonania = value;
		}

		public String getCykluSprawozdawczego() {
			return cykluSprawozdawczego;
		}

		public void setCykluSprawozdawczego(String value) {
			this.cykluSprawozdawczego = value;
		}

		public String getStatusuWykonania() {
			return statusuWykonania;
		}

		public void setStatusuWykonania(String value) {
			this.statusuWykonania = value;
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

		public Kod withTypuWykonania(String value) {
			setTypuWykonania(value);
			return this;
		}

		public Kod withCykluSprawozdawczego(String value) {
			setCykluSprawozdawczego(value);
			return this;
		}

		public Kod withStatusuWykonania(String value) {
			setStatusuWykonania(value);
			return this;
		}
	}
}
