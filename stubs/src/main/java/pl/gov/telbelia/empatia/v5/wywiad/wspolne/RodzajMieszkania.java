/*
 * Stand-in for the JAXB class generated from the community interview form schema v5, part
 * "wywiad.wspolne" (package pl.gov.telbelia.empatia.v5.wywiad.wspolne), which is not in the
 * sources. Written from its callers: only the members they use, in the generated style.
 */
package pl.gov.telbelia.empatia.v5.wywiad.wspolne;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "RodzajMieszkania")
@XmlEnum
public enum RodzajMieszkania {

    LOKATORSKIE,
    WLAS_SPOLDZ,
    KOMUNALNE,
    WYNAJETE,
    CHRONIONE,
    HOTEL,
    BARAK,
    BRAK,
    PRAWO_DO_DOM_JED_R,
    WLASNOSC_LOKUM,
    INNE;

    public String value() {
        return name();
    }

    public static RodzajMieszkania fromValue(String v) {
        return valueOf(v);
    }

}
