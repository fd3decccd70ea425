package pl.ixranix.pomost.sprawozdania.wrispz.g.v20190715;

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
 * An empty propOrder means no order is imposed on the child elements, matching a schema that
 * allows them in any order.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {

})
@XmlRootElement(name = "Za-okres")
public class ZaOkres implements Serializable {

    private final static long serialVersionUID = 1L;
    // type = String.class tells JAXB the XML form is text; the adapter converts between that text
    // and Year as a gYear value like "2019".
    @XmlElement(name = "Rok", required = true, type = String.class)
    @XmlJavaTypeAdapter(YearAdapter.class)
    @XmlSchemaType(name = "gYear")
    protected Year rok;
    // FuzzyLocalDateAdapter converts the date text to LocalDate. Nothing here checks that the
    // start date precedes the end date.
    @XmlElement(name = "Data-początku", required = true, type = String.class)
    @XmlJavaTypeAdapter(FuzzyLocalDateAdapter.class)
    @XmlSchemaType(name = "date")
    protected LocalDate dataPoczątku;
    @XmlElement(name = "Data-końca", required = true, type = String.class)
    @XmlJavaTypeAdapter(FuzzyLocalDateAdapter.class)
    @XmlSchemaType(name = "date")
    protected LocalDate dataKońca;
    // The quarter is a collapsed-whitespace code string; this class does not check it against the
    // year or the date range.
    @XmlElement(name = "Kwartał", required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    protected String kwartał;

    /**
     * Rok sprawozdawczy (yyyy)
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
     * Data początku okresu, za jaki sporządzony jest raport (RRRR-MM-DD)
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
     * Data końca okresu, za jaki sporządzony jest raport (RRRR-MM-DD)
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
     * Kod wskazujący na kwartał, za jaki sporządzony jest raport.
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
        // Compares year, both dates and quarter together; a period with the same dates but a
        // different quarter code is not equal.
        return EqualsBuilder.reflectionEquals(this, that);
    }

    @Override
    public int hashCode() {
        return HashCodeBuilder.reflectionHashCode(this);
    }

    // Fluent setter: it changes this object and returns it, so chained calls build one instance.
    public ZaOkres withRok(final Year value) {
        setRok(value);
        return this;
    }

    public ZaOkres withDataPoczątku(final LocalDate value) {
        setDataPoczątku(value);
        return this;
    }

    public ZaOkres withDataKońca(final LocalDate value) {
        setDataKońca(value);
        return this;
    }

    public ZaOkres withKwartał(final String value) {
        setKwartał(value);
        return this;
    }

}
