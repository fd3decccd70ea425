package pl.ixranix.pomost.sprawozdania.mrpips_03k.v20200120;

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
 * Sprawozdanie MRPiPS-03k
 *
 * <p>Java class for anonymous complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {

})
@XmlRootElement(name = "Za-okres")
public class ZaOkres implements Serializable {

    /**
     * A serial version UID.
     */
	private static final long serialVersionUID = 1L;

    /**
     * Rok
     *
     */
    @XmlElement(name = "Rok", required = true, type = String.class)
    @XmlJavaTypeAdapter(YearAdapter.class)
    @XmlSchemaType(name = "gYear")
    protected Year rok;

    /**
     * Data początku
     *
     */
    @XmlElement(name = "Data-pocz\u0105tku", required = true, type = String.class)
    @XmlJavaTypeAdapter(FuzzyLocalDateAdapter.class)
    @XmlSchemaType(name = "date")
    protected LocalDate dataPoczątku;

    /**
     * Data końca
     *
     */
    @XmlElement(name = "Data-ko\u0144ca", required = true, type = String.class)
    @XmlJavaTypeAdapter(FuzzyLocalDateAdapter.class)
    @XmlSchemaType(name = "date")
    protected LocalDate dataKońca;

    /**
     * Kwartał
     *
     */
    @XmlElement(name = "Kwarta\u0142", required = true)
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

    // Builds a multi-line text from every field by reflection, so a field added later shows up
    // without further changes.
    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    @Override
    public boolean equals(Object that) {
        // Compares all fields by reflection, so two instances are equal only when rok, both dates
        // and kwartał all match.
        return EqualsBuilder.reflectionEquals(this, that);
    }

    @Override
    public int hashCode() {
        // Hashes the same fields that equals compares, which keeps the two consistent. Changing a
        // field alters the hash, so do not mutate an instance while it sits in a hash-based
        // collection.
        return HashCodeBuilder.reflectionHashCode(this);
    }

    // The with-methods change this instance and return it so calls can be chained. They do not
    // make a copy.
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
