package pl.ixranix.pomost.integracja.eopieka.v1_10.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.Objects;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Jackson writes the properties in this order, whatever order the fields or getters are declared
 * in. Adding a property without listing it here puts it after the listed ones in the output.
 */
@JsonPropertyOrder({
	TTeryt.JSON_PROPERTY_WOJEWODZTWO,
	TTeryt.JSON_PROPERTY_POWIAT,
	TTeryt.JSON_PROPERTY_GMINA,
	TTeryt.JSON_PROPERTY_RODZAJ_GMINY,
	TTeryt.JSON_PROPERTY_MIEJSCOWOSC,
	TTeryt.JSON_PROPERTY_RODZAJ_MIEJSCOWOSCI,
	TTeryt.JSON_PROPERTY_ULICA
})

public class TTeryt {
	// Every part is a plain String stored as given; nothing here checks format, length or that the
	// parts belong together. With no constructor declared, Java supplies the no-argument one that
	// Jackson needs.
	public static final String JSON_PROPERTY_WOJEWODZTWO = "wojewodztwo";
	private String wojewodztwo;

	public static final String JSON_PROPERTY_POWIAT = "powiat";
	private String powiat;

	public static final String JSON_PROPERTY_GMINA = "gmina";
	private String gmina;

	public static final String JSON_PROPERTY_RODZAJ_GMINY = "rodzajGminy";
	private String rodzajGminy;

	public static final String JSON_PROPERTY_MIEJSCOWOSC = "miejscowosc";
	private String miejscowosc;

	public static final String JSON_PROPERTY_RODZAJ_MIEJSCOWOSCI = "rodzajMiejscowosci";
	private String rodzajMiejscowosci;

	public static final String JSON_PROPERTY_ULICA = "ulica";
	private String ulica;

	// Fluent setter: assigns and returns this, so calls can be chained. It does no validation and
	// accepts null.
	public TTeryt wojewodztwo(String wojewodztwo) {
		this.wojewodztwo = wojewodztwo;
		return this;
	}

	/**
	* Województwo
	* @return wojewodztwo
	**/
	@Nonnull
	@JsonProperty(JSON_PROPERTY_WOJEWODZTWO)
	@JsonInclude(value = JsonInclude.Include.ALWAYS)

	public String getWojewodztwo() {
		// Nonnull is only a marker, and this returns null if nothing was set; ALWAYS then writes
		// the key with a JSON null. The same holds for powiat, gmina and rodzajGminy.
		return wojewodztwo;
	}


	// Deserialization goes through this setter. A missing property leaves the field null even
	// though the getter is marked @Nonnull.
	@JsonProperty(JSON_PROPERTY_WOJEWODZTWO)
	@JsonInclude(value = JsonInclude.Include.ALWAYS)
	public void setWojewodztwo(String wojewodztwo) {
		this.wojewodztwo = wojewodztwo;
	}


	// Like wojewodztwo, these fluent setters do no check, so a partly filled address can be built.
	public TTeryt powiat(String powiat) {
		this.powiat = powiat;
		return this;
	}

	/**
	* Powiat
	* @return powiat
	**/
	@Nonnull
	@JsonProperty(JSON_PROPERTY_POWIAT)
	@JsonInclude(value = JsonInclude.Include.ALWAYS)

	public String getPowiat() {
		return powiat;
	}


	@JsonProperty(JSON_PROPERTY_POWIAT)
	@JsonInclude(value = JsonInclude.Include.ALWAYS)
	public void setPowiat(String powiat) {
		this.powiat = powiat;
	}


	public TTeryt gmina(String gmina) {
		this.gmina = gmina;
		return this;
	}

	/**
	* Gmina
	* @return gmina
	**/
	@Nonnull
	@JsonProperty(JSON_PROPERTY_GMINA)
	@JsonInclude(value = JsonInclude.Include.ALWAYS)

	public String getGmina() {
		return gmina;
	}


	@JsonProperty(JSON_PROPERTY_GMINA)
	@JsonInclude(value = JsonInclude.Include.ALWAYS)
	public void setGmina(String gmina) {
		this.gmina = gmina;
	}


	public TTeryt rodzajGminy(String rodzajGminy) {
		this.rodzajGminy = rodzajGminy;
		return this;
	}

	/**
	* Rodzaj Gminy
	* @return rodzajGminy
	**/
	@Nonnull
	@JsonProperty(JSON_PROPERTY_RODZAJ_GMINY)
	@JsonInclude(value = JsonInclude.Include.ALWAYS)

	public String getRodzajGminy() {
		return rodzajGminy;
	}


	@JsonProperty(JSON_PROPERTY_RODZAJ_GMINY)
	@JsonInclude(value = JsonInclude.Include.ALWAYS)
	public void setRodzajGminy(String rodzajGminy) {
		this.rodzajGminy = rodzajGminy;
	}


	public TTeryt miejscowosc(String miejscowosc) {
		this.miejscowosc = miejscowosc;
		return this;
	}

	/**
	* Nazwa miejscowości
	* @return miejscowosc
	**/
	@Nullable
	@JsonProperty(JSON_PROPERTY_MIEJSCOWOSC)
	@JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)

	public String getMiejscowosc() {
		// The last three parts are Nullable and use USE_DEFAULTS, so whether a null value is
		// written or dropped follows the mapper's inclusion settings.
		return miejscowosc;
	}


	@JsonProperty(JSON_PROPERTY_MIEJSCOWOSC)
	@JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
	public void setMiejscowosc(String miejscowosc) {
		this.miejscowosc = miejscowosc;
	}


	public TTeryt rodzajMiejscowosci(String rodzajMiejscowosci) {
		this.rodzajMiejscowosci = rodzajMiejscowosci;
		return this;
	}

	/**
	* Rodzaj miejscowości
	* @return rodzajMiejscowosci
	**/
	@Nullable
	@JsonProperty(JSON_PROPERTY_RODZAJ_MIEJSCOWOSCI)
	@JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)

	public String getRodzajMiejscowosci() {
		return rodzajMiejscowosci;
	}


	@JsonProperty(JSON_PROPERTY_RODZAJ_MIEJSCOWOSCI)
	@JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
	public void setRodzajMiejscowosci(String rodzajMiejscowosci) {
		this.rodzajMiejscowosci = rodzajMiejscowosci;
	}


	public TTeryt ulica(String ulica) {
		this.ulica = ulica;
		return this;
	}

	/**
	* Nazwa ulicy
	* @return ulica
	**/
	@Nullable
	@JsonProperty(JSON_PROPERTY_ULICA)
	@JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)

	public String getUlica() {
		return ulica;
	}


	@JsonProperty(JSON_PROPERTY_ULICA)
	@JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
	public void setUlica(String ulica) {
		this.ulica = ulica;
	}


	// Compares all seven parts, including the nullable ones. Two addresses that differ only in
	// ulica are unequal, and so are null and "".
	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (o == null || getClass() != o.getClass()) {
			return false;
		}
		TTeryt tteryt = (TTeryt) o;
		return Objects.equals(this.wojewodztwo, tteryt.wojewodztwo) &&
			   Objects.equals(this.powiat, tteryt.powiat) &&
			   Objects.equals(this.gmina, tteryt.gmina) &&
			   Objects.equals(this.rodzajGminy, tteryt.rodzajGminy) &&
			   Objects.equals(this.miejscowosc, tteryt.miejscowosc) &&
			   Objects.equals(this.rodzajMiejscowosci, tteryt.rodzajMiejscowosci) &&
			   Objects.equals(this.ulica, tteryt.ulica);
	}

	// Must hash the same fields that equals compares, or instances will break in hash-based
	// collections.
	@Override
	public int hashCode() {
		return Objects.hash(wojewodztwo, powiat, gmina, rodzajGminy, miejscowosc, rodzajMiejscowosci, ulica);
	}


	// Lists every field, null ones as the text null, in the same order as the JSON output.
	@Override
	public String toString() {

		StringBuilder sb = new StringBuilder();
		sb.append("class TTeryt {\n");
		sb.append("    wojewodztwo: ").append(toIndentedString(wojewodztwo)).append("\n");
		sb.append("    powiat: ").append(toIndentedString(powiat)).append("\n");
		sb.append("    gmina: ").append(toIndentedString(gmina)).append("\n");
		sb.append("    rodzajGminy: ").append(toIndentedString(rodzajGminy)).append("\n");
		sb.append("    miejscowosc: ").append(toIndentedString(miejscowosc)).append("\n");
		sb.append("    rodzajMiejscowosci: ").append(toIndentedString(rodzajMiejscowosci)).append("\n");
		sb.append("    ulica: ").append(toIndentedString(ulica)).append("\n");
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
		// Later lines of a multi-line value are shifted four spaces so they stay under their field
		// name.
		return o.toString().replace("\n", "\n    ");
	}

}
