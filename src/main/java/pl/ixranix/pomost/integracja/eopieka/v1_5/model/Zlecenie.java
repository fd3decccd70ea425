package pl.ixranix.pomost.integracja.eopieka.v1_5.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.time.LocalDate;
import java.util.Objects;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * opis zlecenia / decyzji administracyjnej
 */
@ApiModel(description = "opis zlecenia / decyzji administracyjnej")
@JsonPropertyOrder({
  // This list fixes the order of keys in the serialized JSON. The constants also serve as the
  // property names on each getter and setter, so renaming a key means changing only the constant.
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

  // The no-argument constructor leaves every field null; Jackson uses it when deserializing and
  // then fills fields through the annotated setters.
  public Zlecenie() {
  }

  // Fluent setters return this so an instance can be built in one chained expression; they assign
  // directly and do no validation, so required fields may still be null until set.
  public Zlecenie keso(String keso) {
    
    this.keso = keso;
    return this;
  }

   /**
   * numer KESO Ośrodka Pomocy Społecznej wydającego zlecenie
   * @return keso
  **/
  @Nonnull
  @ApiModelProperty(example = "555666888", required = true, value = "numer KESO Ośrodka Pomocy Społecznej wydającego zlecenie")
  @JsonProperty(JSON_PROPERTY_KESO)
  @JsonInclude(value =  JsonInclude.Include.ALWAYS)
  public String getKeso() {
    return keso;
  }


  // The setter carries the same JSON name as the getter so that reading and writing use one key.
  // The getter's @Nonnull is only an annotation; nothing here rejects a null keso, and with ALWAYS
  // a null is written as an explicit JSON null.
  @JsonProperty(JSON_PROPERTY_KESO)
  @JsonInclude(value =  JsonInclude.Include.ALWAYS)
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
  @ApiModelProperty(required = true, value = "")
  @JsonProperty(JSON_PROPERTY_DECYZJA)
  @JsonInclude(value =  JsonInclude.Include.ALWAYS)
  public TDecyzja getDecyzja() {
    return decyzja;
  }


  @JsonProperty(JSON_PROPERTY_DECYZJA)
  @JsonInclude(value =  JsonInclude.Include.ALWAYS)
  public void setDecyzja(TDecyzja decyzja) {
    this.decyzja = decyzja;
  }

  public Zlecenie zmienianaDecyzja(TDecyzja zmienianaDecyzja) {
    
    this.zmienianaDecyzja = zmienianaDecyzja;
    return this;
  }

   /**
   * Get zmienianaDecyzja
   * @return zmienianaDecyzja
  **/
  @Nullable
  @ApiModelProperty(value = "")
  @JsonProperty(JSON_PROPERTY_ZMIENIANA_DECYZJA)
  @JsonInclude(value =  JsonInclude.Include.USE_DEFAULTS)
  public TDecyzja getZmienianaDecyzja() {
    return zmienianaDecyzja;
  }


  @JsonProperty(JSON_PROPERTY_ZMIENIANA_DECYZJA)
  @JsonInclude(value =  JsonInclude.Include.USE_DEFAULTS)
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
  @ApiModelProperty(required = true, value = "")
  @JsonProperty(JSON_PROPERTY_ODBIORCA_USLUGI)
  @JsonInclude(value =  JsonInclude.Include.ALWAYS)
  public TOdbiorcaUslugi getOdbiorcaUslugi() {
    return odbiorcaUslugi;
  }


  @JsonProperty(JSON_PROPERTY_ODBIORCA_USLUGI)
  @JsonInclude(value =  JsonInclude.Include.ALWAYS)
  public void setOdbiorcaUslugi(TOdbiorcaUslugi odbiorcaUslugi) {
    this.odbiorcaUslugi = odbiorcaUslugi;
  }

  public Zlecenie dataRozpoczeciaZlecenia(LocalDate dataRozpoczeciaZlecenia) {
    
    this.dataRozpoczeciaZlecenia = dataRozpoczeciaZlecenia;
    return this;
  }

   /**
   * data rozpoczecia zlecenia
   * @return dataRozpoczeciaZlecenia
  **/
  @Nonnull
  @ApiModelProperty(required = true, value = "data rozpoczecia zlecenia")
  @JsonProperty(JSON_PROPERTY_DATA_ROZPOCZECIA_ZLECENIA)
  @JsonInclude(value =  JsonInclude.Include.ALWAYS)
  public LocalDate getDataRozpoczeciaZlecenia() {
    return dataRozpoczeciaZlecenia;
  }


  @JsonProperty(JSON_PROPERTY_DATA_ROZPOCZECIA_ZLECENIA)
  @JsonInclude(value =  JsonInclude.Include.ALWAYS)
  public void setDataRozpoczeciaZlecenia(LocalDate dataRozpoczeciaZlecenia) {
    this.dataRozpoczeciaZlecenia = dataRozpoczeciaZlecenia;
  }

  // Nothing here checks that the end date is on or after the start date; any ordering rule is left
  // to the code that builds or consumes the order.
  public Zlecenie dataZakonczeniaZlecenia(LocalDate dataZakonczeniaZlecenia) {
    
    this.dataZakonczeniaZlecenia = dataZakonczeniaZlecenia;
    return this;
  }

   /**
   * data zakończenia zlecenia
   * @return dataZakonczeniaZlecenia
  **/
  @Nonnull
  @ApiModelProperty(required = true, value = "data zakończenia zlecenia")
  @JsonProperty(JSON_PROPERTY_DATA_ZAKONCZENIA_ZLECENIA)
  @JsonInclude(value =  JsonInclude.Include.ALWAYS)
  public LocalDate getDataZakonczeniaZlecenia() {
    return dataZakonczeniaZlecenia;
  }


  @JsonProperty(JSON_PROPERTY_DATA_ZAKONCZENIA_ZLECENIA)
  @JsonInclude(value =  JsonInclude.Include.ALWAYS)
  public void setDataZakonczeniaZlecenia(LocalDate dataZakonczeniaZlecenia) {
    this.dataZakonczeniaZlecenia = dataZakonczeniaZlecenia;
  }

  public Zlecenie komentarz(String komentarz) {
    
    this.komentarz = komentarz;
    return this;
  }

   /**
   * komentarz do zlecenia
   * @return komentarz
  **/
  @Nullable
  @ApiModelProperty(example = "Lorem ipsum", value = "komentarz do zlecenia")
  @JsonProperty(JSON_PROPERTY_KOMENTARZ)
  @JsonInclude(value =  JsonInclude.Include.USE_DEFAULTS)
  public String getKomentarz() {
    return komentarz;
  }


  @JsonProperty(JSON_PROPERTY_KOMENTARZ)
  @JsonInclude(value =  JsonInclude.Include.USE_DEFAULTS)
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
  @ApiModelProperty(required = true, value = "")
  @JsonProperty(JSON_PROPERTY_PRZEDMIOT_ZLECENIA)
  @JsonInclude(value =  JsonInclude.Include.ALWAYS)
  public TDaneUslugi getPrzedmiotZlecenia() {
    return przedmiotZlecenia;
  }


  @JsonProperty(JSON_PROPERTY_PRZEDMIOT_ZLECENIA)
  @JsonInclude(value =  JsonInclude.Include.ALWAYS)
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
  @ApiModelProperty(required = true, value = "")
  @JsonProperty(JSON_PROPERTY_WYKONAWCA)
  @JsonInclude(value =  JsonInclude.Include.ALWAYS)
  public TWykonawca getWykonawca() {
    return wykonawca;
  }


  @JsonProperty(JSON_PROPERTY_WYKONAWCA)
  @JsonInclude(value =  JsonInclude.Include.ALWAYS)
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
  @ApiModelProperty(required = true, value = "")
  @JsonProperty(JSON_PROPERTY_WYWIAD)
  @JsonInclude(value =  JsonInclude.Include.ALWAYS)
  public TDaneWywiadu getWywiad() {
    return wywiad;
  }


  @JsonProperty(JSON_PROPERTY_WYWIAD)
  @JsonInclude(value =  JsonInclude.Include.ALWAYS)
  public void setWywiad(TDaneWywiadu wywiad) {
    this.wywiad = wywiad;
  }

  // The three profiles are independent optional fields; this class does not require any one of
  // them nor forbid setting several at once.
  public Zlecenie profilDiety(TProfilDiety profilDiety) {
    
    this.profilDiety = profilDiety;
    return this;
  }

   /**
   * Get profilDiety
   * @return profilDiety
  **/
  @Nullable
  @ApiModelProperty(value = "")
  @JsonProperty(JSON_PROPERTY_PROFIL_DIETY)
  @JsonInclude(value =  JsonInclude.Include.USE_DEFAULTS)
  public TProfilDiety getProfilDiety() {
    return profilDiety;
  }


  @JsonProperty(JSON_PROPERTY_PROFIL_DIETY)
  @JsonInclude(value =  JsonInclude.Include.USE_DEFAULTS)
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
  @ApiModelProperty(value = "")
  @JsonProperty(JSON_PROPERTY_PROFIL_TELEOPIEKI)
  @JsonInclude(value =  JsonInclude.Include.USE_DEFAULTS)
  public TProfilTeleopieki getProfilTeleopieki() {
    return profilTeleopieki;
  }


  @JsonProperty(JSON_PROPERTY_PROFIL_TELEOPIEKI)
  @JsonInclude(value =  JsonInclude.Include.USE_DEFAULTS)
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
  @ApiModelProperty(value = "")
  @JsonProperty(JSON_PROPERTY_PROFIL_OPIEKI)
  @JsonInclude(value =  JsonInclude.Include.USE_DEFAULTS)
  public TProfilOpieki getProfilOpieki() {
    return profilOpieki;
  }


  @JsonProperty(JSON_PROPERTY_PROFIL_OPIEKI)
  @JsonInclude(value =  JsonInclude.Include.USE_DEFAULTS)
  public void setProfilOpieki(TProfilOpieki profilOpieki) {
    this.profilOpieki = profilOpieki;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Exact class comparison instead of instanceof keeps equals symmetric when a subclass adds
    // state; a subclass instance never equals a plain Zlecenie.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    Zlecenie zlecenie = (Zlecenie) o;
    // Every field takes part, including the optional ones, so two orders that differ only in
    // komentarz or in a profile are unequal. Any field added to the class must be added here and
    // in hashCode, or equal objects could hash differently.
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
    // The field list must match equals; Objects.hash accepts nulls, so unset optional fields hash
    // without error.
    return Objects.hash(keso, decyzja, zmienianaDecyzja, odbiorcaUslugi, dataRozpoczeciaZlecenia, dataZakonczeniaZlecenia, komentarz, przedmiotZlecenia, wykonawca, wywiad, profilDiety, profilTeleopieki, profilOpieki);
  }


  // Nested values go through toIndentedString, so their own newlines are pushed four spaces right
  // and a multi-line child stays visually inside this block. A null field prints as the literal
  // null rather than being skipped, so every field always appears once in the output.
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
    // A null argument would otherwise throw on toString, so it is rendered as the text null.
    if (o == null) {
      return "null";
    }
    // Only the newlines inside the value are replaced, so its first line keeps no indent; the
    // caller supplies the label and leading spaces for that line. For example, "a\nb" becomes "a\n
    // b".
    return o.toString().replace("\n", "\n    ");
  }

}
