// Stand-in for the JAXB class generated from the CSiZS type DaneKontBankowychJOTyp of the schema http://telbelia.gov.pl/xsd/csizs/pi/mzt/us/usl/v2; only the members the project uses.
package pl.gov.telbelia.xsd.csizs.pi.mzt.us.usl.v2;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DaneKontBankowychJOTyp", propOrder = {"kodJO", "kontoDlaObszaru"})
public class DaneKontBankowychJOTyp implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlElement(name = "kodJO")
    protected String kodJO;

    @XmlElement(name = "kontoDlaObszaru")
    protected List<KontoDlaObszaruTyp> kontoDlaObszaru;

    public String getKodJO() {
        return kodJO;
    }

    public void setKodJO(String value) {
        this.kodJO = value;
    }

    public DaneKontBankowychJOTyp withKodJO(String value) {
        setKodJO(value);
        return this;
    }

    public List<KontoDlaObszaruTyp> getKontoDlaObszaru() {
        if (kontoDlaObszaru == null) {
            kontoDlaObszaru = new ArrayList<>();
        }
        return this.kontoDlaObszaru;
    }

    public DaneKontBankowychJOTyp withKontoDlaObszaru(KontoDlaObszaruTyp... values) {
        if (values != null) {
            for (KontoDlaObszaruTyp value : values) {
                getKontoDlaObszaru().add(value);
            }
        }
        return this;
    }

    public DaneKontBankowychJOTyp withKontoDlaObszaru(java.util.Collection<KontoDlaObszaruTyp> values) {
        if (values != null) {
            getKontoDlaObszaru().addAll(values);
        }
        return this;
    }
}
