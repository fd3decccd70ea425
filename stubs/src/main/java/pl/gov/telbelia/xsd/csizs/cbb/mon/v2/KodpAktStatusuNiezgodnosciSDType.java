// Stand-in for the JAXB class generated from the CSiZS type KodpAktStatusuNiezgodnosciSDType of the schema http://telbelia.gov.pl/xsd/csizs/cbb/mon/v2; only the members the project uses.
package pl.gov.telbelia.xsd.csizs.cbb.mon.v2;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "KodpAktStatusuNiezgodnosciSDType", propOrder = {"statusAktualizacjiNiezgodnosci"})
public class KodpAktStatusuNiezgodnosciSDType implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlElement(name = "statusAktualizacjiNiezgodnosci")
    protected List<StatusAktualizacjiNiezgodnosciStronyType> statusAktualizacjiNiezgodnosci;

    public List<StatusAktualizacjiNiezgodnosciStronyType> getStatusAktualizacjiNiezgodnosci() {
        if (statusAktualizacjiNiezgodnosci == null) {
            statusAktualizacjiNiezgodnosci = new ArrayList<>();
        }
        return this.statusAktualizacjiNiezgodnosci;
    }

    public KodpAktStatusuNiezgodnosciSDType withStatusAktualizacjiNiezgodnosci(StatusAktualizacjiNiezgodnosciStronyType... values) {
        if (values != null) {
            for (StatusAktualizacjiNiezgodnosciStronyType value : values) {
                getStatusAktualizacjiNiezgodnosci().add(value);
            }
        }
        return this;
    }

    public KodpAktStatusuNiezgodnosciSDType withStatusAktualizacjiNiezgodnosci(java.util.Collection<StatusAktualizacjiNiezgodnosciStronyType> values) {
        if (values != null) {
            getStatusAktualizacjiNiezgodnosci().addAll(values);
        }
        return this;
    }
}
