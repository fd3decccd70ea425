/*
 * Stand-in for the JAXB enum TKodFormularzaTW1 generated from the schema of the electronic enforcement title
 * TW-1(7) v1-10E (package bound to pl.ixranix.tytul_wykonawczy_elektroniczny.tw1e_7.v1_10E), which is not in the sources: the form code.
 */
package pl.ixranix.tytul_wykonawczy_elektroniczny.tw1e_7.v1_10E;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "TKodFormularzaTW1")
@XmlEnum
public enum TKodFormularzaTW1 {

    @XmlEnumValue("TW-1")
    TW_1
}
