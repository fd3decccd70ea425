// Stand-in for the JAXB class generated from the CSiZS type DanePojazduTyp of the schema http://telbelia.gov.pl/xsd/csizs/pi/cepik/v2; the project only passes it on to the view, so it has no members.
package pl.gov.telbelia.xsd.csizs.pi.cepik.v2;

import java.io.Serializable;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DanePojazduTyp", propOrder = {})
public class DanePojazduTyp implements Serializable {

    private static final long serialVersionUID = 1L;
}
