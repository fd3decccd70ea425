package pl.garrinia.eopieka.sops_eopieka;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * The XML form of each constant is the one-letter code in XmlEnumValue, not the constant name.
 */
@XmlType(name = "TStopienNiepelnosprawnosciPoznawczej", namespace = "http://pl.garrinia.eopieka/sops-eopieka")
@XmlEnum
public enum StopienNiepelnosprawnosciPoznawczej {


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

    StopienNiepelnosprawnosciPoznawczej(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Looks a constant up by its XML code and is case sensitive; an unknown code or null throws
     * IllegalArgumentException.
     */
    public static StopienNiepelnosprawnosciPoznawczej fromValue(String v) {
        for (StopienNiepelnosprawnosciPoznawczej c: StopienNiepelnosprawnosciPoznawczej.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        // The message holds the rejected code, which is null when null was passed.
        throw new IllegalArgumentException(v);
    }

}
