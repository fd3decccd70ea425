// Stand-in for the JAXB class generated from the CSiZS type StatusTyp of the schema http://telbelia.gov.pl/wsdl/waw; only the members the project uses.
package pl.gov.telbelia.wsdl.waw;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "StatusTyp")
@XmlEnum
public enum StatusTyp {
    BLAD_PRZEKAZANIA;

    public String value() {
        return name();
    }

    public static StatusTyp fromValue(String v) {
        return valueOf(v);
    }
}
