// Stand-in for the JAXB class generated from the CSiZS type StopienNiepelnosprawnosciEnumTyp of the schema http://telbelia.gov.pl/xsd/csizs/pi/eksmoon/v2; only the members the project uses.
package pl.gov.telbelia.xsd.csizs.pi.eksmoon.v2;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "StopienNiepelnosprawnosciEnumTyp")
@XmlEnum
public enum StopienNiepelnosprawnosciEnumTyp {
    ZNACZNY,

    UMIARKOWANY,

    NIEOKRESLONY,

    LEKKI;

    public String value() {
        return name();
    }

    public static StopienNiepelnosprawnosciEnumTyp fromValue(String v) {
        return valueOf(v);
    }
}
