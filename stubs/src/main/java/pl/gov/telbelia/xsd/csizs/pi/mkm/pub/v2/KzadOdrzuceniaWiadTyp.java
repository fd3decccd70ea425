// Stand-in for the JAXB class generated from the CSiZS type KzadOdrzuceniaWiadTyp of the schema http://telbelia.gov.pl/xsd/csizs/pi/mkm/pub/v2; only the members the project uses.
package pl.gov.telbelia.xsd.csizs.pi.mkm.pub.v2;

import java.io.Serializable;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "KzadOdrzuceniaWiadTyp", propOrder = {"idWiadomosci", "powodOdrzucenia"})
public class KzadOdrzuceniaWiadTyp implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlElement(name = "idWiadomosci")
    protected Long idWiadomosci;

    @XmlElement(name = "powodOdrzucenia")
    protected String powodOdrzucenia;

    public Long getIdWiadomosci() {
        return idWiadomosci;
    }

    public void setIdWiadomosci(Long value) {
        this.idWiadomosci = value;
    }

    public KzadOdrzuceniaWiadTyp withIdWiadomosci(Long value) {
        setIdWiadomosci(value);
        return this;
    }

    public String getPowodOdrzucenia() {
        return powodOdrzucenia;
    }

    public void setPowodOdrzucenia(String value) {
        this.powodOdrzucenia = value;
    }

    public KzadOdrzuceniaWiadTyp withPowodOdrzucenia(String value) {
        setPowodOdrzucenia(value);
        return this;
    }
}
