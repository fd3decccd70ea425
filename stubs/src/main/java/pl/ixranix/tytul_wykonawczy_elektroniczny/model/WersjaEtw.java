/*
 * Stand-in for the schema versions of the e-TW interface library
 * (pl.ixranix.tytul_wykonawczy_elektroniczny.model), which is not in the sources: the version of
 * the TW-1 schema a sent document was built with, as the interface names it ("v1_8E", "v1_10E").
 */
package pl.ixranix.tytul_wykonawczy_elektroniczny.model;

import com.fasterxml.jackson.annotation.JsonValue;

public enum WersjaEtw {

    V_1_8E("v1_8E"),
    V_1_10E("v1_10E");

    private final String wartosc;

    WersjaEtw(String wartosc) {
        this.wartosc = wartosc;
    }

    /** The interface's name of the version, as sent in the request. */
    @JsonValue
    public String wartosc() {
        return wartosc;
    }

    /** The version of the given name; an unknown name throws IllegalArgumentException. */
    public static WersjaEtw from(String wartosc) {
        for (WersjaEtw w : values()) {
            if (w.wartosc.equals(wartosc)) {
                return w;
            }
        }
        throw new IllegalArgumentException("Nieznana wersja eTW: " + wartosc);
    }
}
