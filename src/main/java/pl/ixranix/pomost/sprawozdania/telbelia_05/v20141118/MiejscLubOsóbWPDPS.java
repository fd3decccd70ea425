package pl.ixranix.pomost.sprawozdania.telbelia_05.v20141118;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Stands for the generated "Miejsc-lub-osób-w-PDPS" schema type of the TelbeLia-05 report (places or persons in the social welfare homes). The code uses only
 * the type itself; none of its values is read or filled anywhere.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Miejsc-lub-osób-w-PDPS")
public class MiejscLubOsóbWPDPS implements Serializable {

    /**
     * No instance fields are declared, so marshalling an instance yields an element with no
     * content and no attributes.
     */
    private static final long serialVersionUID = 1L;

}
