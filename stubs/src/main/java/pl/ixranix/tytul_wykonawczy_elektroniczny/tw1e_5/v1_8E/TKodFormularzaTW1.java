/*
 * Stand-in for the JAXB enum TKodFormularzaTW1 generated from the schema of the electronic enforcement title
 * TW-1(5) v1-8E (package bound to pl.ixranix.tytul_wykonawczy_elektroniczny.tw1e_5.v1_8E), which is not in the sources: the form code.
 */
package pl.ixranix.tytul_wykonawczy_elektroniczny.tw1e_5.v1_8E;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "TKodFormularzaTW1")
@XmlEnum
public enum TKodFormularzaTW1 {

    @XmlEnumValue("TW-1")
    TW_1
}
