// Stand-in for the JAXB class generated from the CSiZS type KodpPobranieNiezgodnosciSDType of the schema http://telbelia.gov.pl/xsd/csizs/cbb/mon/v2; only the members the project uses.
package pl.gov.telbelia.xsd.csizs.cbb.mon.v2;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import pl.gov.telbelia.xsd.csizs.cbb.mon.nzg.v2.DaneNiezgodnosciSDType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "KodpPobranieNiezgodnosciSDType", propOrder = {"niezgodnosc"})
public class KodpPobranieNiezgodnosciSDType implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlElement(name = "niezgodnosc")
    protected List<DaneNiezgodnosciSDType> niezgodnosc;

    public List<DaneNiezgodnosciSDType> getNiezgodnosc() {
        if (niezgodnosc == null) {
            niezgodnosc = new ArrayList<>();
        }
        return this.niezgodnosc;
    }

    public KodpPobranieNiezgodnosciSDType withNiezgodnosc(DaneNiezgodnosciSDType... values) {
        if (values != null) {
            for (DaneNiezgodnosciSDType value : values) {
                getNiezgodnosc().add(value);
            }
        }
        return this;
    }

    public KodpPobranieNiezgodnosciSDType withNiezgodnosc(java.util.Collection<DaneNiezgodnosciSDType> values) {
        if (values != null) {
            getNiezgodnosc().addAll(values);
        }
        return this;
    }
}
