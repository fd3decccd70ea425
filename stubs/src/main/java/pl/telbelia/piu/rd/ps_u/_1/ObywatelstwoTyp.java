/*
 * Stand-in for the JAXB class generated from the RD document schema of the welfare register
 * (namespace http://telbelia.pl/piu/rd/ps_u/1/, type ObywatelstwoTyp: the citizenship, by its
 * code), which is not in the sources. Written from its callers: only the members they use, in the
 * generated style.
 */
package pl.telbelia.piu.rd.ps_u._1;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ObywatelstwoTyp", propOrder = {"kod"})
public class ObywatelstwoTyp {

    @XmlElement(name = "Kod")
    protected String kod;

    public String getKod() {
        return kod;
    }

    public void setKod(String value) {
        this.kod = value;
    }
}
