// Stand-in for the class of the same name generated (JAXB) from the labour office (PUP) exchange
// schema "pomost"; holds only the members this project calls.
package pl.gov.pup.pomost;

import java.time.LocalDate;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * Unlike xjc output, there is no propOrder here, so the JAXB provider decides marshalled element
 * order.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TStopienNiepelnospr")
public class TStopienNiepelnospr {

    @XmlJavaTypeAdapter(LocalDateAdapter.class)
    @XmlElement(name = "dataPocz")
    protected LocalDate dataPocz;
    @XmlJavaTypeAdapter(LocalDateAdapter.class)
    @XmlElement(name = "dataKonc")
    protected LocalDate dataKonc;
    @XmlElement(name = "opis")
    protected String opis;

    public LocalDate getDataPocz() {
        return dataPocz;
    }

    public void setDataPocz(LocalDate value) {
        this.dataPocz = value;
    }

    public TStopienNiepelnospr withDataPocz(LocalDate value) {
        setDataPocz(value);
        return this;
    }

    public LocalDate getDataKonc() {
        return dataKonc;
    }

    public void setDataKonc(LocalDate value) {
        this.dataKonc = value;
    }

    public TStopienNiepelnospr withDataKonc(LocalDate value) {
        setDataKonc(value);
        return this;
    }

    public String getOpis() {
        return opis;
    }

    public void setOpis(String value) {
        this.opis = value;
    }

    public TStopienNiepelnospr withOpis(String value) {
        setOpis(value);
        return this;
    }
}
