// Stand-in for the package annotations generated with the CSiZS schema classes.
@XmlSchema(namespace = "http://telbelia.gov.pl/xsd/csizs/pi/mkm/pub/v2", elementFormDefault = XmlNsForm.QUALIFIED)
package pl.gov.telbelia.xsd.csizs.pi.mkm.pub.v2;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
