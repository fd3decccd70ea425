package pl.ixranix.pomost.action.daneUzytkownika;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/** The bundled list of statutory creditors (root of xml/wierzyciele_ustawowi_*.xml). */
@XmlRootElement(name = "wierzycieleUstawowi")
@XmlAccessorType(XmlAccessType.FIELD)
public class WierzycieleUstawowiXML {

    /**
     * Each repeated wierzyciel child element becomes one entry, in document order.
     */
    @XmlElement(name = "wierzyciel")
    private List<WierzycielUstawowyXML> wierzycieleUstawowi = new ArrayList<>();

    /**
     * Hands out the field itself, so changes made by a caller alter this object.
     */
    public List<WierzycielUstawowyXML> getWierzycieleUstawowi() {
        return wierzycieleUstawowi;
    }
}
