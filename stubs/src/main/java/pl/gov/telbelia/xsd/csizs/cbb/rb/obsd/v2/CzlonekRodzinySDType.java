// Stand-in for the JAXB class generated from the CSiZS type CzlonekRodzinySDType of the schema http://telbelia.gov.pl/xsd/csizs/cbb/rb/obsd/v2; only the members the project uses.
package pl.gov.telbelia.xsd.csizs.cbb.rb.obsd.v2;

import java.io.Serializable;
import java.time.LocalDate;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;
import pl.gov.telbelia.xsd.csizs.cbb.rb.wyrsd.v2.WyroznikSDOsobyType;
import pl.gov.telbelia.xsd.csizs.typy.v2.PozSlownikowaType;
import pl.ixranix.common.xml.LocalDateAdapter;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CzlonekRodzinySDType", propOrder = {"pokrewienstwoOsobyZCzlonkiemRodziny", "dataDo", "dataOd", "osoba", "rolaRodzajOsobyWRodzinie"})
public class CzlonekRodzinySDType implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlElement(name = "pokrewienstwoOsobyZCzlonkiemRodziny")
    protected PozSlownikowaType pokrewienstwoOsobyZCzlonkiemRodziny;

    @XmlElement(name = "dataDo")
    @XmlJavaTypeAdapter(LocalDateAdapter.class)
    @XmlSchemaType(name = "date")
    protected LocalDate dataDo;

    @XmlElement(name = "dataOd")
    @XmlJavaTypeAdapter(LocalDateAdapter.class)
    @XmlSchemaType(name = "date")
    protected LocalDate dataOd;

    @XmlElement(name = "osoba")
    protected WyroznikSDOsobyType osoba;

    @XmlElement(name = "rolaRodzajOsobyWRodzinie")
    protected PozSlownikowaType rolaRodzajOsobyWRodzinie;

    public PozSlownikowaType getPokrewienstwoOsobyZCzlonkiemRodziny() {
        return pokrewienstwoOsobyZCzlonkiemRodziny;
    }

    public void setPokrewienstwoOsobyZCzlonkiemRodziny(PozSlownikowaType value) {
        this.pokrewienstwoOsobyZCzlonkiemRodziny = value;
    }

    public CzlonekRodzinySDType withPokrewienstwoOsobyZCzlonkiemRodziny(PozSlownikowaType value) {
        setPokrewienstwoOsobyZCzlonkiemRodziny(value);
        return this;
    }

    public LocalDate getDataDo() {
        return dataDo;
    }

    public void setDataDo(LocalDate value) {
        this.dataDo = value;
    }

    public CzlonekRodzinySDType withDataDo(LocalDate value) {
        setDataDo(value);
        return this;
    }

    public LocalDate getDataOd() {
        return dataOd;
    }

    public void setDataOd(LocalDate value) {
        this.dataOd = value;
    }

    public CzlonekRodzinySDType withDataOd(LocalDate value) {
        setDataOd(value);
        return this;
    }

    public WyroznikSDOsobyType getOsoba() {
        return osoba;
    }

    public void setOsoba(WyroznikSDOsobyType value) {
        this.osoba = value;
    }

    public CzlonekRodzinySDType withOsoba(WyroznikSDOsobyType value) {
        setOsoba(value);
        return this;
    }

    public PozSlownikowaType getRolaRodzajOsobyWRodzinie() {
        return rolaRodzajOsobyWRodzinie;
    }

    public void setRolaRodzajOsobyWRodzinie(PozSlownikowaType value) {
        this.rolaRodzajOsobyWRodzinie = value;
    }

    public CzlonekRodzinySDType withRolaRodzajOsobyWRodzinie(PozSlownikowaType value) {
        setRolaRodzajOsobyWRodzinie(value);
        return this;
    }
}
