package pl.garrinia.eopieka.sops_eopieka;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * Uses the same S, L, M, D codes as StopienNiepelnosprawnosciPoznawczej, but the two types are
 * separate and not interchangeable.
 */
@XmlType(name = "TStopienNiepelnosprawnosciRuchowej", namespace = "http://pl.garrinia.eopieka/sops-eopieka")
@XmlEnum
public enum StopienNiepelnosprawnosciRuchowej {


    /**
     * Samodzielny
     * 
     */
    @XmlEnumValue("S")
    S_samodzielny("S"),

    /**
     * Lekki
     * 
     */
    @XmlEnumValue("L")
    L_lekki("L"),

    /**
     * Średni
     * 
     */
    @XmlEnumValue("M")
    M_średni("M"),

    /**
     * Duży
     * 
     */
    @XmlEnumValue("D")
    D_duży("D");
    private final String value;

    StopienNiepelnosprawnosciRuchowej(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Case sensitive lookup by XML code; an unknown value or null throws IllegalArgumentException.
     */
    public static StopienNiepelnosprawnosciRuchowej fromValue(String v) {
        for (StopienNiepelnosprawnosciRuchowej c: StopienNiepelnosprawnosciRuchowej.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
