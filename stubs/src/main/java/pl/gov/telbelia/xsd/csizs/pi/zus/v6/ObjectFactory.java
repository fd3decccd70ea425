// Stand-in for the JAXB ObjectFactory of package pl.gov.telbelia.xsd.csizs.pi.zus.v6; only what the project uses.
package pl.gov.telbelia.xsd.csizs.pi.zus.v6;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {


}
