/*
 * Stand-in namespace of the RD document schema of the welfare register; the namespace is derived
 * from the package name.
 */
@XmlSchema(namespace = "http://telbelia.pl/piu/rd/zs_1/1/", elementFormDefault = XmlNsForm.QUALIFIED)
package pl.telbelia.piu.rd.zs_1._1;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
