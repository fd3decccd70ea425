/*
 * Stand-in for the JAXB enum TKodKraju generated from the country codes of the tax e-documents (eD/KodyKrajow, 2023-09-06), which is not in the
 * sources: only the country code its callers use (PL, Poland).
 */
package pl.gov.crd.xml.schematy.dziedzinowe.mf._2023._09._06.ed.kodykrajow;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "TKodKraju")
@XmlEnum
public enum TKodKraju {

    /**
     * Any other country code, which the full enum lists, unmarshals to null here.
     */
    PL
}
