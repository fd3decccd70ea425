package pl.ixranix.pomost.integracja.eopieka.v1_12.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.Objects;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Wykonawca usługi
 */
@JsonPropertyOrder({
  TWykonawca.JSON_PROPERTY_NIP,
  TWykonawca.JSON_PROPERTY_REGON,
  TWykonawca.JSON_PROPERTY_NAZWA,
  TWykonawca.JSON_PROPERTY_ADRES,
  TWykonawca.JSON_PROPERTY_EMAIL,
  TWykonawca.JSON_PROPERTY_TELEFON,
  TWykonawca.JSON_PROPERTY_TELEFON_DYZURNY,
  TWykonawca.JSON_PROPERTY_TELEFON_C_W24
})
public class TWykonawca {
  // nip, regon, nazwa and adres are written even when null (Include.ALWAYS); the four contact
  // fields use the mapper's default inclusion.
  public static final String JSON_PROPERTY_NIP = "nip";
  private String nip;

  public static final String JSON_PROPERTY_REGON = "regon";
  private String regon;

  public static final String JSON_PROPERTY_NAZWA = "nazwa";
  private String nazwa;

  public static final String JSON_PROPERTY_ADRES = "adres";
  private TAdres adres;

  public static final String JSON_PROPERTY_EMAIL = "email";
  private String email;

  public static final String JSON_PROPERTY_TELEFON = "telefon";
  private String telefon;

  public static final String JSON_PROPERTY_TELEFON_DYZURNY = "telefonDyzurny";
  private String telefonDyzurny;

  public static final String JSON_PROPERTY_TELEFON_C_W24 = "telefonCW24";
  private String telefonCW24;

  public TWykonawca() { 
  }

  // Stores the string as given; no NIP format or checksum check is made.
  public TWykonawca nip(String nip) {
    this.nip = nip;
    return this;
  }

   /**
   * NIP Pomostu
   * @return nip
  **/
  @JsonProperty(JSON_PROPERTY_NIP)
  @JsonInclude(value = JsonInclude.Include.ALWAYS)

  @Nonnull
  public String getNip() {
    return nip;
  }


  @JsonProperty(JSON_PROPERTY_NIP)
  @JsonInclude(value = JsonInclude.Include.ALWAYS)
  public void setNip(String nip) {
    this.nip = nip;
  }


  public TWykonawca regon(String regon) {
    this.regon = regon;
    return this;
  }

  // Marked Nonnull, but nothing stops it from being null before serialisation, where it goes out
  // as JSON null.
  @JsonProperty(JSON_PROPERTY_REGON)
  @JsonInclude(value = JsonInclude.Include.ALWAYS)

  @Nonnull
  public String getRegon() {
    return regon;
  }


  @JsonProperty(JSON_PROPERTY_REGON)
  @JsonInclude(value = JsonInclude.Include.ALWAYS)
  public void setRegon(String regon) {
    this.regon = regon;
  }


  public TWykonawca nazwa(String nazwa) {
    this.nazwa = nazwa;
    return this;
  }

   /**
   * nazwa Pomostu
   * @return nazwa
  **/
  @JsonProperty(JSON_PROPERTY_NAZWA)
  @JsonInclude(value = JsonInclude.Include.ALWAYS)

  @Nonnull
  public String getNazwa() {
    return nazwa;
  }


  @JsonProperty(JSON_PROPERTY_NAZWA)
  @JsonInclude(value = JsonInclude.Include.ALWAYS)
  public void setNazwa(String nazwa) {
    this.nazwa = nazwa;
  }


  // Stores the TAdres reference itself, so later changes to that object also show up here.
  public TWykonawca adres(TAdres adres) {
    this.adres = adres;
    return this;
  }

  // Required and written even when null; its contents are serialised by TAdres itself.
  @JsonProperty(JSON_PROPERTY_ADRES)
  @JsonInclude(value = JsonInclude.Include.ALWAYS)

  @Nonnull
  public TAdres getAdres() {
    return adres;
  }


  @JsonProperty(JSON_PROPERTY_ADRES)
  @JsonInclude(value = JsonInclude.Include.ALWAYS)
  public void setAdres(TAdres adres) {
    this.adres = adres;
  }


  public TWykonawca email(String email) {
    this.email = email;
    return this;
  }

   /**
   * adres mailowy do korespondencji wychodzącej z Wykonawcy
   * @return email
  **/
  @JsonProperty(JSON_PROPERTY_EMAIL)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)

  @Nullable
  public String getEmail() {
    return email;
  }


  @JsonProperty(JSON_PROPERTY_EMAIL)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setEmail(String email) {
    this.email = email;
  }


  public TWykonawca telefon(String telefon) {
    this.telefon = telefon;
    return this;
  }

   /**
   * telefon do komunikacji z Wykonawcą
   * @return telefon
  **/
  @JsonProperty(JSON_PROPERTY_TELEFON)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)

  @Nullable
  public String getTelefon() {
    return telefon;
  }


  @JsonProperty(JSON_PROPERTY_TELEFON)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setTelefon(String telefon) {
    this.telefon = telefon;
  }


  public TWykonawca telefonDyzurny(String telefonDyzurny) {
    this.telefonDyzurny = telefonDyzurny;
    return this;
  }

   /**
   * telefon do komunikacji z dyżurującym Wykonawcą
   * @return telefonDyzurny
  **/
  @JsonProperty(JSON_PROPERTY_TELEFON_DYZURNY)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)

  @Nullable
  public String getTelefonDyzurny() {
    return telefonDyzurny;
  }


  @JsonProperty(JSON_PROPERTY_TELEFON_DYZURNY)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setTelefonDyzurny(String telefonDyzurny) {
    this.telefonDyzurny = telefonDyzurny;
  }


  // The property name is telefonCW24, keeping the capital C and W of the field name.
  public TWykonawca telefonCW24(String telefonCW24) {
    this.telefonCW24 = telefonCW24;
    return this;
  }

   /**
   * telefon Centrum Wsparcia Wykonawcy
   * @return telefonCW24
  **/
  @JsonProperty(JSON_PROPERTY_TELEFON_C_W24)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)

  @Nullable
  public String getTelefonCW24() {
    return telefonCW24;
  }


  @JsonProperty(JSON_PROPERTY_TELEFON_C_W24)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setTelefonCW24(String telefonCW24) {
    this.telefonCW24 = telefonCW24;
  }


  // Compares all eight fields, including the nested adres through its own equals.
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    TWykonawca twykonawca = (TWykonawca) o;
    // Two contractors with the same nip but different contact data are not equal.
    return Objects.equals(this.nip, twykonawca.nip) &&
        Objects.equals(this.regon, twykonawca.regon) &&
        Objects.equals(this.nazwa, twykonawca.nazwa) &&
        Objects.equals(this.adres, twykonawca.adres) &&
        Objects.equals(this.email, twykonawca.email) &&
        Objects.equals(this.telefon, twykonawca.telefon) &&
        Objects.equals(this.telefonDyzurny, twykonawca.telefonDyzurny) &&
        Objects.equals(this.telefonCW24, twykonawca.telefonCW24);
  }

  @Override
  public int hashCode() {
    // Uses the same fields as equals, which keeps hash-based collections consistent.
    return Objects.hash(nip, regon, nazwa, adres, email, telefon, telefonDyzurny, telefonCW24);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class TWykonawca {\n");
    sb.append("    nip: ").append(toIndentedString(nip)).append("\n");
    sb.append("    regon: ").append(toIndentedString(regon)).append("\n");
    sb.append("    nazwa: ").append(toIndentedString(nazwa)).append("\n");
    sb.append("    adres: ").append(toIndentedString(adres)).append("\n");
    sb.append("    email: ").append(toIndentedString(email)).append("\n");
    sb.append("    telefon: ").append(toIndentedString(telefon)).append("\n");
    sb.append("    telefonDyzurny: ").append(toIndentedString(telefonDyzurny)).append("\n");
    sb.append("    telefonCW24: ").append(toIndentedString(telefonCW24)).append("\n");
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
