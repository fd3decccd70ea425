// Stand-in for the package annotations generated (JAXB) from ZUS's KEDU 5.5 schema.
@XmlSchema(namespace = "http://www.zus.pl/2022/KEDU_5_5", elementFormDefault = XmlNsForm.QUALIFIED)
package pl.zus._2022.kedu_5_5;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
