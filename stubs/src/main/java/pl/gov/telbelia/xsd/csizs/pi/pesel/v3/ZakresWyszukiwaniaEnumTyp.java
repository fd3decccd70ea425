// Stand-in for the JAXB class generated from the CSiZS type ZakresWyszukiwaniaEnumTyp of the schema http://telbelia.gov.pl/xsd/csizs/pi/pesel/v3; only the members the project uses.
package pl.gov.telbelia.xsd.csizs.pi.pesel.v3;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "ZakresWyszukiwaniaEnumTyp")
@XmlEnum
public enum ZakresWyszukiwaniaEnumTyp {
    BEZ_HISTORII,

    Z_HISTORIA;

    public String value() {
        return name();
    }

    public static ZakresWyszukiwaniaEnumTyp fromValue(String v) {
        return valueOf(v);
    }
}
