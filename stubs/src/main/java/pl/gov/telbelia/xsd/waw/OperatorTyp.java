// Stand-in for the JAXB class generated from the CSiZS type OperatorTyp of the schema http://telbelia.gov.pl/xsd/waw; only the members the project uses.
package pl.gov.telbelia.xsd.waw;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "OperatorTyp")
@XmlEnum
public enum OperatorTyp {
    EQU,

    NEQ,

    GTR,

    GTE,

    LSS,

    LSE,

    LKA,

    LKB,

    LKE,

    LST,

    NLS;

    public String value() {
        return name();
    }

    public static OperatorTyp fromValue(String v) {
        return valueOf(v);
    }
}
