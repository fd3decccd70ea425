package pl.ixranix.pomost.sprawozdania.mrips_06.v20210622;

import java.io.Serializable;
import java.time.LocalDate;
import java.time.Year;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;
import org.threeten.extra.Quarter;

import pl.ixranix.common.xml.YearAdapter;
import pl.ixranix.pomost.integracja.FuzzyLocalDateAdapter;
import pl.ixranix.pomost.integracja.KwartalAdapter;

/**
 * <p>Java class for anonymous complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {

})
@XmlRootElement(name = "Za-okres")
public class ZaOkres implements Serializable {

    private final static long serialVersionUID = 1L;
    // The year is bound as gYear text through YearAdapter; the empty propOrder lets the four
    // elements appear in any order.
    @XmlElement(name = "Rok", required = true, type = String.class)
    @XmlJavaTypeAdapter(YearAdapter.class)
    @XmlSchemaType(name = "gYear")
    protected Year rok;
    // The start and end dates go through FuzzyLocalDateAdapter, so what text they accept depends
    // on that adapter, not on strict xs:date.
    @XmlElement(name = "Data-początku", required = true, type = String.class)
    @XmlJavaTypeAdapter(FuzzyLocalDateAdapter.class)
    @XmlSchemaType(name = "date")
    protected LocalDate dataPoczatku;
    // Nothing here checks that the end date falls on or after the start date or inside the year;
    // callers must keep these values consistent.
    @XmlElement(name = "Data-końca", required = true, type = String.class)
    @XmlJavaTypeAdapter(FuzzyLocalDateAdapter.class)
    @XmlSchemaType(name = "date")
    protected LocalDate dataKonca;
    // The quarter uses the ThreeTen-Extra Quarter enum, turned into text by KwartalAdapter.
    @XmlElement(name = "Kwartał", required = true, type = String.class)
    @XmlJavaTypeAdapter(KwartalAdapter.class)
    protected Quarter kwartal;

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
        this.rok = value;
    }

    /**
     * Gets the value of the dataPoczatku property.
     * 
     * @return
     *     possible object is
     *     {@link LocalDate }
     *     
     */
    public LocalDate getDataPoczatku() {
        return dataPoczatku;
    }

    /**
     * Sets the value of the dataPoczatku property.
     * 
     * @param value
     *     allowed object is
     *     {@link LocalDate }
     *     
     */
    public void setDataPoczatku(LocalDate value) {
        this.dataPoczatku = value;
    }

    /**
     * Gets the value of the dataKonca property.
     * 
     * @return
     *     possible object is
     *     {@link LocalDate }
     *     
     */
    public LocalDate getDataKonca() {
        return dataKonca;
    }

    /**
     * Sets the value of the dataKonca property.
     * 
     * @param value
     *     allowed object is
     *     {@link LocalDate }
     *     
     */
    public void setDataKonca(LocalDate value) {
        this.dataKonca = value;
    }

    /**
     * Gets the value of the kwartal property.
     * 
     * @return
     *     possible object is
     *     {@link Quarter }
     *     
     */
    public Quarter getKwartal() {
        return kwartal;
    }

    /**
     * Sets the value of the kwartal property.
     * 
     * @param value
     *     allowed object is
     *     {@link Quarter }
     *     
     */
    public void setKwartal(Quarter value) {
        this.kwartal = value;
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    @Override
    public boolean equals(Object that) {
        // Two periods are equal only when the year, both dates and the quarter all match.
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

    public ZaOkres withDataPoczatku(LocalDate value) {
        setDataPoczatku(value);
        return this;
    }

    public ZaOkres withDataKonca(LocalDate value) {
        setDataKonca(value);
        return this;
    }

    // Fluent setter for the quarter; it does not adjust the dates to match.
    public ZaOkres withKwartal(Quarter value) {
        setKwartal(value);
        return this;
    }

}
