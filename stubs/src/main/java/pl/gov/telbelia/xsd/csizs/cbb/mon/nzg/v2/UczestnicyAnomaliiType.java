// Stand-in for the JAXB class generated from the CSiZS type UczestnicyAnomaliiType of the schema http://telbelia.gov.pl/xsd/csizs/cbb/mon/nzg/v2; only the members the project uses.
package pl.gov.telbelia.xsd.csizs.cbb.mon.nzg.v2;

import java.io.Serializable;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import pl.gov.telbelia.xsd.csizs.cbb.rb.wyrcbb.v2.WyroznikCBBOsobyType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UczestnicyAnomaliiType", propOrder = {"idUczestnikaAnomalii", "jednostkaTerenowaKod", "wyroznikOsoby"})
public class UczestnicyAnomaliiType implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlElement(name = "idUczestnikaAnomalii")
    protected Long idUczestnikaAnomalii;

    @XmlElement(name = "jednostkaTerenowaKod")
    protected String jednostkaTerenowaKod;

    @XmlElement(name = "wyroznikOsoby")
    protected WyroznikCBBOsobyType wyroznikOsoby;

    public Long getIdUczestnikaAnomalii() {
        return idUczestnikaAnomalii;
    }

    public void setIdUczestnikaAnomalii(Long value) {
        this.idUczestnikaAnomalii = value;
    }

    public UczestnicyAnomaliiType withIdUczestnikaAnomalii(Long value) {
        setIdUczestnikaAnomalii(value);
        return this;
    }

    public String getJednostkaTerenowaKod() {
        return jednostkaTerenowaKod;
    }

    public void setJednostkaTerenowaKod(String value) {
        this.jednostkaTerenowaKod = value;
    }

    public UczestnicyAnomaliiType withJednostkaTerenowaKod(String value) {
        setJednostkaTerenowaKod(value);
        return this;
    }

    public WyroznikCBBOsobyType getWyroznikOsoby() {
        return wyroznikOsoby;
    }

    public void setWyroznikOsoby(WyroznikCBBOsobyType value) {
        this.wyroznikOsoby = value;
    }

    public UczestnicyAnomaliiType withWyroznikOsoby(WyroznikCBBOsobyType value) {
        setWyroznikOsoby(value);
        return this;
    }
}
