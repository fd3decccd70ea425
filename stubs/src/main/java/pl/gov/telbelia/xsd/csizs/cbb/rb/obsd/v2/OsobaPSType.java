// Stand-in for the JAXB class generated from the CSiZS type OsobaPSType of the schema http://telbelia.gov.pl/xsd/csizs/cbb/rb/obsd/v2; only the members the project uses.
package pl.gov.telbelia.xsd.csizs.cbb.rb.obsd.v2;

import java.io.Serializable;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import pl.gov.telbelia.xsd.csizs.cbb.rb.base.v3.OsobaTWejType;
import pl.gov.telbelia.xsd.csizs.cbb.rb.wyrsd.v2.WyroznikSDOsobyType;
import pl.gov.telbelia.xsd.csizs.cbb.rb.wyrsd.v2.WyroznikSDRodzinyType;
import pl.gov.telbelia.xsd.csizs.cbb.typy.v2.ZnacznikOperacjiType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OsobaPSType", propOrder = {"dane", "idTozsamosciCBB", "operacja", "rodzina", "wyroznik"})
public class OsobaPSType implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlElement(name = "dane")
    protected OsobaTWejType dane;

    @XmlElement(name = "idTozsamosciCBB")
    protected long idTozsamosciCBB;

    @XmlElement(name = "operacja")
    protected ZnacznikOperacjiType operacja;

    @XmlElement(name = "rodzina")
    protected WyroznikSDRodzinyType rodzina;

    @XmlElement(name = "wyroznik")
    protected WyroznikSDOsobyType wyroznik;

    public OsobaTWejType getDane() {
        return dane;
    }

    public void setDane(OsobaTWejType value) {
        this.dane = value;
    }

    public OsobaPSType withDane(OsobaTWejType value) {
        setDane(value);
        return this;
    }

    public long getIdTozsamosciCBB() {
        return idTozsamosciCBB;
    }

    public void setIdTozsamosciCBB(long value) {
        this.idTozsamosciCBB = value;
    }

    public OsobaPSType withIdTozsamosciCBB(long value) {
        setIdTozsamosciCBB(value);
        return this;
    }

    public ZnacznikOperacjiType getOperacja() {
        return operacja;
    }

    public void setOperacja(ZnacznikOperacjiType value) {
        this.operacja = value;
    }

    public OsobaPSType withOperacja(ZnacznikOperacjiType value) {
        setOperacja(value);
        return this;
    }

    public WyroznikSDRodzinyType getRodzina() {
        return rodzina;
    }

    public void setRodzina(WyroznikSDRodzinyType value) {
        this.rodzina = value;
    }

    public OsobaPSType withRodzina(WyroznikSDRodzinyType value) {
        setRodzina(value);
        return this;
    }

    public WyroznikSDOsobyType getWyroznik() {
        return wyroznik;
    }

    public void setWyroznik(WyroznikSDOsobyType value) {
        this.wyroznik = value;
    }

    public OsobaPSType withWyroznik(WyroznikSDOsobyType value) {
        setWyroznik(value);
        return this;
    }
}
