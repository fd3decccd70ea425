// Stand-in for the package annotations generated (JAXB) from ZUS's KEDU 5.4 schema.
@XmlSchema(namespace = "http://www.zus.pl/2021/KEDU_5_4", elementFormDefault = XmlNsForm.QUALIFIED)
package pl.zus._2021.kedu_5_4;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
