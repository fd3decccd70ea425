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
 * <p>Java class for TKlasaRodzajuUslugi complex type: the class of a service kind in the e-Opieka
 * catalogue, by its code (e.g. "UO", "SUO", "DIETA", "TELEOPIEKA").
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TKlasaRodzajuUslugi", namespace = "http://pl.garrinia.eopieka/sops-eopieka", propOrder = {
    "kod"
})
public class KlasaRodzajuUslugi implements Serializable {

    private final static long serialVersionUID = 1L;
    // Required by the schema, which JAXB does not check when reading or writing.
    @XmlElement(namespace = "http://pl.garrinia.eopieka/sops-eopieka", required = true)
    protected String kod;

    public String getKod() {
        return kod;
    }

    public void setKod(String value) {
        this.kod = value;
    }

    @Override
    public String toString() {
        // Lists every field by reflection, one per line.
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    @Override
    public boolean equals(Object that) {
        // Equal when every non-static, non-transient field is equal; hashCode covers the same
        // fields.
        return EqualsBuilder.reflectionEquals(this, that);
    }

    @Override
    public int hashCode() {
        return HashCodeBuilder.reflectionHashCode(this);
    }

}
