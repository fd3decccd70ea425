/*
 * Stand-in for the JAXB enumeration generated from the schema of package
 * pl.ixranix.otm.wis.v20221101.profile, which is not in the sources. Written from its callers
 * (the e-Opieka profile builders): the constants they switch on, in the generated style (value() is the
 * constant's name, as JAXB generates for values that are valid Java names).
 */
package pl.ixranix.otm.wis.v20221101.profile;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "StopienNiesamodzielnosci")
@XmlEnum
public enum StopienNiesamodzielnosci {

    SAMODZIELNY,
    LEKKI,
    SREDNI,
    DUZY;

    public String value() {
        return name();
    }

    public static StopienNiesamodzielnosci fromValue(String v) {
        return valueOf(v);
    }
}
