package pl.ixranix.pomost.sprawozdania.mrips_03.p.v20240606;

import java.io.Serializable;
import java.time.LocalDate;
import java.time.Year;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

import pl.ixranix.common.xml.YearAdapter;
import pl.ixranix.pomost.integracja.FuzzyLocalDateAdapter;

/**
 * An empty propOrder maps to xs:all, so the four child elements may appear in any order, each at
 * most once.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {

})
@XmlRootElement(name = "Za-okres")
public class ZaOkres
    implements Serializable {

    private static final long serialVersionUID = 1L;
    // Exposed as Year but written as a string through YearAdapter, and the type attribute tells
    // JAXB to expect that string form in the XML.
    @XmlElement(name = "Rok", required = true, type = String.class)
    @XmlJavaTypeAdapter(value = YearAdapter.class)
    @XmlSchemaType(name = "gYear")
    protected Year rok;
    // FuzzyLocalDateAdapter converts between the XML text and LocalDate for both dates. Nothing
    // here checks that the start date comes before the end date, or that either date falls within
    // the given year.
    @XmlElement(name = "Data-początku", required = true, type = String.class)
    @XmlJavaTypeAdapter(FuzzyLocalDateAdapter.class)
    @XmlSchemaType(name = "date")
    protected LocalDate dataPoczątku;
    @XmlElement(name = "Data-końca", required = true, type = String.class)
    @XmlJavaTypeAdapter(FuzzyLocalDateAdapter.class)
    @XmlSchemaType(name = "date")
    protected LocalDate dataKońca;
    // Stored as a collapsed string with no range check, so any text passes at this level.
    @XmlElement(name = "Kwartał", required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    protected String kwartał;

    public Year getRok() { return rok; }

    public void setRok(Year value) { this.rok = value; }

    public LocalDate getDataPoczątku() { return dataPoczątku; }

    public void setDataPoczątku(LocalDate value) { this.dataPoczątku = value; }

    public LocalDate getDataKońca() { return dataKońca; }

    public void setDataKońca(LocalDate value) { this.dataKońca = value; }

    public String getKwartał() { return kwartał; }

    public void setKwartał(String value) { this.kwartał = value; }

    @Override

    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    @Override

    public boolean equals(Object that) {
        // Equality covers all four fields, so two periods with the same dates but a different
        // quarter string are not equal.
        return EqualsBuilder.reflectionEquals(this, that);
    }

    @Override

    public int hashCode() {
        return HashCodeBuilder.reflectionHashCode(this);
    }

    public ZaOkres withRok(Year value) {
        setRok(value);
        return this;
    }

    public ZaOkres withDataPoczątku(LocalDate value) {
        setDataPoczątku(value);
        return this;
    }

    public ZaOkres withDataKońca(LocalDate value) {
        setDataKońca(value);
        return this;
    }

    public ZaOkres withKwartał(String value) {
        setKwartał(value);
        return this;
    }

}
