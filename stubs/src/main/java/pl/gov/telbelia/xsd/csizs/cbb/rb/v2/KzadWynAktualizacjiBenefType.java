// Stand-in for the JAXB class generated from the CSiZS type KzadWynAktualizacjiBenefType of the schema http://telbelia.gov.pl/xsd/csizs/cbb/rb/v2; only the members the project uses.
package pl.gov.telbelia.xsd.csizs.cbb.rb.v2;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import pl.gov.telbelia.xsd.csizs.cbb.typy.v2.NaglowekRBType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "KzadWynAktualizacjiBenefType", propOrder = {"naglowek", "idKomunikatuOrg"})
public class KzadWynAktualizacjiBenefType implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlElement(name = "naglowek")
    protected NaglowekRBType naglowek;

    @XmlElement(name = "idKomunikatuOrg")
    protected List<String> idKomunikatuOrg;

    public NaglowekRBType getNaglowek() {
        return naglowek;
    }

    public void setNaglowek(NaglowekRBType value) {
        this.naglowek = value;
    }

    public KzadWynAktualizacjiBenefType withNaglowek(NaglowekRBType value) {
        setNaglowek(value);
        return this;
    }

    public List<String> getIdKomunikatuOrg() {
        if (idKomunikatuOrg == null) {
            idKomunikatuOrg = new ArrayList<>();
        }
        return this.idKomunikatuOrg;
    }

    public KzadWynAktualizacjiBenefType withIdKomunikatuOrg(String... values) {
        if (values != null) {
            for (String value : values) {
                getIdKomunikatuOrg().add(value);
            }
        }
        return this;
    }

    public KzadWynAktualizacjiBenefType withIdKomunikatuOrg(java.util.Collection<String> values) {
        if (values != null) {
            getIdKomunikatuOrg().addAll(values);
        }
        return this;
    }
}
