// Stand-in for the JAXB class generated from the CSiZS type KodpUdostepnienieDanychOrzeczeniaPSTyp of the schema http://telbelia.gov.pl/xsd/csizs/pi/eksmoon/v2; only the members the project uses.
package pl.gov.telbelia.xsd.csizs.pi.eksmoon.v2;

import java.io.Serializable;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "KodpUdostepnienieDanychOrzeczeniaPSTyp", propOrder = {"wynikiUdostepnieniaPS"})
public class KodpUdostepnienieDanychOrzeczeniaPSTyp implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlElement(name = "wynikiUdostepnieniaPS")
    protected WynikiUdostepnieniaPSTyp wynikiUdostepnieniaPS;

    public WynikiUdostepnieniaPSTyp getWynikiUdostepnieniaPS() {
        return wynikiUdostepnieniaPS;
    }

    public void setWynikiUdostepnieniaPS(WynikiUdostepnieniaPSTyp value) {
        this.wynikiUdostepnieniaPS = value;
    }

    public KodpUdostepnienieDanychOrzeczeniaPSTyp withWynikiUdostepnieniaPS(WynikiUdostepnieniaPSTyp value) {
        setWynikiUdostepnieniaPS(value);
        return this;
    }
}
