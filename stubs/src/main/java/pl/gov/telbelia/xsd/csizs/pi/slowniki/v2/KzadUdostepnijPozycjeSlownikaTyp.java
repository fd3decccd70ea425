// Stand-in for the JAXB class generated from the CSiZS type KzadUdostepnijPozycjeSlownikaTyp of the schema http://telbelia.gov.pl/xsd/csizs/pi/slowniki/v2; only the members the project uses.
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
@XmlType(name = "KzadUdostepnijPozycjeSlownikaTyp", propOrder = {"data", "idSlownika"})
public class KzadUdostepnijPozycjeSlownikaTyp implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlElement(name = "data")
    @XmlJavaTypeAdapter(LocalDateTimeAdapter.class)
    @XmlSchemaType(name = "dateTime")
    protected LocalDateTime data;

    @XmlElement(name = "idSlownika")
    protected long idSlownika;

    public LocalDateTime getData() {
        return data;
    }

    public void setData(LocalDateTime value) {
        this.data = value;
    }

    public KzadUdostepnijPozycjeSlownikaTyp withData(LocalDateTime value) {
        setData(value);
        return this;
    }

    public long getIdSlownika() {
        return idSlownika;
    }

    public void setIdSlownika(long value) {
        this.idSlownika = value;
    }

    public KzadUdostepnijPozycjeSlownikaTyp withIdSlownika(long value) {
        setIdSlownika(value);
        return this;
    }
}
