// Stand-in for the JAXB class generated from the CSiZS type KzadWyznaczAdresataDokumTyp of the schema http://telbelia.gov.pl/xsd/csizs/pi/mkm/pub/v2; only the members the project uses.
package pl.gov.telbelia.xsd.csizs.pi.mkm.pub.v2;

import java.io.Serializable;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "KzadWyznaczAdresataDokumTyp", propOrder = {"idSystemuDz", "miejscowosc", "obszarZSkod", "kodTypuInstyt"})
public class KzadWyznaczAdresataDokumTyp implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlElement(name = "idSystemuDz")
    protected String idSystemuDz;

    @XmlElement(name = "miejscowosc")
    protected String miejscowosc;

    @XmlElement(name = "obszarZSkod")
    protected Long obszarZSkod;

    @XmlElement(name = "kodTypuInstyt")
    protected Long kodTypuInstyt;

    public String getIdSystemuDz() {
        return idSystemuDz;
    }

    public void setIdSystemuDz(String value) {
        this.idSystemuDz = value;
    }

    public KzadWyznaczAdresataDokumTyp withIdSystemuDz(String value) {
        setIdSystemuDz(value);
        return this;
    }

    public String getMiejscowosc() {
        return miejscowosc;
    }

    public void setMiejscowosc(String value) {
        this.miejscowosc = value;
    }

    public KzadWyznaczAdresataDokumTyp withMiejscowosc(String value) {
        setMiejscowosc(value);
        return this;
    }

    public Long getObszarZSkod() {
        return obszarZSkod;
    }

    public void setObszarZSkod(Long value) {
        this.obszarZSkod = value;
    }

    public KzadWyznaczAdresataDokumTyp withObszarZSkod(Long value) {
        setObszarZSkod(value);
        return this;
    }

    public Long getKodTypuInstyt() {
        return kodTypuInstyt;
    }

    public void setKodTypuInstyt(Long value) {
        this.kodTypuInstyt = value;
    }

    public KzadWyznaczAdresataDokumTyp withKodTypuInstyt(Long value) {
        setKodTypuInstyt(value);
        return this;
    }
}
