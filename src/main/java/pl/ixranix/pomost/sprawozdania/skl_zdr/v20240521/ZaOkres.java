package pl.ixranix.pomost.sprawozdania.skl_zdr.v20240521;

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
 * The propOrder is empty, which together with no ordering means the child elements may come in any
 * order. All four are required by the schema, but they are only checked when validation is on.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {

})
@XmlRootElement(name = "Za-okres")
public class ZaOkres implements Serializable {

    private final static long serialVersionUID = 1L;
    // The field is a Year, but type String tells JAXB the XML form is text. The Year adapter
    // converts between the two.
    @XmlElement(name = "Rok", required = true, type = String.class)
    @XmlJavaTypeAdapter(YearAdapter.class)
    @XmlSchemaType(name = "gYear")
    protected Year rok;
    // The fuzzy date adapter handles both directions. What input it accepts beyond a plain date is
    // decided by that adapter.
    @XmlElement(name = "Data-pocz\u0105tku", required = true, type = String.class)
    @XmlJavaTypeAdapter(FuzzyLocalDateAdapter.class)
    @XmlSchemaType(name = "date")
    protected LocalDate dataPoczątku;
    @XmlElement(name = "Data-ko\u0144ca", required = true, type = String.class)
    @XmlJavaTypeAdapter(FuzzyLocalDateAdapter.class)
    @XmlSchemaType(name = "date")
    protected LocalDate dataKońca;
    // The quarter is kept as a collapsed string, and its value is not range-checked here. Nothing
    // relates it to the start and end dates either.
    @XmlElement(name = "Kwarta\u0142", required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    protected String kwartał;

    /**
     * Gets the value of the rok property.
     *
     * @return possible object is {@link Year }
     */
    public Year getRok() {
        return rok;
    }

    /**
     * Sets the value of the rok property.
     *
     * @param value allowed object is {@link Year }
     */
    public void setRok(Year value) {
        this.rok = value;
    }

    /**
     * Gets the value of the dataPoczątku property.
     *
     * @return possible object is {@link LocalDate }
     */
    public LocalDate getDataPoczątku() {
        return dataPoczątku;
    }

    /**
     * Sets the value of the dataPoczątku property.
     *
     * @param value allowed object is {@link LocalDate }
     */
    public void setDataPoczątku(LocalDate value) {
        this.dataPoczątku = value;
    }

    /**
     * Gets the value of the dataKońca property.
     *
     * @return possible object is {@link LocalDate }
     */
    public LocalDate getDataKońca() {
        return dataKońca;
    }

    /**
     * Sets the value of the dataKońca property.
     *
     * @param value allowed object is {@link LocalDate }
     */
    public void setDataKońca(LocalDate value) {
        this.dataKońca = value;
    }

    /**
     * Gets the value of the kwartał property.
     *
     * @return possible object is {@link String }
     */
    public String getKwartał() {
        return kwartał;
    }

    /**
     * Sets the value of the kwartał property.
     *
     * @param value allowed object is {@link String }
     */
    public void setKwartał(String value) {
        this.kwartał = value;
    }

    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    public boolean equals(Object that) {
        return EqualsBuilder.reflectionEquals(this, that);
    }

    public int hashCode() {
        return HashCodeBuilder.reflectionHashCode(this);
    }

    // Fluent setter. No check ties the year to the start and end dates.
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
