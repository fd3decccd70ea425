// Stand-in for the JAXB class generated from the CSiZS type KzadUdostepnianieDanychCeidgTyp of the schema http://telbelia.gov.pl/xsd/csizs/pi/ceidg/v3; only the members the project uses.
package pl.gov.telbelia.xsd.csizs.pi.ceidg.v3;

import java.io.Serializable;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "KzadUdostepnianieDanychCeidgTyp", propOrder = {})
public class KzadUdostepnianieDanychCeidgTyp implements Serializable {

    private static final long serialVersionUID = 1L;
}
