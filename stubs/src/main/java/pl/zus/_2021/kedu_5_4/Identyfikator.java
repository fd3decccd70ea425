// Stand-in for the class of the same name generated (JAXB) from ZUS's KEDU 5.4 schema (http://www.zus.pl/2021/KEDU_5_4);
// holds only the members this project calls.
package pl.zus._2021.kedu_5_4;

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

    public Identyfikator withNumer(String value) {
        setNumer(value);
        return this;
    }

    public YearMonth getRokMiesiac() {
        return rokMiesiac;
    }

    public void setRokMiesiac(YearMonth value) {
        this.rokMiesiac = value;
    }

    public Identyfikator withRokMiesiac(YearMonth value) {
        setRokMiesiac(value);
        return this;
    }
}
