package pl.ixranix.pomost.integracja.eopieka.v1_5.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;

@JsonPropertyOrder({
    TProfileTeleopieki.JSON_PROPERTY_RODZAJE_URZADZEN,
    TProfileTeleopieki.JSON_PROPERTY_PROFILE
})

public class TProfileTeleopieki {
  public static final String JSON_PROPERTY_RODZAJE_URZADZEN = "rodzajeUrzadzen";
  private List<TRodzajUrzadzenia> rodzajeUrzadzen = null;

  public static final String JSON_PROPERTY_PROFILE = "profile";
  private List<TProfilTeleopieki> profile = null;

  public TProfileTeleopieki() { 
  }

  // Stores the given list itself, so later changes the caller makes to it show through this
  // object.
  public TProfileTeleopieki rodzajeUrzadzen(List<TRodzajUrzadzenia> rodzajeUrzadzen) {
    this.rodzajeUrzadzen = rodzajeUrzadzen;
    return this;
  }

  // Creates the list on first add, so adding works even when the field was never set; a list
  // passed in earlier is mutated in place, and if it is unmodifiable the add throws.
  public TProfileTeleopieki addRodzajeUrzadzenItem(TRodzajUrzadzenia rodzajeUrzadzenItem) {
    if (this.rodzajeUrzadzen == null) {
      this.rodzajeUrzadzen = new ArrayList<>();
    }
    this.rodzajeUrzadzen.add(rodzajeUrzadzenItem);
    return this;
  }

   /**
   * lista rodzajów urządzeń dostępnych dla profili teleopieki
   * @return rodzajeUrzadzen
  **/
  @Nullable
  @ApiModelProperty(value = "lista rodzajów urządzeń dostępnych dla profili teleopieki")
  @JsonProperty(JSON_PROPERTY_RODZAJE_URZADZEN)
  @JsonInclude(JsonInclude.Include.USE_DEFAULTS)

  public List<TRodzajUrzadzenia> getRodzajeUrzadzen() {
    return rodzajeUrzadzen;
  }


  @JsonProperty(JSON_PROPERTY_RODZAJE_URZADZEN)
  @JsonInclude(JsonInclude.Include.USE_DEFAULTS)
  public void setRodzajeUrzadzen(List<TRodzajUrzadzenia> rodzajeUrzadzen) {
    this.rodzajeUrzadzen = rodzajeUrzadzen;
  }

  public TProfileTeleopieki profile(List<TProfilTeleopieki> profile) {
    this.profile = profile;
    return this;
  }

  public TProfileTeleopieki addProfileItem(TProfilTeleopieki profileItem) {
    if (this.profile == null) {
      this.profile = new ArrayList<>();
    }
    this.profile.add(profileItem);
    return this;
  }

   /**
   * lista pozycji słownika Profile Teleopieki
   * @return profile
  **/
  @Nullable
  @ApiModelProperty(value = "lista pozycji słownika Profile Teleopieki")
  @JsonProperty(JSON_PROPERTY_PROFILE)
  @JsonInclude(JsonInclude.Include.USE_DEFAULTS)

  public List<TProfilTeleopieki> getProfile() {
    return profile;
  }


  @JsonProperty(JSON_PROPERTY_PROFILE)
  @JsonInclude(JsonInclude.Include.USE_DEFAULTS)
  public void setProfile(List<TProfilTeleopieki> profile) {
    this.profile = profile;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    TProfileTeleopieki tprofileTeleopieki = (TProfileTeleopieki) o;
    // Lists compare element by element in order, so the same items in another order make two
    // objects unequal; null and an empty list are also unequal.
    return Objects.equals(this.rodzajeUrzadzen, tprofileTeleopieki.rodzajeUrzadzen) &&
        Objects.equals(this.profile, tprofileTeleopieki.profile);
  }

  @Override
  public int hashCode() {
    return Objects.hash(rodzajeUrzadzen, profile);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class TProfileTeleopieki {\n");
    sb.append("    rodzajeUrzadzen: ").append(toIndentedString(rodzajeUrzadzen)).append("\n");
    sb.append("    profile: ").append(toIndentedString(profile)).append("\n");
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
