// Stand-in for the JAXB class generated from the CSiZS type DecyzjaTType of the schema http://telbelia.gov.pl/xsd/csizs/cbb/rb/base/v4; only the members the project uses.
package pl.gov.telbelia.xsd.csizs.cbb.rb.base.v4;

import java.io.Serializable;
import java.time.LocalDate;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;
import pl.gov.telbelia.xsd.csizs.typy.v4.PozSlownikowaType;
import pl.ixranix.common.xml.LocalDateAdapter;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DecyzjaTType", propOrder = {"dataPodjeciaDecyzji", "dataUprawomocnienia", "instancjaDecyzji", "odwolanieOdDecyzji", "rodzajDecyzji"})
public class DecyzjaTType implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlElement(name = "dataPodjeciaDecyzji")
    @XmlJavaTypeAdapter(LocalDateAdapter.class)
    @XmlSchemaType(name = "date")
    protected LocalDate dataPodjeciaDecyzji;

    @XmlElement(name = "dataUprawomocnienia")
    @XmlJavaTypeAdapter(LocalDateAdapter.class)
    @XmlSchemaType(name = "date")
    protected LocalDate dataUprawomocnienia;

    @XmlElement(name = "instancjaDecyzji")
    protected PozSlownikowaType instancjaDecyzji;

    @XmlElement(name = "odwolanieOdDecyzji")
    protected OdwolanieOdDecyzjiType odwolanieOdDecyzji;

    @XmlElement(name = "rodzajDecyzji")
    protected PozSlownikowaType rodzajDecyzji;

    public LocalDate getDataPodjeciaDecyzji() {
        return dataPodjeciaDecyzji;
    }

    public void setDataPodjeciaDecyzji(LocalDate value) {
        this.dataPodjeciaDecyzji = value;
    }

    public DecyzjaTType withDataPodjeciaDecyzji(LocalDate value) {
        setDataPodjeciaDecyzji(value);
        return this;
    }

    public LocalDate getDataUprawomocnienia() {
        return dataUprawomocnienia;
    }

    public void setDataUprawomocnienia(LocalDate value) {
        this.dataUprawomocnienia = value;
    }

    public DecyzjaTType withDataUprawomocnienia(LocalDate value) {
        setDataUprawomocnienia(value);
        return this;
    }

    public PozSlownikowaType getInstancjaDecyzji() {
        return instancjaDecyzji;
    }

    public void setInstancjaDecyzji(PozSlownikowaType value) {
        this.instancjaDecyzji = value;
    }

    public DecyzjaTType withInstancjaDecyzji(PozSlownikowaType value) {
        setInstancjaDecyzji(value);
        return this;
    }

    public OdwolanieOdDecyzjiType getOdwolanieOdDecyzji() {
        return odwolanieOdDecyzji;
    }

    public void setOdwolanieOdDecyzji(OdwolanieOdDecyzjiType value) {
        this.odwolanieOdDecyzji = value;
    }

    public DecyzjaTType withOdwolanieOdDecyzji(OdwolanieOdDecyzjiType value) {
        setOdwolanieOdDecyzji(value);
        return this;
    }

    public PozSlownikowaType getRodzajDecyzji() {
        return rodzajDecyzji;
    }

    public void setRodzajDecyzji(PozSlownikowaType value) {
        this.rodzajDecyzji = value;
    }

    public DecyzjaTType withRodzajDecyzji(PozSlownikowaType value) {
        setRodzajDecyzji(value);
        return this;
    }
}
