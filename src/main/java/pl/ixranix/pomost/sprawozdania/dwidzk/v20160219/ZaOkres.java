package pl.ixranix.pomost.sprawozdania.dwidzk.v20160219;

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
 * Empty propOrder means child elements may appear in any order when marshalled and unmarshalled.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {

})
@XmlRootElement(name = "Za-okres")
public class ZaOkres implements Serializable {

    private static final long serialVersionUID = 1L;
    // Declared as String in XML but held as Year; YearAdapter does the conversion, and the gYear
    // schema type only affects generated schemas.
    @XmlElement(name = "Rok", required = true, type = String.class)
    @XmlJavaTypeAdapter(value = YearAdapter.class)
    @XmlSchemaType(name = "gYear")
    protected Year rok;
    // FuzzyLocalDateAdapter decides which textual date forms are accepted; nothing here checks
    // that the start precedes the end or lies within rok.
    @XmlElement(name = "Data-początku", required = true, type = String.class)
    @XmlJavaTypeAdapter(value = FuzzyLocalDateAdapter.class)
    @XmlSchemaType(name = "date")
    protected LocalDate dataPoczątku;
    @XmlElement(name = "Data-końca", required = true, type = String.class)
    @XmlJavaTypeAdapter(value = FuzzyLocalDateAdapter.class)
    @XmlSchemaType(name = "date")
    protected LocalDate dataKońca;
    // Plain collapsed token; no range of quarter values is enforced by this class.
    @XmlElement(name = "Kwartał", required = true)
    @XmlJavaTypeAdapter(value = CollapsedStringAdapter.class)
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

    @Override
    public String toString() {
        // Reflection output includes all four fields, nulls shown as null.
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    @Override
    public boolean equals(Object that) {
        // Equality covers rok, both dates and kwartał together; two periods differing only in
        // quarter text are unequal.
        return EqualsBuilder.reflectionEquals(this, that);
    }

    @Override
    public int hashCode() {
        // Kept in step with equals via the same reflective field walk.
        return HashCodeBuilder.reflectionHashCode(this);
    }

    // Mutates and returns this so calls can be chained when building a report.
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
