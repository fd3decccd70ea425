package pl.ixranix.pomost.sprawozdania.telbelia_05.v20141118;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Stands for the generated "Umieszczeni-i-oczekujący" schema type of the TelbeLia-05 report (persons placed and waiting). The code uses only
 * the type itself; none of its values is read or filled anywhere.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Umieszczeni-i-oczekujący")
public class UmieszczeniIOczekujący implements Serializable {

    /**
     * A fixed serialVersionUID keeps serialized instances compatible across edits to this class,
     * which declares no fields of its own.
     */
    private static final long serialVersionUID = 1L;

}
