/*
 * Stand-in namespace of the RD document schema of the welfare register; the namespace is derived
 * from the package name.
 */
@XmlSchema(namespace = "http://telbelia.pl/piu/rd/ps_1z/1/", elementFormDefault = XmlNsForm.QUALIFIED)
package pl.telbelia.piu.rd.ps_1z._1;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
