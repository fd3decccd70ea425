/*
 * Stand-in for the JAXB class generated from the community interview form schema v5, part
 * "wywiad.wspolne" (package pl.gov.telbelia.empatia.v5.wywiad.wspolne), which is not in the
 * sources. Written from its callers: only the members they use, in the generated style.
 */
package pl.gov.telbelia.empatia.v5.wywiad.wspolne;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ProponowanaPomoc", propOrder = {"rodzajIZakres", "zrodloFinansowania", "podRodzajIZakres"})
public class ProponowanaPomoc {

    @XmlElement(name = "RodzajIZakres")
    protected String rodzajIZakres;
    @XmlElement(name = "ZrodloFinansowania")
    protected String zrodloFinansowania;
    @XmlElement(name = "PodRodzajIZakres")
    protected String podRodzajIZakres;

    public String getRodzajIZakres() {
        return rodzajIZakres;
    }

    public String getZrodloFinansowania() {
        return zrodloFinansowania;
    }

    public String getPodRodzajIZakres() {
        return podRodzajIZakres;
    }

}
