// Stand-in for the JAXB class generated from the type ObszarTyp of the CSiZS central dictionaries schema; only the members the project uses.
package pl.gov.telbelia.slownikicentralne;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "ObszarTyp")
@XmlEnum
public enum ObszarTyp {
    FA,
    PS,
    SR,
    WP;

    public String value() {
        return name();
    }
}
