// Stand-in for the JAXB class generated from the type TypDokumentu of the ZUS PUE document OK-WUD; only the members the project uses.
package pl.zus.pue.ok_wud;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "TypDokumentu")
@XmlEnum
public enum TypDokumentu {
    DOWOD_OSOBISTY,
    PASZPORT;

    public String value() {
        return name();
    }
}
