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

    public NaglowekKEDU withProgram(Program value) {
        setProgram(value);
        return this;
    }

    public LocalDate getDataUtworzeniaKEDU() {
        return dataUtworzeniaKEDU;
    }

    public void setDataUtworzeniaKEDU(LocalDate value) {
        this.dataUtworzeniaKEDU = value;
    }

    public NaglowekKEDU withDataUtworzeniaKEDU(LocalDate value) {
        setDataUtworzeniaKEDU(value);
        return this;
    }
}
