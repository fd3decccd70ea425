/*
 * Stand-in for the JAXB enumeration generated from the schema of package
 * pl.ixranix.otm.wis.v20221101.kwestionariusz, which is not in the sources. Written from its callers
 * (the e-Opieka profile builders): the constants they switch on, in the generated style (value() is the
 * constant's name, as JAXB generates for values that are valid Java names).
 */
package pl.ixranix.otm.wis.v20221101.kwestionariusz;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "TrybZycia")
@XmlEnum
public enum TrybZycia {

    NORMALNY,
    GLOWNIE_W_DOMU,
    WYLACZNIE_W_DOMU;

    public String value() {
        return name();
    }

    public static TrybZycia fromValue(String v) {
        return valueOf(v);
    }
}
