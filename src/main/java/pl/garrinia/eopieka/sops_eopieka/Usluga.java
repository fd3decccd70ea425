package pl.garrinia.eopieka.sops_eopieka;

import java.io.Serializable;
import java.time.LocalDate;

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

import pl.ixranix.common.xml.LocalDateAdapter;

/**
 * Field access with propOrder fixes the order kod, nazwa, opis, dataOd, dataDo. Renaming a field
 * requires updating the list.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TUsluga", namespace = "http://pl.garrinia.eopieka/sops-eopieka", propOrder = {
    "kod",
    "nazwa",
    "opis",
    "dataOd",
    "dataDo"
})
public class Usluga implements Serializable {

    // The fixed UID keeps earlier serialized instances readable. Changing it invalidates them.
    private final static long serialVersionUID = 1L;
    @XmlElement(namespace = "http://pl.garrinia.eopieka/sops-eopieka", required = true)
    protected String kod;
    @XmlElement(namespace = "http://pl.garrinia.eopieka/sops-eopieka", required = true)
    protected String nazwa;
    @XmlElement(namespace = "http://pl.garrinia.eopieka/sops-eopieka")
    protected String opis;
    // dataOd is marked required, but only in the schema; the setter accepts null. The value
    // travels as a string converted by LocalDateAdapter and is declared as xsd:date.
    @XmlElement(namespace = "http://pl.garrinia.eopieka/sops-eopieka", required = true, type = String.class)
    @XmlJavaTypeAdapter(LocalDateAdapter.class)
    @XmlSchemaType(name = "date")
    protected LocalDate dataOd;
    // dataDo is optional, and a null value is omitted from the XML. Nothing here checks that
    // dataDo is not earlier than dataOd.
    @XmlElement(namespace = "http://pl.garrinia.eopieka/sops-eopieka", type = String.class)
    @XmlJavaTypeAdapter(LocalDateAdapter.class)
    @XmlSchemaType(name = "date")
    protected LocalDate dataDo;

    /**
     * Gets the value of the kod property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getKod() {
        return kod;
    }

    /**
     * Sets the value of the kod property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setKod(String value) {
        this.kod = value;
    }

    /**
     * Gets the value of the nazwa property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getNazwa() {
        return nazwa;
    }

    /**
     * Sets the value of the nazwa property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setNazwa(String value) {
        this.nazwa = value;
    }

    /**
     * Gets the value of the opis property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getOpis() {
        return opis;
    }

    /**
     * Sets the value of the opis property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setOpis(String value) {
        this.opis = value;
    }

    /**
     * Gets the value of the dataOd property.
     *
     * @return possible object is {@link LocalDate }
     *
     */
    public LocalDate getDataOd() {
        return dataOd;
    }

    /**
     * Sets the value of the dataOd property.
     *
     * @param value allowed object is {@link LocalDate }
     *
     */
    public void setDataOd(LocalDate value) {
        this.dataOd = value;
    }

    /**
     * Gets the value of the dataDo property.
     *
     * @return possible object is {@link LocalDate }
     *
     */
    public LocalDate getDataDo() {
        return dataDo;
    }

    /**
     * Sets the value of the dataDo property.
     *
     * @param value allowed object is {@link LocalDate }
     *
     */
    public void setDataDo(LocalDate value) {
        this.dataDo = value;
    }

    public Usluga withKod(String value) {
        setKod(value);
        return this;
    }

    public Usluga withNazwa(String value) {
        setNazwa(value);
        return this;
    }

    public Usluga withOpis(String value) {
        setOpis(value);
        return this;
    }

    // Like every with method, this mutates and returns the same instance.
    public Usluga withDataOd(LocalDate value) {
        setDataOd(value);
        return this;
    }

    public Usluga withDataDo(LocalDate value) {
        setDataDo(value);
        return this;
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    @Override
    public boolean equals(Object that) {
        // Equality compares all five fields, including both dates. Instances with the same kod but
        // different periods are not equal.
        return EqualsBuilder.reflectionEquals(this, that);
    }

    @Override
    public int hashCode() {
        return HashCodeBuilder.reflectionHashCode(this);
    }

}
