package pl.ixranix.pomost.integracja.eopieka.v1_10.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

/**
 * Tryb życia.
 */
public enum TTrybZycia {
  
  /** normalny */
  N("N"),
  
  /** głównie w domu */
  GWD("GWD"),
  
  /** wyłącznie w domu */
  WWD("WWD");
  
  private String value;

  TTrybZycia(String value) {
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
   * Only "N", "GWD" and "WWD" are accepted, exactly as written; anything else, null included,
   * throws and stops deserialization.
   */
  @JsonCreator
  public static TTrybZycia fromValue(String value) {
    for (TTrybZycia b : TTrybZycia.values()) {
      if (b.value.equals(value)) {
        return b;
      }
    }
    throw new IllegalArgumentException("Unexpected value '" + value + "'");
  }
}
