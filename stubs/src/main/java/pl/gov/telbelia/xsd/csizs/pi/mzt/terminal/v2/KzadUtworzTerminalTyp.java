// Stand-in for the JAXB class generated from the CSiZS type KzadUtworzTerminalTyp of the schema http://telbelia.gov.pl/xsd/csizs/pi/mzt/terminal/v2; only the members the project uses.
package pl.gov.telbelia.xsd.csizs.pi.mzt.terminal.v2;

import java.io.Serializable;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "KzadUtworzTerminalTyp", propOrder = {"terminal"})
public class KzadUtworzTerminalTyp implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlElement(name = "terminal")
    protected TerminalTyp terminal;

    public TerminalTyp getTerminal() {
        return terminal;
    }

    public void setTerminal(TerminalTyp value) {
        this.terminal = value;
    }

    public KzadUtworzTerminalTyp withTerminal(TerminalTyp value) {
        setTerminal(value);
        return this;
    }
}
