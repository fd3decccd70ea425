/*
 * Stand-in for the JAXB class generated from the r1 "slownik" (dictionary) schema, which is not in
 * the sources. Written from its callers: a position of a dictionary with its code, type, dated
 * values and child positions.
 */
package pl.ixranix.otm.slownik.r1;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Pozycja", propOrder = {"kod", "typ", "wartosci", "pozycje"})
public class Pozycja {

    /** Whether the position comes from the central dictionary or was added locally. */
    public enum Typ {
        CENTRALNA,
        INDYWIDUALNA
    }

    @XmlElement(name = "Kod")
    protected String kod;
    @XmlElement(name = "Typ")
    protected Typ typ;
    @XmlElement(name = "Wartosc")
    protected List<Wartosc> wartosci;
    @XmlElement(name = "Pozycja")
    protected List<Pozycja> pozycje;

    public String getKod() {
        return kod;
    }

    public void setKod(String value) {
        this.kod = value;
    }

    public Typ getTyp() {
        return typ;
    }

    public void setTyp(Typ value) {
        this.typ = value;
    }

    public List<Wartosc> getWartosci() {
        if (wartosci == null) {
            wartosci = new ArrayList<>();
        }
        return wartosci;
    }

    public List<Pozycja> getPozycje() {
        if (pozycje == null) {
            pozycje = new ArrayList<>();
        }
        return pozycje;
    }
}
