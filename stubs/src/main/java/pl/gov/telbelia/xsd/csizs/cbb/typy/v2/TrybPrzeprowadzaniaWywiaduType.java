// Stand-in for the JAXB class generated from the CSiZS type TrybPrzeprowadzaniaWywiaduType of the schema http://telbelia.gov.pl/xsd/csizs/cbb/typy/v2; only the members the project uses.
package pl.gov.telbelia.xsd.csizs.cbb.typy.v2;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "TrybPrzeprowadzaniaWywiaduType")
@XmlEnum
public enum TrybPrzeprowadzaniaWywiaduType {
    ELEKTRONICZNY,

    PAPIEROWY;

    public String value() {
        return name();
    }

    public static TrybPrzeprowadzaniaWywiaduType fromValue(String v) {
        return valueOf(v);
    }
}
