// Stand-in for the JAXB class generated from the CSiZS type StatusWiadomosciEnumTyp of the schema http://telbelia.gov.pl/xsd/csizs/pi/mkm/v2; only the members the project uses.
package pl.gov.telbelia.xsd.csizs.pi.mkm.v2;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "StatusWiadomosciEnumTyp")
@XmlEnum
public enum StatusWiadomosciEnumTyp {
    WYSLANA,

    DOSTARCZONA,

    ODEBRANA,

    ODRZUCONA,

    PRZEKIEROWANA;

    public String value() {
        return name();
    }

    public static StatusWiadomosciEnumTyp fromValue(String v) {
        return valueOf(v);
    }
}
