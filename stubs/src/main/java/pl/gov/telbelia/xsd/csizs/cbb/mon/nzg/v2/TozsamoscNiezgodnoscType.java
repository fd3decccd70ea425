// Stand-in for the JAXB class generated from the CSiZS type TozsamoscNiezgodnoscType of the schema http://telbelia.gov.pl/xsd/csizs/cbb/mon/nzg/v2; only the members the project uses.
package pl.gov.telbelia.xsd.csizs.cbb.mon.nzg.v2;

import java.io.Serializable;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import pl.gov.telbelia.xsd.csizs.cbb.rb.base.v3.DaneOsobyTType;
import pl.gov.telbelia.xsd.csizs.cbb.rb.wyrsd.v2.WyroznikSDOsobyType;
import pl.gov.telbelia.xsd.csizs.cbb.typy.v2.StatusNiezgodnosciCBBType;
import pl.gov.telbelia.xsd.csizs.cbb.typy.v2.WyroznikSDType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TozsamoscNiezgodnoscType", propOrder = {"idUzytkownikaAkt", "status", "wyroznikSD", "daneOsoby", "idUzytkownika", "wyroznikOsoby"})
public class TozsamoscNiezgodnoscType implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlElement(name = "idUzytkownikaAkt")
    protected String idUzytkownikaAkt;

    @XmlElement(name = "status")
    protected StatusNiezgodnosciCBBType status;

    @XmlElement(name = "wyroznikSD")
    protected WyroznikSDType wyroznikSD;

    @XmlElement(name = "daneOsoby")
    protected DaneOsobyTType daneOsoby;

    @XmlElement(name = "idUzytkownika")
    protected String idUzytkownika;

    @XmlElement(name = "wyroznikOsoby")
    protected WyroznikSDOsobyType wyroznikOsoby;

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

    public DaneOsobyTType getDaneOsoby() {
        return daneOsoby;
    }

    public void setDaneOsoby(DaneOsobyTType value) {
        this.daneOsoby = value;
    }

    public TozsamoscNiezgodnoscType withDaneOsoby(DaneOsobyTType value) {
        setDaneOsoby(value);
        return this;
    }

    public String getIdUzytkownika() {
        return idUzytkownika;
    }

    public void setIdUzytkownika(String value) {
        this.idUzytkownika = value;
    }

    public TozsamoscNiezgodnoscType withIdUzytkownika(String value) {
        setIdUzytkownika(value);
        return this;
    }

    public WyroznikSDOsobyType getWyroznikOsoby() {
        return wyroznikOsoby;
    }

    public void setWyroznikOsoby(WyroznikSDOsobyType value) {
        this.wyroznikOsoby = value;
    }

    public TozsamoscNiezgodnoscType withWyroznikOsoby(WyroznikSDOsobyType value) {
        setWyroznikOsoby(value);
        return this;
    }
}
