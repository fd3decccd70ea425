// Stand-in for the JAXB class generated from the CSiZS type KzadPorownanieDanychOsType of the schema http://telbelia.gov.pl/xsd/csizs/cbb/rb/v4; only the members the project uses.
package pl.gov.telbelia.xsd.csizs.cbb.rb.v4;

import java.io.Serializable;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "KzadPorownanieDanychOsType", propOrder = {})
public class KzadPorownanieDanychOsType implements Serializable {

    private static final long serialVersionUID = 1L;
}
