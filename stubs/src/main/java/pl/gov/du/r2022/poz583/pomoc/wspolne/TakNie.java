/*
 * Stand-in for the JAXB class generated from the schema of the form published in Dz.U. 2022 poz.
 * 583, part "pomoc.wspolne" (package pl.gov.du.r2022.poz583.pomoc.wspolne), which is not in the
 * sources. Written from its callers: only the members they use, in the generated style.
 */
package pl.gov.du.r2022.poz583.pomoc.wspolne;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "TakNie")
@XmlEnum
public enum TakNie {

    T;

    public String value() {
        return name();
    }

    public static TakNie fromValue(String v) {
        return valueOf(v);
    }

}
