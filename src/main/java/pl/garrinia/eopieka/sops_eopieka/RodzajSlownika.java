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
 * <p>Java class for TRodzajSlownika complex type: a dictionary kind, either one of the predefined
 * kinds (kod) or a code not defined in e-Opieka (dodatkowyKod), used when registering a new
 * dictionary.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TRodzajSlownika", namespace = "http://pl.garrinia.eopieka/sops-eopieka", propOrder = {
    "dodatkowyKod",
    "kod"
})
public class RodzajSlownika implements Serializable {

    private final static long serialVersionUID = 1L;
    // Both elements are optional in the binding, and propOrder writes dodatkowyKod before kod.
    @XmlElement(namespace = "http://pl.garrinia.eopieka/sops-eopieka")
    protected String dodatkowyKod;
    // The predefined kind; its enumeration decides which codes an XML document may carry here.
    @XmlElement(namespace = "http://pl.garrinia.eopieka/sops-eopieka")
    protected ZdefiniowanyRodzajSlownika kod;

    public String getDodatkowyKod() {
        return dodatkowyKod;
    }

    public void setDodatkowyKod(String value) {
        this.dodatkowyKod = value;
    }

    public ZdefiniowanyRodzajSlownika getKod() {
        return kod;
    }

    public void setKod(ZdefiniowanyRodzajSlownika value) {
        this.kod = value;
    }

    @Override
    public String toString() {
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
