package pl.ixranix.pomost.sprawozdania.telbelia_05.v20141118;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * Base of the "W-tym" schema type of the TelbeLia-05 report: the optional Prefiks attribute shared
 * by the nested W-tym lists of the rows.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "W-tym")
@XmlSeeAlso({
    BilansMiejsc.WTym.class,
    BilansMieszk.WTym.class,
    BilansZatr.WTym.class,
    ZatrWŚDS.WTym.class
})
public class WTym implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlAttribute(name = "Prefiks")
    protected String prefiks;

    public void setPrefiks(String value) {
        this.prefiks = value;
    }

    public WTym withPrefiks(String value) {
        setPrefiks(value);
        return this;
    }

}
