// Stand-in for the class of the same name generated (JAXB) from ZUS's KEDU 5.5 schema (http://www.zus.pl/2022/KEDU_5_5);
// holds only the members this project calls.
package pl.zus._2022.kedu_5_5;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RCA")
public class RCA implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlAttribute(name = "idDokumentu")
    protected Long idDokumentu;

    @XmlElement(name = "daneOrganizacyjne")
    protected DaneOrganizacyjneRCA daneOrganizacyjne;

    @XmlElement(name = "daneIdentyfikacyjnePlatnika")
    protected DaneIdentyfikacyjnePlatnika daneIdentyfikacyjnePlatnika;

    @XmlElement(name = "daneOsobUbezpieczonych")
    protected List<DaneOsobyUbezpieczonejRCA> daneOsobUbezpieczonych;

    @XmlElement(name = "oswiadczeniePlatnika")
    protected OswiadczeniePlatnikaDlaRaportu oswiadczeniePlatnika;

    public Long getIdDokumentu() {
        return idDokumentu;
    }

    public void setIdDokumentu(Long value) {
        this.idDokumentu = value;
    }

    public RCA withIdDokumentu(Long value) {
        setIdDokumentu(value);
        return this;
    }

    public DaneOrganizacyjneRCA getDaneOrganizacyjne() {
        return daneOrganizacyjne;
    }

    public void setDaneOrganizacyjne(DaneOrganizacyjneRCA value) {
        this.daneOrganizacyjne = value;
    }

    public RCA withDaneOrganizacyjne(DaneOrganizacyjneRCA value) {
        setDaneOrganizacyjne(value);
        return this;
    }

    public DaneIdentyfikacyjnePlatnika getDaneIdentyfikacyjnePlatnika() {
        return daneIdentyfikacyjnePlatnika;
    }

    public void setDaneIdentyfikacyjnePlatnika(DaneIdentyfikacyjnePlatnika value) {
        this.daneIdentyfikacyjnePlatnika = value;
    }

    public RCA withDaneIdentyfikacyjnePlatnika(DaneIdentyfikacyjnePlatnika value) {
        setDaneIdentyfikacyjnePlatnika(value);
        return this;
    }

    public List<DaneOsobyUbezpieczonejRCA> getDaneOsobUbezpieczonych() {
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

    public RCA withOswiadczeniePlatnika(OswiadczeniePlatnikaDlaRaportu value) {
        setOswiadczeniePlatnika(value);
        return this;
    }
}
