// Stand-in for the JAXB class generated from the CSiZS type ObszarZSType of the schema http://telbelia.gov.pl/xsd/csizs/typy/v4; only the members the project uses.
package pl.gov.telbelia.xsd.csizs.typy.v4;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "ObszarZSType")
@XmlEnum
public enum ObszarZSType {
    PS;

    public String value() {
        return name();
    }

    public static ObszarZSType fromValue(String v) {
        return valueOf(v);
    }
}
