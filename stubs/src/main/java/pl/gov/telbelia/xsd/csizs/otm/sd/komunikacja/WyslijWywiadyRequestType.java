// Stand-in for the JAXB class generated from the CSiZS type WyslijWywiadyRequestType of the schema http://telbelia.gov.pl/xsd/csizs/otm/sd/komunikacja; only the members the project uses.
package pl.gov.telbelia.xsd.csizs.otm.sd.komunikacja;

import java.io.Serializable;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "WyslijWywiadyRequestType", propOrder = {"terminal", "wywiady"})
public class WyslijWywiadyRequestType implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlElement(name = "terminal")
    protected Terminal terminal;

    @XmlElement(name = "wywiady")
    protected Wywiady wywiady;

    public Terminal getTerminal() {
        return terminal;
    }

    public void setTerminal(Terminal value) {
        this.terminal = value;
    }

    public WyslijWywiadyRequestType withTerminal(Terminal value) {
        setTerminal(value);
        return this;
    }

    public Wywiady getWywiady() {
        return wywiady;
    }

    public void setWywiady(Wywiady value) {
        this.wywiady = value;
    }

    public WyslijWywiadyRequestType withWywiady(Wywiady value) {
        setWywiady(value);
        return this;
    }
}
