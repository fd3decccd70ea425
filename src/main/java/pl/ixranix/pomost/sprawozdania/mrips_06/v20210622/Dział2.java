package pl.ixranix.pomost.sprawozdania.mrips_06.v20210622;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * Dział_2 of MRiPS-06: employment in the social assistance system, held as one Zatrudnienie
 * position tree.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "zatrudnienie"
})
@XmlRootElement(name = "Dział_2")
public class Dział2 implements Serializable {

    private static final long serialVersionUID = 1L;
    // Starts null and nothing here fills it. If left null, no Zatrudnienie element is written
    // despite the required flag.
    @XmlElement(name = "Zatrudnienie", required = true)
    protected Zatrudnienie zatrudnienie;

    public Zatrudnienie getZatrudnienie() {
        return zatrudnienie;
    }

    public void setZatrudnienie(Zatrudnienie value) {
        this.zatrudnienie = value;
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    @Override
    public boolean equals(Object that) {
        // The field is compared with Zatrudnienie's own equals. Two sections are equal only when
        // that type says their trees are equal.
        return EqualsBuilder.reflectionEquals(this, that);
    }

    @Override
    public int hashCode() {
        return HashCodeBuilder.reflectionHashCode(this);
    }

    // A null value clears the tree, like setZatrudnienie.
    public Dział2 withZatrudnienie(Zatrudnienie value) {
        setZatrudnienie(value);
        return this;
    }

}
