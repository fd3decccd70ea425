// Stand-in for the class of the same name generated (JAXB) from the labour office (PUP) exchange
// schema "pomost"; holds only the members this project calls.
package pl.gov.pup.pomost;

import java.time.LocalDate;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TOswiadczenieMajatkowe")
public class TOswiadczenieMajatkowe {

    @XmlElement(name = "skladowa")
    protected String skladowa;
    @XmlJavaTypeAdapter(LocalDateAdapter.class)
    @XmlElement(name = "dataZlozenia")
    protected LocalDate dataZlozenia;
    @XmlElement(name = "jednostka")
    protected String jednostka;
    @XmlElement(name = "wartosc")
    protected String wartosc;

    public String getSkladowa() {
        return skladowa;
    }

    public void setSkladowa(String value) {
        this.skladowa = value;
    }

    public TOswiadczenieMajatkowe withSkladowa(String value) {
        setSkladowa(value);
        return this;
    }

    public LocalDate getDataZlozenia() {
        return dataZlozenia;
    }

    public void setDataZlozenia(LocalDate value) {
        this.dataZlozenia = value;
    }

    public TOswiadczenieMajatkowe withDataZlozenia(LocalDate value) {
        setDataZlozenia(value);
        return this;
    }

    public String getJednostka() {
        return jednostka;
    }

    public void setJednostka(String value) {
        this.jednostka = value;
    }

    public TOswiadczenieMajatkowe withJednostka(String value) {
        setJednostka(value);
        return this;
    }

    public String getWartosc() {
        return wartosc;
    }

    public void setWartosc(String value) {
        this.wartosc = value;
    }

    public TOswiadczenieMajatkowe withWartosc(String value) {
        setWartosc(value);
        return this;
    }
}
