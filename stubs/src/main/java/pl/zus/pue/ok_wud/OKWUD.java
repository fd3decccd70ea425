// Stand-in for the JAXB root class of the ZUS PUE document OK-WUD; only the members the project uses.
package pl.zus.pue.ok_wud;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"danePodmiotu"})
@XmlRootElement(name = "OK-WUD")
public class OKWUD {

    @XmlElement(name = "DanePodmiotu")
    protected List<DaneIdentyfikacyjneAdresowePodmiotuTyp> danePodmiotu;

    public List<DaneIdentyfikacyjneAdresowePodmiotuTyp> getDanePodmiotu() {
        if (danePodmiotu == null) {
            danePodmiotu = new ArrayList<>();
        }
        return danePodmiotu;
    }
}
