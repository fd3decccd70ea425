// Stand-in for the JAXB class generated from the CSiZS type KryteriaWymDanePodmiotuTyp of the schema http://telbelia.gov.pl/xsd/csizs/pi/krs/v2; only the members the project uses.
package pl.gov.telbelia.xsd.csizs.pi.krs.v2;

import java.io.Serializable;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "KryteriaWymDanePodmiotuTyp", propOrder = {"wojewodztwo"})
public class KryteriaWymDanePodmiotuTyp implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlElement(name = "wojewodztwo")
    protected String wojewodztwo;

    public String getWojewodztwo() {
        return wojewodztwo;
    }

    public void setWojewodztwo(String value) {
        this.wojewodztwo = value;
    }

    public KryteriaWymDanePodmiotuTyp withWojewodztwo(String value) {
        setWojewodztwo(value);
        return this;
    }
}
