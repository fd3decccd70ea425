/*
 * Stand-in for the JAXB class generated from the schema of package
 * pl.ixranix.otm.wis.v20221101.kwestionariusz, which is not in the sources. Written from its
 * callers: only the members they use, in the generated style.
 */
package pl.ixranix.otm.wis.v20221101.kwestionariusz;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "StopienTrudnosci")
@XmlEnum
public enum StopienTrudnosci {

/**
 * No constants: fromValue throws for every value and value() is never reached, unlike the
 * generated enumeration, which has a constant per schema value.
 */
;

    public String value() {
        return name();
    }

    public static StopienTrudnosci fromValue(String v) {
        return valueOf(v);
    }

}
