/*
 * Stand-in for the JAXB class generated from the schema of the form published in Dz.U. 2021 poz.
 * 893, 3rd revision, part "wywiad.wspolne" (package pl.gov.du.r2021r3.poz893.wywiad.wspolne),
 * which is not in the sources. Written from its callers: only the members they use, in the
 * generated style.
 */
package pl.gov.du.r2021r3.poz893.wywiad.wspolne;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "Status")
@XmlEnum
public enum Status {

    A;

    public String value() {
        return name();
    }

    public static Status fromValue(String v) {
        return valueOf(v);
    }

}
