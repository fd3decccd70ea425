package pl.garrinia.eopieka.sops_eopieka;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * <p>Java class for TAdresTekst complex type: an address given as one free text.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TAdresTekst", namespace = "http://pl.garrinia.eopieka/sops-eopieka", propOrder = {
    "adres"
})
public class AdresTekst implements Serializable {

    private final static long serialVersionUID = 1L;
    // Required by the schema; JAXB reads and writes the element without checking that it is
    // present.
    @XmlElement(namespace = "http://pl.garrinia.eopieka/sops-eopieka", required = true)
    protected String adres;

    public String getAdres() {
        return adres;
    }

    public void setAdres(String value) {
        this.adres = value;
    }

    @Override
    public String toString() {
        // Lists every field by reflection, one per line.
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    @Override
    public boolean equals(Object that) {
        // Equal when every non-static, non-transient field is equal.
        return EqualsBuilder.reflectionEquals(this, that);
    }

    @Override
    public int hashCode() {
        // Hashes the same fields that equals compares, which keeps the two consistent.
        return HashCodeBuilder.reflectionHashCode(this);
    }

}
