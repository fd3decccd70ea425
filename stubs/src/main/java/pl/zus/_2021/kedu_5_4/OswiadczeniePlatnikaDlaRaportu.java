// Stand-in for the class of the same name generated (JAXB) from ZUS's KEDU 5.4 schema (http://www.zus.pl/2021/KEDU_5_4);
// holds only the members this project calls.
package pl.zus._2021.kedu_5_4;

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
