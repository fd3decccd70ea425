// Stand-in for the JAXB class generated from the CSiZS type StanKomunikatuType of the schema http://telbelia.gov.pl/xsd/csizs/cbb/rb/v2; only the members the project uses.
package pl.gov.telbelia.xsd.csizs.cbb.rb.v2;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "StanKomunikatuType")
@XmlEnum
public enum StanKomunikatuType {
    BRAK,

    ODEBRANY,

    ZWERYFIKOWANY,

    ODRZUCONY,

    PRZETWORZONY;

    public String value() {
        return name();
    }

    public static StanKomunikatuType fromValue(String v) {
        return valueOf(v);
    }
}
