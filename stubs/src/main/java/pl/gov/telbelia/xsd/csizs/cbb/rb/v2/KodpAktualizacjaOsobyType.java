// Stand-in for the JAXB class generated from the CSiZS type KodpAktualizacjaOsobyType of the schema http://telbelia.gov.pl/xsd/csizs/cbb/rb/v2; only the members the project uses.
package pl.gov.telbelia.xsd.csizs.cbb.rb.v2;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "KodpAktualizacjaOsobyType", propOrder = {"wynikWeryfikacji"})
public class KodpAktualizacjaOsobyType implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlElement(name = "wynikWeryfikacji")
    protected List<ProblemAktualizacjiDanychType> wynikWeryfikacji;

    public List<ProblemAktualizacjiDanychType> getWynikWeryfikacji() {
        if (wynikWeryfikacji == null) {
            wynikWeryfikacji = new ArrayList<>();
        }
        return this.wynikWeryfikacji;
    }

    public KodpAktualizacjaOsobyType withWynikWeryfikacji(ProblemAktualizacjiDanychType... values) {
        if (values != null) {
            for (ProblemAktualizacjiDanychType value : values) {
                getWynikWeryfikacji().add(value);
            }
        }
        return this;
    }

    public KodpAktualizacjaOsobyType withWynikWeryfikacji(java.util.Collection<ProblemAktualizacjiDanychType> values) {
        if (values != null) {
            getWynikWeryfikacji().addAll(values);
        }
        return this;
    }
}
