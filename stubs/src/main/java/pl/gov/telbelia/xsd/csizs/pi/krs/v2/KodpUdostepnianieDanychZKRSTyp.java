// Stand-in for the JAXB class generated from the CSiZS type KodpUdostepnianieDanychZKRSTyp of the schema http://telbelia.gov.pl/xsd/csizs/pi/krs/v2; only the members the project uses.
package pl.gov.telbelia.xsd.csizs.pi.krs.v2;

import java.io.Serializable;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "KodpUdostepnianieDanychZKRSTyp", propOrder = {})
public class KodpUdostepnianieDanychZKRSTyp implements Serializable {

    private static final long serialVersionUID = 1L;
}
