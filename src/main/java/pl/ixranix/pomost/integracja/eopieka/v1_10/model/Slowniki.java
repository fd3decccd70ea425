package pl.ixranix.pomost.integracja.eopieka.v1_10.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;

@JsonPropertyOrder({
  Slowniki.JSON_PROPERTY_SLOWNIKI,
  Slowniki.JSON_PROPERTY_PROFILE_DIETY,
  Slowniki.JSON_PROPERTY_PROFILE_OPIEKI,
  Slowniki.JSON_PROPERTY_PROFILE_TELEOPIEKI
})
public class Slowniki {
  public static final String JSON_PROPERTY_SLOWNIKI = "slowniki";
  private List<TSlownik> slowniki;

  public static final String JSON_PROPERTY_PROFILE_DIETY = "profileDiety";
  private List<TProfilDiety> profileDiety;

  public static final String JSON_PROPERTY_PROFILE_OPIEKI = "profileOpieki";
  private List<TProfilOpieki> profileOpieki;

  public static final String JSON_PROPERTY_PROFILE_TELEOPIEKI = "profileTeleopieki";
  private List<TProfileTeleopieki> profileTeleopieki;

  public Slowniki() { 
  }

  // The fluent setters store the caller's list as is, without copying it.
  public Slowniki slowniki(List<TSlownik> slowniki) {
    
    this.slowniki = slowniki;
    return this;
  }

  // Lazily creates the list, so adding to a null list yields a single-item list.
  public Slowniki addSlownikiItem(TSlownik slownikiItem) {
    if (this.slowniki == null) {
      this.slowniki = new ArrayList<>();
    }
    this.slowniki.add(slownikiItem);
    return this;
  }

  /**
   * Get slowniki
   * @return slowniki
   */
  @Nullable
  @JsonProperty(JSON_PROPERTY_SLOWNIKI)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)

  public List<TSlownik> getSlowniki() {
    return slowniki;
  }


  @JsonProperty(JSON_PROPERTY_SLOWNIKI)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setSlowniki(List<TSlownik> slowniki) {
    this.slowniki = slowniki;
  }


  public Slowniki profileDiety(List<TProfilDiety> profileDiety) {
    
    this.profileDiety = profileDiety;
    return this;
  }

  // Lazily creates the list, so adding to a null list yields a single-item list.
  public Slowniki addProfileDietyItem(TProfilDiety profileDietyItem) {
    if (this.profileDiety == null) {
      this.profileDiety = new ArrayList<>();
    }
    this.profileDiety.add(profileDietyItem);
    return this;
  }

  /**
   * Get profileDiety
   * @return profileDiety
   */
  @Nullable
  @JsonProperty(JSON_PROPERTY_PROFILE_DIETY)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)

  public List<TProfilDiety> getProfileDiety() {
    return profileDiety;
  }


  @JsonProperty(JSON_PROPERTY_PROFILE_DIETY)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setProfileDiety(List<TProfilDiety> profileDiety) {
    this.profileDiety = profileDiety;
  }


  public Slowniki profileOpieki(List<TProfilOpieki> profileOpieki) {
    
    this.profileOpieki = profileOpieki;
    return this;
  }

  // Lazily creates the list, so adding to a null list yields a single-item list.
  public Slowniki addProfileOpiekiItem(TProfilOpieki profileOpiekiItem) {
    if (this.profileOpieki == null) {
      this.profileOpieki = new ArrayList<>();
    }
    this.profileOpieki.add(profileOpiekiItem);
    return this;
  }

  /**
   * Get profileOpieki
   * @return profileOpieki
   */
  @Nullable
  @JsonProperty(JSON_PROPERTY_PROFILE_OPIEKI)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)

  public List<TProfilOpieki> getProfileOpieki() {
    return profileOpieki;
  }


  @JsonProperty(JSON_PROPERTY_PROFILE_OPIEKI)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setProfileOpieki(List<TProfilOpieki> profileOpieki) {
    this.profileOpieki = profileOpieki;
  }


  public Slowniki profileTeleopieki(List<TProfileTeleopieki> profileTeleopieki) {
    
    this.profileTeleopieki = profileTeleopieki;
    return this;
  }

  // Lazily creates the list, so adding to a null list yields a single-item list.
  public Slowniki addProfileTeleopiekiItem(TProfileTeleopieki profileTeleopiekiItem) {
    if (this.profileTeleopieki == null) {
      this.profileTeleopieki = new ArrayList<>();
    }
    this.profileTeleopieki.add(profileTeleopiekiItem);
    return this;
  }

  /**
   * Get profileTeleopieki
   * @return profileTeleopieki
   */
  @Nullable
  @JsonProperty(JSON_PROPERTY_PROFILE_TELEOPIEKI)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)

  public List<TProfileTeleopieki> getProfileTeleopieki() {
    return profileTeleopieki;
  }


  @JsonProperty(JSON_PROPERTY_PROFILE_TELEOPIEKI)
  @JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setProfileTeleopieki(List<TProfileTeleopieki> profileTeleopieki) {
    this.profileTeleopieki = profileTeleopieki;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    // Compares all four lists in order, with null and empty counted as different.
    Slowniki slowniki = (Slowniki) o;
    return Objects.equals(this.slowniki, slowniki.slowniki) &&
        Objects.equals(this.profileDiety, slowniki.profileDiety) &&
        Objects.equals(this.profileOpieki, slowniki.profileOpieki) &&
        Objects.equals(this.profileTeleopieki, slowniki.profileTeleopieki);
  }

  @Override
  public int hashCode() {
    // Hashes the same four fields that equals compares, keeping the two consistent.
    return Objects.hash(slowniki, profileDiety, profileOpieki, profileTeleopieki);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class Slowniki {\n");
    sb.append("    slowniki: ").append(toIndentedString(slowniki)).append("\n");
    sb.append("    profileDiety: ").append(toIndentedString(profileDiety)).append("\n");
    sb.append("    profileOpieki: ").append(toIndentedString(profileOpieki)).append("\n");
    sb.append("    profileTeleopieki: ").append(toIndentedString(profileTeleopieki)).append("\n");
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
