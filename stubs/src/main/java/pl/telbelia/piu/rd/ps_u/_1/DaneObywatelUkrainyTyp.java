/*
 * Stand-in for the JAXB class generated from the RD document schema of the welfare register
 * (namespace http://telbelia.pl/piu/rd/ps_u/1/, type DaneObywatelUkrainyTyp: one citizen of
 * Ukraine: identification and address of stay), which is not in the sources. Written from its
 * callers: only the members they use, in the generated style.
 */
package pl.telbelia.piu.rd.ps_u._1;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DaneObywatelUkrainyTyp", propOrder = {"daneIdentyfikacyjne", "adresPobytu"})
public class DaneObywatelUkrainyTyp {

    @XmlElement(name = "DaneIdentyfikacyjne")
    protected DaneIdentyfikacyjneTyp daneIdentyfikacyjne;

    @XmlElement(name = "AdresPobytu")
    protected AdresPobytuTyp adresPobytu;

    public DaneIdentyfikacyjneTyp getDaneIdentyfikacyjne() {
        return daneIdentyfikacyjne;
    }

    public void setDaneIdentyfikacyjne(DaneIdentyfikacyjneTyp value) {
        this.daneIdentyfikacyjne = value;
    }

    public AdresPobytuTyp getAdresPobytu() {
        return adresPobytu;
    }

    public void setAdresPobytu(AdresPobytuTyp value) {
        this.adresPobytu = value;
    }
}
