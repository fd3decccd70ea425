// Stand-in for the JAXB class generated from the CSiZS type RaportType of the schema http://telbelia.gov.pl/xsd/csizs/pi/v2; only the members the project uses.
package pl.gov.telbelia.xsd.csizs.pi.v2;

import java.io.Serializable;
import java.time.LocalDateTime;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;
import pl.gov.telbelia.xsd.csizs.typy.LocalDateTimeAdapter;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RaportType", propOrder = {"zawartosc", "dataWygenerowania", "kod", "wersja"})
public class RaportType implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlElement(name = "zawartosc")
    protected byte[] zawartosc;

    @XmlElement(name = "dataWygenerowania")
    @XmlJavaTypeAdapter(LocalDateTimeAdapter.class)
    @XmlSchemaType(name = "dateTime")
    protected LocalDateTime dataWygenerowania;

    @XmlElement(name = "kod")
    protected String kod;

    @XmlElement(name = "wersja")
    protected String wersja;

    public byte[] getZawartosc() {
        return zawartosc;
    }

    public void setZawartosc(byte[] value) {
        this.zawartosc = value;
    }

    public RaportType withZawartosc(byte[] value) {
        setZawartosc(value);
        return this;
    }

    public LocalDateTime getDataWygenerowania() {
        return dataWygenerowania;
    }

    public void setDataWygenerowania(LocalDateTime value) {
        this.dataWygenerowania = value;
    }

    public RaportType withDataWygenerowania(LocalDateTime value) {
        setDataWygenerowania(value);
        return this;
    }

    public String getKod() {
        return kod;
    }

    public void setKod(String value) {
        this.kod = value;
    }

    public RaportType withKod(String value) {
        setKod(value);
        return this;
    }

    public String getWersja() {
        return wersja;
    }

    public void setWersja(String value) {
        this.wersja = value;
    }

    public RaportType withWersja(String value) {
        setWersja(value);
        return this;
    }
}
