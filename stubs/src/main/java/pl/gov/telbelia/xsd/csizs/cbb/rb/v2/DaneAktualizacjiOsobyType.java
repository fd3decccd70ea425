// Stand-in for the JAXB class generated from the CSiZS type DaneAktualizacjiOsobyType of the schema http://telbelia.gov.pl/xsd/csizs/cbb/rb/v2; only the members the project uses.
package pl.gov.telbelia.xsd.csizs.cbb.rb.v2;

import java.io.Serializable;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DaneAktualizacjiOsobyType", propOrder = {"idOsobySD", "idTozsamosciCBB"})
public class DaneAktualizacjiOsobyType implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlElement(name = "idOsobySD")
    protected long idOsobySD;

    @XmlElement(name = "idTozsamosciCBB")
    protected long idTozsamosciCBB;

    public long getIdOsobySD() {
        return idOsobySD;
    }

    public void setIdOsobySD(long value) {
        this.idOsobySD = value;
    }

    public DaneAktualizacjiOsobyType withIdOsobySD(long value) {
        setIdOsobySD(value);
        return this;
    }

    public long getIdTozsamosciCBB() {
        return idTozsamosciCBB;
    }

    public void setIdTozsamosciCBB(long value) {
        this.idTozsamosciCBB = value;
    }

    public DaneAktualizacjiOsobyType withIdTozsamosciCBB(long value) {
        setIdTozsamosciCBB(value);
        return this;
    }
}
