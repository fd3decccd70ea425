/*
 * Stand-in for the JAXB class generated from the r1 "slownik" (dictionary) schema, which is not in
 * the sources. Written from its callers: a value of a dictionary position from a given day, with
 * its code and description.
 */
package pl.ixranix.otm.slownik.r1;

import java.time.LocalDate;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Wartosc", propOrder = {"data", "kod", "opis"})
public class Wartosc {

    @XmlElement(name = "Data")
    @XmlJavaTypeAdapter(DataAdapter.class)
    protected LocalDate data;
    @XmlElement(name = "Kod")
    protected String kod;
    @XmlElement(name = "Opis")
    protected String opis;

    public LocalDate getData() {
        return data;
    }

    public void setData(LocalDate value) {
        this.data = value;
    }

    public String getKod() {
        return kod;
    }

    public void setKod(String value) {
        this.kod = value;
    }

    public String getOpis() {
        return opis;
    }

    public void setOpis(String value) {
        this.opis = value;
    }

    /** Dates as yyyy-MM-dd. */
    static final class DataAdapter extends XmlAdapter<String, LocalDate> {
        @Override
        public LocalDate unmarshal(String v) {
            return v == null ? null : LocalDate.parse(v.trim());
        }

        @Override
        public String marshal(LocalDate v) {
            return v == null ? null : v.toString();
        }
    }
}
