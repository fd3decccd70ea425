// Stand-in for the JAXB class generated from the CSiZS type RodzajZapytaniaEnumTyp of the schema http://telbelia.gov.pl/xsd/csizs/pi/zus/v6; only the members the project uses.
package pl.gov.telbelia.xsd.csizs.pi.zus.v6;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "RodzajZapytaniaEnumTyp")
@XmlEnum
public enum RodzajZapytaniaEnumTyp {
    Z1P_SKŁADKI_NA_UBEZPIECZENIE_ZDROWOTNE_PS;

    public String value() {
        return name();
    }

    public static RodzajZapytaniaEnumTyp fromValue(String v) {
        return valueOf(v);
    }
}
