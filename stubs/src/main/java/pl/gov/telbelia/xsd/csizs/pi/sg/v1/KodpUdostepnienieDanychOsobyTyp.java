// Stand-in for the JAXB class generated from the CSiZS type KodpUdostepnienieDanychOsobyTyp of the schema http://telbelia.gov.pl/xsd/csizs/pi/sg/v1; only the members the project uses.
package pl.gov.telbelia.xsd.csizs.pi.sg.v1;

import java.io.Serializable;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(name = "kodpUdostepnienieDanychOsobyTyp")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "KodpUdostepnienieDanychOsobyTyp", propOrder = {})
public class KodpUdostepnienieDanychOsobyTyp implements Serializable {

    private static final long serialVersionUID = 1L;
}
