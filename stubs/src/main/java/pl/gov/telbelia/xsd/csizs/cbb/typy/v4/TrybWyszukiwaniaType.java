// Stand-in for the JAXB class generated from the CSiZS type TrybWyszukiwaniaType of the schema http://telbelia.gov.pl/xsd/csizs/cbb/typy/v4; only the members the project uses.
package pl.gov.telbelia.xsd.csizs.cbb.typy.v4;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "TrybWyszukiwaniaType")
@XmlEnum
public enum TrybWyszukiwaniaType {
    STANDARYZOWANE;

    public String value() {
        return name();
    }

    public static TrybWyszukiwaniaType fromValue(String v) {
        return valueOf(v);
    }
}
