/*
 * Stand-in for the JAXB class generated from the RD document schema of the welfare register
 * (namespace http://telbelia.pl/piu/rd/zs_3/1/, type TrescDokumentuTyp: the body of the document),
 * which is not in the sources. Written from its callers: only the members they use, in the
 * generated style.
 */
package pl.telbelia.piu.rd.zs_3._1;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TrescDokumentuTyp", propOrder = {"daneIdentyfikacyjneOsoby", "adresZamieszkaniaOsoby"})
public class TrescDokumentuTyp {

    @XmlElement(name = "DaneIdentyfikacyjneOsoby")
    protected DaneIdentyfikacyjneOsobyTyp daneIdentyfikacyjneOsoby;

    @XmlElement(name = "AdresZamieszkaniaOsoby")
    protected AdresZamieszkaniaOsobyTyp adresZamieszkaniaOsoby;

    public DaneIdentyfikacyjneOsobyTyp getDaneIdentyfikacyjneOsoby() {
        return daneIdentyfikacyjneOsoby;
    }

    public void setDaneIdentyfikacyjneOsoby(DaneIdentyfikacyjneOsobyTyp value) {
        this.daneIdentyfikacyjneOsoby = value;
    }

    public AdresZamieszkaniaOsobyTyp getAdresZamieszkaniaOsoby() {
        return adresZamieszkaniaOsoby;
    }

    public void setAdresZamieszkaniaOsoby(AdresZamieszkaniaOsobyTyp value) {
        this.adresZamieszkaniaOsoby = value;
    }
}
