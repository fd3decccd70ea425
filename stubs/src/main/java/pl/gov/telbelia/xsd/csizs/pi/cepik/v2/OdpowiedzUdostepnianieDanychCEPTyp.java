// Stand-in for the JAXB class generated from the CSiZS type OdpowiedzUdostepnianieDanychCEPTyp of the schema http://telbelia.gov.pl/xsd/csizs/pi/cepik/v2; only the members the project uses.
package pl.gov.telbelia.xsd.csizs.pi.cepik.v2;

import java.io.Serializable;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OdpowiedzUdostepnianieDanychCEPTyp", propOrder = {})
public class OdpowiedzUdostepnianieDanychCEPTyp implements Serializable {

    private static final long serialVersionUID = 1L;
}
