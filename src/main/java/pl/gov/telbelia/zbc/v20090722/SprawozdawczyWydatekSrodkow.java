package pl.gov.telbelia.zbc.v20090722;

import java.io.Serializable;
import java.time.LocalDate;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import pl.ixranix.common.xml.LocalDateAdapter;

/**
 * One expenditure of funds (Wyd_Srodkow) of a central set: report number, benefit code, date of the
 * first benefit, and the counts and amounts for the three months of the quarter.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Sprawozdawczy_Wydatek_Srodkow_typ", propOrder = {"numer", "kodSwiadczenia", "dataPierwszegoSwiadczenia", "liczba", "wartosc"})
public class SprawozdawczyWydatekSrodkow implements Serializable {

    private static final long serialVersionUID = 1L;

    // CollapsedStringAdapter trims the report number and collapses inner whitespace only when
    // reading; a value set in code is written as given.
    @XmlElement(name = "Nr_Spr", required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    protected String numer;

    @XmlElement(name = "Kod_Swiad", required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlSchemaType(name = "token")
    protected String kodSwiadczenia;

    // The XML side is a string in xs:date form, so LocalDateAdapter converts it both ways; type =
    // String.class names that string form to JAXB.
    @XmlElement(name = "Data_Pier_Sw", required = true, type = String.class)
    @XmlJavaTypeAdapter(LocalDateAdapter.class)
    @XmlSchemaType(name = "date")
    protected LocalDate dataPierwszegoSwiadczenia;

    // Liczba and Wartosc are required by the schema, but the setters accept null and nothing here
    // checks it.
    @XmlElement(name = "Liczba", required = true)
    protected LiczbaSwiadczen liczba;

    @XmlElement(name = "Wartosc", required = true)
    protected WartoscSwiadczen wartosc;

    public String getNumer() {
        return numer;
    }

    public void setNumer(String value) {
        this.numer = value;
    }

    public String getKodSwiadczenia() {
        return kodSwiadczenia;
    }

    public void setKodSwiadczenia(String value) {
        this.kodSwiadczenia = value;
    }

    public LocalDate getDataPierwszegoSwiadczenia() {
        return dataPierwszegoSwiadczenia;
    }

    public void setDataPierwszegoSwiadczenia(LocalDate value) {
        this.dataPierwszegoSwiadczenia = value;
    }

    public LiczbaSwiadczen getLiczba() {
        return liczba;
    }

    public void setLiczba(LiczbaSwiadczen value) {
        this.liczba = value;
    }

    public WartoscSwiadczen getWartosc() {
        return wartosc;
    }

    public void setWartosc(WartoscSwiadczen value) {
        this.wartosc = value;
    }
}
