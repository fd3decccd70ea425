// Stand-in for the JAXB class generated from the type WartośćParametruTyp of the CSiZS central dictionaries schema; only the members the project uses.
package pl.gov.telbelia.slownikicentralne;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.time.LocalDate;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import pl.ixranix.common.xml.LocalDateAdapter;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "WartośćParametruTyp", propOrder = {"dataOd", "dataDo", "warLog", "warCałk", "warRzecz", "warDat", "warTekst"})
public class WartośćParametruTyp {

    @XmlElement(name = "DataOd")
    @XmlJavaTypeAdapter(LocalDateAdapter.class)
    @XmlSchemaType(name = "date")
    protected LocalDate dataOd;

    @XmlElement(name = "DataDo")
    @XmlJavaTypeAdapter(LocalDateAdapter.class)
    @XmlSchemaType(name = "date")
    protected LocalDate dataDo;

    @XmlElement(name = "WarLog")
    protected LogicznyTyp warLog;

    @XmlElement(name = "WarCałk")
    protected BigInteger warCałk;

    @XmlElement(name = "WarRzecz")
    protected BigDecimal warRzecz;

    @XmlElement(name = "WarDat")
    @XmlJavaTypeAdapter(LocalDateAdapter.class)
    @XmlSchemaType(name = "date")
    protected LocalDate warDat;

    @XmlElement(name = "WarTekst")
    protected String warTekst;

    public LocalDate getDataOd() {
        return dataOd;
    }

    public LocalDate getDataDo() {
        return dataDo;
    }

    public LogicznyTyp getWarLog() {
        return warLog;
    }

    public BigInteger getWarCałk() {
        return warCałk;
    }

    public BigDecimal getWarRzecz() {
        return warRzecz;
    }

    public LocalDate getWarDat() {
        return warDat;
    }

    public String getWarTekst() {
        return warTekst;
    }
}
