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
@XmlType(name = "NaglowekKEDU")
public class NaglowekKEDU {

    @XmlElement(name = "program")
    protected Program program;

    @XmlElement(name = "dataUtworzeniaKEDU")
    @XmlJavaTypeAdapter(Adaptery.LocalDateAdapter.class)
    protected LocalDate dataUtworzeniaKEDU;

    public Program getProgram() {
        return program;
    }

    public void setProgram(Program value) {
        this.program = value;
    }

    public LocalDate getDataUtworzeniaKEDU() {
        return dataUtworzeniaKEDU;
    }

    public void setDataUtworzeniaKEDU(LocalDate value) {
        this.dataUtworzeniaKEDU = value;
    }
}
