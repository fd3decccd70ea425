package pl.ixranix.pomost.sprawozdania.telbelia_05.v20141118;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Stands for the generated "Placówek-miejsc-mieszkańców" schema type of the TelbeLia-05 report (counts of facilities, places and residents). The code uses only
 * the type itself; none of its values is read or filled anywhere.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Placówek-miejsc-mieszkańców")
public class PlacówekMiejscMieszkańców implements Serializable {

    /**
     * With no fields and no equals override, two instances are equal only when they are the same
     * object. Rows holding them inherit that.
     */
    private static final long serialVersionUID = 1L;

}
