// Stand-in for the JAXB class generated from the CSiZS type SL_RODZAJ_DECYZJI of the schema http://telbelia.gov.pl/xsd/csizs/pi/slowniki; only the members the project uses.
package pl.gov.telbelia.xsd.csizs.pi.slowniki;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "SL_RODZAJ_DECYZJI")
@XmlEnum
public enum SL_RODZAJ_DECYZJI {
    _009_ZMIANA_W_CZESCI,

    _002_ODMOWA_PRZYZNANIA_SWIADCZENIA,

    _001_PRZYZNANIE_SWIADCZENIA,

    _010_UCHYLENIE_DECYZJI,

    _003_UMORZENIE_POSTEPOWANIA,

    _012_WYGASNIECIE_POPRZEDNIEJ_DECYZJI,

    _015_WSTRZYMANIE_WYKONANIA,

    _008_ZMIANA_W_CALOSCI;

    public String value() {
        return name();
    }

    public static SL_RODZAJ_DECYZJI fromValue(String v) {
        return valueOf(v);
    }
}
