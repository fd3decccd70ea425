package pl.ixranix.pomost.sprawozdania.wrispz.g.v20160219;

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
 * <p>Java class for anonymous complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {

})
@XmlRootElement(name = "Za-okres")
public class ZaOkres implements Serializable {

    // The empty propOrder means the child elements may appear in any order, as with an xs:all
    // group.
    private static final long serialVersionUID = 1L;
    // Held as Year but declared as String in the XML binding, so YearAdapter does the conversion
    // to and from the gYear text.
    @XmlElement(name = "Rok", required = true, type = String.class)
    @XmlJavaTypeAdapter(YearAdapter.class)
    @XmlSchemaType(name = "gYear")
    protected Year rok;
    // FuzzyLocalDateAdapter handles conversion to and from the date text; the start date is not
    // checked against the end date or the year here.
    @XmlElement(name = "Data-początku", required = true, type = String.class)
    @XmlJavaTypeAdapter(FuzzyLocalDateAdapter.class)
    @XmlSchemaType(name = "date")
    protected LocalDate dataPoczątku;
    @XmlElement(name = "Data-końca", required = true, type = String.class)
    @XmlJavaTypeAdapter(FuzzyLocalDateAdapter.class)
    @XmlSchemaType(name = "date")
    protected LocalDate dataKońca;
    // Kept as a collapsed string, so no range of quarter values is enforced by this class.
    @XmlElement(name = "Kwartał", required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    protected String kwartał;

    /**
     * Gets the value of the rok property.
     *
     * @return possible object is
     * {@link Year }
     */
    public Year getRok() {
        return rok;
    }

    /**
     * Sets the value of the rok property.
     *
     * @param value allowed object is
     *              {@link Year }
     */
    public void setRok(Year value) {
        // Any Year is accepted, including null, with no check against the dates.
        this.rok = value;
    }

    /**
     * Gets the value of the dataPoczątku property.
     *
     * @return possible object is
     * {@link LocalDate }
     */
    public LocalDate getDataPoczątku() {
        return dataPoczątku;
    }

    /**
     * Sets the value of the dataPoczątku property.
     *
     * @param value allowed object is
     *              {@link LocalDate }
     */
    public void setDataPoczątku(LocalDate value) {
        this.dataPoczątku = value;
    }

    /**
     * Gets the value of the dataKońca property.
     *
     * @return possible object is
     * {@link LocalDate }
     */
    public LocalDate getDataKońca() {
        return dataKońca;
    }

    /**
     * Sets the value of the dataKońca property.
     *
     * @param value allowed object is
     *              {@link LocalDate }
     */
    public void setDataKońca(LocalDate value) {
        // Nothing keeps dataKońca on or after dataPoczątku; callers must keep the period
        // consistent.
        this.dataKońca = value;
    }

    /**
     * Gets the value of the kwartał property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getKwartał() {
        return kwartał;
    }

    /**
     * Sets the value of the kwartał property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setKwartał(String value) {
        this.kwartał = value;
    }

    /**
     * Generates a String representation of the contents of this type.
     *
     */
    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    /**
     *
     * Equals method.
     *
     */
    @Override
    public boolean equals(Object that) {
        // Equality needs year, both dates and quarter to match.
        return EqualsBuilder.reflectionEquals(this, that);
    }

    /**
     * Returns a hash code value for the object.
     *
     */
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
