package pl.ixranix.pomost.sprawozdania.telbelia_05.v20141118;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Stands for the generated "Województwo" schema type of the TelbeLia-05 report (signature block of the voivodeship). The code uses only
 * the type itself; none of its values is read or filled anywhere.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
@XmlRootElement(name = "Województwo")
public class Województwo implements Serializable {

    /**
     * The empty XmlType name makes the schema type anonymous, so this class maps to XML only
     * through its Województwo root element.
     */
    private static final long serialVersionUID = 1L;

}
