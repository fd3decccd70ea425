// Stand-in for the JAXB class generated from the CSiZS type KontraktTType of the schema http://telbelia.gov.pl/xsd/csizs/cbb/rb/base/v3; only the members the project uses.
package pl.gov.telbelia.xsd.csizs.cbb.rb.base.v3;

import java.io.Serializable;
import java.time.LocalDate;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;
import pl.gov.telbelia.xsd.csizs.typy.v2.PozSlownikowaType;
import pl.ixranix.common.xml.LocalDateAdapter;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "KontraktTType", propOrder = {"dataZakonczenia", "dataZawarcia", "rodzajKontraktu"})
public class KontraktTType implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlElement(name = "dataZakonczenia")
    @XmlJavaTypeAdapter(LocalDateAdapter.class)
    @XmlSchemaType(name = "date")
    protected LocalDate dataZakonczenia;

    @XmlElement(name = "dataZawarcia")
    @XmlJavaTypeAdapter(LocalDateAdapter.class)
    @XmlSchemaType(name = "date")
    protected LocalDate dataZawarcia;

    @XmlElement(name = "rodzajKontraktu")
    protected PozSlownikowaType rodzajKontraktu;

    public LocalDate getDataZakonczenia() {
        return dataZakonczenia;
    }

    public void setDataZakonczenia(LocalDate value) {
        this.dataZakonczenia = value;
    }

    public KontraktTType withDataZakonczenia(LocalDate value) {
        setDataZakonczenia(value);
        return this;
    }

    public LocalDate getDataZawarcia() {
        return dataZawarcia;
    }

    public void setDataZawarcia(LocalDate value) {
        this.dataZawarcia = value;
    }

    public KontraktTType withDataZawarcia(LocalDate value) {
        setDataZawarcia(value);
        return this;
    }

    public PozSlownikowaType getRodzajKontraktu() {
        return rodzajKontraktu;
    }

    public void setRodzajKontraktu(PozSlownikowaType value) {
        this.rodzajKontraktu = value;
    }

    public KontraktTType withRodzajKontraktu(PozSlownikowaType value) {
        setRodzajKontraktu(value);
        return this;
    }
}
