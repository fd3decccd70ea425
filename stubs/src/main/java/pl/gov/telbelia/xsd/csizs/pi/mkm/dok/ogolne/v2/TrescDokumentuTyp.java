// Stand-in for the JAXB class generated from the CSiZS type TrescDokumentuTyp of the schema http://telbelia.gov.pl/xsd/csizs/pi/mkm/dok/ogolne/v2; only the members the project uses.
package pl.gov.telbelia.xsd.csizs.pi.mkm.dok.ogolne.v2;

import java.io.Serializable;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TrescDokumentuTyp", propOrder = {})
public class TrescDokumentuTyp implements Serializable {

    private static final long serialVersionUID = 1L;
}
