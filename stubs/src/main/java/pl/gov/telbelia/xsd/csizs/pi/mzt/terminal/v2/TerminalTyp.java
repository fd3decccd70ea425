// Stand-in for the JAXB class generated from the CSiZS type TerminalTyp of the schema http://telbelia.gov.pl/xsd/csizs/pi/mzt/terminal/v2; only the members the project uses.
package pl.gov.telbelia.xsd.csizs.pi.mzt.terminal.v2;

import java.io.Serializable;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TerminalTyp", propOrder = {"nazwa", "producent", "wersja", "idTerminal"})
public class TerminalTyp implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlElement(name = "nazwa")
    protected String nazwa;

    @XmlElement(name = "producent")
    protected String producent;

    @XmlElement(name = "wersja")
    protected String wersja;

    @XmlElement(name = "idTerminal")
    protected String idTerminal;

    public String getNazwa() {
        return nazwa;
    }

    public void setNazwa(String value) {
        this.nazwa = value;
    }

    public TerminalTyp withNazwa(String value) {
        setNazwa(value);
        return this;
    }

    public String getProducent() {
        return producent;
    }

    public void setProducent(String value) {
        this.producent = value;
    }

    public TerminalTyp withProducent(String value) {
        setProducent(value);
        return this;
    }

    public String getWersja() {
        return wersja;
    }

    public void setWersja(String value) {
        this.wersja = value;
    }

    public TerminalTyp withWersja(String value) {
        setWersja(value);
        return this;
    }

    public String getIdTerminal() {
        return idTerminal;
    }

    public void setIdTerminal(String value) {
        this.idTerminal = value;
    }

    public TerminalTyp withIdTerminal(String value) {
        setIdTerminal(value);
        return this;
    }
}
