// Stand-in for the package annotations generated with the CSiZS schema classes.
@XmlSchema(namespace = "http://mrips.gov.pl/wsdl/csizs/pi/zgon/xsd", elementFormDefault = XmlNsForm.QUALIFIED)
package pl.gov.mrips.wsdl.csizs.pi.zgon.xsd;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
