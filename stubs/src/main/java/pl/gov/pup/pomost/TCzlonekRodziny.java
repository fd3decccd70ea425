// Stand-in for the class of the same name generated (JAXB) from the labour office (PUP) exchange
// schema "pomost"; holds only the members this project calls.
package pl.gov.pup.pomost;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TCzlonekRodziny")
public class TCzlonekRodziny {

    @XmlJavaTypeAdapter(LocalDateAdapter.class)
    @XmlElement(name = "dataUrodzenia")
    protected LocalDate dataUrodzenia;
    @XmlElement(name = "imie")
    protected String imie;
    @XmlElement(name = "imie2")
    protected String imie2;
    @XmlElement(name = "nazwisko")
    protected String nazwisko;
    @XmlElement(name = "pesel")
    protected String pesel;
    @XmlElement(name = "stopienPokrewienstwa")
    protected String stopienPokrewienstwa;
    @XmlElement(name = "stopienNiepelnospr")
    protected List<TStopienNiepelnospr> stopienNiepelnospr;

    public LocalDate getDataUrodzenia() {
        return dataUrodzenia;
    }

    public void setDataUrodzenia(LocalDate value) {
        this.dataUrodzenia = value;
    }

    public TCzlonekRodziny withDataUrodzenia(LocalDate value) {
        setDataUrodzenia(value);
        return this;
    }

    public String getImie() {
        return imie;
    }

    public void setImie(String value) {
        this.imie = value;
    }

    public TCzlonekRodziny withImie(String value) {
        setImie(value);
        return this;
    }

    public String getImie2() {
        return imie2;
    }

    public void setImie2(String value) {
        this.imie2 = value;
    }

    public TCzlonekRodziny withImie2(String value) {
        setImie2(value);
        return this;
    }

    public String getNazwisko() {
        return nazwisko;
    }

    public void setNazwisko(String value) {
        this.nazwisko = value;
    }

    public TCzlonekRodziny withNazwisko(String value) {
        setNazwisko(value);
        return this;
    }

    public String getPesel() {
        return pesel;
    }

    public void setPesel(String value) {
        this.pesel = value;
    }

    public TCzlonekRodziny withPesel(String value) {
        setPesel(value);
        return this;
    }

    public String getStopienPokrewienstwa() {
        return stopienPokrewienstwa;
    }

    public void setStopienPokrewienstwa(String value) {
        this.stopienPokrewienstwa = value;
    }

    public TCzlonekRodziny withStopienPokrewienstwa(String value) {
        setStopienPokrewienstwa(value);
        return this;
    }

    public List<TStopienNiepelnospr> getStopienNiepelnospr() {
        if (stopienNiepelnospr == null) {
            stopienNiepelnospr = new ArrayList<>();
        }
        return stopienNiepelnospr;
    }

    public TCzlonekRodziny withStopienNiepelnospr(Collection<? extends TStopienNiepelnospr> values) {
        if (values != null) {
            getStopienNiepelnospr().addAll(values);
        }
        return this;
    }
}
