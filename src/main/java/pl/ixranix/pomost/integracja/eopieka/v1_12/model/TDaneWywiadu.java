package pl.ixranix.pomost.integracja.eopieka.v1_12.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.time.Instant;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Dane wywiadu przeprowadzonego przez pracownika socjalnego.
 */
@JsonPropertyOrder({
  // This list fixes the order of keys in serialized JSON; a new property must be added here as
  // well as to the fields, or it is written after all the listed ones.
  TDaneWywiadu.JSON_PROPERTY_APLIKACJA_WYWIADU,
  TDaneWywiadu.JSON_PROPERTY_FORMA_PRZEPROWADZENIA_WYWIADU,
  TDaneWywiadu.JSON_PROPERTY_DATA_PRZEPROWADZENIA_WYWIADU,
  TDaneWywiadu.JSON_PROPERTY_DATA_ZGLOSZENIA,
  TDaneWywiadu.JSON_PROPERTY_PRACOWNIK_SOCJALNY,
  TDaneWywiadu.JSON_PROPERTY_DANE_OSOBY_WYWIADU,
  TDaneWywiadu.JSON_PROPERTY_SYTUACJA_MIESZKANIOWA,
  TDaneWywiadu.JSON_PROPERTY_LICZBA_OSOB_DLUGOTRWALE_CHORYCH,
  TDaneWywiadu.JSON_PROPERTY_PRZYCZYNY_UDZIELENIA_POMOCY,
  TDaneWywiadu.JSON_PROPERTY_UWAGI
})
public class TDaneWywiadu {
  // Each JSON_PROPERTY constant is the wire name used by both getter and setter annotations, so
  // renaming the Java field leaves the JSON key unchanged, while changing the constant changes it
  // for reading and writing alike.
  public static final String JSON_PROPERTY_APLIKACJA_WYWIADU = "aplikacjaWywiadu";
  private String aplikacjaWywiadu;

  // This property is marked @Nonnull and Include.ALWAYS, so it is written even when null; nothing
  // here rejects a null value, so the requirement is only declared.
  public static final String JSON_PROPERTY_FORMA_PRZEPROWADZENIA_WYWIADU = "formaPrzeprowadzeniaWywiadu";
  private TPozycjaWywiadu formaPrzeprowadzeniaWywiadu;

  // Like the interview form, this date is written even when null; LocalDate has no time or zone.
  public static final String JSON_PROPERTY_DATA_PRZEPROWADZENIA_WYWIADU = "dataPrzeprowadzeniaWywiadu";
  private LocalDate dataPrzeprowadzeniaWywiadu;

  // Unlike the interview date, this is an Instant, a point in time rather than a calendar day.
  public static final String JSON_PROPERTY_DATA_ZGLOSZENIA = "dataZgloszenia";
  private Instant dataZgloszenia;

  public static final String JSON_PROPERTY_PRACOWNIK_SOCJALNY = "pracownikSocjalny";
  private TPracownikSocjalny pracownikSocjalny;

  public static final String JSON_PROPERTY_DANE_OSOBY_WYWIADU = "daneOsobyWywiadu";
  private TDaneOsobyWywiadu daneOsobyWywiadu;

  public static final String JSON_PROPERTY_SYTUACJA_MIESZKANIOWA = "sytuacjaMieszkaniowa";
  private TSytuacjaMieszkaniowa sytuacjaMieszkaniowa;

  // The boxed Integer lets "not given" (null) stay distinct from zero; no range is checked, so
  // negative counts are accepted.
  public static final String JSON_PROPERTY_LICZBA_OSOB_DLUGOTRWALE_CHORYCH = "liczbaOsobDlugotrwaleChorych";
  private Integer liczbaOsobDlugotrwaleChorych;

  public static final String JSON_PROPERTY_PRZYCZYNY_UDZIELENIA_POMOCY = "przyczynyUdzieleniaPomocy";
  // Left null until set or until the first item is added, so callers of the getter must handle
  // null as well as an empty list.
  private List<TPozycjaWywiadu> przyczynyUdzieleniaPomocy;

  public static final String JSON_PROPERTY_UWAGI = "uwagi";
  private String uwagi;

  public TDaneWywiadu() { 
  }

  // Fluent setters return this so calls can be chained, for example new
  // TDaneWywiadu().aplikacjaWywiadu(a).uwagi(u).
  public TDaneWywiadu aplikacjaWywiadu(String aplikacjaWywiadu) {
    
    this.aplikacjaWywiadu = aplikacjaWywiadu;
    return this;
  }

   /**
   * Nazwa aplikacji wywiadu.
   * @return aplikacjaWywiadu
  **/
  @Nullable
  @JsonProperty(JSON_PROPERTY_APLIKACJA_WYWIADU)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)

  public String getAplikacjaWywiadu() {
    return aplikacjaWywiadu;
  }


  // The setter carries the same wire name as the getter so Jackson reads and writes one JSON key.
  @JsonProperty(JSON_PROPERTY_APLIKACJA_WYWIADU)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setAplikacjaWywiadu(String aplikacjaWywiadu) {
    this.aplikacjaWywiadu = aplikacjaWywiadu;
  }


  public TDaneWywiadu formaPrzeprowadzeniaWywiadu(TPozycjaWywiadu formaPrzeprowadzeniaWywiadu) {
    
    this.formaPrzeprowadzeniaWywiadu = formaPrzeprowadzeniaWywiadu;
    return this;
  }

   /**
   * Forma przeprowadzenia wywiadu.
   * @return formaPrzeprowadzeniaWywiadu
  **/
  @Nonnull
  @JsonProperty(JSON_PROPERTY_FORMA_PRZEPROWADZENIA_WYWIADU)
  @JsonInclude(value = JsonInclude.Include.ALWAYS)

  public TPozycjaWywiadu getFormaPrzeprowadzeniaWywiadu() {
    return formaPrzeprowadzeniaWywiadu;
  }


  @JsonProperty(JSON_PROPERTY_FORMA_PRZEPROWADZENIA_WYWIADU)
  @JsonInclude(value = JsonInclude.Include.ALWAYS)
  public void setFormaPrzeprowadzeniaWywiadu(TPozycjaWywiadu formaPrzeprowadzeniaWywiadu) {
    this.formaPrzeprowadzeniaWywiadu = formaPrzeprowadzeniaWywiadu;
  }


  public TDaneWywiadu dataPrzeprowadzeniaWywiadu(LocalDate dataPrzeprowadzeniaWywiadu) {
    
    this.dataPrzeprowadzeniaWywiadu = dataPrzeprowadzeniaWywiadu;
    return this;
  }

   /**
   * Data przeprowadzenia wywiadu
   * @return dataPrzeprowadzeniaWywiadu
  **/
  @Nonnull
  @JsonProperty(JSON_PROPERTY_DATA_PRZEPROWADZENIA_WYWIADU)
  @JsonInclude(value = JsonInclude.Include.ALWAYS)

  public LocalDate getDataPrzeprowadzeniaWywiadu() {
    return dataPrzeprowadzeniaWywiadu;
  }


  @JsonProperty(JSON_PROPERTY_DATA_PRZEPROWADZENIA_WYWIADU)
  @JsonInclude(value = JsonInclude.Include.ALWAYS)
  public void setDataPrzeprowadzeniaWywiadu(LocalDate dataPrzeprowadzeniaWywiadu) {
    this.dataPrzeprowadzeniaWywiadu = dataPrzeprowadzeniaWywiadu;
  }


  public TDaneWywiadu dataZgloszenia(Instant dataZgloszenia) {
    
    this.dataZgloszenia = dataZgloszenia;
    return this;
  }

   /**
   * Data i czas przyjęcia zgłoszenia
   * @return dataZgloszenia
  **/
  @Nullable
  @JsonProperty(JSON_PROPERTY_DATA_ZGLOSZENIA)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)

  public Instant getDataZgloszenia() {
    return dataZgloszenia;
  }


  @JsonProperty(JSON_PROPERTY_DATA_ZGLOSZENIA)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setDataZgloszenia(Instant dataZgloszenia) {
    this.dataZgloszenia = dataZgloszenia;
  }


  public TDaneWywiadu pracownikSocjalny(TPracownikSocjalny pracownikSocjalny) {
    
    this.pracownikSocjalny = pracownikSocjalny;
    return this;
  }

   /**
   * Pracownik socjalny, który przeprowadza wywiad
   * @return pracownikSocjalny
  **/
  @Nullable
  @JsonProperty(JSON_PROPERTY_PRACOWNIK_SOCJALNY)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)

  public TPracownikSocjalny getPracownikSocjalny() {
    return pracownikSocjalny;
  }


  @JsonProperty(JSON_PROPERTY_PRACOWNIK_SOCJALNY)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setPracownikSocjalny(TPracownikSocjalny pracownikSocjalny) {
    this.pracownikSocjalny = pracownikSocjalny;
  }


  public TDaneWywiadu daneOsobyWywiadu(TDaneOsobyWywiadu daneOsobyWywiadu) {
    
    this.daneOsobyWywiadu = daneOsobyWywiadu;
    return this;
  }

   /**
   * Dane osoby, z którą przeprowadzono wywiad
   * @return daneOsobyWywiadu
  **/
  @Nullable
  @JsonProperty(JSON_PROPERTY_DANE_OSOBY_WYWIADU)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)

  public TDaneOsobyWywiadu getDaneOsobyWywiadu() {
    return daneOsobyWywiadu;
  }


  @JsonProperty(JSON_PROPERTY_DANE_OSOBY_WYWIADU)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setDaneOsobyWywiadu(TDaneOsobyWywiadu daneOsobyWywiadu) {
    this.daneOsobyWywiadu = daneOsobyWywiadu;
  }


  public TDaneWywiadu sytuacjaMieszkaniowa(TSytuacjaMieszkaniowa sytuacjaMieszkaniowa) {
    
    this.sytuacjaMieszkaniowa = sytuacjaMieszkaniowa;
    return this;
  }

   /**
   * Dane określające sytuację mieszkaniową
   * @return sytuacjaMieszkaniowa
  **/
  @Nullable
  @JsonProperty(JSON_PROPERTY_SYTUACJA_MIESZKANIOWA)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)

  public TSytuacjaMieszkaniowa getSytuacjaMieszkaniowa() {
    return sytuacjaMieszkaniowa;
  }


  @JsonProperty(JSON_PROPERTY_SYTUACJA_MIESZKANIOWA)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setSytuacjaMieszkaniowa(TSytuacjaMieszkaniowa sytuacjaMieszkaniowa) {
    this.sytuacjaMieszkaniowa = sytuacjaMieszkaniowa;
  }


  public TDaneWywiadu liczbaOsobDlugotrwaleChorych(Integer liczbaOsobDlugotrwaleChorych) {
    
    this.liczbaOsobDlugotrwaleChorych = liczbaOsobDlugotrwaleChorych;
    return this;
  }

   /**
   * Liczba osób długotrwale chorych
   * @return liczbaOsobDlugotrwaleChorych
  **/
  @Nullable
  @JsonProperty(JSON_PROPERTY_LICZBA_OSOB_DLUGOTRWALE_CHORYCH)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)

  public Integer getLiczbaOsobDlugotrwaleChorych() {
    return liczbaOsobDlugotrwaleChorych;
  }


  @JsonProperty(JSON_PROPERTY_LICZBA_OSOB_DLUGOTRWALE_CHORYCH)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setLiczbaOsobDlugotrwaleChorych(Integer liczbaOsobDlugotrwaleChorych) {
    this.liczbaOsobDlugotrwaleChorych = liczbaOsobDlugotrwaleChorych;
  }


  // The list passed in is stored as is, so later changes made by the caller show through this
  // object and through equals and hashCode.
  public TDaneWywiadu przyczynyUdzieleniaPomocy(List<TPozycjaWywiadu> przyczynyUdzieleniaPomocy) {
    
    this.przyczynyUdzieleniaPomocy = przyczynyUdzieleniaPomocy;
    return this;
  }

  // Creates the list on first use; if a list was set before, items are appended to it, and if it
  // cannot be modified the add throws.
  public TDaneWywiadu addPrzyczynyUdzieleniaPomocyItem(TPozycjaWywiadu przyczynyUdzieleniaPomocyItem) {
    if (this.przyczynyUdzieleniaPomocy == null) {
      this.przyczynyUdzieleniaPomocy = new ArrayList<>();
    }
    // Null items and duplicates are both accepted and kept in insertion order.
    this.przyczynyUdzieleniaPomocy.add(przyczynyUdzieleniaPomocyItem);
    return this;
  }

   /**
   * Przyczyny udzielenia pomocy
   * @return przyczynyUdzieleniaPomocy
  **/
  @Nullable
  @JsonProperty(JSON_PROPERTY_PRZYCZYNY_UDZIELENIA_POMOCY)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)

  public List<TPozycjaWywiadu> getPrzyczynyUdzieleniaPomocy() {
    // Returns the stored list itself, so changes made by the caller alter this object.
    return przyczynyUdzieleniaPomocy;
  }


  @JsonProperty(JSON_PROPERTY_PRZYCZYNY_UDZIELENIA_POMOCY)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setPrzyczynyUdzieleniaPomocy(List<TPozycjaWywiadu> przyczynyUdzieleniaPomocy) {
    this.przyczynyUdzieleniaPomocy = przyczynyUdzieleniaPomocy;
  }


  public TDaneWywiadu uwagi(String uwagi) {
    
    this.uwagi = uwagi;
    return this;
  }

   /**
   * Uwagi
   * @return uwagi
  **/
  @Nullable
  @JsonProperty(JSON_PROPERTY_UWAGI)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)

  public String getUwagi() {
    return uwagi;
  }


  @JsonProperty(JSON_PROPERTY_UWAGI)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setUwagi(String uwagi) {
    this.uwagi = uwagi;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    TDaneWywiadu tdaneWywiadu = (TDaneWywiadu) o;
    // Equality compares every field, including list order and nulls, so two interviews differing
    // only in remarks are not equal.
    return Objects.equals(this.aplikacjaWywiadu, tdaneWywiadu.aplikacjaWywiadu) &&
        Objects.equals(this.formaPrzeprowadzeniaWywiadu, tdaneWywiadu.formaPrzeprowadzeniaWywiadu) &&
        Objects.equals(this.dataPrzeprowadzeniaWywiadu, tdaneWywiadu.dataPrzeprowadzeniaWywiadu) &&
        Objects.equals(this.dataZgloszenia, tdaneWywiadu.dataZgloszenia) &&
        Objects.equals(this.pracownikSocjalny, tdaneWywiadu.pracownikSocjalny) &&
        Objects.equals(this.daneOsobyWywiadu, tdaneWywiadu.daneOsobyWywiadu) &&
        Objects.equals(this.sytuacjaMieszkaniowa, tdaneWywiadu.sytuacjaMieszkaniowa) &&
        Objects.equals(this.liczbaOsobDlugotrwaleChorych, tdaneWywiadu.liczbaOsobDlugotrwaleChorych) &&
        Objects.equals(this.przyczynyUdzieleniaPomocy, tdaneWywiadu.przyczynyUdzieleniaPomocy) &&
        Objects.equals(this.uwagi, tdaneWywiadu.uwagi);
  }

  @Override
  public int hashCode() {
    // Uses the same fields as equals to keep the hash contract; mutating a field after putting the
    // object in a hash set makes it unfindable.
    return Objects.hash(aplikacjaWywiadu, formaPrzeprowadzeniaWywiadu, dataPrzeprowadzeniaWywiadu, dataZgloszenia, pracownikSocjalny, daneOsobyWywiadu, sytuacjaMieszkaniowa, liczbaOsobDlugotrwaleChorych, przyczynyUdzieleniaPomocy, uwagi);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // Prints every field, including personal data, on multiple lines; nested objects are indented
    // by toIndentedString.
    sb.append("class TDaneWywiadu {\n");
    
    sb.append("    aplikacjaWywiadu: ").append(toIndentedString(aplikacjaWywiadu)).append("\n");
    sb.append("    formaPrzeprowadzeniaWywiadu: ").append(toIndentedString(formaPrzeprowadzeniaWywiadu)).append("\n");
    sb.append("    dataPrzeprowadzeniaWywiadu: ").append(toIndentedString(dataPrzeprowadzeniaWywiadu)).append("\n");
    sb.append("    dataZgloszenia: ").append(toIndentedString(dataZgloszenia)).append("\n");
    sb.append("    pracownikSocjalny: ").append(toIndentedString(pracownikSocjalny)).append("\n");
    sb.append("    daneOsobyWywiadu: ").append(toIndentedString(daneOsobyWywiadu)).append("\n");
    sb.append("    sytuacjaMieszkaniowa: ").append(toIndentedString(sytuacjaMieszkaniowa)).append("\n");
    sb.append("    liczbaOsobDlugotrwaleChorych: ").append(toIndentedString(liczbaOsobDlugotrwaleChorych)).append("\n");
    sb.append("    przyczynyUdzieleniaPomocy: ").append(toIndentedString(przyczynyUdzieleniaPomocy)).append("\n");
    sb.append("    uwagi: ").append(toIndentedString(uwagi)).append("\n");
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
    // Example: a nested value "a\nb" becomes "a\n    b", so its continuation lines line up under
    // this field.
    return o.toString().replace("\n", "\n    ");
  }
}
