// Stand-in for the JAXB class generated from the type PozycjaSłownikaTyp of the CSiZS central dictionaries schema; only the members the project uses.
package pl.gov.telbelia.slownikicentralne;

import java.time.LocalDate;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import pl.ixranix.common.xml.LocalDateAdapter;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PozycjaSłownikaTyp", propOrder = {"kod", "kodSpr", "opis", "dataOd", "dataDo"})
public class PozycjaSłownikaTyp {

    @XmlElement(name = "Kod")
    protected String kod;

    @XmlElement(name = "KodSpr")
    protected String kodSpr;

    @XmlElement(name = "Opis")
    protected String opis;

    @XmlElement(name = "DataOd")
    @XmlJavaTypeAdapter(LocalDateAdapter.class)
    @XmlSchemaType(name = "date")
    protected LocalDate dataOd;

    @XmlElement(name = "DataDo")
    @XmlJavaTypeAdapter(LocalDateAdapter.class)
    @XmlSchemaType(name = "date")
    protected LocalDate dataDo;

    public String getKod() {
        return kod;
    }

    public String getKodSpr() {
        return kodSpr;
    }

    public String getOpis() {
        return opis;
    }

    public LocalDate getDataOd() {
        return dataOd;
    }

    public LocalDate getDataDo() {
        return dataDo;
    }
}
