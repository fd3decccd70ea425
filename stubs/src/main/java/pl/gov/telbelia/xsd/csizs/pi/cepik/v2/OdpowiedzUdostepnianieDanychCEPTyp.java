// Stand-in for the JAXB class generated from the CSiZS type OdpowiedzUdostepnianieDanychCEPTyp of the schema http://telbelia.gov.pl/xsd/csizs/pi/cepik/v2; only the members the project uses.
package pl.gov.telbelia.xsd.csizs.pi.cepik.v2;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OdpowiedzUdostepnianieDanychCEPTyp", propOrder = {"liczbaWynikow", "danePojazdu"})
public class OdpowiedzUdostepnianieDanychCEPTyp implements Serializable {

    private static final long serialVersionUID = 1L;

    /** Number of vehicles found. */
    @XmlElement(name = "liczbaWynikow")
    protected Integer liczbaWynikow;

    /** The vehicles found. */
    @XmlElement(name = "danePojazdu")
    protected List<DanePojazduTyp> danePojazdu;

    public Integer getLiczbaWynikow() {
        return liczbaWynikow;
    }

    public void setLiczbaWynikow(Integer value) {
        this.liczbaWynikow = value;
    }

    public List<DanePojazduTyp> getDanePojazdu() {
        if (danePojazdu == null) {
            danePojazdu = new ArrayList<DanePojazduTyp>();
        }
        return danePojazdu;
    }
}
