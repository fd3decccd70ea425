package pl.ixranix.pomost.sprawozdania.telbelia_05.v20141118;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * Base of the "Z-tego" schema type of the TelbeLia-05 report: the optional Prefiks attribute shared
 * by the nested Z-tego lists of the rows.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Z-tego")
@XmlSeeAlso({
    BilansMiejsc.ZTego.class,
    BilansMieszk.ZTego.class,
    BilansZatr.ZTego.class,
    ZatrWŚDS.ZTego.class
})
public class ZTego implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlAttribute(name = "Prefiks")
    protected String prefiks;

    public void setPrefiks(String value) {
        this.prefiks = value;
    }

    public ZTego withPrefiks(String value) {
        setPrefiks(value);
        return this;
    }

}
