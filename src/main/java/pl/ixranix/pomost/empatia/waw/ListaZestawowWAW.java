package pl.ixranix.pomost.empatia.waw;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

import pl.gov.telbelia.xsd.waw.ZestawWAW;

/**
 * The WAW sets fetched in one run, as one XML document kept with the run's message.
 */
@XmlRootElement(name = "listaZestawowWAW")
@XmlAccessorType(XmlAccessType.FIELD)
public class ListaZestawowWAW {

    /**
     * Each set becomes its own zestawWAW element under listaZestawowWAW, in list order.
     */
    @XmlElement(name = "zestawWAW")
    private List<ZestawWAW> zestawy = new ArrayList<>();

    /** For JAXB. */
    ListaZestawowWAW() {
    }

    public ListaZestawowWAW(List<ZestawWAW> zestawy) {
        // The given list is kept as it is, not copied.
        this.zestawy = zestawy;
    }
}
