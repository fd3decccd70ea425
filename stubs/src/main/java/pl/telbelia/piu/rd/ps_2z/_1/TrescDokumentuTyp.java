/*
 * Stand-in for the JAXB class generated from the RD document schema of the welfare register
 * (namespace http://telbelia.pl/piu/rd/ps_2z/1/, type TrescDokumentuTyp: the body of the document),
 * which is not in the sources. Written from its callers: only the members they use, in the
 * generated style.
 */
package pl.telbelia.piu.rd.ps_2z._1;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TrescDokumentuTyp", propOrder = {"daneIdentyfikacyjneOsobySkladajacejPismo"})
public class TrescDokumentuTyp {

    @XmlElement(name = "DaneIdentyfikacyjneOsobySkladajacejPismo")
    protected DaneIdentyfikacyjneOsobySkladajacejPismoTyp daneIdentyfikacyjneOsobySkladajacejPismo;

    public DaneIdentyfikacyjneOsobySkladajacejPismoTyp getDaneIdentyfikacyjneOsobySkladajacejPismo() {
        return daneIdentyfikacyjneOsobySkladajacejPismo;
    }

    public void setDaneIdentyfikacyjneOsobySkladajacejPismo(DaneIdentyfikacyjneOsobySkladajacejPismoTyp value) {
        this.daneIdentyfikacyjneOsobySkladajacejPismo = value;
    }
}
