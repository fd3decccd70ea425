// Stand-in for the JAXB class generated from the CSiZS type KzadPobierzZaswiadczenieA1Typ of the schema http://telbelia.gov.pl/xsd/csizs/pi/zus/v5; only the members the project uses.
package pl.gov.telbelia.xsd.csizs.pi.zus.v5;

import java.io.Serializable;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "KzadPobierzZaswiadczenieA1Typ", propOrder = {})
public class KzadPobierzZaswiadczenieA1Typ implements Serializable {

    private static final long serialVersionUID = 1L;
}
