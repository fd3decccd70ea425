package pl.ixranix.pomost.integracja.eopieka.v1_10.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

/**
 * Stopień niepełnosprawności ruchowej.
 */
public enum TStopienNiepelnosprawnosciRuchowej {
  
  /** samodzielny */
  S("S"),
  
  /** lekki */
  L("L"),
  
  /** średni */
  M("M"),
  
  /** duży */
  D("D");
  
  private String value;

  TStopienNiepelnosprawnosciRuchowej(String value) {
    this.value = value;
  }

  @JsonValue
  public String getValue() {
    return value;
  }

  @Override
  public String toString() {
    return String.valueOf(value);
  }

  /**
   * Uses the same codes as the cognitive scale but is a separate type, so a value of one cannot be
   * passed where the other is expected. Unknown, lowercase or null input throws.
   */
  @JsonCreator
  public static TStopienNiepelnosprawnosciRuchowej fromValue(String value) {
    for (TStopienNiepelnosprawnosciRuchowej b : TStopienNiepelnosprawnosciRuchowej.values()) {
      if (b.value.equals(value)) {
        return b;
      }
    }
    throw new IllegalArgumentException("Unexpected value '" + value + "'");
  }
}
