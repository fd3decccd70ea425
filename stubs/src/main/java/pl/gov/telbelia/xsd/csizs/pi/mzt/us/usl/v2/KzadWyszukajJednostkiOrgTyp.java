// Stand-in for the JAXB class generated from the CSiZS type KzadWyszukajJednostkiOrgTyp of the schema http://telbelia.gov.pl/xsd/csizs/pi/mzt/us/usl/v2; only the members the project uses.
package pl.gov.telbelia.xsd.csizs.pi.mzt.us.usl.v2;

import java.io.Serializable;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "KzadWyszukajJednostkiOrgTyp", propOrder = {})
public class KzadWyszukajJednostkiOrgTyp implements Serializable {

    private static final long serialVersionUID = 1L;
}
