// Stand-in for the JAXB class generated from the CSiZS type RodzajOperacjiEnumTyp of the schema http://telbelia.gov.pl/xsd/csizs/pi/pesel/v3; only the members the project uses.
package pl.gov.telbelia.xsd.csizs.pi.pesel.v3;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "RodzajOperacjiEnumTyp")
@XmlEnum
public enum RodzajOperacjiEnumTyp {
    POROWNYWANIE;

    public String value() {
        return name();
    }

    public static RodzajOperacjiEnumTyp fromValue(String v) {
        return valueOf(v);
    }
}
