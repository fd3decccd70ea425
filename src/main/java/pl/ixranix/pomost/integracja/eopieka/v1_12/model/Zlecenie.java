package pl.ixranix.pomost.integracja.eopieka.v1_12.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.time.LocalDate;
import java.util.Objects;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Fixes the order of properties in serialized JSON. The list must name every property constant; a
 * field missing here would still be written, but after the listed ones.
 */
@JsonPropertyOrder({
    Zlecenie.JSON_PROPERTY_KESO,
    Zlecenie.JSON_PROPERTY_DECYZJA,
    Zlecenie.JSON_PROPERTY_ZMIENIANA_DECYZJA,
    Zlecenie.JSON_PROPERTY_ODBIORCA_USLUGI,
    Zlecenie.JSON_PROPERTY_DATA_ROZPOCZECIA_ZLECENIA,
    Zlecenie.JSON_PROPERTY_DATA_ZAKONCZENIA_ZLECENIA,
    Zlecenie.JSON_PROPERTY_KOMENTARZ,
    Zlecenie.JSON_PROPERTY_PRZEDMIOT_ZLECENIA,
    Zlecenie.JSON_PROPERTY_WYKONAWCA,
    Zlecenie.JSON_PROPERTY_WYWIAD,
    Zlecenie.JSON_PROPERTY_PROFIL_DIETY,
    Zlecenie.JSON_PROPERTY_PROFIL_TELEOPIEKI,
    Zlecenie.JSON_PROPERTY_PROFIL_OPIEKI
})
public class Zlecenie {
  public static final String JSON_PROPERTY_KESO = "keso";
  private String keso;

  public static final String JSON_PROPERTY_DECYZJA = "decyzja";
  private TDecyzja decyzja;

  public static final String JSON_PROPERTY_ZMIENIANA_DECYZJA = "zmienianaDecyzja";
  private TDecyzja zmienianaDecyzja;

  public static final String JSON_PROPERTY_ODBIORCA_USLUGI = "odbiorcaUslugi";
  private TOdbiorcaUslugi odbiorcaUslugi;

  public static final String JSON_PROPERTY_DATA_ROZPOCZECIA_ZLECENIA = "dataRozpoczeciaZlecenia";
  private LocalDate dataRozpoczeciaZlecenia;

  public static final String JSON_PROPERTY_DATA_ZAKONCZENIA_ZLECENIA = "dataZakonczeniaZlecenia";
  private LocalDate dataZakonczeniaZlecenia;

  public static final String JSON_PROPERTY_KOMENTARZ = "komentarz";
  private String komentarz;

  public static final String JSON_PROPERTY_PRZEDMIOT_ZLECENIA = "przedmiotZlecenia";
  private TDaneUslugi przedmiotZlecenia;

  public static final String JSON_PROPERTY_WYKONAWCA = "wykonawca";
  private TWykonawca wykonawca;

  public static final String JSON_PROPERTY_WYWIAD = "wywiad";
  private TDaneWywiadu wywiad;

  public static final String JSON_PROPERTY_PROFIL_DIETY = "profilDiety";
  private TProfilDiety profilDiety;

  public static final String JSON_PROPERTY_PROFIL_TELEOPIEKI = "profilTeleopieki";
  private TProfilTeleopieki profilTeleopieki;

  public static final String JSON_PROPERTY_PROFIL_OPIEKI = "profilOpieki";
  private TProfilOpieki profilOpieki;

  // Fluent setters return this so a Zlecenie can be built in one chained expression; none of them
  // validates or copies its argument.
  public Zlecenie keso(String keso) {
    
    this.keso = keso;
    return this;
  }
  
  /**
   * Get keso
   * @return keso
  **/
  @Nonnull
  @JsonProperty(JSON_PROPERTY_KESO)
  @JsonInclude(value = JsonInclude.Include.ALWAYS)
  public String getKeso() {
    return keso;
  }

  // The required fields use Include.ALWAYS: a null value is still written, as an explicit JSON
  // null, so the key is always present. The @Nonnull marker on the getter is not enforced; this
  // setter accepts null.
  @JsonProperty(JSON_PROPERTY_KESO)
  @JsonInclude(value = JsonInclude.Include.ALWAYS)
  public void setKeso(String keso) {
    this.keso = keso;
  }


  public Zlecenie decyzja(TDecyzja decyzja) {
    
    this.decyzja = decyzja;
    return this;
  }

   /**
   * Get decyzja
   * @return decyzja
  **/
  @Nonnull
  @JsonProperty(JSON_PROPERTY_DECYZJA)
  @JsonInclude(value = JsonInclude.Include.ALWAYS)
  public TDecyzja getDecyzja() {
    return decyzja;
  }

  @JsonProperty(JSON_PROPERTY_DECYZJA)
  @JsonInclude(value = JsonInclude.Include.ALWAYS)
  public void setDecyzja(TDecyzja decyzja) {
    this.decyzja = decyzja;
  }


  // Optional: holds the decision being changed, when there is one; leaving it null is allowed.
  public Zlecenie zmienianaDecyzja(TDecyzja zmienianaDecyzja) {
    
    this.zmienianaDecyzja = zmienianaDecyzja;
    return this;
  }

   /**
   * Get zmienianaDecyzja
   * @return zmienianaDecyzja
  **/
  @Nullable
  @JsonProperty(JSON_PROPERTY_ZMIENIANA_DECYZJA)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public TDecyzja getZmienianaDecyzja() {
    return zmienianaDecyzja;
  }

  // Optional fields use USE_DEFAULTS, so whether a null is written or left out depends on the
  // ObjectMapper's global inclusion setting rather than on this class.
  @JsonProperty(JSON_PROPERTY_ZMIENIANA_DECYZJA)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setZmienianaDecyzja(TDecyzja zmienianaDecyzja) {
    this.zmienianaDecyzja = zmienianaDecyzja;
  }


  public Zlecenie odbiorcaUslugi(TOdbiorcaUslugi odbiorcaUslugi) {
    
    this.odbiorcaUslugi = odbiorcaUslugi;
    return this;
  }

   /**
   * Get odbiorcaUslugi
   * @return odbiorcaUslugi
  **/
  @Nonnull
  @JsonProperty(JSON_PROPERTY_ODBIORCA_USLUGI)
  @JsonInclude(value = JsonInclude.Include.ALWAYS)
  public TOdbiorcaUslugi getOdbiorcaUslugi() {
    return odbiorcaUslugi;
  }

  @JsonProperty(JSON_PROPERTY_ODBIORCA_USLUGI)
  @JsonInclude(value = JsonInclude.Include.ALWAYS)
  public void setOdbiorcaUslugi(TOdbiorcaUslugi odbiorcaUslugi) {
    this.odbiorcaUslugi = odbiorcaUslugi;
  }


  // Nothing here checks that the start date precedes the end date; both are stored as given.
  public Zlecenie dataRozpoczeciaZlecenia(LocalDate dataRozpoczeciaZlecenia) {
    
    this.dataRozpoczeciaZlecenia = dataRozpoczeciaZlecenia;
    return this;
  }

   /**
   * Get dataRozpoczeciaZlecenia
   * @return dataRozpoczeciaZlecenia
  **/
  @Nonnull
  @JsonProperty(JSON_PROPERTY_DATA_ROZPOCZECIA_ZLECENIA)
  @JsonInclude(value = JsonInclude.Include.ALWAYS)
  public LocalDate getDataRozpoczeciaZlecenia() {
    return dataRozpoczeciaZlecenia;
  }

  @JsonProperty(JSON_PROPERTY_DATA_ROZPOCZECIA_ZLECENIA)
  @JsonInclude(value = JsonInclude.Include.ALWAYS)
  public void setDataRozpoczeciaZlecenia(LocalDate dataRozpoczeciaZlecenia) {
    this.dataRozpoczeciaZlecenia = dataRozpoczeciaZlecenia;
  }


  public Zlecenie dataZakonczeniaZlecenia(LocalDate dataZakonczeniaZlecenia) {
    
    this.dataZakonczeniaZlecenia = dataZakonczeniaZlecenia;
    return this;
  }

   /**
   * Get dataZakonczeniaZlecenia
   * @return dataZakonczeniaZlecenia
  **/
  @Nonnull
  @JsonProperty(JSON_PROPERTY_DATA_ZAKONCZENIA_ZLECENIA)
  @JsonInclude(value = JsonInclude.Include.ALWAYS)
  public LocalDate getDataZakonczeniaZlecenia() {
    return dataZakonczeniaZlecenia;
  }

  @JsonProperty(JSON_PROPERTY_DATA_ZAKONCZENIA_ZLECENIA)
  @JsonInclude(value = JsonInclude.Include.ALWAYS)
  public void setDataZakonczeniaZlecenia(LocalDate dataZakonczeniaZlecenia) {
    this.dataZakonczeniaZlecenia = dataZakonczeniaZlecenia;
  }


  // Optional free-text field; null is allowed, and an empty string is kept as given rather than
  // treated as absent.
  public Zlecenie komentarz(String komentarz) {
    
    this.komentarz = komentarz;
    return this;
  }

   /**
   * Get komentarz
   * @return komentarz
  **/
  @Nullable
  @JsonProperty(JSON_PROPERTY_KOMENTARZ)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public String getKomentarz() {
    return komentarz;
  }

  @JsonProperty(JSON_PROPERTY_KOMENTARZ)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setKomentarz(String komentarz) {
    this.komentarz = komentarz;
  }


  public Zlecenie przedmiotZlecenia(TDaneUslugi przedmiotZlecenia) {
    
    this.przedmiotZlecenia = przedmiotZlecenia;
    return this;
  }

   /**
   * Get przedmiotZlecenia
   * @return przedmiotZlecenia
  **/
  @Nonnull
  @JsonProperty(JSON_PROPERTY_PRZEDMIOT_ZLECENIA)
  @JsonInclude(value = JsonInclude.Include.ALWAYS)
  public TDaneUslugi getPrzedmiotZlecenia() {
    return przedmiotZlecenia;
  }

  @JsonProperty(JSON_PROPERTY_PRZEDMIOT_ZLECENIA)
  @JsonInclude(value = JsonInclude.Include.ALWAYS)
  public void setPrzedmiotZlecenia(TDaneUslugi przedmiotZlecenia) {
    this.przedmiotZlecenia = przedmiotZlecenia;
  }


  public Zlecenie wykonawca(TWykonawca wykonawca) {
    
    this.wykonawca = wykonawca;
    return this;
  }

   /**
   * Get wykonawca
   * @return wykonawca
  **/
  @Nonnull
  @JsonProperty(JSON_PROPERTY_WYKONAWCA)
  @JsonInclude(value = JsonInclude.Include.ALWAYS)
  public TWykonawca getWykonawca() {
    return wykonawca;
  }

  @JsonProperty(JSON_PROPERTY_WYKONAWCA)
  @JsonInclude(value = JsonInclude.Include.ALWAYS)
  public void setWykonawca(TWykonawca wykonawca) {
    this.wykonawca = wykonawca;
  }


  public Zlecenie wywiad(TDaneWywiadu wywiad) {
    
    this.wywiad = wywiad;
    return this;
  }

   /**
   * Get wywiad
   * @return wywiad
  **/
  @Nonnull
  @JsonProperty(JSON_PROPERTY_WYWIAD)
  @JsonInclude(value = JsonInclude.Include.ALWAYS)
  public TDaneWywiadu getWywiad() {
    return wywiad;
  }

  @JsonProperty(JSON_PROPERTY_WYWIAD)
  @JsonInclude(value = JsonInclude.Include.ALWAYS)
  public void setWywiad(TDaneWywiadu wywiad) {
    this.wywiad = wywiad;
  }


  // The three profile fields are each optional and independent: nothing here requires exactly one
  // of them, or any, to be set.
  public Zlecenie profilDiety(TProfilDiety profilDiety) {
    
    this.profilDiety = profilDiety;
    return this;
  }

   /**
   * Get profilDiety
   * @return profilDiety
  **/
  @Nullable
  @JsonProperty(JSON_PROPERTY_PROFIL_DIETY)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public TProfilDiety getProfilDiety() {
    return profilDiety;
  }

  @JsonProperty(JSON_PROPERTY_PROFIL_DIETY)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setProfilDiety(TProfilDiety profilDiety) {
    this.profilDiety = profilDiety;
  }


  public Zlecenie profilTeleopieki(TProfilTeleopieki profilTeleopieki) {
    
    this.profilTeleopieki = profilTeleopieki;
    return this;
  }

   /**
   * Get profilTeleopieki
   * @return profilTeleopieki
  **/
  @Nullable
  @JsonProperty(JSON_PROPERTY_PROFIL_TELEOPIEKI)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public TProfilTeleopieki getProfilTeleopieki() {
    return profilTeleopieki;
  }

  @JsonProperty(JSON_PROPERTY_PROFIL_TELEOPIEKI)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setProfilTeleopieki(TProfilTeleopieki profilTeleopieki) {
    this.profilTeleopieki = profilTeleopieki;
  }


  public Zlecenie profilOpieki(TProfilOpieki profilOpieki) {
    
    this.profilOpieki = profilOpieki;
    return this;
  }

   /**
   * Get profilOpieki
   * @return profilOpieki
  **/
  @Nullable
  @JsonProperty(JSON_PROPERTY_PROFIL_OPIEKI)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public TProfilOpieki getProfilOpieki() {
    return profilOpieki;
  }

  @JsonProperty(JSON_PROPERTY_PROFIL_OPIEKI)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setProfilOpieki(TProfilOpieki profilOpieki) {
    this.profilOpieki = profilOpieki;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass() rather than instanceof keeps equals symmetric: a subclass instance is
    // never equal to a plain Zlecenie, even with the same fields.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    Zlecenie zlecenie = (Zlecenie) o;
    return Objects.equals(this.keso, zlecenie.keso) &&
        Objects.equals(this.decyzja, zlecenie.decyzja) &&
        Objects.equals(this.zmienianaDecyzja, zlecenie.zmienianaDecyzja) &&
        Objects.equals(this.odbiorcaUslugi, zlecenie.odbiorcaUslugi) &&
        Objects.equals(this.dataRozpoczeciaZlecenia, zlecenie.dataRozpoczeciaZlecenia) &&
        Objects.equals(this.dataZakonczeniaZlecenia, zlecenie.dataZakonczeniaZlecenia) &&
        Objects.equals(this.komentarz, zlecenie.komentarz) &&
        Objects.equals(this.przedmiotZlecenia, zlecenie.przedmiotZlecenia) &&
        Objects.equals(this.wykonawca, zlecenie.wykonawca) &&
        Objects.equals(this.wywiad, zlecenie.wywiad) &&
        Objects.equals(this.profilDiety, zlecenie.profilDiety) &&
        Objects.equals(this.profilTeleopieki, zlecenie.profilTeleopieki) &&
        Objects.equals(this.profilOpieki, zlecenie.profilOpieki);
  }

  @Override
  public int hashCode() {
    // Hashes the same thirteen fields that equals compares; any field added to one must be added
    // to the other. All fields are mutable, so altering one after the object is stored in a
    // hash-based collection makes it unfindable there.
    return Objects.hash(keso, decyzja, zmienianaDecyzja, odbiorcaUslugi, dataRozpoczeciaZlecenia, dataZakonczeniaZlecenia, komentarz, przedmiotZlecenia, wykonawca, wywiad, profilDiety, profilTeleopieki, profilOpieki);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class Zlecenie {\n");
    
    sb.append("    keso: ").append(toIndentedString(keso)).append("\n");
    sb.append("    decyzja: ").append(toIndentedString(decyzja)).append("\n");
    sb.append("    zmienianaDecyzja: ").append(toIndentedString(zmienianaDecyzja)).append("\n");
    sb.append("    odbiorcaUslugi: ").append(toIndentedString(odbiorcaUslugi)).append("\n");
    sb.append("    dataRozpoczeciaZlecenia: ").append(toIndentedString(dataRozpoczeciaZlecenia)).append("\n");
    sb.append("    dataZakonczeniaZlecenia: ").append(toIndentedString(dataZakonczeniaZlecenia)).append("\n");
    sb.append("    komentarz: ").append(toIndentedString(komentarz)).append("\n");
    sb.append("    przedmiotZlecenia: ").append(toIndentedString(przedmiotZlecenia)).append("\n");
    sb.append("    wykonawca: ").append(toIndentedString(wykonawca)).append("\n");
    sb.append("    wywiad: ").append(toIndentedString(wywiad)).append("\n");
    sb.append("    profilDiety: ").append(toIndentedString(profilDiety)).append("\n");
    sb.append("    profilTeleopieki: ").append(toIndentedString(profilTeleopieki)).append("\n");
    sb.append("    profilOpieki: ").append(toIndentedString(profilOpieki)).append("\n");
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
    // Each newline in a nested object's text gets four extra spaces, so "class TDecyzja {\n    x:
    // 1\n}" nests one level deeper under its field label. A null field prints as the word null
    // rather than failing.
    return o.toString().replace("\n", "\n    ");
  }

}
