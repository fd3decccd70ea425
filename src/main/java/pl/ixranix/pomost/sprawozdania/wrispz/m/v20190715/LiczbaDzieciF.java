package pl.ixranix.pomost.sprawozdania.wrispz.m.v20190715;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

import pl.ixranix.pomost.integracja.IntegerAdapter;

/**
 * Each count is mapped as a String in the schema and turned into an Integer by IntegerAdapter; any
 * parse failure or range limit comes from that adapter.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Liczba-dzieci_F", propOrder = {
    "liczbaOgółem",
    "liczbaDo3Mc",
    "liczba36Mc",
    "liczba612Mc",
    "liczba12Lat",
    "liczba23Lat",
    "liczba3WiecejLat"
})
public class LiczbaDzieciF implements Serializable {

    private final static long serialVersionUID = 1L;
    // nillable with required means an unset count is written as an element marked xsi:nil rather
    // than left out, so null stands for a present but empty value.
    @XmlElement(name = "Liczba-ogółem", required = true, type = String.class, nillable = true)
    @XmlJavaTypeAdapter(IntegerAdapter.class)
    @XmlSchemaType(name = "integer")
    protected Integer liczbaOgółem;
    @XmlElement(name = "Liczba-do-3-mc", required = true, type = String.class, nillable = true)
    @XmlJavaTypeAdapter(IntegerAdapter.class)
    @XmlSchemaType(name = "integer")
    protected Integer liczbaDo3Mc;
    @XmlElement(name = "Liczba-3-6-mc", required = true, type = String.class, nillable = true)
    @XmlJavaTypeAdapter(IntegerAdapter.class)
    @XmlSchemaType(name = "integer")
    protected Integer liczba36Mc;
    @XmlElement(name = "Liczba-6-12-mc", required = true, type = String.class, nillable = true)
    @XmlJavaTypeAdapter(IntegerAdapter.class)
    @XmlSchemaType(name = "integer")
    protected Integer liczba612Mc;
    @XmlElement(name = "Liczba-1-2-lat", required = true, type = String.class, nillable = true)
    @XmlJavaTypeAdapter(IntegerAdapter.class)
    @XmlSchemaType(name = "integer")
    protected Integer liczba12Lat;
    @XmlElement(name = "Liczba-2-3-lat", required = true, type = String.class, nillable = true)
    @XmlJavaTypeAdapter(IntegerAdapter.class)
    @XmlSchemaType(name = "integer")
    protected Integer liczba23Lat;
    @XmlElement(name = "Liczba-3-wiecej-lat", required = true, type = String.class, nillable = true)
    @XmlJavaTypeAdapter(IntegerAdapter.class)
    @XmlSchemaType(name = "integer")
    protected Integer liczba3WiecejLat;

    // Null is a valid result for every count here and should not be read as zero.
    public Integer getLiczbaOgółem() {
        return liczbaOgółem;
    }

    // Nothing checks that the age-band counts add up to the total; callers must keep them
    // consistent if the report needs it.
    public void setLiczbaOgółem(Integer value) {
        this.liczbaOgółem = value;
    }

    public Integer getLiczbaDo3Mc() {
        return liczbaDo3Mc;
    }

    public void setLiczbaDo3Mc(Integer value) {
        this.liczbaDo3Mc = value;
    }

    public Integer getLiczba36Mc() {
        return liczba36Mc;
    }

    public void setLiczba36Mc(Integer value) {
        this.liczba36Mc = value;
    }

    public Integer getLiczba612Mc() {
        return liczba612Mc;
    }

    public void setLiczba612Mc(Integer value) {
        this.liczba612Mc = value;
    }

    public Integer getLiczba12Lat() {
        return liczba12Lat;
    }

    public void setLiczba12Lat(Integer value) {
        this.liczba12Lat = value;
    }

    public Integer getLiczba23Lat() {
        return liczba23Lat;
    }

    public void setLiczba23Lat(Integer value) {
        this.liczba23Lat = value;
    }

    public Integer getLiczba3WiecejLat() {
        return liczba3WiecejLat;
    }

    public void setLiczba3WiecejLat(Integer value) {
        this.liczba3WiecejLat = value;
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    @Override
    public boolean equals(Object that) {
        // All seven counts take part, and two nulls in the same field compare equal.
        return EqualsBuilder.reflectionEquals(this, that);
    }

    @Override
    public int hashCode() {
        return HashCodeBuilder.reflectionHashCode(this);
    }

    // Fluent setters change this instance and return it, so a shared instance is changed for every
    // holder.
    public LiczbaDzieciF withLiczbaOgółem(Integer value) {
        setLiczbaOgółem(value);
        return this;
    }

    public LiczbaDzieciF withLiczbaDo3Mc(Integer value) {
        setLiczbaDo3Mc(value);
        return this;
    }

    public LiczbaDzieciF withLiczba36Mc(Integer value) {
        setLiczba36Mc(value);
        return this;
    }

    public LiczbaDzieciF withLiczba612Mc(Integer value) {
        setLiczba612Mc(value);
        return this;
    }

    public LiczbaDzieciF withLiczba12Lat(Integer value) {
        setLiczba12Lat(value);
        return this;
    }

    public LiczbaDzieciF withLiczba23Lat(Integer value) {
        setLiczba23Lat(value);
        return this;
    }

    public LiczbaDzieciF withLiczba3WiecejLat(Integer value) {
        setLiczba3WiecejLat(value);
        return this;
    }
}
