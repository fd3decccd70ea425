package pl.ixranix.pomost.sprawozdania.mrips_06.v20231108;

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
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {

})
@XmlRootElement(name = "Za-okres")
public class ZaOkres
    implements Serializable
{

    // The empty propOrder on the class maps to xs:all, so the four child elements may arrive in
    // any order when unmarshalled.
    private final static long serialVersionUID = 1L;
    // The adapter turns the gYear text into a Year; required only shapes the schema and is not
    // checked on marshal, so a null rok simply omits the element.
    @XmlElement(name = "Rok", required = true, type = String.class)
    @XmlJavaTypeAdapter(YearAdapter.class)
    @XmlSchemaType(name = "gYear")
    protected Year rok;
    // FuzzyLocalDateAdapter reads the text into a LocalDate; the date range itself is not checked
    // here, so nothing enforces dataPoczatku being on or before dataKonca.
    @XmlElement(name = "Data-początku", required = true, type = String.class)
    @XmlJavaTypeAdapter(FuzzyLocalDateAdapter.class)
    @XmlSchemaType(name = "date")
    protected LocalDate dataPoczatku;
    @XmlElement(name = "Data-końca", required = true, type = String.class)
    @XmlJavaTypeAdapter(FuzzyLocalDateAdapter.class)
    @XmlSchemaType(name = "date")
    protected LocalDate dataKonca;
    // The quarter is carried as text through KwartalAdapter, so the written form depends on
    // that adapter rather than on Quarter.toString().
    @XmlElement(name = "Kwartał", required = true, type = String.class)
    @XmlJavaTypeAdapter(KwartalAdapter.class)
    protected Quarter kwartal;

    /**
     * Gets the value of the rok property.
     * 
     * @return
     *     possible object is
     *     {@link Year}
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
     *     {@link Year}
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
     *     {@link LocalDate}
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
     *     {@link LocalDate}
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
     *     {@link LocalDate}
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
     *     {@link LocalDate}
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
     *     {@link Quarter}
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
     *     {@link Quarter}
     *     
     */
    public void setKwartal(Quarter value) {
        this.kwartal = value;
    }

    @Override
    public String toString() {
        // Reflection-based, so any field added later appears in the output without editing this
        // method.
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    @Override
    public boolean equals(Object that) {
        // Compares every field by reflection, so two periods are equal only when year, both dates
        // and quarter all match, nulls included.
        return EqualsBuilder.reflectionEquals(this, that);
    }

    @Override
    public int hashCode() {
        // Must stay consistent with equals; both read the same fields by reflection, so adding a
        // field changes both together.
        return HashCodeBuilder.reflectionHashCode(this);
    }

    // Fluent setters return this so a period can be built in one chained expression; they mutate
    // the instance rather than copying it.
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

    public ZaOkres withKwartal(Quarter value) {
        setKwartal(value);
        return this;
    }

}
