/*
 * Carries a decision's number and issue date as an XML type in the eOpieka namespace. JAXB reads
 * and writes the fields directly, in the order numer then dataWydania, and the schema requires
 * both elements. equals, hashCode and toString all work by reflection over these same fields, so
 * two objects with an equal number and an equal date are equal and hash alike.
 */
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
 * <p>Java class for TDecyzja complex type: the number of a decision and the date it was issued.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TDecyzja", namespace = "http://pl.garrinia.eopieka/sops-eopieka", propOrder = {
    "numer",
    "dataWydania"
})
public class Decyzja implements Serializable {

    // This field is static, so the reflective equals, hashCode and toString skip it.
    private final static long serialVersionUID = 1L;
    // The number is a required element, and JAXB fills this field directly without calling the
    // setter.
    @XmlElement(namespace = "http://pl.garrinia.eopieka/sops-eopieka", required = true)
    protected String numer;
    // Travels as a string converted by LocalDateAdapter and is declared as xsd:date.
    @XmlElement(namespace = "http://pl.garrinia.eopieka/sops-eopieka", required = true, type = String.class)
    @XmlJavaTypeAdapter(LocalDateAdapter.class)
    @XmlSchemaType(name = "date")
    protected LocalDate dataWydania;

    public String getNumer() {
        return numer;
    }

    public void setNumer(String value) {
        this.numer = value;
    }

    public LocalDate getDataWydania() {
        return dataWydania;
    }

    public void setDataWydania(LocalDate value) {
        this.dataWydania = value;
    }

    @Override
    public String toString() {
        // Prints every field by name, each on its own line.
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    @Override
    public boolean equals(Object that) {
        // Two objects are equal when numer and dataWydania are both equal, and a null field equals
        // only null.
        return EqualsBuilder.reflectionEquals(this, that);
    }

    @Override
    public int hashCode() {
        // Hashes the same fields that equals compares, so equal objects give equal hashes.
        return HashCodeBuilder.reflectionHashCode(this);
    }

}
