// Stand-in for the JAXB class generated from the CSiZS type KodpWeryfWystepowaniaOsCBBType of the schema http://telbelia.gov.pl/xsd/csizs/cbb/rb/v2; only the members the project uses.
package pl.gov.telbelia.xsd.csizs.cbb.rb.v2;

import java.io.Serializable;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import pl.gov.telbelia.xsd.csizs.cbb.rb.obcbb.v2.DaneOsobyCBBType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "KodpWeryfWystepowaniaOsCBBType", propOrder = {"daneOsoby"})
public class KodpWeryfWystepowaniaOsCBBType implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlElement(name = "daneOsoby")
    protected DaneOsobyCBBType daneOsoby;

    public DaneOsobyCBBType getDaneOsoby() {
        return daneOsoby;
    }

    public void setDaneOsoby(DaneOsobyCBBType value) {
        this.daneOsoby = value;
    }

    public KodpWeryfWystepowaniaOsCBBType withDaneOsoby(DaneOsobyCBBType value) {
        setDaneOsoby(value);
        return this;
    }
}
