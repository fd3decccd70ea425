package pl.ixranix.pomost.sprawozdania.dwidzk.v20190715;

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
 * The empty propOrder leaves child order unconstrained, which matches an xs:all group, so Rok,
 * Data-początku, Data-końca and Kwartał may appear in any order.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {

})
@XmlRootElement(name = "Za-okres")
public class ZaOkres implements Serializable {

    private final static long serialVersionUID = 1L;
    // type = String.class with YearAdapter means Rok is written as a gYear string such as "2019",
    // not as a nested structure.
    @XmlElement(name = "Rok", required = true, type = String.class)
    @XmlJavaTypeAdapter(YearAdapter.class)
    @XmlSchemaType(name = "gYear")
    protected Year rok;
    // FuzzyLocalDateAdapter maps the xs:date text to LocalDate. Nothing here checks that
    // Data-początku is on or before Data-końca, or that both fall within Rok.
    @XmlElement(name = "Data-początku", required = true, type = String.class)
    @XmlJavaTypeAdapter(FuzzyLocalDateAdapter.class)
    @XmlSchemaType(name = "date")
    protected LocalDate dataPoczątku;
    @XmlElement(name = "Data-końca", required = true, type = String.class)
    @XmlJavaTypeAdapter(FuzzyLocalDateAdapter.class)
    @XmlSchemaType(name = "date")
    protected LocalDate dataKońca;
    // The quarter stays a collapsed string with no range check, so any token is accepted, and it
    // is not checked against the dates.
    @XmlElement(name = "Kwartał", required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    protected String kwartał;

    public Year getRok() {
        return rok;
    }

    public void setRok(Year value) {
        this.rok = value;
    }

    public LocalDate getDataPoczątku() {
        return dataPoczątku;
    }

    public void setDataPoczątku(LocalDate value) {
        this.dataPoczątku = value;
    }

    public LocalDate getDataKońca() {
        return dataKońca;
    }

    public void setDataKońca(LocalDate value) {
        this.dataKońca = value;
    }

    public String getKwartał() {
        return kwartał;
    }

    public void setKwartał(String value) {
        this.kwartał = value;
    }

    // Reflection-based equality treats two periods as equal only if all four fields match, with
    // null counting as a value.
    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    @Override
    public boolean equals(Object that) {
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
