// Stand-in for the JAXB class generated from the CSiZS type MetodaWywiaduEnumTyp of the schema http://telbelia.gov.pl/xsd/csizs/pi/mzt/us/usl/v2; only the members the project uses.
package pl.gov.telbelia.xsd.csizs.pi.mzt.us.usl.v2;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "MetodaWywiaduEnumTyp")
@XmlEnum
public enum MetodaWywiaduEnumTyp {
    ELEKTRONICZNY,

    PAPIEROWY;

    public String value() {
        return name();
    }

    public static MetodaWywiaduEnumTyp fromValue(String v) {
        return valueOf(v);
    }
}
