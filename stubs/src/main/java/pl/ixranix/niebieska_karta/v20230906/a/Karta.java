// Stand-in for the class of the same name generated (JAXB) from the Niebieska Karta 2023-09-06 (form A) schema;
// holds only the members this project calls.
package pl.ixranix.niebieska_karta.v20230906.a;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;
import pl.ixranix.niebieska_karta.v20230906.MetryczkaType;

@XmlRootElement(name = "Karta")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Karta")
public class Karta {

    @XmlElement(name = "dostawcaAplikacji")
    protected String dostawcaAplikacji;
    @XmlElement(name = "nazwaAplikacji")
    protected String nazwaAplikacji;
    @XmlElement(name = "wersjaAplikacji")
    protected String wersjaAplikacji;
    @XmlElement(name = "metryczka")
    protected MetryczkaType metryczka;
    @XmlElement(name = "sekcja1")
    protected Sekcja1 sekcja1;
    @XmlElement(name = "sekcja3")
    protected Sekcja3 sekcja3;
    @XmlElement(name = "sekcja10")
    protected Sekcja10 sekcja10;

    public String getDostawcaAplikacji() {
        return dostawcaAplikacji;
    }

    public void setDostawcaAplikacji(String value) {
        this.dostawcaAplikacji = value;
    }

    public Karta withDostawcaAplikacji(String value) {
        setDostawcaAplikacji(value);
        return this;
    }

    public String getNazwaAplikacji() {
        return nazwaAplikacji;
    }

    public void setNazwaAplikacji(String value) {
        this.nazwaAplikacji = value;
    }

    public Karta withNazwaAplikacji(String value) {
        setNazwaAplikacji(value);
        return this;
    }

    public String getWersjaAplikacji() {
        return wersjaAplikacji;
    }

    public void setWersjaAplikacji(String value) {
        this.wersjaAplikacji = value;
    }

    public Karta withWersjaAplikacji(String value) {
        setWersjaAplikacji(value);
        return this;
    }

    public MetryczkaType getMetryczka() {
        return metryczka;
    }

    public void setMetryczka(MetryczkaType value) {
        this.metryczka = value;
    }

    public Karta withMetryczka(MetryczkaType value) {
        setMetryczka(value);
        return this;
    }

    public Sekcja1 getSekcja1() {
        return sekcja1;
    }

    public void setSekcja1(Sekcja1 value) {
        this.sekcja1 = value;
    }

    public Karta withSekcja1(Sekcja1 value) {
        setSekcja1(value);
        return this;
    }

    public Sekcja3 getSekcja3() {
        return sekcja3;
    }

    public void setSekcja3(Sekcja3 value) {
        this.sekcja3 = value;
    }

    public Karta withSekcja3(Sekcja3 value) {
        setSekcja3(value);
        return this;
    }

    public Sekcja10 getSekcja10() {
        return sekcja10;
    }

    public void setSekcja10(Sekcja10 value) {
        this.sekcja10 = value;
    }

    public Karta withSekcja10(Sekcja10 value) {
        setSekcja10(value);
        return this;
    }
}
