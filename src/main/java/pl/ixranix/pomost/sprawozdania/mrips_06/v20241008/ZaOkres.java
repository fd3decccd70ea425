package pl.ixranix.pomost.sprawozdania.mrips_06.v20241008;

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
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>{@code
 * <complexType>
 *   <complexContent>
 *     <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       <all>
 *         <element ref="{}Rok"/>
 *         <element ref="{}Data-początku"/>
 *         <element ref="{}Data-końca"/>
 *         <element ref="{}Kwartał"/>
 *       </all>
 *     </restriction>
 *   </complexContent>
 * </complexType>
 * }</pre>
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

    // Fields are bound directly (XmlAccessType.FIELD), so JAXB reads and writes them without
    // calling the setters; logic added to a setter is skipped during unmarshalling.
    private static final long serialVersionUID = 1L;
    // Declared as String in the XML and converted through YearAdapter, so the element carries the
    // gYear text form, for example 2024, rather than a structured value.
    @XmlElement(name = "Rok", required = true, type = String.class)
    @XmlJavaTypeAdapter(YearAdapter.class)
    @XmlSchemaType(name = "gYear")
    protected Year rok;
    // The start and end dates both go through FuzzyLocalDateAdapter; their text format and
    // leniency are set by that adapter, not by the xs:date hint below.
    @XmlElement(name = "Data-początku", required = true, type = String.class)
    @XmlJavaTypeAdapter(FuzzyLocalDateAdapter.class)
    @XmlSchemaType(name = "date")
    protected LocalDate dataPoczatku;
    @XmlElement(name = "Data-końca", required = true, type = String.class)
    @XmlJavaTypeAdapter(FuzzyLocalDateAdapter.class)
    @XmlSchemaType(name = "date")
    protected LocalDate dataKonca;
    // The quarter is written through KwartalAdapter, which alone fixes its text form; no schema
    // type is declared for it here.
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
        // toString, equals and hashCode all walk every field by reflection, so a new field is
        // picked up by all three without editing them.
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    @Override
    public boolean equals(Object that) {
        // Equality is field by field; two periods with the same year and dates but different
        // quarters are not equal.
        return EqualsBuilder.reflectionEquals(this, that);
    }

    @Override
    public int hashCode() {
        return HashCodeBuilder.reflectionHashCode(this);
    }

    // The with* methods change this instance and return it for chaining; they never make a copy.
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
