// Stand-in for the class of the same name generated (JAXB) from ZUS's KEDU 5.4 schema (http://www.zus.pl/2021/KEDU_5_4);
// holds only the members this project calls.
package pl.zus._2021.kedu_5_4;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;
import pl.ixranix.common.model.NIP;
import pl.ixranix.common.model.REGON;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DaneIdentyfikacyjnePlatnika")
public class DaneIdentyfikacyjnePlatnika {

    @XmlElement(name = "nip")
    @XmlJavaTypeAdapter(Adaptery.NipAdapter.class)
    protected NIP nip;

    @XmlElement(name = "regon")
    @XmlJavaTypeAdapter(Adaptery.RegonAdapter.class)
    protected REGON regon;

    @XmlElement(name = "nazwaSkrocona")
    protected String nazwaSkrocona;

    public NIP getNip() {
        return nip;
    }

    public void setNip(NIP value) {
        this.nip = value;
    }

    public DaneIdentyfikacyjnePlatnika withNip(NIP value) {
        setNip(value);
        return this;
    }

    public REGON getRegon() {
        return regon;
    }

    public void setRegon(REGON value) {
        this.regon = value;
    }

    public DaneIdentyfikacyjnePlatnika withRegon(REGON value) {
        setRegon(value);
        return this;
    }

    public String getNazwaSkrocona() {
        return nazwaSkrocona;
    }

    public void setNazwaSkrocona(String value) {
        this.nazwaSkrocona = value;
    }

    public DaneIdentyfikacyjnePlatnika withNazwaSkrocona(String value) {
        setNazwaSkrocona(value);
        return this;
    }
}
