// Stand-in for the package annotations generated with the CSiZS schema classes.
@XmlSchema(namespace = "http://telbelia.gov.pl/xsd/waw", elementFormDefault = XmlNsForm.QUALIFIED)
package pl.gov.telbelia.xsd.waw;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
