/*
 * Stand-in for the JAXB enumeration generated from the schema of package
 * pl.ixranix.otm.wis.v20221101.enumeracje, which is not in the sources. Written from its callers:
 * only the members they use, in the generated style (the callers switch on T and N).
 */
package pl.ixranix.otm.wis.v20221101.enumeracje;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "TakNie")
@XmlEnum
public enum TakNie {

    T,
    N;

    public String value() {
        return name();
    }

    public static TakNie fromValue(String v) {
        return valueOf(v);
    }

}
