// Stand-in for the JAXB class generated from the CSiZS type KodpUdostepnijRaportZUSType of the schema http://telbelia.gov.pl/xsd/csizs/pi/zus/raport/v1; only the members the project uses.
package pl.gov.telbelia.xsd.csizs.pi.zus.raport.v1;

import java.io.Serializable;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "KodpUdostepnijRaportZUSType", propOrder = {})
public class KodpUdostepnijRaportZUSType implements Serializable {

    private static final long serialVersionUID = 1L;
}
