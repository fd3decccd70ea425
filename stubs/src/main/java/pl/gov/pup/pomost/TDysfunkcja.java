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
@XmlType(name = "TDysfunkcja")
public class TDysfunkcja {

    @XmlJavaTypeAdapter(LocalDateAdapter.class)
    @XmlElement(name = "dataPocz")
    protected LocalDate dataPocz;
    @XmlJavaTypeAdapter(LocalDateAdapter.class)
    @XmlElement(name = "dataKonc")
    protected LocalDate dataKonc;
    @XmlElement(name = "rodzajDysfunkcji")
    protected String rodzajDysfunkcji;

    public LocalDate getDataPocz() {
        return dataPocz;
    }

    public void setDataPocz(LocalDate value) {
        this.dataPocz = value;
    }

    public TDysfunkcja withDataPocz(LocalDate value) {
        setDataPocz(value);
        return this;
    }

    public LocalDate getDataKonc() {
        return dataKonc;
    }

    public void setDataKonc(LocalDate value) {
        this.dataKonc = value;
    }

    public TDysfunkcja withDataKonc(LocalDate value) {
        setDataKonc(value);
        return this;
    }

    public String getRodzajDysfunkcji() {
        return rodzajDysfunkcji;
    }

    public void setRodzajDysfunkcji(String value) {
        this.rodzajDysfunkcji = value;
    }

    public TDysfunkcja withRodzajDysfunkcji(String value) {
        setRodzajDysfunkcji(value);
        return this;
    }
}
