// Stand-in for the JAXB class generated from the CSiZS type StanKomAktualizacjiBeneficjentaType of the schema http://telbelia.gov.pl/xsd/csizs/cbb/rb/v2; only the members the project uses.
package pl.gov.telbelia.xsd.csizs.cbb.rb.v2;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "StanKomAktualizacjiBeneficjentaType", propOrder = {"daneAktualizacjiOsoby", "stan"})
public class StanKomAktualizacjiBeneficjentaType implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlElement(name = "daneAktualizacjiOsoby")
    protected List<DaneAktualizacjiOsobyType> daneAktualizacjiOsoby;

    @XmlElement(name = "stan")
    protected StanKomunikatuType stan;

    public List<DaneAktualizacjiOsobyType> getDaneAktualizacjiOsoby() {
        if (daneAktualizacjiOsoby == null) {
            daneAktualizacjiOsoby = new ArrayList<>();
        }
        return this.daneAktualizacjiOsoby;
    }

    public StanKomAktualizacjiBeneficjentaType withDaneAktualizacjiOsoby(DaneAktualizacjiOsobyType... values) {
        if (values != null) {
            for (DaneAktualizacjiOsobyType value : values) {
                getDaneAktualizacjiOsoby().add(value);
            }
        }
        return this;
    }

    public StanKomAktualizacjiBeneficjentaType withDaneAktualizacjiOsoby(java.util.Collection<DaneAktualizacjiOsobyType> values) {
        if (values != null) {
            getDaneAktualizacjiOsoby().addAll(values);
        }
        return this;
    }

    public StanKomunikatuType getStan() {
        return stan;
    }

    public void setStan(StanKomunikatuType value) {
        this.stan = value;
    }

    public StanKomAktualizacjiBeneficjentaType withStan(StanKomunikatuType value) {
        setStan(value);
        return this;
    }
}
