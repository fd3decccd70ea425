// Stand-in for the JAXB class generated from the CSiZS type PozSlownikowaType of the schema http://telbelia.gov.pl/xsd/csizs/typy/v4; only the members the project uses.
package pl.gov.telbelia.xsd.csizs.typy.v4;

import java.io.Serializable;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PozSlownikowaType", propOrder = {})
public class PozSlownikowaType implements Serializable {

    private static final long serialVersionUID = 1L;
}
