// Stand-in for the JAXB class generated from the CSiZS type KodpPobierzNumeryKontJednostkiTyp of the schema http://telbelia.gov.pl/xsd/csizs/pi/mzt/us/usl/v2; only the members the project uses.
package pl.gov.telbelia.xsd.csizs.pi.mzt.us.usl.v2;

import java.io.Serializable;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "KodpPobierzNumeryKontJednostkiTyp", propOrder = {"daneKontBankowychJO"})
public class KodpPobierzNumeryKontJednostkiTyp implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlElement(name = "daneKontBankowychJO")
    protected DaneKontBankowychJOTyp daneKontBankowychJO;

    public DaneKontBankowychJOTyp getDaneKontBankowychJO() {
        return daneKontBankowychJO;
    }

    public void setDaneKontBankowychJO(DaneKontBankowychJOTyp value) {
        this.daneKontBankowychJO = value;
    }

    public KodpPobierzNumeryKontJednostkiTyp withDaneKontBankowychJO(DaneKontBankowychJOTyp value) {
        setDaneKontBankowychJO(value);
        return this;
    }
}
