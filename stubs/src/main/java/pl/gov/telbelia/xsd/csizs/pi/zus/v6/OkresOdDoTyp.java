// Stand-in for the JAXB class generated from the CSiZS type OkresOdDoTyp of the schema http://telbelia.gov.pl/xsd/csizs/pi/zus/v6; only the members the project uses.
package pl.gov.telbelia.xsd.csizs.pi.zus.v6;

import java.io.Serializable;
import java.time.LocalDate;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;
import pl.ixranix.common.xml.LocalDateAdapter;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OkresOdDoTyp", propOrder = {"dataOd", "dataDo"})
public class OkresOdDoTyp implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlElement(name = "dataOd")
    @XmlJavaTypeAdapter(LocalDateAdapter.class)
    @XmlSchemaType(name = "date")
    protected LocalDate dataOd;

    @XmlElement(name = "dataDo")
    @XmlJavaTypeAdapter(LocalDateAdapter.class)
    @XmlSchemaType(name = "date")
    protected LocalDate dataDo;

    public LocalDate getDataOd() {
        return dataOd;
    }

    public void setDataOd(LocalDate value) {
        this.dataOd = value;
    }

    public OkresOdDoTyp withDataOd(LocalDate value) {
        setDataOd(value);
        return this;
    }

    public LocalDate getDataDo() {
        return dataDo;
    }

    public void setDataDo(LocalDate value) {
        this.dataDo = value;
    }

    public OkresOdDoTyp withDataDo(LocalDate value) {
        setDataDo(value);
        return this;
    }
}
