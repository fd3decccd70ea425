// Stand-in for the package annotations generated (JAXB) from ZUS's KEDU 4.3 schema.
@XmlSchema(namespace = "http://www.zus.pl/2016/KEDU_4_3", elementFormDefault = XmlNsForm.QUALIFIED)
package pl.zus._2016.kedu_4_3;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
