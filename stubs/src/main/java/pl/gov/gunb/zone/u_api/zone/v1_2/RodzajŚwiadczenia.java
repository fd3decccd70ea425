// Stand-in for the ZONE universal API schema binding (zone v1.2), which no registry serves: the kind
// of benefit. Only the constants the callers use.
package pl.gov.gunb.zone.u_api.zone.v1_2;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "RodzajŚwiadczenia", namespace = "http://zone.gunb.gov.pl/u_api/zone/v1_2")
@XmlEnum
public enum RodzajŚwiadczenia {
    @XmlEnumValue("zasiłek celowy")
    ZASIŁEK_CELOWY
}
