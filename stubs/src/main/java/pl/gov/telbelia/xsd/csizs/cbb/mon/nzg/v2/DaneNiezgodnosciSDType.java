// Stand-in for the JAXB class generated from the CSiZS type DaneNiezgodnosciSDType of the schema http://telbelia.gov.pl/xsd/csizs/cbb/mon/nzg/v2; only the members the project uses.
package pl.gov.telbelia.xsd.csizs.cbb.mon.nzg.v2;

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
@XmlType(name = "DaneNiezgodnosciSDType", propOrder = {"idNiezgodnosci", "idTozsamosciCBB", "dataWykryciaNiezgodnosci", "rodzajNiezgodnosci", "opis"})
public class DaneNiezgodnosciSDType implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlElement(name = "idNiezgodnosci")
    protected Long idNiezgodnosci;

    @XmlElement(name = "idTozsamosciCBB")
    protected Long idTozsamosciCBB;

    @XmlElement(name = "dataWykryciaNiezgodnosci")
    @XmlJavaTypeAdapter(LocalDateAdapter.class)
    @XmlSchemaType(name = "date")
    protected LocalDate dataWykryciaNiezgodnosci;

    @XmlElement(name = "rodzajNiezgodnosci")
    protected PozSlownikowaType rodzajNiezgodnosci;

    @XmlElement(name = "opis")
    protected String opis;

    public Long getIdNiezgodnosci() {
        return idNiezgodnosci;
    }

    public void setIdNiezgodnosci(Long value) {
        this.idNiezgodnosci = value;
    }

    public DaneNiezgodnosciSDType withIdNiezgodnosci(Long value) {
        setIdNiezgodnosci(value);
        return this;
    }

    public Long getIdTozsamosciCBB() {
        return idTozsamosciCBB;
    }

    public LocalDate getDataWykryciaNiezgodnosci() {
        return dataWykryciaNiezgodnosci;
    }

    public PozSlownikowaType getRodzajNiezgodnosci() {
        return rodzajNiezgodnosci;
    }

    public String getOpis() {
        return opis;
    }
}
