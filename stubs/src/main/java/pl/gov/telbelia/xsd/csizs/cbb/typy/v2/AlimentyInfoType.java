// Stand-in for the JAXB class generated from the CSiZS type AlimentyInfoType of the schema http://telbelia.gov.pl/xsd/csizs/cbb/typy/v2; only the members the project uses.
package pl.gov.telbelia.xsd.csizs.cbb.typy.v2;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "AlimentyInfoType")
@XmlEnum
public enum AlimentyInfoType {
    NIEPOWIAZANY,

    ZASADZONE_ALIMENTY;

    public String value() {
        return name();
    }

    public static AlimentyInfoType fromValue(String v) {
        return valueOf(v);
    }
}
