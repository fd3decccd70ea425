package pl.ixranix.pomost.sprawozdania.wrispz.p.v20160219;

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
 * propOrder fixes the output sequence: the total first, then the age bands from youngest to
 * oldest. Renaming a field without updating this list breaks the JAXB context.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Liczba-dzieci", propOrder = {
        "liczbaOgółem",
        "liczbaDo3Mc",
        "liczba36Mc",
        "liczba612Mc",
        "liczba12Lat",
        "liczba23Lat",
        "liczba3WiecejLat"
})
public class LiczbaDzieci
        implements Serializable {

    private static final long serialVersionUID = 1L;
    // Each count is read and written as a string through IntegerAdapter; nillable means a null
    // Integer is written as an element marked xsi:nil rather than left out, which keeps the
    // required element present.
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

    /**
     * Pobiera wartość pola liczbaOgółem.
     *
     * @return possible object is
     * {@link Integer}
     */
    public Integer getLiczbaOgółem() {
        return liczbaOgółem;
    }

    /**
     * Ustawia wartość pola liczbaOgółem.
     *
     * @param value allowed object is
     *              {@link Integer}
     */
    public void setLiczbaOgółem(Integer value) {
        this.liczbaOgółem = value;
    }

    /**
     * Pobiera wartość pola liczbaDo3Mc.
     *
     * @return possible object is
     * {@link Integer}
     */
    public Integer getLiczbaDo3Mc() {
        return liczbaDo3Mc;
    }

    /**
     * Ustawia wartość pola liczbaDo3Mc.
     *
     * @param value allowed object is
     *              {@link Integer}
     */
    public void setLiczbaDo3Mc(Integer value) {
        this.liczbaDo3Mc = value;
    }

    /**
     * Pobiera wartość pola liczba36Mc.
     *
     * @return possible object is
     * {@link Integer}
     */
    public Integer getLiczba36Mc() {
        return liczba36Mc;
    }

    /**
     * Ustawia wartość pola liczba36Mc.
     *
     * @param value allowed object is
     *              {@link Integer}
     */
    public void setLiczba36Mc(Integer value) {
        this.liczba36Mc = value;
    }

    /**
     * Pobiera wartość pola liczba612Mc.
     *
     * @return possible object is
     * {@link Integer}
     */
    public Integer getLiczba612Mc() {
        return liczba612Mc;
    }

    /**
     * Ustawia wartość pola liczba612Mc.
     *
     * @param value allowed object is
     *              {@link Integer}
     */
    public void setLiczba612Mc(Integer value) {
        this.liczba612Mc = value;
    }

    /**
     * Pobiera wartość pola liczba12Lat.
     *
     * @return possible object is
     * {@link Integer}
     */
    public Integer getLiczba12Lat() {
        return liczba12Lat;
    }

    /**
     * Ustawia wartość pola liczba12Lat.
     *
     * @param value allowed object is
     *              {@link Integer}
     */
    public void setLiczba12Lat(Integer value) {
        this.liczba12Lat = value;
    }

    /**
     * Pobiera wartość pola liczba23Lat.
     *
     * @return possible object is
     * {@link Integer}
     */
    public Integer getLiczba23Lat() {
        return liczba23Lat;
    }

    /**
     * Ustawia wartość pola liczba23Lat.
     *
     * @param value allowed object is
     *              {@link Integer}
     */
    public void setLiczba23Lat(Integer value) {
        this.liczba23Lat = value;
    }

    /**
     * Pobiera wartość pola liczba3WiecejLat.
     *
     * @return possible object is
     * {@link Integer}
     */
    public Integer getLiczba3WiecejLat() {
        return liczba3WiecejLat;
    }

    /**
     * Ustawia wartość pola liczba3WiecejLat.
     *
     * @param value allowed object is
     *              {@link Integer}
     */
    public void setLiczba3WiecejLat(Integer value) {
        this.liczba3WiecejLat = value;
    }

    // All seven counts, nulls included, take part in equality and hashing, so a null count and a
    // zero count make objects that are not equal.
    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    @Override
    public boolean equals(Object object) {
        return EqualsBuilder.reflectionEquals(this, object);
    }

    @Override
    public int hashCode() {
        return HashCodeBuilder.reflectionHashCode(this);
    }

    public LiczbaDzieci withLiczbaOgółem(Integer value) {
        setLiczbaOgółem(value);
        return this;
    }

    public LiczbaDzieci withLiczbaDo3Mc(Integer value) {
        setLiczbaDo3Mc(value);
        return this;
    }

    public LiczbaDzieci withLiczba36Mc(Integer value) {
        setLiczba36Mc(value);
        return this;
    }

    public LiczbaDzieci withLiczba612Mc(Integer value) {
        setLiczba612Mc(value);
        return this;
    }

    public LiczbaDzieci withLiczba12Lat(Integer value) {
        setLiczba12Lat(value);
        return this;
    }

    public LiczbaDzieci withLiczba23Lat(Integer value) {
        setLiczba23Lat(value);
        return this;
    }

    public LiczbaDzieci withLiczba3WiecejLat(Integer value) {
        setLiczba3WiecejLat(value);
        return this;
    }
}
