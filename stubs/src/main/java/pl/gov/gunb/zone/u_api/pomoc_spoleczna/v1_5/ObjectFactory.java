// Stand-in for the ZONE universal API schema binding (pomoc społeczna v1.5), which no registry
// serves: the factory of the package's root element. Only the members the callers use.
package pl.gov.gunb.zone.u_api.pomoc_spoleczna.v1_5;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {

    public static final String NAMESPACE = "http://zone.gunb.gov.pl/u_api/pomoc_spoleczna/v1_5";

    private static final QName FEATURE_COLLECTION_QNAME = new QName(NAMESPACE, "FeatureCollection");

    @XmlElementDecl(namespace = NAMESPACE, name = "FeatureCollection")
    public JAXBElement<PaczkaŚwiadczeń> createFeatureCollection(PaczkaŚwiadczeń value) {
        return new JAXBElement<>(FEATURE_COLLECTION_QNAME, PaczkaŚwiadczeń.class, null, value);
    }
}
