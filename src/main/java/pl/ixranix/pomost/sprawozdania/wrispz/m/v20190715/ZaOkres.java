package pl.ixranix.pomost.sprawozdania.wrispz.m.v20190715;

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
 * Okres sprawozdawczy
 * 
 * <p>Java class for anonymous complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;all>
 *         &lt;element name="Rok" type="{http://www.w3.org/2001/XMLSchema}gYear"/>
 *         &lt;element name="Data-początku" type="{http://www.w3.org/2001/XMLSchema}date"/>
 *         &lt;element name="Data-końca" type="{http://www.w3.org/2001/XMLSchema}date"/>
 *         &lt;element name="Kwartał" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/all>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {

})
@XmlRootElement(name = "Za-okres")
public class ZaOkres implements Serializable {

    // The schema uses xs:all, so child element order is free, which is why propOrder is empty.
    private static final long serialVersionUID = 1L;
    // type = String.class tells JAXB the XML form is text, and YearAdapter converts between that
    // text and java.time.Year for xs:gYear.
    @XmlElement(name = "Rok", required = true, type = String.class)
    @XmlJavaTypeAdapter(YearAdapter.class)
    @XmlSchemaType(name = "gYear")
    protected Year rok;
    // FuzzyLocalDateAdapter does the text to LocalDate conversion; its parsing rules live in that
    // adapter, not here.
    @XmlElement(name = "Data-początku", required = true, type = String.class)
    @XmlJavaTypeAdapter(FuzzyLocalDateAdapter.class)
    @XmlSchemaType(name = "date")
    protected LocalDate dataPoczątku;
    // Nothing in this class checks that the end date is not before the start date or that both
    // fall in Rok.
    @XmlElement(name = "Data-końca", required = true, type = String.class)
    @XmlJavaTypeAdapter(FuzzyLocalDateAdapter.class)
    @XmlSchemaType(name = "date")
    protected LocalDate dataKońca;
    // Kept as a collapsed string, so the quarter is stored as trimmed text with no numeric range
    // check.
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

    // Fluent setter; a null clears the year and leaves the required element out when written.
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
