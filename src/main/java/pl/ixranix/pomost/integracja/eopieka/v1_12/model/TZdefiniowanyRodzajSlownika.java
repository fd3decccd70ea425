package pl.ixranix.pomost.integracja.eopieka.v1_12.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

/**
 * rodzaj pozycji słownika zdefiniowane
 */
public enum TZdefiniowanyRodzajSlownika {
  
  /**
   * Each constant's JSON value is its own name; the strings are the codes exchanged on the wire.
   */
  RODOTO("RODOTO"),
  
  RODWYK("RODWYK"),
  
  PONARY("PONARY"),
  
  STAZDR("STAZDR"),
  
  ROZRDO("ROZRDO"),
  
  TRYPOM("TRYPOM"),
  
  LAZIEN("LAZIEN"),
  
  WC("WC"),
  
  CZEKON("CZEKON"),
  
  RODSCH("RODSCH"),
  
  ORZONI("ORZONI"),
  
  ZALWZA("ZALWZA"),
  
  SWIPOZ("SWIPOZ"),
  
  RODUZA("RODUZA"),
  
  OBYWAT("OBYWAT"),
  
  STOPOK("STOPOK"),
  
  PLEC("PLEC"),
  
  STACYW("STACYW"),
  
  ROOSWI("ROOSWI"),
  
  ZROFIN("ZROFIN"),
  
  PRUDOP("PRUDOP"),
  
  FOPRWY("FOPRWY"),
  
  RODOGR("RODOGR"),
  
  STAMIE("STAMIE"),
  
  DOSPRA("DOSPRA"),
  
  DOSWOD("DOSWOD"),
  
  STONIE("STONIE"),
  
  ZWIERZ("ZWIERZ"),
  
  SPRDOM("SPRDOM"),
  
  WYPMIE("WYPMIE"),
  
  RODMIE("RODMIE"),
  
  ORWYOR("ORWYOR"),
  
  PROZDR("PROZDR"),
  
  DOSGAZ("DOSGAZ"),
  
  DOMINI("DOMINI"),
  
  RODDYS("RODDYS");

  private String value;

  TZdefiniowanyRodzajSlownika(String value) {
    this.value = value;
  }

  /**
   * Marks value as the JSON form, so the enum is written as its code string, not as its Java name.
   */
  @JsonValue
  public String getValue() {
    return value;
  }

  @Override
  public String toString() {
    return String.valueOf(value);
  }

  /**
   * Jackson uses this when reading; the match is exact and case-sensitive, so "wc" fails while
   * "WC" works.
   */
  @JsonCreator
  public static TZdefiniowanyRodzajSlownika fromValue(String value) {
    for (TZdefiniowanyRodzajSlownika b : TZdefiniowanyRodzajSlownika.values()) {
      // b.value is never null, so a null argument gives no match and ends in the exception below,
      // not a NullPointerException.
      if (b.value.equals(value)) {
        return b;
      }
    }
    // An unknown code fails the whole read instead of being mapped to null.
    throw new IllegalArgumentException("Unexpected value '" + value + "'");
  }
}
