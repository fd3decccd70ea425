// Stand-in for the JAXB class generated from the CSiZS type KodpPobranieWynikuZleceniaDaneUbezpTyp of the schema http://telbelia.gov.pl/xsd/csizs/pi/zus/v5; only the members the project uses.
package pl.gov.telbelia.xsd.csizs.pi.zus.v5;

import java.io.Serializable;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "KodpPobranieWynikuZleceniaDaneUbezpTyp", propOrder = {})
public class KodpPobranieWynikuZleceniaDaneUbezpTyp implements Serializable {

    private static final long serialVersionUID = 1L;
}
