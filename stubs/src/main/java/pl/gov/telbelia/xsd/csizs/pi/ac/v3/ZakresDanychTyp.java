// Stand-in for the JAXB class generated from the CSiZS type ZakresDanychTyp of the schema http://telbelia.gov.pl/xsd/csizs/pi/ac/v3; only the members the project uses.
package pl.gov.telbelia.xsd.csizs.pi.ac.v3;

import java.io.Serializable;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ZakresDanychTyp", propOrder = {"pobieranyZasilek", "ubezpieczenieZdrowotne", "uslugiRynkuPracyDlaOsoby"})
public class ZakresDanychTyp implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlElement(name = "pobieranyZasilek")
    protected boolean pobieranyZasilek;

    @XmlElement(name = "ubezpieczenieZdrowotne")
    protected boolean ubezpieczenieZdrowotne;

    @XmlElement(name = "uslugiRynkuPracyDlaOsoby")
    protected boolean uslugiRynkuPracyDlaOsoby;

    public boolean isPobieranyZasilek() {
        return pobieranyZasilek;
    }

    public void setPobieranyZasilek(boolean value) {
        this.pobieranyZasilek = value;
    }

    public ZakresDanychTyp withPobieranyZasilek(boolean value) {
        setPobieranyZasilek(value);
        return this;
    }

    public boolean isUbezpieczenieZdrowotne() {
        return ubezpieczenieZdrowotne;
    }

    public void setUbezpieczenieZdrowotne(boolean value) {
        this.ubezpieczenieZdrowotne = value;
    }

    public ZakresDanychTyp withUbezpieczenieZdrowotne(boolean value) {
        setUbezpieczenieZdrowotne(value);
        return this;
    }

    public boolean isUslugiRynkuPracyDlaOsoby() {
        return uslugiRynkuPracyDlaOsoby;
    }

    public void setUslugiRynkuPracyDlaOsoby(boolean value) {
        this.uslugiRynkuPracyDlaOsoby = value;
    }

    public ZakresDanychTyp withUslugiRynkuPracyDlaOsoby(boolean value) {
        setUslugiRynkuPracyDlaOsoby(value);
        return this;
    }
}
