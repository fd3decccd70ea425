// Stand-in for the JAXB class generated from the CSiZS type KzadUdostepnijPozycjePowiazaneTyp of the schema http://telbelia.gov.pl/xsd/csizs/pi/slowniki/v2; only the members the project uses.
package pl.gov.telbelia.xsd.csizs.pi.slowniki.v2;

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
@XmlType(name = "KzadUdostepnijPozycjePowiazaneTyp", propOrder = {"data", "idSlownikaPowiazanego", "idElementu"})
public class KzadUdostepnijPozycjePowiazaneTyp implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlElement(name = "data")
    @XmlJavaTypeAdapter(LocalDateTimeAdapter.class)
    @XmlSchemaType(name = "dateTime")
    protected LocalDateTime data;

    @XmlElement(name = "idSlownikaPowiazanego")
    protected long idSlownikaPowiazanego;

    @XmlElement(name = "idElementu")
    protected long idElementu;

    public LocalDateTime getData() {
        return data;
    }

    public void setData(LocalDateTime value) {
        this.data = value;
    }

    public KzadUdostepnijPozycjePowiazaneTyp withData(LocalDateTime value) {
        setData(value);
        return this;
    }

    public long getIdSlownikaPowiazanego() {
        return idSlownikaPowiazanego;
    }

    public void setIdSlownikaPowiazanego(long value) {
        this.idSlownikaPowiazanego = value;
    }

    public KzadUdostepnijPozycjePowiazaneTyp withIdSlownikaPowiazanego(long value) {
        setIdSlownikaPowiazanego(value);
        return this;
    }

    public long getIdElementu() {
        return idElementu;
    }

    public void setIdElementu(long value) {
        this.idElementu = value;
    }

    public KzadUdostepnijPozycjePowiazaneTyp withIdElementu(long value) {
        setIdElementu(value);
        return this;
    }
}
