// Stand-in for the JAXB class generated from the CSiZS type KzadZapiszNumeryKontJednostkiTyp of the schema http://telbelia.gov.pl/xsd/csizs/pi/mzt/us/usl/v2; only the members the project uses.
package pl.gov.telbelia.xsd.csizs.pi.mzt.us.usl.v2;

import java.io.Serializable;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import pl.gov.telbelia.xsd.csizs.pi.v2.UzytkownikTyp;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "KzadZapiszNumeryKontJednostkiTyp", propOrder = {"daneUzytkownika", "daneKontBankowychJO"})
public class KzadZapiszNumeryKontJednostkiTyp implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlElement(name = "daneUzytkownika")
    protected UzytkownikTyp daneUzytkownika;

    @XmlElement(name = "daneKontBankowychJO")
    protected DaneKontBankowychJOTyp daneKontBankowychJO;

    public UzytkownikTyp getDaneUzytkownika() {
        return daneUzytkownika;
    }

    public void setDaneUzytkownika(UzytkownikTyp value) {
        this.daneUzytkownika = value;
    }

    public KzadZapiszNumeryKontJednostkiTyp withDaneUzytkownika(UzytkownikTyp value) {
        setDaneUzytkownika(value);
        return this;
    }

    public DaneKontBankowychJOTyp getDaneKontBankowychJO() {
        return daneKontBankowychJO;
    }

    public void setDaneKontBankowychJO(DaneKontBankowychJOTyp value) {
        this.daneKontBankowychJO = value;
    }

    public KzadZapiszNumeryKontJednostkiTyp withDaneKontBankowychJO(DaneKontBankowychJOTyp value) {
        setDaneKontBankowychJO(value);
        return this;
    }
}
