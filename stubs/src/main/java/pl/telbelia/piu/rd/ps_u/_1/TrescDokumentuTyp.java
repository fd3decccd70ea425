/*
 * Stand-in for the JAXB class generated from the RD document schema of the welfare register
 * (namespace http://telbelia.pl/piu/rd/ps_u/1/, type TrescDokumentuTyp: the body of the document),
 * which is not in the sources. Written from its callers: only the members they use, in the
 * generated style.
 */
package pl.telbelia.piu.rd.ps_u._1;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TrescDokumentuTyp", propOrder = {"daneIdentyfikacyjne", "adresPobytu", "daneOsobObywateleUkrainy"})
public class TrescDokumentuTyp {

    @XmlElement(name = "DaneIdentyfikacyjne")
    protected DaneIdentyfikacyjneTyp daneIdentyfikacyjne;

    @XmlElement(name = "AdresPobytu")
    protected AdresPobytuRozszerzonyTyp adresPobytu;

    @XmlElement(name = "DaneOsobObywateleUkrainy")
    protected DaneOsobObywateleUkrainyTyp daneOsobObywateleUkrainy;

    public DaneIdentyfikacyjneTyp getDaneIdentyfikacyjne() {
        return daneIdentyfikacyjne;
    }

    public void setDaneIdentyfikacyjne(DaneIdentyfikacyjneTyp value) {
        this.daneIdentyfikacyjne = value;
    }

    public AdresPobytuRozszerzonyTyp getAdresPobytu() {
        return adresPobytu;
    }

    public void setAdresPobytu(AdresPobytuRozszerzonyTyp value) {
        this.adresPobytu = value;
    }

    public DaneOsobObywateleUkrainyTyp getDaneOsobObywateleUkrainy() {
        return daneOsobObywateleUkrainy;
    }

    public void setDaneOsobObywateleUkrainy(DaneOsobObywateleUkrainyTyp value) {
        this.daneOsobObywateleUkrainy = value;
    }
}
