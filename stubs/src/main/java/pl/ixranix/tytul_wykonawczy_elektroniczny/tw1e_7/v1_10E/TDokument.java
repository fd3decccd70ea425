/*
 * Stand-in for the JAXB class TDokument generated from the schema of the electronic enforcement title
 * TW-1(7) v1-10E (package bound to pl.ixranix.tytul_wykonawczy_elektroniczny.tw1e_7.v1_10E), which is not in the sources: the document envelope (description, data
 * and content parts).
 */
package pl.ixranix.tytul_wykonawczy_elektroniczny.tw1e_7.v1_10E;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import pl.gov.crd.xml.schematy.struktura._2009._11._16.DaneDokumentuTyp;
import pl.gov.crd.xml.schematy.struktura._2009._11._16.OpisDokumentuTyp;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TDokument", propOrder = {"opisDokumentu", "daneDokumentu", "trescDokumentu"})
public class TDokument {

    @XmlElement(name = "OpisDokumentu", required = true)
    protected OpisDokumentuTyp opisDokumentu;
    @XmlElement(name = "DaneDokumentu", required = true)
    protected DaneDokumentuTyp daneDokumentu;
    @XmlElement(name = "TrescDokumentu", required = true)
    protected TTrescDokumentu trescDokumentu;

    public OpisDokumentuTyp getOpisDokumentu() {
        return opisDokumentu;
    }

    public void setOpisDokumentu(OpisDokumentuTyp value) {
        this.opisDokumentu = value;
    }

    public DaneDokumentuTyp getDaneDokumentu() {
        return daneDokumentu;
    }

    public void setDaneDokumentu(DaneDokumentuTyp value) {
        this.daneDokumentu = value;
    }

    public TTrescDokumentu getTrescDokumentu() {
        return trescDokumentu;
    }

    public void setTrescDokumentu(TTrescDokumentu value) {
        this.trescDokumentu = value;
    }
}
