package pl.ixranix.pomost.sprawozdania.mrpips_06.v20251024;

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
 * JAXB binds this root element straight to the fields, and an empty propOrder lets the four
 * children appear in any order in the XML. Each value is mapped to a String on the wire by its
 * adapter.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {

})
@XmlRootElement(name = "Za-okres")
public class ZaOkres implements Serializable {

    private static final long serialVersionUID = 1L;
    // The year is written as an XML gYear through YearAdapter; required only marks the element in
    // the schema and does not stop a null from being set.
    @XmlElement(name = "Rok", type = String.class, required = true)
    @XmlJavaTypeAdapter(YearAdapter.class)
    @XmlSchemaType(name = "gYear")
    protected Year rok;
    // Both dates go through FuzzyLocalDateAdapter, so how loose the accepted input is depends on
    // that adapter rather than on the xs:date schema type.
    @XmlElement(name = "Data-początku", type = String.class, required = true)
    @XmlJavaTypeAdapter(FuzzyLocalDateAdapter.class)
    @XmlSchemaType(name = "date")
    protected LocalDate dataPoczatku;
    @XmlElement(name = "Data-końca", type = String.class, required = true)
    @XmlJavaTypeAdapter(FuzzyLocalDateAdapter.class)
    @XmlSchemaType(name = "date")
    protected LocalDate dataKonca;
    // The quarter is a threeten-extra Quarter, converted to and from its text form by
    // KwartalAdapter. No check ties it to the start and end dates.
    @XmlElement(name = "Kwartał", type = String.class, required = true)
    @XmlJavaTypeAdapter(KwartalAdapter.class)
    protected Quarter kwartal;

    /**
     * lata oznaczone cyfrowo (np.: 2016)
     * 
     */
    public Year getRok() {
        return rok;
    }

    /**
     * lata oznaczone cyfrowo (np.: 2016)
     * 
     */
    public void setRok(Year value) {
        this.rok = value;
    }

    public LocalDate getDataPoczatku() {
        return dataPoczatku;
    }

    public void setDataPoczatku(LocalDate value) {
        this.dataPoczatku = value;
    }

    public LocalDate getDataKonca() {
        return dataKonca;
    }

    public void setDataKonca(LocalDate value) {
        this.dataKonca = value;
    }

    public Quarter getKwartal() {
        return kwartal;
    }

    public void setKwartal(Quarter value) {
        this.kwartal = value;
    }

    // toString, equals and hashCode all use reflection over every field, so any field added later
    // takes part in equality and hashing by default.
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

    // The with methods set the field and return this same instance, which allows chained building;
    // they do not make a copy.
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
