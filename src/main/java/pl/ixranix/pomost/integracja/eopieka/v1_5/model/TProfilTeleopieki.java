package pl.ixranix.pomost.integracja.eopieka.v1_5.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.time.Instant;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * definicja pozycji słownika Profile Teleopieki
 */
@ApiModel(description = "definicja pozycji słownika Profile Teleopieki")
@JsonPropertyOrder({ TProfilTeleopieki.JSON_PROPERTY_KOD, TProfilTeleopieki.JSON_PROPERTY_OPIS, TProfilTeleopieki.JSON_PROPERTY_DATA_OD, TProfilTeleopieki.JSON_PROPERTY_DATA_DO, TProfilTeleopieki.JSON_PROPERTY_SNP, TProfilTeleopieki.JSON_PROPERTY_SNR, TProfilTeleopieki.JSON_PROPERTY_TZ, TProfilTeleopieki.JSON_PROPERTY_RODZAJE_URZADZEN })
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
  // The list starts as null, not empty, so an absent rodzajeUrzadzen stays distinct from an empty
  // one in equals and in the JSON output.
  private List<TRodzajUrzadzenia> rodzajeUrzadzen = null;

  public TProfilTeleopieki() {
  }

  public TProfilTeleopieki kod(String kod) {
    this.kod = kod;
    return this;
  }

   /**
   * kod profiu teleopieki
   * @return kod
  **/
  @Nonnull
  @ApiModelProperty(example = "4", required = true, value = "kod profiu teleopieki")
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
   * opis profilu teleopieki
   * @return opis
  **/
  @Nonnull
  @ApiModelProperty(example = "Lorem ipsum", required = true, value = "opis profilu teleopieki")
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
   * data początku obowiązywania pozycji słownika profile opieki
   * @return dataOd
  **/
  @Nonnull
  @ApiModelProperty(required = true, value = "data początku obowiązywania pozycji słownika profile opieki")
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
   * data końca obowiązywania pozycji słownika profile opieki
   * @return dataDo
  **/
  @Nullable
  @ApiModelProperty(value = "data końca obowiązywania pozycji słownika profile opieki")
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

  // snp, snr and tz are required: each is marked @Nonnull and written with Include.ALWAYS, so a
  // missing value is sent as an explicit null rather than left out.
  public TProfilTeleopieki snp(TStopienNiepelnosprawnosciPoznawczej snp) {
    this.snp = snp;
    return this;
  }

   /**
   * Get snp
   * @return snp
  **/
  @Nonnull
  @ApiModelProperty(required = true, value = "")
  @JsonProperty(JSON_PROPERTY_SNP)
  @JsonInclude(value = JsonInclude.Include.ALWAYS)

  public TStopienNiepelnosprawnosciPoznawczej getSnp() {
    return snp;
  }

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
  **/
  @Nonnull
  @ApiModelProperty(required = true, value = "")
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
  **/
  @Nonnull
  @ApiModelProperty(required = true, value = "")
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

  // The list passed in is stored by reference, not copied. Changes the caller makes to that list
  // afterwards are visible through this object.
  public TProfilTeleopieki rodzajeUrzadzen(List<TRodzajUrzadzenia> rodzajeUrzadzen) {
    this.rodzajeUrzadzen = rodzajeUrzadzen;
    return this;
  }

  // The list is created on the first added item, so a null list becomes a one-element ArrayList.
  // Items are appended in call order, duplicates are kept, and a null item is added as is.
  public TProfilTeleopieki addRodzajeUrzadzenItem(TRodzajUrzadzenia rodzajeUrzadzenItem) {
    if (this.rodzajeUrzadzen == null) {
      this.rodzajeUrzadzen = new ArrayList<>();
    }
    this.rodzajeUrzadzen.add(rodzajeUrzadzenItem);
    return this;
  }

   /**
   * lista rodzajów urządzeń przypisanych do profilu teleopieki
   * @return rodzajeUrzadzen
  **/
  @Nullable
  @ApiModelProperty(value = "lista rodzajów urządzeń przypisanych do profilu teleopieki")
  @JsonProperty(JSON_PROPERTY_RODZAJE_URZADZEN)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)

  public List<TRodzajUrzadzenia> getRodzajeUrzadzen() {
    return rodzajeUrzadzen;
  }

  // Because of USE_DEFAULTS, the mapper's global inclusion setting decides whether a null list is
  // left out of the output. The setter stores the list by reference, in the same way as the fluent
  // method.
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
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    TProfilTeleopieki tprofilTeleopieki = (TProfilTeleopieki) o;
    // The list is compared with List.equals, so it must have the same elements in the same order.
    // The same device types in another order make the profiles unequal.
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
    sb.append("    rodzajeUrzadzen: ").append(toIndentedString(rodzajeUrzadzen)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  // Indentation of nested values works as in TProfilOpieki. The device list is printed using the
  // list's own toString, with each line break indented.
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

}
