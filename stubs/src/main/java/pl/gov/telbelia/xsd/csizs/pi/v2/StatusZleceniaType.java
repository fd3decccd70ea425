// Stand-in for the JAXB class generated from the CSiZS type StatusZleceniaType of the schema http://telbelia.gov.pl/xsd/csizs/pi/v2; only the members the project uses.
package pl.gov.telbelia.xsd.csizs.pi.v2;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "StatusZleceniaType")
@XmlEnum
public enum StatusZleceniaType {
    OCZEKUJACE,

    PRZETERMINOWANE,

    ZREALIZOWANE;

    public String value() {
        return name();
    }

    public static StatusZleceniaType fromValue(String v) {
        return valueOf(v);
    }
}
