// Stand-in for the JAXB class generated from the CSiZS type RodzajObiektuType of the schema http://telbelia.gov.pl/xsd/csizs/cbb/typy/v2; only the members the project uses.
package pl.gov.telbelia.xsd.csizs.cbb.typy.v2;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "RodzajObiektuType")
@XmlEnum
public enum RodzajObiektuType {
    DECYZJA,

    OSOBA,

    WNIOSEK,

    RODZINA,

    DANE_KONTAKTOWE,

    SWIADCZENIE,

    KONTRAKT;

    public String value() {
        return name();
    }

    public static RodzajObiektuType fromValue(String v) {
        return valueOf(v);
    }
}
