package pl.ixranix.pomost.integracja.eopieka.v1_12.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;

/**
 * Profile opiekuna
 */

@JsonPropertyOrder({ TProfileTeleopieki.JSON_PROPERTY_RODZAJE_URZADZEN, TProfileTeleopieki.JSON_PROPERTY_PROFILE })

public class TProfileTeleopieki {
  /**
   * Lista rodzajów posiadanych urządzeń.
   */
  public static final String JSON_PROPERTY_RODZAJE_URZADZEN = "rodzajeUrzadzen";
  private List<TRodzajUrzadzenia> rodzajeUrzadzen;

  /**
   * Lista profili posiadanych przez opiekuna.
   */
  public static final String JSON_PROPERTY_PROFILE = "profile";
  private List<TProfilTeleopieki> profile;

  // The no-argument constructor leaves both lists null, so a freshly built instance reports absent
  // lists rather than empty ones.
  public TProfileTeleopieki() {}

  // Stores the caller's list itself, so later changes the caller makes to that list show up here
  // and in equals and hashCode.
  public TProfileTeleopieki rodzajeUrzadzen(List<TRodzajUrzadzenia> rodzajeUrzadzen) {

    this.rodzajeUrzadzen = rodzajeUrzadzen;
    return this;
  }

  public TProfileTeleopieki addRodzajeUrzadzenItem(TRodzajUrzadzenia rodzajeUrzadzenItem) {
    // The list is created lazily on first add; a list set to null earlier is replaced by a new
    // mutable one, while a list passed in from outside is appended to directly and must accept
    // add.
    if (this.rodzajeUrzadzen == null) {
      this.rodzajeUrzadzen = new ArrayList<>();
    }
    this.rodzajeUrzadzen.add(rodzajeUrzadzenItem);
    return this;
  }

  /**
   * Lista rodzajów posiadanych urządzeń.
   * 
   * @return rodzajeUrzadzen
   */
  @Nullable
  @JsonProperty(JSON_PROPERTY_RODZAJE_URZADZEN)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)

  public List<TRodzajUrzadzenia> getRodzajeUrzadzen() {
    return rodzajeUrzadzen;
  }

  // Jackson calls this when reading JSON; a missing property leaves the field null and an explicit
  // JSON null sets it to null.
  @JsonProperty(JSON_PROPERTY_RODZAJE_URZADZEN)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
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
   * Lista profili posiadanych przez opiekuna.
   * 
   * @return profile
   */
  @Nullable
  @JsonProperty(JSON_PROPERTY_PROFILE)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)

  public List<TProfilTeleopieki> getProfile() {
    return profile;
  }

  @JsonProperty(JSON_PROPERTY_PROFILE)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setProfile(List<TProfilTeleopieki> profile) {
    this.profile = profile;
  }

  /**
   * Return true if this TProfileTeleopieki object is equal to o.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    // Equality compares the lists element by element in order, so the same items in a different
    // order make two instances unequal.
    TProfileTeleopieki tprofileTeleopieki = (TProfileTeleopieki) o;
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
    // Indents every line after the first by four spaces so that nested objects print aligned under
    // their property name.
    return o.toString().replace("\n", "\n    ");
  }

}
