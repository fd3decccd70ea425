// Stand-in for the class of the same name generated (JAXB) from ZUS's KEDU 4.3 schema (http://www.zus.pl/2016/KEDU_4_3);
// holds only the members this project calls.
package pl.zus._2016.kedu_4_3;

import java.time.YearMonth;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Identyfikator")
public class Identyfikator {

    @XmlElement(name = "numer")
    protected String numer;

    @XmlElement(name = "rokMiesiac")
    @XmlJavaTypeAdapter(Adaptery.YearMonthAdapter.class)
    protected YearMonth rokMiesiac;

    public String getNumer() {
        return numer;
    }

    public void setNumer(String value) {
        this.numer = value;
    }

    public YearMonth getRokMiesiac() {
        return rokMiesiac;
    }

    public void setRokMiesiac(YearMonth value) {
        this.rokMiesiac = value;
    }
}
