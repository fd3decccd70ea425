// Stand-in for the JAXB class generated from the type LogicznyTyp of the CSiZS central dictionaries schema; only the members the project uses.
package pl.gov.telbelia.slownikicentralne;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "LogicznyTyp")
@XmlEnum
public enum LogicznyTyp {
    @XmlEnumValue("tak")
    TAK("tak"),
    @XmlEnumValue("nie")
    NIE("nie");

    private final String value;

    LogicznyTyp(String value) {
        this.value = value;
    }

    public String value() {
        return value;
    }
}
