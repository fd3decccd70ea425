package pl.ixranix.pomost.sprawozdania.skl_emerent.v20251024;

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
 * propOrder {} maps to an unordered group, so child elements may appear in any order when reading.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {})
@XmlRootElement(name = "Za-okres")
public class ZaOkres implements Serializable {
    private static final long serialVersionUID = 1L;
    // The field holds a Year, but the XML value is text (type = String.class). YearAdapter
    // converts between the two, so parsing rules depend on that adapter.
    @XmlElement(name = "Rok", required = true, type = String.class)
    @XmlJavaTypeAdapter(value = YearAdapter.class)
    @XmlSchemaType(name = "gYear")
    protected Year rok;
    // FuzzyLocalDateAdapter handles the conversion in both directions, so the accepted input
    // formats are set there, not by the date schema type.
    @XmlElement(name = "Data-początku", required = true, type = String.class)
    @XmlJavaTypeAdapter(value = FuzzyLocalDateAdapter.class)
    @XmlSchemaType(name = "date")
    protected LocalDate dataPoczątku;
    @XmlElement(name = "Data-końca", required = true, type = String.class)
    @XmlJavaTypeAdapter(value = FuzzyLocalDateAdapter.class)
    @XmlSchemaType(name = "date")
    protected LocalDate dataKońca;
    // The value is collapsed but otherwise unchecked. Nothing here ties it to rok or the two
    // dates.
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
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    @Override
    public boolean equals(Object that) {
       // All four fields take part in the comparison, and two null fields count as equal.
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
