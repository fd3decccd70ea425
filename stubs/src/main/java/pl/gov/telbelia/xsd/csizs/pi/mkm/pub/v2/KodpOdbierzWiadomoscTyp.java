// Stand-in for the JAXB class generated from the CSiZS type KodpOdbierzWiadomoscTyp of the schema http://telbelia.gov.pl/xsd/csizs/pi/mkm/pub/v2; only the members the project uses.
package pl.gov.telbelia.xsd.csizs.pi.mkm.pub.v2;

import java.io.Serializable;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlType;
import pl.gov.telbelia.xsd.csizs.pi.mkm.v2.PotwierdzenieOdebrTyp;
import pl.gov.telbelia.xsd.csizs.pi.mkm.v2.WiadomoscOdebrTyp;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "KodpOdbierzWiadomoscTyp", propOrder = {"iloscWiadomDoPobrania", "potwierdzenie", "wiadomosc"})
public class KodpOdbierzWiadomoscTyp implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlElement(name = "iloscWiadomDoPobrania")
    protected int iloscWiadomDoPobrania;

    @XmlElementRef(name = "potwierdzenie", namespace = "http://telbelia.gov.pl/xsd/csizs/pi/mkm/pub/v2", type = JAXBElement.class, required = false)
    protected JAXBElement<PotwierdzenieOdebrTyp> potwierdzenie;

    @XmlElementRef(name = "wiadomosc", namespace = "http://telbelia.gov.pl/xsd/csizs/pi/mkm/pub/v2", type = JAXBElement.class, required = false)
    protected JAXBElement<WiadomoscOdebrTyp> wiadomosc;

    public int getIloscWiadomDoPobrania() {
        return iloscWiadomDoPobrania;
    }

    public void setIloscWiadomDoPobrania(int value) {
        this.iloscWiadomDoPobrania = value;
    }

    public KodpOdbierzWiadomoscTyp withIloscWiadomDoPobrania(int value) {
        setIloscWiadomDoPobrania(value);
        return this;
    }

    public JAXBElement<PotwierdzenieOdebrTyp> getPotwierdzenie() {
        return potwierdzenie;
    }

    public void setPotwierdzenie(JAXBElement<PotwierdzenieOdebrTyp> value) {
        this.potwierdzenie = value;
    }

    public KodpOdbierzWiadomoscTyp withPotwierdzenie(JAXBElement<PotwierdzenieOdebrTyp> value) {
        setPotwierdzenie(value);
        return this;
    }

    public JAXBElement<WiadomoscOdebrTyp> getWiadomosc() {
        return wiadomosc;
    }

    public void setWiadomosc(JAXBElement<WiadomoscOdebrTyp> value) {
        this.wiadomosc = value;
    }

    public KodpOdbierzWiadomoscTyp withWiadomosc(JAXBElement<WiadomoscOdebrTyp> value) {
        setWiadomosc(value);
        return this;
    }
}
