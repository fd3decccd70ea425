/*
 * Stand-in for the JAXB enum TKodKraju generated from the type definitions of the tax e-documents (eD/DefinicjeTypy, 2020-07-06), which is not in the
 * sources: only the country code its callers use (PL, Poland).
 */
package pl.gov.crd.xml.schematy.dziedzinowe.mf._2020._07._06.ed.definicjetypy;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "TKodKraju")
@XmlEnum
public enum TKodKraju {

    /**
     * Only PL here; the generated enum lists every country code.
     */
    PL
}
