// Stand-in for the class of the same name generated (JAXB) from ZUS's KEDU 5.4 schema (http://www.zus.pl/2021/KEDU_5_4);
// holds only the members this project calls.
package pl.zus._2021.kedu_5_4;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Program")
public class Program {

    @XmlElement(name = "producent")
    protected String producent;

    @XmlElement(name = "symbol")
    protected String symbol;

    @XmlElement(name = "wersja")
    protected String wersja;

    public String getProducent() {
        return producent;
    }

    public void setProducent(String value) {
        this.producent = value;
    }

    public Program withProducent(String value) {
        setProducent(value);
        return this;
    }

    public String getSymbol() {
        return symbol;
    }

    public void setSymbol(String value) {
        this.symbol = value;
    }

    public Program withSymbol(String value) {
        setSymbol(value);
        return this;
    }

    public String getWersja() {
        return wersja;
    }

    public void setWersja(String value) {
        this.wersja = value;
    }

    public Program withWersja(String value) {
        setWersja(value);
        return this;
    }
}
