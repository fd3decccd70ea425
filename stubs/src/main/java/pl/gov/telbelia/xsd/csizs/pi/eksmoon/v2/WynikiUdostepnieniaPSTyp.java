// Stand-in for the JAXB class generated from the CSiZS type WynikiUdostepnieniaPSTyp of the schema http://telbelia.gov.pl/xsd/csizs/pi/eksmoon/v2; only the members the project uses.
package pl.gov.telbelia.xsd.csizs.pi.eksmoon.v2;

import java.io.Serializable;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "WynikiUdostepnieniaPSTyp", propOrder = {"orzeczenie"})
public class WynikiUdostepnieniaPSTyp implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlElement(name = "orzeczenie")
    protected WynikiUdostepnieniaPSTyp.Orzeczenie orzeczenie;

    public WynikiUdostepnieniaPSTyp.Orzeczenie getOrzeczenie() {
        return orzeczenie;
    }

    public void setOrzeczenie(WynikiUdostepnieniaPSTyp.Orzeczenie value) {
        this.orzeczenie = value;
    }

    public WynikiUdostepnieniaPSTyp withOrzeczenie(WynikiUdostepnieniaPSTyp.Orzeczenie value) {
        setOrzeczenie(value);
        return this;
    }

    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {})
    public static class Orzeczenie implements Serializable {

        private static final long serialVersionUID = 1L;
    }
}
