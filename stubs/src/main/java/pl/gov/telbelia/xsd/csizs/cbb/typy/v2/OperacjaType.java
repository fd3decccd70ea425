// Stand-in for the JAXB class generated from the CSiZS type OperacjaType of the schema http://telbelia.gov.pl/xsd/csizs/cbb/typy/v2; only the members the project uses.
package pl.gov.telbelia.xsd.csizs.cbb.typy.v2;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "OperacjaType")
@XmlEnum
public enum OperacjaType {
    AKTUALIZUJ,

    UTWORZ;

    public String value() {
        return name();
    }

    public static OperacjaType fromValue(String v) {
        return valueOf(v);
    }
}
