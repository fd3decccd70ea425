// Stand-in for the JAXB class generated from the CSiZS type WniosekTType of the schema http://telbelia.gov.pl/xsd/csizs/cbb/rb/base/v3; only the members the project uses.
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
@XmlType(name = "WniosekTType", propOrder = {"rodzajWnioskodawcy", "statusWniosku", "dataWplynieciaWniosku", "dataZamknieciaSprawy", "rodzajWniosku"})
public class WniosekTType implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlElement(name = "rodzajWnioskodawcy")
    protected PozSlownikowaType rodzajWnioskodawcy;

    @XmlElement(name = "statusWniosku")
    protected PozSlownikowaType statusWniosku;

    @XmlElement(name = "dataWplynieciaWniosku")
    @XmlJavaTypeAdapter(LocalDateAdapter.class)
    @XmlSchemaType(name = "date")
    protected LocalDate dataWplynieciaWniosku;

    @XmlElement(name = "dataZamknieciaSprawy")
    @XmlJavaTypeAdapter(LocalDateAdapter.class)
    @XmlSchemaType(name = "date")
    protected LocalDate dataZamknieciaSprawy;

    @XmlElement(name = "rodzajWniosku")
    protected PozSlownikowaType rodzajWniosku;

    public PozSlownikowaType getRodzajWnioskodawcy() {
        return rodzajWnioskodawcy;
    }

    public void setRodzajWnioskodawcy(PozSlownikowaType value) {
        this.rodzajWnioskodawcy = value;
    }

    public WniosekTType withRodzajWnioskodawcy(PozSlownikowaType value) {
        setRodzajWnioskodawcy(value);
        return this;
    }

    public PozSlownikowaType getStatusWniosku() {
        return statusWniosku;
    }

    public void setStatusWniosku(PozSlownikowaType value) {
        this.statusWniosku = value;
    }

    public WniosekTType withStatusWniosku(PozSlownikowaType value) {
        setStatusWniosku(value);
        return this;
    }

    public LocalDate getDataWplynieciaWniosku() {
        return dataWplynieciaWniosku;
    }

    public void setDataWplynieciaWniosku(LocalDate value) {
        this.dataWplynieciaWniosku = value;
    }

    public WniosekTType withDataWplynieciaWniosku(LocalDate value) {
        setDataWplynieciaWniosku(value);
        return this;
    }

    public LocalDate getDataZamknieciaSprawy() {
        return dataZamknieciaSprawy;
    }

    public void setDataZamknieciaSprawy(LocalDate value) {
        this.dataZamknieciaSprawy = value;
    }

    public WniosekTType withDataZamknieciaSprawy(LocalDate value) {
        setDataZamknieciaSprawy(value);
        return this;
    }

    public PozSlownikowaType getRodzajWniosku() {
        return rodzajWniosku;
    }

    public void setRodzajWniosku(PozSlownikowaType value) {
        this.rodzajWniosku = value;
    }

    public WniosekTType withRodzajWniosku(PozSlownikowaType value) {
        setRodzajWniosku(value);
        return this;
    }
}
