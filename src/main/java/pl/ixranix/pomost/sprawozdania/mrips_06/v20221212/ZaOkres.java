package pl.ixranix.pomost.sprawozdania.mrips_06.v20221212;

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
 * Reporting period; children are in xs:all, so their order in the XML is free.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {

})
@XmlRootElement(name = "Za-okres")
public class ZaOkres implements Serializable {

    private final static long serialVersionUID = 1L;
    // Year is written through its own adapter as a gYear string.
    @XmlElement(name = "Rok", required = true, type = String.class)
    @XmlJavaTypeAdapter(YearAdapter.class)
    @XmlSchemaType(name = "gYear")
    protected Year rok;
    // Start and end dates are independent fields; nothing here checks that the start comes before
    // the end or that both fall in the stated year.
    @XmlElement(name = "Data-początku", required = true, type = String.class)
    @XmlJavaTypeAdapter(FuzzyLocalDateAdapter.class)
    @XmlSchemaType(name = "date")
    protected LocalDate dataPoczatku;
    @XmlElement(name = "Data-końca", required = true, type = String.class)
    @XmlJavaTypeAdapter(FuzzyLocalDateAdapter.class)
    @XmlSchemaType(name = "date")
    protected LocalDate dataKonca;
    // The quarter is stored as the threeten-extra Quarter and converted by KwartalAdapter; it
    // is not derived from the dates.
    @XmlElement(name = "Kwartał", required = true, type = String.class)
    @XmlJavaTypeAdapter(KwartalAdapter.class)
    protected Quarter kwartal;

    /**
     * Rok, dla którego jest sporządzone sprawozdanie.
     *
     * @return
     *     możliwe obiekty to:
     *     {@link Year }
     */
    public Year getRok() {
        return rok;
    }

    /**
     * Ustawia wartość właściwości rok.
     *
     * @param value
     *     dozwolone obiekty to:
     *     {@link Year }
     */
    public void setRok(Year value) {
        this.rok = value;
    }

    /**
     * Pierwszy dzień okresu, którego dotyczy sprawozdanie.
     *
     * @return
     *     możliwe obiekty to:
     *     {@link LocalDate }
     */
    public LocalDate getDataPoczatku() {
        return dataPoczatku;
    }

    /**
     * Ustawia wartość właściwości dataPoczatku.
     *
     * @param value
     *     dozwolone obiekty to:
     *     {@link LocalDate }
     */
    public void setDataPoczatku(LocalDate value) {
        this.dataPoczatku = value;
    }

    /**
     * Ostatni dzień okresu, którego dotyczy sprawozdanie.
     *
     * @return
     *     możliwe obiekty to:
     *     {@link LocalDate }
     */
    public LocalDate getDataKonca() {
        return dataKonca;
    }

    /**
     * Ustawia wartość właściwości dataKonca.
     *
     * @param value
     *     dozwolone obiekty to:
     *     {@link LocalDate }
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
     */
    public void setKwartal(Quarter value) {
        this.kwartal = value;
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    // Equality covers year, both dates and the quarter at once.
    @Override
    public boolean equals(Object that) {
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

    public ZaOkres withKwartal(Quarter value) {
        setKwartal(value);
        return this;
    }

}
