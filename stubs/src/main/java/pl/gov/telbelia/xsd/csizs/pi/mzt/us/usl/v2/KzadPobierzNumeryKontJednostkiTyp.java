// Stand-in for the JAXB class generated from the CSiZS type KzadPobierzNumeryKontJednostkiTyp of the schema http://telbelia.gov.pl/xsd/csizs/pi/mzt/us/usl/v2; only the members the project uses.
package pl.gov.telbelia.xsd.csizs.pi.mzt.us.usl.v2;

import java.io.Serializable;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "KzadPobierzNumeryKontJednostkiTyp", propOrder = {"kodJO"})
public class KzadPobierzNumeryKontJednostkiTyp implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlElement(name = "kodJO")
    protected String kodJO;

    public String getKodJO() {
        return kodJO;
    }

    public void setKodJO(String value) {
        this.kodJO = value;
    }

    public KzadPobierzNumeryKontJednostkiTyp withKodJO(String value) {
        setKodJO(value);
        return this;
    }
}
