// Stand-in for the JAXB class generated from the CSiZS type KierunekTyp of the schema http://telbelia.gov.pl/xsd/csizs/pi/sg/v1; only the members the project uses.
package pl.gov.telbelia.xsd.csizs.pi.sg.v1;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "KierunekTyp")
@XmlEnum
public enum KierunekTyp {
    P,

    W;

    public String value() {
        return name();
    }

    public static KierunekTyp fromValue(String v) {
        return valueOf(v);
    }
}
