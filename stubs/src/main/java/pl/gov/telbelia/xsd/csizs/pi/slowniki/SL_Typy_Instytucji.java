// Stand-in for the JAXB class generated from the CSiZS type SL_Typy_Instytucji of the schema http://telbelia.gov.pl/xsd/csizs/pi/slowniki; only the members the project uses.
package pl.gov.telbelia.xsd.csizs.pi.slowniki;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "SL_Typy_Instytucji")
@XmlEnum
public enum SL_Typy_Instytucji {
    _012_PCPR,

    _013_MOPR,

    _008_MOPS,

    _009_MGOPS,

    _010_GOPS,

    _017_ROPS,

    _018_FILIA_OPS,

    _011_OPS;

    public String value() {
        return name();
    }

    public static SL_Typy_Instytucji fromValue(String v) {
        return valueOf(v);
    }
}
