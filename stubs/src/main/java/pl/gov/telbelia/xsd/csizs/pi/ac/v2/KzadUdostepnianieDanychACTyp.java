// Stand-in for the JAXB class generated from the CSiZS type KzadUdostepnianieDanychACTyp of the schema http://telbelia.gov.pl/xsd/csizs/pi/ac/v2; only the members the project uses.
package pl.gov.telbelia.xsd.csizs.pi.ac.v2;

import java.io.Serializable;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "KzadUdostepnianieDanychACTyp", propOrder = {})
public class KzadUdostepnianieDanychACTyp implements Serializable {

    private static final long serialVersionUID = 1L;
}
