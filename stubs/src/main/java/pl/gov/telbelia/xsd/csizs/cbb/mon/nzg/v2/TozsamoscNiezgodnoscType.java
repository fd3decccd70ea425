// Stand-in for the JAXB class generated from the CSiZS type TozsamoscNiezgodnoscType of the schema http://telbelia.gov.pl/xsd/csizs/cbb/mon/nzg/v2; only the members the project uses.
package pl.gov.telbelia.xsd.csizs.cbb.mon.nzg.v2;

import java.io.Serializable;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import pl.gov.telbelia.xsd.csizs.cbb.typy.v2.StatusNiezgodnosciCBBType;
import pl.gov.telbelia.xsd.csizs.cbb.typy.v2.WyroznikSDType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TozsamoscNiezgodnoscType", propOrder = {"idUzytkownikaAkt", "status", "wyroznikSD"})
public class TozsamoscNiezgodnoscType implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlElement(name = "idUzytkownikaAkt")
    protected String idUzytkownikaAkt;

    @XmlElement(name = "status")
    protected StatusNiezgodnosciCBBType status;

    @XmlElement(name = "wyroznikSD")
    protected WyroznikSDType wyroznikSD;

    public String getIdUzytkownikaAkt() {
        return idUzytkownikaAkt;
    }

    public void setIdUzytkownikaAkt(String value) {
        this.idUzytkownikaAkt = value;
    }

    public TozsamoscNiezgodnoscType withIdUzytkownikaAkt(String value) {
        setIdUzytkownikaAkt(value);
        return this;
    }

    public StatusNiezgodnosciCBBType getStatus() {
        return status;
    }

    public void setStatus(StatusNiezgodnosciCBBType value) {
        this.status = value;
    }

    public TozsamoscNiezgodnoscType withStatus(StatusNiezgodnosciCBBType value) {
        setStatus(value);
        return this;
    }

    public WyroznikSDType getWyroznikSD() {
        return wyroznikSD;
    }

    public void setWyroznikSD(WyroznikSDType value) {
        this.wyroznikSD = value;
    }

    public TozsamoscNiezgodnoscType withWyroznikSD(WyroznikSDType value) {
        setWyroznikSD(value);
        return this;
    }
}
