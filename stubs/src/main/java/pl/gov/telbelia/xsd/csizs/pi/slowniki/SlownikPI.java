// Stand-in for the JAXB class generated from the CSiZS type SlownikPI of the schema http://telbelia.gov.pl/xsd/csizs/pi/slowniki; only the members the project uses.
package pl.gov.telbelia.xsd.csizs.pi.slowniki;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "SlownikPI")
@XmlEnum
public enum SlownikPI {
    SL_Obywatelstwo_Nazwa_Panstwa,

    SL_OBYWATELSTWO;

    public String value() {
        return name();
    }

    public static SlownikPI fromValue(String v) {
        return valueOf(v);
    }
}
