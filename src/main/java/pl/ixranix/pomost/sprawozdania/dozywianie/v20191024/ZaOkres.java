package pl.ixranix.pomost.sprawozdania.dozywianie.v20191024;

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
* <p>Klasa Java dla anonymous complex type.
* 
* <p>Poniższy fragment schematu określa, jakie treści zawiera ta klasa.
* 
* <pre>
* &lt;complexType>
* &lt;complexContent>
* &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
* &lt;all>
* &lt;element name="Rok" type="{http://www.w3.org/2001/XMLSchema}gYear"/>
* &lt;element name="Data-początku" type="{http://www.w3.org/2001/XMLSchema}date"/>
* &lt;element name="Data-końca" type="{http://www.w3.org/2001/XMLSchema}date"/>
* &lt;element name="Kwartał"/>
* &lt;/all>
* &lt;/restriction>
* &lt;/complexContent>
* &lt;/complexType>
* </pre>
* 
* 
*/
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {

})
@XmlRootElement(name = "Za-okres")
public class ZaOkres implements Serializable
{

    private static final long serialVersionUID = 1L;
    // The value is written as text through YearAdapter in gYear form, for example 2019; the field
    // type Year is not what goes into the XML.
    @XmlElement(name = "Rok", required = true, type = String.class)
    @XmlJavaTypeAdapter(YearAdapter.class)
    @XmlSchemaType(name = "gYear")
    protected Year rok;
    // Both dates go through FuzzyLocalDateAdapter, which is different from the adapter used for
    // Rok, so the accepted date text depends on that class and not only on the xs:date format.
    @XmlElement(name = "Data-początku", required = true, type = String.class)
    @XmlJavaTypeAdapter(FuzzyLocalDateAdapter.class)
    @XmlSchemaType(name = "date")
    protected LocalDate dataPoczątku;
    // Nothing here checks that Data-końca falls on or after Data-początku, or that either date
    // lies in the year given by Rok.
    @XmlElement(name = "Data-końca", required = true, type = String.class)
    @XmlJavaTypeAdapter(FuzzyLocalDateAdapter.class)
    @XmlSchemaType(name = "date")
    protected LocalDate dataKońca;
    // Kwartał has no declared type in the schema, so any text is accepted; the adapter trims it
    // and collapses whitespace when it is read.
    @XmlElement(name = "Kwartał", required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    protected String kwartał;

    /**
     * Pobiera wartość właściwości rok.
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
     * Ustawia wartość właściwości rok.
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
     * Pobiera wartość właściwości dataPoczątku.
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
     * Ustawia wartość właściwości dataPoczątku.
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
     * Pobiera wartość właściwości dataKońca.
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
     * Ustawia wartość właściwości dataKońca.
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
     * Pobiera wartość właściwości kwartał.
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
     * Ustawia wartość właściwości kwartał.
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
        // Equality covers all four fields, so two periods with the same dates but a different
        // Kwartał text are not equal.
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
