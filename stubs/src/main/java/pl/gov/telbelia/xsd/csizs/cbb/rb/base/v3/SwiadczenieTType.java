// Stand-in for the JAXB class generated from the CSiZS type SwiadczenieTType of the schema http://telbelia.gov.pl/xsd/csizs/cbb/rb/base/v3; only the members the project uses.
package pl.gov.telbelia.xsd.csizs.cbb.rb.base.v3;

import java.io.Serializable;
import java.time.LocalDate;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;
import pl.gov.telbelia.xsd.csizs.typy.v2.PozSlownikowaType;
import pl.ixranix.common.xml.LocalDateAdapter;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SwiadczenieTType", propOrder = {"czyDotyczyRodziny", "okresSwiadczeniowy", "statusSwiadczenia", "wartoscSwiadczenia", "dataPoczatku", "dataZakonczenia", "rodzajSwiadczenia"})
public class SwiadczenieTType implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlElement(name = "czyDotyczyRodziny")
    protected boolean czyDotyczyRodziny;

    @XmlElement(name = "okresSwiadczeniowy")
    protected PozSlownikowaType okresSwiadczeniowy;

    @XmlElement(name = "statusSwiadczenia")
    protected PozSlownikowaType statusSwiadczenia;

    @XmlElement(name = "wartoscSwiadczenia")
    protected SwiadczenieTType.WartoscSwiadczenia wartoscSwiadczenia;

    @XmlElement(name = "dataPoczatku")
    @XmlJavaTypeAdapter(LocalDateAdapter.class)
    @XmlSchemaType(name = "date")
    protected LocalDate dataPoczatku;

    @XmlElement(name = "dataZakonczenia")
    @XmlJavaTypeAdapter(LocalDateAdapter.class)
    @XmlSchemaType(name = "date")
    protected LocalDate dataZakonczenia;

    @XmlElement(name = "rodzajSwiadczenia")
    protected PozSlownikowaType rodzajSwiadczenia;

    public boolean isCzyDotyczyRodziny() {
        return czyDotyczyRodziny;
    }

    public void setCzyDotyczyRodziny(boolean value) {
        this.czyDotyczyRodziny = value;
    }

    public SwiadczenieTType withCzyDotyczyRodziny(boolean value) {
        setCzyDotyczyRodziny(value);
        return this;
    }

    public PozSlownikowaType getOkresSwiadczeniowy() {
        return okresSwiadczeniowy;
    }

    public void setOkresSwiadczeniowy(PozSlownikowaType value) {
        this.okresSwiadczeniowy = value;
    }

    public SwiadczenieTType withOkresSwiadczeniowy(PozSlownikowaType value) {
        setOkresSwiadczeniowy(value);
        return this;
    }

    public PozSlownikowaType getStatusSwiadczenia() {
        return statusSwiadczenia;
    }

    public void setStatusSwiadczenia(PozSlownikowaType value) {
        this.statusSwiadczenia = value;
    }

    public SwiadczenieTType withStatusSwiadczenia(PozSlownikowaType value) {
        setStatusSwiadczenia(value);
        return this;
    }

    public SwiadczenieTType.WartoscSwiadczenia getWartoscSwiadczenia() {
        return wartoscSwiadczenia;
    }

    public void setWartoscSwiadczenia(SwiadczenieTType.WartoscSwiadczenia value) {
        this.wartoscSwiadczenia = value;
    }

    public SwiadczenieTType withWartoscSwiadczenia(SwiadczenieTType.WartoscSwiadczenia value) {
        setWartoscSwiadczenia(value);
        return this;
    }

    public LocalDate getDataPoczatku() {
        return dataPoczatku;
    }

    public void setDataPoczatku(LocalDate value) {
        this.dataPoczatku = value;
    }

    public SwiadczenieTType withDataPoczatku(LocalDate value) {
        setDataPoczatku(value);
        return this;
    }

    public LocalDate getDataZakonczenia() {
        return dataZakonczenia;
    }

    public void setDataZakonczenia(LocalDate value) {
        this.dataZakonczenia = value;
    }

    public SwiadczenieTType withDataZakonczenia(LocalDate value) {
        setDataZakonczenia(value);
        return this;
    }

    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {"wartosc"})
    public static class WartoscSwiadczenia implements Serializable {

        private static final long serialVersionUID = 1L;

        @XmlElement(name = "wartosc")
        protected java.math.BigDecimal wartosc;

        public java.math.BigDecimal getWartosc() {
            return wartosc;
        }

        public void setWartosc(java.math.BigDecimal value) {
            this.wartosc = value;
        }
    }

    public PozSlownikowaType getRodzajSwiadczenia() {
        return rodzajSwiadczenia;
    }

    public void setRodzajSwiadczenia(PozSlownikowaType value) {
        this.rodzajSwiadczenia = value;
    }

    public SwiadczenieTType withRodzajSwiadczenia(PozSlownikowaType value) {
        setRodzajSwiadczenia(value);
        return this;
    }
}
