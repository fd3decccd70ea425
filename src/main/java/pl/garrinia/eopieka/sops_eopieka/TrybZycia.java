package pl.garrinia.eopieka.sops_eopieka;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * In the XML the enum is written as the short codes N, GWD and WWD, not as the constant names.
 */
@XmlType(name = "TTrybZycia", namespace = "http://pl.garrinia.eopieka/sops-eopieka")
@XmlEnum
public enum TrybZycia {


    /**
     * normalny
     * 
     */
    @XmlEnumValue("N")
    N_normalny("N"),

    /**
     * głównie w domu
     * 
     */
    @XmlEnumValue("GWD")
    GWD_głównie_w_domu("GWD"),

    /**
     * wyłącznie w domu
     * 
     */
    @XmlEnumValue("WWD")
    WWD_wyłącznie_w_domu("WWD");
    private final String value;

    TrybZycia(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * The match is exact and case-sensitive. An unknown code throws IllegalArgumentException, and
     * so does null, because equals(null) is false for every constant.
     */
    public static TrybZycia fromValue(String v) {
        for (TrybZycia c: TrybZycia.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
