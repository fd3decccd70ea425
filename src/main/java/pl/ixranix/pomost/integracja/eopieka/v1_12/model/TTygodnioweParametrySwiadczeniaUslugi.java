package pl.ixranix.pomost.integracja.eopieka.v1_12.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.math.BigDecimal;
import java.util.Objects;

import javax.annotation.Nullable;

@JsonPropertyOrder({
	TTygodnioweParametrySwiadczeniaUslugi.JSON_PROPERTY_LICZBA_DNI_USLUGI,
	TTygodnioweParametrySwiadczeniaUslugi.JSON_PROPERTY_LICZBA_GODZIN_USLUGI_PONIEDZIALEK,
	TTygodnioweParametrySwiadczeniaUslugi.JSON_PROPERTY_LICZBA_GODZIN_USLUGI_WTOREK,
	TTygodnioweParametrySwiadczeniaUslugi.JSON_PROPERTY_LICZBA_GODZIN_USLUGI_SRODA,
	TTygodnioweParametrySwiadczeniaUslugi.JSON_PROPERTY_LICZBA_GODZIN_USLUGI_CZWARTEK,
	TTygodnioweParametrySwiadczeniaUslugi.JSON_PROPERTY_LICZBA_GODZIN_USLUGI_PIATEK,
	TTygodnioweParametrySwiadczeniaUslugi.JSON_PROPERTY_LICZBA_GODZIN_USLUGI_SOBOTA,
	TTygodnioweParametrySwiadczeniaUslugi.JSON_PROPERTY_LICZBA_GODZIN_USLUGI_NIEDZIELA,
	TTygodnioweParametrySwiadczeniaUslugi.JSON_PROPERTY_SREDNIA_LICZBA_GODZIN_USLUGI
})

public class TTygodnioweParametrySwiadczeniaUslugi {
	public static final String JSON_PROPERTY_LICZBA_DNI_USLUGI = "liczbaDniUslugi";
	private Integer liczbaDniUslugi;

	// Hours are BigDecimal so fractional values such as 1.5 are held exactly, without binary
	// floating-point rounding.
	public static final String JSON_PROPERTY_LICZBA_GODZIN_USLUGI_PONIEDZIALEK = "liczbaGodzinUslugiPoniedzialek";
	private BigDecimal liczbaGodzinUslugiPoniedzialek;

	public static final String JSON_PROPERTY_LICZBA_GODZIN_USLUGI_WTOREK = "liczbaGodzinUslugiWtorek";
	private BigDecimal liczbaGodzinUslugiWtorek;

	public static final String JSON_PROPERTY_LICZBA_GODZIN_USLUGI_SRODA = "liczbaGodzinUslugiSroda";
	private BigDecimal liczbaGodzinUslugiSroda;

	public static final String JSON_PROPERTY_LICZBA_GODZIN_USLUGI_CZWARTEK = "liczbaGodzinUslugiCzwartek";
	private BigDecimal liczbaGodzinUslugiCzwartek;

	public static final String JSON_PROPERTY_LICZBA_GODZIN_USLUGI_PIATEK = "liczbaGodzinUslugiPiatek";
	private BigDecimal liczbaGodzinUslugiPiatek;

	public static final String JSON_PROPERTY_LICZBA_GODZIN_USLUGI_SOBOTA = "liczbaGodzinUslugiSobota";
	private BigDecimal liczbaGodzinUslugiSobota;

	public static final String JSON_PROPERTY_LICZBA_GODZIN_USLUGI_NIEDZIELA = "liczbaGodzinUslugiNiedziela";
	private BigDecimal liczbaGodzinUslugiNiedziela;

	// Stored as given, not computed here. For example, 2 and 3 hours on two days would give an
	// average of 2.5 only if the caller sets it.
	public static final String JSON_PROPERTY_SREDNIA_LICZBA_GODZIN_USLUGI = "sredniaLiczbaGodzinUslugi";
	private BigDecimal sredniaLiczbaGodzinUslugi;

	public TTygodnioweParametrySwiadczeniaUslugi liczbaDniUslugi(Integer liczbaDniUslugi) {
		this.liczbaDniUslugi = liczbaDniUslugi;
		return this;
	}

	/**
	* Liczba dni usługi w tygodniu
	* @return liczbaDniUslugi
	**/
	@Nullable
	@JsonProperty(JSON_PROPERTY_LICZBA_DNI_USLUGI)
	@JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)

	public Integer getLiczbaDniUslugi() {
		return liczbaDniUslugi;
	}


	@JsonProperty(JSON_PROPERTY_LICZBA_DNI_USLUGI)
	@JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
	public void setLiczbaDniUslugi(Integer liczbaDniUslugi) {
		this.liczbaDniUslugi = liczbaDniUslugi;
	}


	public TTygodnioweParametrySwiadczeniaUslugi liczbaGodzinUslugiPoniedzialek(BigDecimal liczbaGodzinUslugiPoniedzialek) {
		this.liczbaGodzinUslugiPoniedzialek = liczbaGodzinUslugiPoniedzialek;
		return this;
	}

	/**
	* Liczba godzin usług w poniedziałek
	* @return liczbaGodzinUslugiPoniedzialek
	**/
	@Nullable
	@JsonProperty(JSON_PROPERTY_LICZBA_GODZIN_USLUGI_PONIEDZIALEK)
	@JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)

	public BigDecimal getLiczbaGodzinUslugiPoniedzialek() {
		return liczbaGodzinUslugiPoniedzialek;
	}


	@JsonProperty(JSON_PROPERTY_LICZBA_GODZIN_USLUGI_PONIEDZIALEK)
	@JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
	public void setLiczbaGodzinUslugiPoniedzialek(BigDecimal liczbaGodzinUslugiPoniedzialek) {
		this.liczbaGodzinUslugiPoniedzialek = liczbaGodzinUslugiPoniedzialek;
	}


	public TTygodnioweParametrySwiadczeniaUslugi liczbaGodzinUslugiWtorek(BigDecimal liczbaGodzinUslugiWtorek) {
		this.liczbaGodzinUslugiWtorek = liczbaGodzinUslugiWtorek;
		return this;
	}

	/**
	* Liczba godzin usług we wtorek
	* @return liczbaGodzinUslugiWtorek
	**/
	@Nullable
	@JsonProperty(JSON_PROPERTY_LICZBA_GODZIN_USLUGI_WTOREK)
	@JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)

	public BigDecimal getLiczbaGodzinUslugiWtorek() {
		return liczbaGodzinUslugiWtorek;
	}


	@JsonProperty(JSON_PROPERTY_LICZBA_GODZIN_USLUGI_WTOREK)
	@JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
	public void setLiczbaGodzinUslugiWtorek(BigDecimal liczbaGodzinUslugiWtorek) {
		this.liczbaGodzinUslugiWtorek = liczbaGodzinUslugiWtorek;
	}


	public TTygodnioweParametrySwiadczeniaUslugi liczbaGodzinUslugiSroda(BigDecimal liczbaGodzinUslugiSroda) {
		this.liczbaGodzinUslugiSroda = liczbaGodzinUslugiSroda;
		return this;
	}

	/**
	* Liczba godzin usług w środę
	* @return liczbaGodzinUslugiSroda
	**/
	@Nullable
	@JsonProperty(JSON_PROPERTY_LICZBA_GODZIN_USLUGI_SRODA)
	@JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)

	public BigDecimal getLiczbaGodzinUslugiSroda() {
		return liczbaGodzinUslugiSroda;
	}


	@JsonProperty(JSON_PROPERTY_LICZBA_GODZIN_USLUGI_SRODA)
	@JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
	public void setLiczbaGodzinUslugiSroda(BigDecimal liczbaGodzinUslugiSroda) {
		this.liczbaGodzinUslugiSroda = liczbaGodzinUslugiSroda;
	}


	public TTygodnioweParametrySwiadczeniaUslugi liczbaGodzinUslugiCzwartek(BigDecimal liczbaGodzinUslugiCzwartek) {
		this.liczbaGodzinUslugiCzwartek = liczbaGodzinUslugiCzwartek;
		return this;
	}

	/**
	* Liczba godzin usług w czwartek
	* @return liczbaGodzinUslugiCzwartek
	**/
	@Nullable
	@JsonProperty(JSON_PROPERTY_LICZBA_GODZIN_USLUGI_CZWARTEK)
	@JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)

	public BigDecimal getLiczbaGodzinUslugiCzwartek() {
		return liczbaGodzinUslugiCzwartek;
	}


	@JsonProperty(JSON_PROPERTY_LICZBA_GODZIN_USLUGI_CZWARTEK)
	@JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
	public void setLiczbaGodzinUslugiCzwartek(BigDecimal liczbaGodzinUslugiCzwartek) {
		this.liczbaGodzinUslugiCzwartek = liczbaGodzinUslugiCzwartek;
	}


	public TTygodnioweParametrySwiadczeniaUslugi liczbaGodzinUslugiPiatek(BigDecimal liczbaGodzinUslugiPiatek) {
		this.liczbaGodzinUslugiPiatek = liczbaGodzinUslugiPiatek;
		return this;
	}

	/**
	* Liczba godzin usług w piątek
	* @return liczbaGodzinUslugiPiatek
	**/
	@Nullable
	@JsonProperty(JSON_PROPERTY_LICZBA_GODZIN_USLUGI_PIATEK)
	@JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)

	public BigDecimal getLiczbaGodzinUslugiPiatek() {
		return liczbaGodzinUslugiPiatek;
	}


	@JsonProperty(JSON_PROPERTY_LICZBA_GODZIN_USLUGI_PIATEK)
	@JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
	public void setLiczbaGodzinUslugiPiatek(BigDecimal liczbaGodzinUslugiPiatek) {
		this.liczbaGodzinUslugiPiatek = liczbaGodzinUslugiPiatek;
	}


	public TTygodnioweParametrySwiadczeniaUslugi liczbaGodzinUslugiSobota(BigDecimal liczbaGodzinUslugiSobota) {
		this.liczbaGodzinUslugiSobota = liczbaGodzinUslugiSobota;
		return this;
	}

	/**
	* Liczba godzin usług w sobotę
	* @return liczbaGodzinUslugiSobota
	**/
	@Nullable
	@JsonProperty(JSON_PROPERTY_LICZBA_GODZIN_USLUGI_SOBOTA)
	@JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)

	public BigDecimal getLiczbaGodzinUslugiSobota() {
		return liczbaGodzinUslugiSobota;
	}


	@JsonProperty(JSON_PROPERTY_LICZBA_GODZIN_USLUGI_SOBOTA)
	@JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
	public void setLiczbaGodzinUslugiSobota(BigDecimal liczbaGodzinUslugiSobota) {
		this.liczbaGodzinUslugiSobota = liczbaGodzinUslugiSobota;
	}


	public TTygodnioweParametrySwiadczeniaUslugi liczbaGodzinUslugiNiedziela(BigDecimal liczbaGodzinUslugiNiedziela) {
		this.liczbaGodzinUslugiNiedziela = liczbaGodzinUslugiNiedziela;
		return this;
	}

	/**
	* Liczba godzin usług w niedzielę
	* @return liczbaGodzinUslugiNiedziela
	**/
	@Nullable
	@JsonProperty(JSON_PROPERTY_LICZBA_GODZIN_USLUGI_NIEDZIELA)
	@JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)

	public BigDecimal getLiczbaGodzinUslugiNiedziela() {
		return liczbaGodzinUslugiNiedziela;
	}


	@JsonProperty(JSON_PROPERTY_LICZBA_GODZIN_USLUGI_NIEDZIELA)
	@JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
	public void setLiczbaGodzinUslugiNiedziela(BigDecimal liczbaGodzinUslugiNiedziela) {
		this.liczbaGodzinUslugiNiedziela = liczbaGodzinUslugiNiedziela;
	}


	public TTygodnioweParametrySwiadczeniaUslugi sredniaLiczbaGodzinUslugi(BigDecimal sredniaLiczbaGodzinUslugi) {
		this.sredniaLiczbaGodzinUslugi = sredniaLiczbaGodzinUslugi;
		return this;
	}

	/**
	* Średnia liczba godzin usługi
	* @return sredniaLiczbaGodzinUslugi
	**/
	@Nullable
	@JsonProperty(JSON_PROPERTY_SREDNIA_LICZBA_GODZIN_USLUGI)
	@JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)

	public BigDecimal getSredniaLiczbaGodzinUslugi() {
		return sredniaLiczbaGodzinUslugi;
	}


	@JsonProperty(JSON_PROPERTY_SREDNIA_LICZBA_GODZIN_USLUGI)
	@JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
	public void setSredniaLiczbaGodzinUslugi(BigDecimal sredniaLiczbaGodzinUslugi) {
		this.sredniaLiczbaGodzinUslugi = sredniaLiczbaGodzinUslugi;
	}


	// BigDecimal.equals also compares scale, so 2.0 and 2.00 hours make two otherwise identical
	// objects unequal. Normalize the scale before comparing if numeric equality is wanted.
	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (o == null || getClass() != o.getClass()) {
			return false;
		}
		TTygodnioweParametrySwiadczeniaUslugi ttygodnioweParametrySwiadczeniaUslugi = (TTygodnioweParametrySwiadczeniaUslugi) o;
		return Objects.equals(this.liczbaDniUslugi, ttygodnioweParametrySwiadczeniaUslugi.liczbaDniUslugi) &&
			   Objects.equals(this.liczbaGodzinUslugiPoniedzialek, ttygodnioweParametrySwiadczeniaUslugi.liczbaGodzinUslugiPoniedzialek) &&
			   Objects.equals(this.liczbaGodzinUslugiWtorek, ttygodnioweParametrySwiadczeniaUslugi.liczbaGodzinUslugiWtorek) &&
			   Objects.equals(this.liczbaGodzinUslugiSroda, ttygodnioweParametrySwiadczeniaUslugi.liczbaGodzinUslugiSroda) &&
			   Objects.equals(this.liczbaGodzinUslugiCzwartek, ttygodnioweParametrySwiadczeniaUslugi.liczbaGodzinUslugiCzwartek) &&
			   Objects.equals(this.liczbaGodzinUslugiPiatek, ttygodnioweParametrySwiadczeniaUslugi.liczbaGodzinUslugiPiatek) &&
			   Objects.equals(this.liczbaGodzinUslugiSobota, ttygodnioweParametrySwiadczeniaUslugi.liczbaGodzinUslugiSobota) &&
			   Objects.equals(this.liczbaGodzinUslugiNiedziela, ttygodnioweParametrySwiadczeniaUslugi.liczbaGodzinUslugiNiedziela) &&
			   Objects.equals(this.sredniaLiczbaGodzinUslugi, ttygodnioweParametrySwiadczeniaUslugi.sredniaLiczbaGodzinUslugi);
	}

	// Keeps the equals contract: equal objects share the same BigDecimal scales, so their hashes
	// match.
	@Override
	public int hashCode() {
		return Objects.hash(liczbaDniUslugi, liczbaGodzinUslugiPoniedzialek, liczbaGodzinUslugiWtorek, liczbaGodzinUslugiSroda, liczbaGodzinUslugiCzwartek, liczbaGodzinUslugiPiatek, liczbaGodzinUslugiSobota, liczbaGodzinUslugiNiedziela, sredniaLiczbaGodzinUslugi);
	}


	@Override
	public String toString() {

		// Debug output. Each value goes through toIndentedString, so nulls print as "null".
		StringBuilder sb = new StringBuilder();
		sb.append("class TTygodnioweParametrySwiadczeniaUslugi {\n");
		sb.append("    liczbaDniUslugi: ").append(toIndentedString(liczbaDniUslugi)).append("\n");
		sb.append("    liczbaGodzinUslugiPoniedzialek: ").append(toIndentedString(liczbaGodzinUslugiPoniedzialek)).append("\n");
		sb.append("    liczbaGodzinUslugiWtorek: ").append(toIndentedString(liczbaGodzinUslugiWtorek)).append("\n");
		sb.append("    liczbaGodzinUslugiSroda: ").append(toIndentedString(liczbaGodzinUslugiSroda)).append("\n");
		sb.append("    liczbaGodzinUslugiCzwartek: ").append(toIndentedString(liczbaGodzinUslugiCzwartek)).append("\n");
		sb.append("    liczbaGodzinUslugiPiatek: ").append(toIndentedString(liczbaGodzinUslugiPiatek)).append("\n");
		sb.append("    liczbaGodzinUslugiSobota: ").append(toIndentedString(liczbaGodzinUslugiSobota)).append("\n");
		sb.append("    liczbaGodzinUslugiNiedziela: ").append(toIndentedString(liczbaGodzinUslugiNiedziela)).append("\n");
		sb.append("    sredniaLiczbaGodzinUslugi: ").append(toIndentedString(sredniaLiczbaGodzinUslugi)).append("\n");
		sb.append("}");
		return sb.toString();
	}

	/**
	* Convert the given object to string with each line indented by 4 spaces
	* (except the first line).
	*/
	private String toIndentedString(Object o) {
		if (o == null) {
			return "null";
		}
		return o.toString().replace("\n", "\n    ");
	}

}
