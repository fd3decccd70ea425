/*
 * Stand-in for the JAXB class generated from the community interview form schema (unversioned),
 * part "wywiad.wspolne" (package pl.gov.telbelia.empatia.wywiad.wspolne), which is not in the
 * sources. Written from its callers: only the members they use, in the generated style.
 */
package pl.gov.telbelia.empatia.wywiad.wspolne;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "RodzajPlacowki")
@XmlEnum
public enum RodzajPlacowki {

    MLODZ_OSR_SOCJO,
    MLODZIEZ_OSR_WYCH,
    SPEC_OSR_WYCH,
    SPEC_OSR_SZKOL_WYCH,
    SCHR_DLA_NIELET,
    ZAKL_POPR,
    PLAC_OP_WYCH,
    DPS;

    public String value() {
        return name();
    }

    public static RodzajPlacowki fromValue(String v) {
        return valueOf(v);
    }

}
