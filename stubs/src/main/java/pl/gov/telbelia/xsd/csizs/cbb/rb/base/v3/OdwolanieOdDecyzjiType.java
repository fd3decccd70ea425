// Stand-in for the JAXB class generated from the CSiZS type OdwolanieOdDecyzjiType of the schema http://telbelia.gov.pl/xsd/csizs/cbb/rb/base/v3; only the members the project uses.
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
@XmlType(name = "OdwolanieOdDecyzjiType", propOrder = {"status", "dataZlozenia", "nrUrzedowy"})
public class OdwolanieOdDecyzjiType implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlElement(name = "status")
    protected PozSlownikowaType status;

    @XmlElement(name = "dataZlozenia")
    @XmlJavaTypeAdapter(LocalDateAdapter.class)
    @XmlSchemaType(name = "date")
    protected LocalDate dataZlozenia;

    @XmlElement(name = "nrUrzedowy")
    protected String nrUrzedowy;

    public PozSlownikowaType getStatus() {
        return status;
    }

    public void setStatus(PozSlownikowaType value) {
        this.status = value;
    }

    public OdwolanieOdDecyzjiType withStatus(PozSlownikowaType value) {
        setStatus(value);
        return this;
    }

    public LocalDate getDataZlozenia() {
        return dataZlozenia;
    }

    public void setDataZlozenia(LocalDate value) {
        this.dataZlozenia = value;
    }

    public OdwolanieOdDecyzjiType withDataZlozenia(LocalDate value) {
        setDataZlozenia(value);
        return this;
    }

    public String getNrUrzedowy() {
        return nrUrzedowy;
    }

    public void setNrUrzedowy(String value) {
        this.nrUrzedowy = value;
    }

    public OdwolanieOdDecyzjiType withNrUrzedowy(String value) {
        setNrUrzedowy(value);
        return this;
    }
}
