// Stand-in for the JAXB class generated from the CSiZS type KzadAktStatusuNiezgodnosciCBBType of the schema http://telbelia.gov.pl/xsd/csizs/cbb/mon/v2; only the members the project uses.
package pl.gov.telbelia.xsd.csizs.cbb.mon.v2;

import java.io.Serializable;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import pl.gov.telbelia.xsd.csizs.cbb.typy.v2.StatusNiezgodnosciCBBType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "KzadAktStatusuNiezgodnosciCBBType", propOrder = {"idNiezgodnosci", "statusNiezgodnosci", "naglowek"})
public class KzadAktStatusuNiezgodnosciCBBType implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlElement(name = "idNiezgodnosci")
    protected long idNiezgodnosci;

    @XmlElement(name = "statusNiezgodnosci")
    protected StatusNiezgodnosciCBBType statusNiezgodnosci;

    @XmlElement(name = "naglowek")
    protected NaglowekONType naglowek;

    public long getIdNiezgodnosci() {
        return idNiezgodnosci;
    }

    public void setIdNiezgodnosci(long value) {
        this.idNiezgodnosci = value;
    }

    public KzadAktStatusuNiezgodnosciCBBType withIdNiezgodnosci(long value) {
        setIdNiezgodnosci(value);
        return this;
    }

    public StatusNiezgodnosciCBBType getStatusNiezgodnosci() {
        return statusNiezgodnosci;
    }

    public void setStatusNiezgodnosci(StatusNiezgodnosciCBBType value) {
        this.statusNiezgodnosci = value;
    }

    public KzadAktStatusuNiezgodnosciCBBType withStatusNiezgodnosci(StatusNiezgodnosciCBBType value) {
        setStatusNiezgodnosci(value);
        return this;
    }

    public NaglowekONType getNaglowek() {
        return naglowek;
    }

    public void setNaglowek(NaglowekONType value) {
        this.naglowek = value;
    }

    public KzadAktStatusuNiezgodnosciCBBType withNaglowek(NaglowekONType value) {
        setNaglowek(value);
        return this;
    }
}
