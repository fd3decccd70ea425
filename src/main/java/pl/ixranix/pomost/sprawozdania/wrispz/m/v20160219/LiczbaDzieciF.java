package pl.ixranix.pomost.sprawozdania.wrispz.m.v20160219;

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
 * Child counts by age band. JAXB writes the elements in propOrder sequence, so reordering that
 * list changes the XML.
 */
@SuppressWarnings({"all"})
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
public class LiczbaDzieciF
    implements Serializable {

    private final static long serialVersionUID = 1L;
    // Required but nillable: a null count is written as an element with xsi:nil rather than being
    // left out, so the schema's required rule still holds.
    @XmlElement(name = "Liczba-ogółem", required = true, type = String.class, nillable = true)
    @XmlJavaTypeAdapter(IntegerAdapter.class)
    @XmlSchemaType(name = "integer")
    protected Integer liczbaOgółem;
    // Bands run up to 3 months, 3-6 months, 6-12 months, 1-2 years, 2-3 years, then 3 years and
    // more. Nothing here checks that they add up to the total.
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

    public Integer getLiczbaOgółem() {
        return liczbaOgółem;
    }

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

    // Multi-line output lists every field, nulls included, which helps spot a missing band when
    // the total looks wrong.
    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    @Override
    public boolean equals(Object that) {
        // Compares all seven counts; two null counts count as equal, but a null never equals a
        // zero.
        return EqualsBuilder.reflectionEquals(this, that);
    }

    @Override
    public int hashCode() {
        // Hash comes from the same fields as equals, so changing a count after putting the object
        // in a hash set makes it unfindable there.
        return HashCodeBuilder.reflectionHashCode(this);
    }

    // Fluent setters return this object itself, not a copy, so a chain changes the instance it
    // started from.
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
