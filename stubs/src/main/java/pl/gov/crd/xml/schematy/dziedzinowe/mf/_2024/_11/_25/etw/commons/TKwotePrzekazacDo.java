/*
 * Stand-in for the JAXB class TKwotePrzekazacDo generated from the common types of the electronic
 * enforcement title (eTW/commons, 2024-11-25), which is not in the sources: where the recovered amount is
 * transferred: the Polish account number and the flag that it goes to the creditor.
 */
package pl.gov.crd.xml.schematy.dziedzinowe.mf._2024._11._25.etw.commons;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TKwotePrzekazacDo", propOrder = {"nrRachunkuPL", "wierzyciel"})
public class TKwotePrzekazacDo {

    @XmlElement(name = "NrRachunkuPL", required = true)
    protected String nrRachunkuPL;
    @XmlElement(name = "Wierzyciel")
    protected Byte wierzyciel;

    public String getNrRachunkuPL() {
        return nrRachunkuPL;
    }

    public void setNrRachunkuPL(String value) {
        this.nrRachunkuPL = value;
    }

    public Byte getWierzyciel() {
        return wierzyciel;
    }

    public void setWierzyciel(Byte value) {
        this.wierzyciel = value;
    }
}
