// Stand-in for the JAXB class generated from the CSiZS type StatusNiezgodnosciCBBType of the schema http://telbelia.gov.pl/xsd/csizs/cbb/typy/v2; only the members the project uses.
package pl.gov.telbelia.xsd.csizs.cbb.typy.v2;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "StatusNiezgodnosciCBBType")
@XmlEnum
public enum StatusNiezgodnosciCBBType {
    WYKRYTA;

    public String value() {
        return name();
    }

    public static StatusNiezgodnosciCBBType fromValue(String v) {
        return valueOf(v);
    }
}
