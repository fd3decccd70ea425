/*
 * Stand-in for the JAXB class generated from the schema of the form published in Dz.U. 2021 poz.
 * 893, part "wywiad.wspolne" (package pl.gov.du.r2021.poz893.wywiad.wspolne), which is not in the
 * sources. Written from its callers: only the members they use, in the generated style.
 */
package pl.gov.du.r2021.poz893.wywiad.wspolne;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "RodzajPlacowki")
@XmlEnum
public enum RodzajPlacowki {

    DPS,
    OSRODEK_WSPARCIA,
    PLAC_OP_WYCH,
    SPEC_OSR_WYCH,
    MLODZ_OSR_SOCJO,
    SCHR_DLA_NIELET,
    ZAKL_POPR,
    MLODZIEZ_OSR_WYCH,
    SPEC_OSR_SZKOL_WYCH,
    INNA_PLACOWKA_OSWIATY;

    public String value() {
        return name();
    }

    public static RodzajPlacowki fromValue(String v) {
        return valueOf(v);
    }

}
