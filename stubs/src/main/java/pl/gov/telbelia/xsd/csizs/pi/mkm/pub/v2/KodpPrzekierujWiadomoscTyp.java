// Stand-in for the JAXB class generated from the CSiZS type KodpPrzekierujWiadomoscTyp of the schema http://telbelia.gov.pl/xsd/csizs/pi/mkm/pub/v2; only the members the project uses.
package pl.gov.telbelia.xsd.csizs.pi.mkm.pub.v2;

import java.io.Serializable;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import pl.gov.telbelia.xsd.csizs.pi.mkm.v2.StatusWiadomosciEnumTyp;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "KodpPrzekierujWiadomoscTyp", propOrder = {"idWiadomosci", "statusWiadomosci"})
public class KodpPrzekierujWiadomoscTyp implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlElement(name = "idWiadomosci")
    protected long idWiadomosci;

    @XmlElement(name = "statusWiadomosci")
    protected StatusWiadomosciEnumTyp statusWiadomosci;

    public long getIdWiadomosci() {
        return idWiadomosci;
    }

    public void setIdWiadomosci(long value) {
        this.idWiadomosci = value;
    }

    public KodpPrzekierujWiadomoscTyp withIdWiadomosci(long value) {
        setIdWiadomosci(value);
        return this;
    }

    public StatusWiadomosciEnumTyp getStatusWiadomosci() {
        return statusWiadomosci;
    }

    public void setStatusWiadomosci(StatusWiadomosciEnumTyp value) {
        this.statusWiadomosci = value;
    }

    public KodpPrzekierujWiadomoscTyp withStatusWiadomosci(StatusWiadomosciEnumTyp value) {
        setStatusWiadomosci(value);
        return this;
    }
}
