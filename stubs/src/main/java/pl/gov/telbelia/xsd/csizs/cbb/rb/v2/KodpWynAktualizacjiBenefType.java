// Stand-in for the JAXB class generated from the CSiZS type KodpWynAktualizacjiBenefType of the schema http://telbelia.gov.pl/xsd/csizs/cbb/rb/v2; only the members the project uses.
package pl.gov.telbelia.xsd.csizs.cbb.rb.v2;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "KodpWynAktualizacjiBenefType", propOrder = {"stanKomunikatu"})
public class KodpWynAktualizacjiBenefType implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlElement(name = "stanKomunikatu")
    protected List<StanKomAktualizacjiBeneficjentaType> stanKomunikatu;

    public List<StanKomAktualizacjiBeneficjentaType> getStanKomunikatu() {
        if (stanKomunikatu == null) {
            stanKomunikatu = new ArrayList<>();
        }
        return this.stanKomunikatu;
    }

    public KodpWynAktualizacjiBenefType withStanKomunikatu(StanKomAktualizacjiBeneficjentaType... values) {
        if (values != null) {
            for (StanKomAktualizacjiBeneficjentaType value : values) {
                getStanKomunikatu().add(value);
            }
        }
        return this;
    }

    public KodpWynAktualizacjiBenefType withStanKomunikatu(java.util.Collection<StanKomAktualizacjiBeneficjentaType> values) {
        if (values != null) {
            getStanKomunikatu().addAll(values);
        }
        return this;
    }
}
