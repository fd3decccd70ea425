// Stand-in for the JAXB class generated from the CSiZS type Sprawozdanie of the schema http://telbelia.gov.pl/xsd/csizs/pi/zus/raport/sprawozdanie/z1CBBPS20171220; only the members the project uses.
package pl.gov.telbelia.xsd.csizs.pi.zus.raport.sprawozdanie.z1CBBPS20171220;

import java.io.Serializable;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Sprawozdanie", propOrder = {})
public class Sprawozdanie implements Serializable {

    private static final long serialVersionUID = 1L;
}
