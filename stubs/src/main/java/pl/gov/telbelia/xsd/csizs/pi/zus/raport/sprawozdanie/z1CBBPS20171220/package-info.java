// Stand-in for the package annotations generated with the CSiZS schema classes.
@XmlSchema(namespace = "http://telbelia.gov.pl/xsd/csizs/pi/zus/raport/sprawozdanie/z1CBBPS20171220", elementFormDefault = XmlNsForm.QUALIFIED)
package pl.gov.telbelia.xsd.csizs.pi.zus.raport.sprawozdanie.z1CBBPS20171220;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
