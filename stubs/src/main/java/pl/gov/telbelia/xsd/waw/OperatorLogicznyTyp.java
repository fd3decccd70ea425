// Stand-in for the JAXB class generated from the CSiZS type OperatorLogicznyTyp of the schema http://telbelia.gov.pl/xsd/waw; only the members the project uses.
package pl.gov.telbelia.xsd.waw;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "OperatorLogicznyTyp")
@XmlEnum
public enum OperatorLogicznyTyp {
    AND,

    OR,

    NOT;

    public String value() {
        return name();
    }

    public static OperatorLogicznyTyp fromValue(String v) {
        return valueOf(v);
    }
}
