/*
 * Stand-in for the JAXB class generated from the RD document schema of the welfare register
 * (namespace http://telbelia.pl/piu/rd/ps_u/1/, type AdresPobytuRozszerzonyTyp: the address of stay
 * with the phone number and e-mail address), which is not in the sources. Written from its callers:
 * only the members they use, in the generated style.
 */
package pl.telbelia.piu.rd.ps_u._1;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AdresPobytuRozszerzonyTyp", propOrder = {"numerTelefonu", "adresPocztyElektronicznej"})
public class AdresPobytuRozszerzonyTyp extends AdresPobytuTyp {

    @XmlElement(name = "NumerTelefonu")
    protected String numerTelefonu;

    @XmlElement(name = "AdresPocztyElektronicznej")
    protected String adresPocztyElektronicznej;

    public String getNumerTelefonu() {
        return numerTelefonu;
    }

    public void setNumerTelefonu(String value) {
        this.numerTelefonu = value;
    }

    public String getAdresPocztyElektronicznej() {
        return adresPocztyElektronicznej;
    }

    public void setAdresPocztyElektronicznej(String value) {
        this.adresPocztyElektronicznej = value;
    }
}
