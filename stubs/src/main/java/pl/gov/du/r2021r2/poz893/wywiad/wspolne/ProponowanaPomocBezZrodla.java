/*
 * Stand-in for the JAXB class generated from the schema of the form published in Dz.U. 2021 poz.
 * 893, part "wywiad.wspolne" (package pl.gov.du.r2021r2.poz893.wywiad.wspolne), which is not in the
 * sources. Written from its callers: only the members they use, in the generated style.
 */
package pl.gov.du.r2021r2.poz893.wywiad.wspolne;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ProponowanaPomocBezZrodla", propOrder = {"rodzajIZakres"})
public class ProponowanaPomocBezZrodla {

    @XmlElement(name = "RodzajIZakres")
    protected String rodzajIZakres;

    public String getRodzajIZakres() {
        return rodzajIZakres;
    }

}
