// Stand-in for the class of the same name generated (JAXB) from ZUS's KEDU 5.5 schema (http://www.zus.pl/2022/KEDU_5_5);
// holds only the members this project calls.
package pl.zus._2022.kedu_5_5;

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

    public OswiadczeniePlatnikaDlaRaportu withDataWypelnienia(LocalDate value) {
        setDataWypelnienia(value);
        return this;
    }
}
