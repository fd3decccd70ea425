// Stand-in for the JAXB class generated from the CSiZS type StatusBleduAktualizacjiType of the schema http://telbelia.gov.pl/xsd/csizs/cbb/rb/v2; only the members the project uses.
package pl.gov.telbelia.xsd.csizs.cbb.rb.v2;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "StatusBleduAktualizacjiType")
@XmlEnum
public enum StatusBleduAktualizacjiType {
    OBIEKT_JUZ_ISTNIEJE,

    OBIEKT_NIE_ISTNIEJE;

    public String value() {
        return name();
    }

    public static StatusBleduAktualizacjiType fromValue(String v) {
        return valueOf(v);
    }
}
