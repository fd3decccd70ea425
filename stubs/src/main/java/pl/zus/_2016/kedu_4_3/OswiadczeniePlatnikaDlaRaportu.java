// Stand-in for the class of the same name generated (JAXB) from ZUS's KEDU 4.3 schema (http://www.zus.pl/2016/KEDU_4_3);
// holds only the members this project calls.
package pl.zus._2016.kedu_4_3;

import java.time.LocalDate;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OswiadczeniePlatnikaDlaRaportu")
public class OswiadczeniePlatnikaDlaRaportu {

    @XmlElement(name = "dataWypelnienia")
    @XmlJavaTypeAdapter(Adaptery.LocalDateAdapter.class)
    protected LocalDate dataWypelnienia;

    public LocalDate getDataWypelnienia() {
        return dataWypelnienia;
    }

    public void setDataWypelnienia(LocalDate value) {
        this.dataWypelnienia = value;
    }
}
