package pl.ixranix.pomost.sprawozdania.wrispz.m.v20160219;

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
 * Reporting period. An empty propOrder maps to an xs:all group, so the four child elements may
 * appear in any order.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {})
@XmlRootElement(name = "Za-okres")
public class ZaOkres
    implements Serializable {

    private static final long serialVersionUID = 1L;

    // Declared as a String in XML and converted by YearAdapter. A value the adapter cannot parse
    // does not become a valid Year.
    @XmlElement(name = "Rok", required = true, type = String.class)
    @XmlJavaTypeAdapter(value = YearAdapter.class)
    @XmlSchemaType(name = "gYear")
    protected Year rok;
    // The project's lenient date adapter converts the text into a LocalDate. The schema type date
    // keeps the output in ISO form such as 2016-01-01.
    @XmlElement(name = "Data-początku", required = true, type = String.class)
    @XmlJavaTypeAdapter(FuzzyLocalDateAdapter.class)
    @XmlSchemaType(name = "date")
    protected LocalDate dataPoczątku;
    // Nothing here checks that the end date falls on or after the start date, or inside the stated
    // year.
    @XmlElement(name = "Data-końca", required = true, type = String.class)
    @XmlJavaTypeAdapter(FuzzyLocalDateAdapter.class)
    @XmlSchemaType(name = "date")
    protected LocalDate dataKońca;
    // Quarter kept as a collapsed string and not validated against any range here.
    @XmlElement(name = "Kwartał", required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    protected String kwartał;

    /**
     * Gets the value of the rok property.
     * 
     * @return
     *     possible object is
     *     {@link Year }
     *     
     */
    public Year getRok() {
        return rok;
    }

    /**
     * Sets the value of the rok property.
     * 
     * @param value
     *     allowed object is
     *     {@link Year }
     *     
     */
    public void setRok(Year value) {
        // Stored as given; setting the year does not update the dates.
        this.rok = value;
    }

    /**
     * Gets the value of the dataPoczątku property.
     * 
     * @return
     *     possible object is
     *     {@link LocalDate }
     *     
     */
    public LocalDate getDataPoczątku() {
        return dataPoczątku;
    }

    /**
     * Sets the value of the dataPoczątku property.
     * 
     * @param value
     *     allowed object is
     *     {@link LocalDate }
     *     
     */
    public void setDataPoczątku(LocalDate value) {
        this.dataPoczątku = value;
    }

    /**
     * Gets the value of the dataKońca property.
     * 
     * @return
     *     possible object is
     *     {@link LocalDate }
     *     
     */
    public LocalDate getDataKońca() {
        return dataKońca;
    }

    /**
     * Sets the value of the dataKońca property.
     * 
     * @param value
     *     allowed object is
     *     {@link LocalDate }
     *     
     */
    public void setDataKońca(LocalDate value) {
        this.dataKońca = value;
    }

    /**
     * Gets the value of the kwartał property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getKwartał() {
        return kwartał;
    }

    /**
     * Sets the value of the kwartał property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setKwartał(String value) {
        this.kwartał = value;
    }

    @Override
    public String toString() {
        // Year and LocalDate print in ISO form inside the multi-line output.
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    @Override
    public boolean equals(Object that) {
        // Value types compare by value, so periods with the same dates and quarter are equal.
        return EqualsBuilder.reflectionEquals(this, that, new String[0]);
    }

    @Override
    public int hashCode() {
        return HashCodeBuilder.reflectionHashCode(this, new String[0]);
    }

    // Each fluent setter sets one field only; keeping the year, dates and quarter consistent is
    // left to the caller.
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
