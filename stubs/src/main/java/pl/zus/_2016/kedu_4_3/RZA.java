// Stand-in for the class of the same name generated (JAXB) from ZUS's KEDU 4.3 schema (http://www.zus.pl/2016/KEDU_4_3);
// holds only the members this project calls.
package pl.zus._2016.kedu_4_3;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RZA")
public class RZA implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlAttribute(name = "idDokumentu")
    protected Long idDokumentu;

    @XmlElement(name = "daneOrganizacyjne")
    protected DaneOrganizacyjneRZA daneOrganizacyjne;

    @XmlElement(name = "daneIdentyfikacyjnePlatnika")
    protected DaneIdentyfikacyjnePlatnika daneIdentyfikacyjnePlatnika;

    @XmlElement(name = "daneOsobUbezpieczonych")
    protected List<DaneOsobyUbezpieczonejRZA> daneOsobUbezpieczonych;

    @XmlElement(name = "oswiadczeniePlatnika")
    protected OswiadczeniePlatnikaDlaRaportu oswiadczeniePlatnika;

    public Long getIdDokumentu() {
        return idDokumentu;
    }

    public void setIdDokumentu(Long value) {
        this.idDokumentu = value;
    }

    public DaneOrganizacyjneRZA getDaneOrganizacyjne() {
        return daneOrganizacyjne;
    }

    public void setDaneOrganizacyjne(DaneOrganizacyjneRZA value) {
        this.daneOrganizacyjne = value;
    }

    public DaneIdentyfikacyjnePlatnika getDaneIdentyfikacyjnePlatnika() {
        return daneIdentyfikacyjnePlatnika;
    }

    public void setDaneIdentyfikacyjnePlatnika(DaneIdentyfikacyjnePlatnika value) {
        this.daneIdentyfikacyjnePlatnika = value;
    }

    public List<DaneOsobyUbezpieczonejRZA> getDaneOsobUbezpieczonych() {
        if (daneOsobUbezpieczonych == null) {
            daneOsobUbezpieczonych = new ArrayList<>();
        }
        return daneOsobUbezpieczonych;
    }

    public OswiadczeniePlatnikaDlaRaportu getOswiadczeniePlatnika() {
        return oswiadczeniePlatnika;
    }

    public void setOswiadczeniePlatnika(OswiadczeniePlatnikaDlaRaportu value) {
        this.oswiadczeniePlatnika = value;
    }
}
