// Stand-in for the JAXB class generated from the CSiZS type KodpWyznaczAdresataDokumTyp of the schema http://telbelia.gov.pl/xsd/csizs/pi/mkm/pub/v2; only the members the project uses.
package pl.gov.telbelia.xsd.csizs.pi.mkm.pub.v2;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import pl.gov.telbelia.xsd.csizs.pi.mkm.v2.AdresatTyp;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "KodpWyznaczAdresataDokumTyp", propOrder = {"adresaci", "iloscAdresatow"})
public class KodpWyznaczAdresataDokumTyp implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlElement(name = "adresaci")
    protected List<AdresatTyp> adresaci;

    @XmlElement(name = "iloscAdresatow")
    protected int iloscAdresatow;

    public List<AdresatTyp> getAdresaci() {
        if (adresaci == null) {
            adresaci = new ArrayList<>();
        }
        return this.adresaci;
    }

    public KodpWyznaczAdresataDokumTyp withAdresaci(AdresatTyp... values) {
        if (values != null) {
            for (AdresatTyp value : values) {
                getAdresaci().add(value);
            }
        }
        return this;
    }

    public KodpWyznaczAdresataDokumTyp withAdresaci(java.util.Collection<AdresatTyp> values) {
        if (values != null) {
            getAdresaci().addAll(values);
        }
        return this;
    }

    public int getIloscAdresatow() {
        return iloscAdresatow;
    }

    public void setIloscAdresatow(int value) {
        this.iloscAdresatow = value;
    }

    public KodpWyznaczAdresataDokumTyp withIloscAdresatow(int value) {
        setIloscAdresatow(value);
        return this;
    }
}
