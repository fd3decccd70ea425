// Stand-in for the JAXB class generated from the CSiZS type StatusZleceniaEnumTyp of the schema http://telbelia.gov.pl/xsd/csizs/pi/zus/v5; only the members the project uses.
package pl.gov.telbelia.xsd.csizs.pi.zus.v5;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "StatusZleceniaEnumTyp")
@XmlEnum
public enum StatusZleceniaEnumTyp {
/**
 * This stub has no constants, so fromValue always throws; the schema enumeration defines values.
 */
;

    public String value() {
        return name();
    }

    public static StatusZleceniaEnumTyp fromValue(String v) {
        return valueOf(v);
    }
}
