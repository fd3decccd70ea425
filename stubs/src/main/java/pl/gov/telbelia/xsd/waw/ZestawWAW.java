// Stand-in for the JAXB class generated from the CSiZS type ZestawWAW of the schema http://telbelia.gov.pl/xsd/waw; only the members the project uses.
package pl.gov.telbelia.xsd.waw;

import java.io.Serializable;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;
import pl.ixranix.common.xml.LocalDateAdapter;

@XmlRootElement(name = "zestawWAW")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ZestawWAW", propOrder = {"wAW", "dataOd", "dataDo", "kod", "nazwa", "opis", "wersjaFormularza", "wersjaWymagan", "kodAplikacji", "wersjaAplikacji"})
public class ZestawWAW implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlElement(name = "wAW")
    protected List<WAWTyp> wAW;

    @XmlElement(name = "dataOd")
    @XmlJavaTypeAdapter(LocalDateAdapter.class)
    @XmlSchemaType(name = "date")
    protected LocalDate dataOd;

    @XmlElement(name = "dataDo")
    @XmlJavaTypeAdapter(LocalDateAdapter.class)
    @XmlSchemaType(name = "date")
    protected LocalDate dataDo;

    @XmlElement(name = "kod")
    protected String kod;

    @XmlElement(name = "nazwa")
    protected String nazwa;

    @XmlElement(name = "opis")
    protected String opis;

    @XmlElement(name = "wersjaFormularza")
    protected String wersjaFormularza;

    @XmlElement(name = "wersjaWymagan")
    protected String wersjaWymagan;

    @XmlElement(name = "kodAplikacji")
    protected String kodAplikacji;

    @XmlElement(name = "wersjaAplikacji")
    protected String wersjaAplikacji;

    public List<WAWTyp> getWAW() {
        if (wAW == null) {
            wAW = new ArrayList<>();
        }
        return this.wAW;
    }

    public ZestawWAW withWAW(WAWTyp... values) {
        if (values != null) {
            for (WAWTyp value : values) {
                getWAW().add(value);
            }
        }
        return this;
    }

    public ZestawWAW withWAW(java.util.Collection<WAWTyp> values) {
        if (values != null) {
            getWAW().addAll(values);
        }
        return this;
    }

    public LocalDate getDataOd() {
        return dataOd;
    }

    public void setDataOd(LocalDate value) {
        this.dataOd = value;
    }

    public ZestawWAW withDataOd(LocalDate value) {
        setDataOd(value);
        return this;
    }

    public LocalDate getDataDo() {
        return dataDo;
    }

    public void setDataDo(LocalDate value) {
        this.dataDo = value;
    }

    public ZestawWAW withDataDo(LocalDate value) {
        setDataDo(value);
        return this;
    }

    public String getKod() {
        return kod;
    }

    public void setKod(String value) {
        this.kod = value;
    }

    public ZestawWAW withKod(String value) {
        setKod(value);
        return this;
    }

    public String getNazwa() {
        return nazwa;
    }

    public void setNazwa(String value) {
        this.nazwa = value;
    }

    public ZestawWAW withNazwa(String value) {
        setNazwa(value);
        return this;
    }

    public String getOpis() {
        return opis;
    }

    public void setOpis(String value) {
        this.opis = value;
    }

    public ZestawWAW withOpis(String value) {
        setOpis(value);
        return this;
    }

    public String getWersjaFormularza() {
        return wersjaFormularza;
    }

    public void setWersjaFormularza(String value) {
        this.wersjaFormularza = value;
    }

    public ZestawWAW withWersjaFormularza(String value) {
        setWersjaFormularza(value);
        return this;
    }

    public String getWersjaWymagan() {
        return wersjaWymagan;
    }

    public void setWersjaWymagan(String value) {
        this.wersjaWymagan = value;
    }

    public ZestawWAW withWersjaWymagan(String value) {
        setWersjaWymagan(value);
        return this;
    }

    public String getKodAplikacji() {
        return kodAplikacji;
    }

    public void setKodAplikacji(String value) {
        this.kodAplikacji = value;
    }

    public String getWersjaAplikacji() {
        return wersjaAplikacji;
    }

    public void setWersjaAplikacji(String value) {
        this.wersjaAplikacji = value;
    }
}
