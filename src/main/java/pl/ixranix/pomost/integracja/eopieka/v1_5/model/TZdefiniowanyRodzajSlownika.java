package pl.ixranix.pomost.integracja.eopieka.v1_5.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

/**
 * zdefiniowane rodzaje słownika
 */
public enum TZdefiniowanyRodzajSlownika {
    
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
     * Serializes to the code string rather than the constant name; the two are identical here, but
     * each code must stay unique for fromValue.
     */
    @JsonValue
    public String getValue() {
        return value;
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }

    @JsonCreator
    public static TZdefiniowanyRodzajSlownika fromValue(String value) {
        for (TZdefiniowanyRodzajSlownika b : TZdefiniowanyRodzajSlownika.values()) {
            if (b.value.equals(value)) {
                return b;
            }
        }
        throw new IllegalArgumentException("Unexpected value '" + value + "'");
    }
}
