package pl.ixranix.pomost.action.daneUzytkownika;

import java.time.LocalDate;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;

/**
 * A statutory creditor of the list bundled for the electronic enforcement title (TW-1E): its
 * ordinal number, name and the dates (yyyy-MM-dd) between which it is on the list.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@lombok.Data
public class WierzycielUstawowyXML {

    @XmlElement(name = "lp")
    private String lp;

    @XmlElement(name = "nazwa")
    private String nazwa;

    @XmlElement(name = "dataOd")
    private String dataOd;

    @XmlElement(name = "dataDo")
    private String dataDo;

    /** On the list today: started (or no start) and not ended (or no end). */
    public boolean czyAktualny() {
        // The date comes from the system clock in the default time zone.
        LocalDate dzis = LocalDate.now();
        // Both bounds are inclusive, so a creditor whose dataDo is today still counts. A value not
        // in yyyy-MM-dd form makes LocalDate.parse throw.
        return (dataOd == null || dataOd.isEmpty() || !LocalDate.parse(dataOd).isAfter(dzis))
                && (dataDo == null || dataDo.isEmpty() || !LocalDate.parse(dataDo).isBefore(dzis));
    }
}
