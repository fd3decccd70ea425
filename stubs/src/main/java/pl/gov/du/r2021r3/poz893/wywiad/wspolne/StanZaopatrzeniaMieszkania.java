/*
 * Stand-in for the JAXB class generated from the schema of the form published in Dz.U. 2021 poz.
 * 893, 3rd revision, part "wywiad.wspolne" (package pl.gov.du.r2021r3.poz893.wywiad.wspolne),
 * which is not in the sources. Written from its callers: only the members they use, in the
 * generated style.
 */
package pl.gov.du.r2021r3.poz893.wywiad.wspolne;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "StanZaopatrzeniaMieszkania")
@XmlEnum
public enum StanZaopatrzeniaMieszkania {

    @XmlEnumValue("01")
    _01("01"),
    @XmlEnumValue("02")
    _02("02");

    private final String value;

    StanZaopatrzeniaMieszkania(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    public static StanZaopatrzeniaMieszkania fromValue(String v) {
        for (StanZaopatrzeniaMieszkania c : StanZaopatrzeniaMieszkania.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
