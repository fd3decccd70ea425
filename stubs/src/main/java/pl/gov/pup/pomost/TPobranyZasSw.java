// Stand-in for the class of the same name generated (JAXB) from the labour office (PUP) exchange
// schema "pomost"; holds only the members this project calls.
package pl.gov.pup.pomost;

import java.math.BigDecimal;
import java.time.LocalDate;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TPobranyZasSw")
public class TPobranyZasSw {

    @XmlJavaTypeAdapter(LocalDateAdapter.class)
    @XmlElement(name = "dataWyplaty")
    protected LocalDate dataWyplaty;
    @XmlJavaTypeAdapter(LocalDateAdapter.class)
    @XmlElement(name = "dataPocz")
    protected LocalDate dataPocz;
    @XmlJavaTypeAdapter(LocalDateAdapter.class)
    @XmlElement(name = "dataKonc")
    protected LocalDate dataKonc;
    @XmlElement(name = "kwotaBrutto")
    protected BigDecimal kwotaBrutto;
    @XmlElement(name = "nazwaSwiadczenia")
    protected String nazwaSwiadczenia;
    @XmlElement(name = "rodzaj")
    protected String rodzaj;
    @XmlElement(name = "typ")
    protected String typ;

    public LocalDate getDataWyplaty() {
        return dataWyplaty;
    }

    public void setDataWyplaty(LocalDate value) {
        this.dataWyplaty = value;
    }

    public TPobranyZasSw withDataWyplaty(LocalDate value) {
        setDataWyplaty(value);
        return this;
    }

    public LocalDate getDataPocz() {
        return dataPocz;
    }

    public void setDataPocz(LocalDate value) {
        this.dataPocz = value;
    }

    public TPobranyZasSw withDataPocz(LocalDate value) {
        setDataPocz(value);
        return this;
    }

    public LocalDate getDataKonc() {
        return dataKonc;
    }

    public void setDataKonc(LocalDate value) {
        this.dataKonc = value;
    }

    public TPobranyZasSw withDataKonc(LocalDate value) {
        setDataKonc(value);
        return this;
    }

    public BigDecimal getKwotaBrutto() {
        return kwotaBrutto;
    }

    public void setKwotaBrutto(BigDecimal value) {
        this.kwotaBrutto = value;
    }

    public TPobranyZasSw withKwotaBrutto(BigDecimal value) {
        setKwotaBrutto(value);
        return this;
    }

    public String getNazwaSwiadczenia() {
        return nazwaSwiadczenia;
    }

    public void setNazwaSwiadczenia(String value) {
        this.nazwaSwiadczenia = value;
    }

    public TPobranyZasSw withNazwaSwiadczenia(String value) {
        setNazwaSwiadczenia(value);
        return this;
    }

    public String getRodzaj() {
        return rodzaj;
    }

    public void setRodzaj(String value) {
        this.rodzaj = value;
    }

    public TPobranyZasSw withRodzaj(String value) {
        setRodzaj(value);
        return this;
    }

    public String getTyp() {
        return typ;
    }

    public void setTyp(String value) {
        this.typ = value;
    }

    public TPobranyZasSw withTyp(String value) {
        setTyp(value);
        return this;
    }
}
