/*
 * Stand-in for the JAXB class generated from the schema of package
 * pl.ixranix.otm.wis.v20221101.profile, which is not in the sources. Written from its callers:
 * only the members they use, in the generated style.
 */
package pl.ixranix.otm.wis.v20221101.profile;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Getters only, unlike a default JAXB-generated class, which also has setters.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LiczbaGodzin", propOrder = {"minimum", "maksimum"})
@XmlRootElement(name = "LiczbaGodzin")
public class LiczbaGodzin {

    @XmlElement(name = "Minimum")
    protected Integer minimum;
    @XmlElement(name = "Maksimum")
    protected Integer maksimum;

    public Integer getMinimum() {
        return minimum;
    }

    public Integer getMaksimum() {
        return maksimum;
    }

}
