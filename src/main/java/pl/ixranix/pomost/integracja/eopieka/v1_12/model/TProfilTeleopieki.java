package pl.ixranix.pomost.integracja.eopieka.v1_12.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.time.Instant;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * TProfilTeleopieki
 */
@JsonPropertyOrder({
  // This order fixes the key order in the written JSON. The keys snp, snr and tz are written
  // exactly as these constants spell them.
  TProfilTeleopieki.JSON_PROPERTY_KOD,
  TProfilTeleopieki.JSON_PROPERTY_OPIS,
  TProfilTeleopieki.JSON_PROPERTY_DATA_OD,
  TProfilTeleopieki.JSON_PROPERTY_DATA_DO,
  TProfilTeleopieki.JSON_PROPERTY_SNP,
  TProfilTeleopieki.JSON_PROPERTY_SNR,
  TProfilTeleopieki.JSON_PROPERTY_TZ,
  TProfilTeleopieki.JSON_PROPERTY_RODZAJE_URZADZEN
})

public class TProfilTeleopieki {
  public static final String JSON_PROPERTY_KOD = "kod";
  private String kod;

  public static final String JSON_PROPERTY_OPIS = "opis";
  private String opis;

  public static final String JSON_PROPERTY_DATA_OD = "dataOd";
  private Instant dataOd;

  public static final String JSON_PROPERTY_DATA_DO = "dataDo";
  private Instant dataDo;

  public static final String JSON_PROPERTY_SNP = "snp";
  private TStopienNiepelnosprawnosciPoznawczej snp;

  public static final String JSON_PROPERTY_SNR = "snr";
  private TStopienNiepelnosprawnosciRuchowej snr;

  public static final String JSON_PROPERTY_TZ = "tz";
  private TTrybZycia tz;

  public static final String JSON_PROPERTY_RODZAJE_URZADZEN = "rodzajeUrzadzen";
  // The list starts as null, not empty. The JSON can then tell an absent list apart from an empty
  // one, and callers of the getter must check for null.
  private List<TRodzajUrzadzenia> rodzajeUrzadzen = null;

  public TProfilTeleopieki kod(String kod) {
    this.kod = kod;
    return this;
  }

  /**
   * Get kod
   * @return kod
   */
  @javax.annotation.Nonnull 
  @JsonProperty(JSON_PROPERTY_KOD)
  @JsonInclude(value = JsonInclude.Include.ALWAYS)

  public String getKod() {
    return kod;
  }


  @JsonProperty(JSON_PROPERTY_KOD)
  @JsonInclude(value = JsonInclude.Include.ALWAYS)
  public void setKod(String kod) {
    this.kod = kod;
  }


  public TProfilTeleopieki opis(String opis) {
    this.opis = opis;
    return this;
  }

  /**
   * Get opis
   * @return opis
   */
  @javax.annotation.Nonnull 
  @JsonProperty(JSON_PROPERTY_OPIS)
  @JsonInclude(value = JsonInclude.Include.ALWAYS)

  public String getOpis() {
    return opis;
  }


  @JsonProperty(JSON_PROPERTY_OPIS)
  @JsonInclude(value = JsonInclude.Include.ALWAYS)
  public void setOpis(String opis) {
    this.opis = opis;
  }


  public TProfilTeleopieki dataOd(Instant dataOd) {
    this.dataOd = dataOd;
    return this;
  }

  /**
   * Get dataOd
   * @return dataOd
   */
  @javax.annotation.Nonnull 
  @JsonProperty(JSON_PROPERTY_DATA_OD)
  @JsonInclude(value = JsonInclude.Include.ALWAYS)

  public Instant getDataOd() {
    return dataOd;
  }


  @JsonProperty(JSON_PROPERTY_DATA_OD)
  @JsonInclude(value = JsonInclude.Include.ALWAYS)
  public void setDataOd(Instant dataOd) {
    this.dataOd = dataOd;
  }


  public TProfilTeleopieki dataDo(Instant dataDo) {
    this.dataDo = dataDo;
    return this;
  }

  /**
   * Get dataDo
   * @return dataDo
   */
  @javax.annotation.Nullable 
  @JsonProperty(JSON_PROPERTY_DATA_DO)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)

  public Instant getDataDo() {
    return dataDo;
  }


  @JsonProperty(JSON_PROPERTY_DATA_DO)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setDataDo(Instant dataDo) {
    this.dataDo = dataDo;
  }


  public TProfilTeleopieki snp(TStopienNiepelnosprawnosciPoznawczej snp) {
    this.snp = snp;
    return this;
  }

  /**
   * Get snp
   * @return snp
   */
  @javax.annotation.Nonnull 
  @JsonProperty(JSON_PROPERTY_SNP)
  @JsonInclude(value = JsonInclude.Include.ALWAYS)

  public TStopienNiepelnosprawnosciPoznawczej getSnp() {
    return snp;
  }


  // The Nonnull annotation is not enforced here. A null snp is stored and written as JSON null.
  @JsonProperty(JSON_PROPERTY_SNP)
  @JsonInclude(value = JsonInclude.Include.ALWAYS)
  public void setSnp(TStopienNiepelnosprawnosciPoznawczej snp) {
    this.snp = snp;
  }


  public TProfilTeleopieki snr(TStopienNiepelnosprawnosciRuchowej snr) {
    this.snr = snr;
    return this;
  }

  /**
   * Get snr
   * @return snr
   */
  @javax.annotation.Nonnull 
  @JsonProperty(JSON_PROPERTY_SNR)
  @JsonInclude(value = JsonInclude.Include.ALWAYS)

  public TStopienNiepelnosprawnosciRuchowej getSnr() {
    return snr;
  }


  @JsonProperty(JSON_PROPERTY_SNR)
  @JsonInclude(value = JsonInclude.Include.ALWAYS)
  public void setSnr(TStopienNiepelnosprawnosciRuchowej snr) {
    this.snr = snr;
  }


  public TProfilTeleopieki tz(TTrybZycia tz) {
    this.tz = tz;
    return this;
  }

  /**
   * Get tz
   * @return tz
   */
  @javax.annotation.Nonnull 
  @JsonProperty(JSON_PROPERTY_TZ)
  @JsonInclude(value = JsonInclude.Include.ALWAYS)

  public TTrybZycia getTz() {
    return tz;
  }


  @JsonProperty(JSON_PROPERTY_TZ)
  @JsonInclude(value = JsonInclude.Include.ALWAYS)
  public void setTz(TTrybZycia tz) {
    this.tz = tz;
  }


  // The given list is stored by reference. Later changes made through either reference show up in
  // both places.
  public TProfilTeleopieki rodzajeUrzadzen(List<TRodzajUrzadzenia> rodzajeUrzadzen) {
    this.rodzajeUrzadzen = rodzajeUrzadzen;
    return this;
  }

  // The list is created lazily on the first add. If a list was set earlier, the item is appended
  // to that same list, which fails if it does not support add.
  public TProfilTeleopieki addRodzajeUrzadzenItem(TRodzajUrzadzenia rodzajeUrzadzenItem) {
    if (this.rodzajeUrzadzen == null) {
      this.rodzajeUrzadzen = new ArrayList<>();
    }
    // Duplicates and null items are accepted as they are.
    this.rodzajeUrzadzen.add(rodzajeUrzadzenItem);
    return this;
  }

  /**
   * Get rodzajeUrzadzen
   * @return rodzajeUrzadzen
   */
  @javax.annotation.Nullable 
  @JsonProperty(JSON_PROPERTY_RODZAJE_URZADZEN)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)

  public List<TRodzajUrzadzenia> getRodzajeUrzadzen() {
    // The internal list is returned directly, so changing it changes this object.
    return rodzajeUrzadzen;
  }


  @JsonProperty(JSON_PROPERTY_RODZAJE_URZADZEN)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setRodzajeUrzadzen(List<TRodzajUrzadzenia> rodzajeUrzadzen) {
    this.rodzajeUrzadzen = rodzajeUrzadzen;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // getClass equality keeps equals symmetric, since subclasses never match.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    TProfilTeleopieki tprofilTeleopieki = (TProfilTeleopieki) o;
    // The lists are compared with List.equals, which depends on order. The same device kinds in a
    // different order make two profiles unequal, and a null list is not equal to an empty one.
    return Objects.equals(this.kod, tprofilTeleopieki.kod) &&
        Objects.equals(this.opis, tprofilTeleopieki.opis) &&
        Objects.equals(this.dataOd, tprofilTeleopieki.dataOd) &&
        Objects.equals(this.dataDo, tprofilTeleopieki.dataDo) &&
        Objects.equals(this.snp, tprofilTeleopieki.snp) &&
        Objects.equals(this.snr, tprofilTeleopieki.snr) &&
        Objects.equals(this.tz, tprofilTeleopieki.tz) &&
        Objects.equals(this.rodzajeUrzadzen, tprofilTeleopieki.rodzajeUrzadzen);
  }

  @Override
  public int hashCode() {
    // This hashes the same fields equals compares. Changing the list after the object is used as a
    // map key moves its hash.
    return Objects.hash(kod, opis, dataOd, dataDo, snp, snr, tz, rodzajeUrzadzen);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class TProfilTeleopieki {\n");
    sb.append("    kod: ").append(toIndentedString(kod)).append("\n");
    sb.append("    opis: ").append(toIndentedString(opis)).append("\n");
    sb.append("    dataOd: ").append(toIndentedString(dataOd)).append("\n");
    sb.append("    dataDo: ").append(toIndentedString(dataDo)).append("\n");
    sb.append("    snp: ").append(toIndentedString(snp)).append("\n");
    sb.append("    snr: ").append(toIndentedString(snr)).append("\n");
    sb.append("    tz: ").append(toIndentedString(tz)).append("\n");
    // The list prints through its own toString. Any line breaks inside the elements get the extra
    // indent.
    sb.append("    rodzajeUrzadzen: ").append(toIndentedString(rodzajeUrzadzen)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // A null value is printed as "null".
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

}
