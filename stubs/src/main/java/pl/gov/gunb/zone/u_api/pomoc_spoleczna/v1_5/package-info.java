// Stand-in for the ZONE universal API schema binding (pomoc społeczna v1.5): the namespace of its elements.
@XmlSchema(namespace = ObjectFactory.NAMESPACE, elementFormDefault = XmlNsForm.QUALIFIED)
package pl.gov.gunb.zone.u_api.pomoc_spoleczna.v1_5;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
