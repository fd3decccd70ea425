// Stand-in for the JAXB class generated from the CSiZS type KodpUdostepnianieDanychACTyp of the schema http://telbelia.gov.pl/xsd/csizs/pi/ac/v3; only the members the project uses.
package pl.gov.telbelia.xsd.csizs.pi.ac.v3;

import java.io.Serializable;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "KodpUdostepnianieDanychACTyp", propOrder = {})
public class KodpUdostepnianieDanychACTyp implements Serializable {

    private static final long serialVersionUID = 1L;
}
