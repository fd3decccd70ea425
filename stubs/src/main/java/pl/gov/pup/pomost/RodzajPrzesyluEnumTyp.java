// Stand-in for the enum of the same name generated (JAXB) from the labour office (PUP) exchange
// schema "pomost": the kind of a transfer of data, P (from the start of the data) or C (complete).
package pl.gov.pup.pomost;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "RodzajPrzesyluEnumTyp")
@XmlEnum
public enum RodzajPrzesyluEnumTyp {
    P,
    C
}
