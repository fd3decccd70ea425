package pl.ixranix.pomost.sprawozdania.dwidzk.v20190715;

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
 * Two required rows emitted in the order B_1, B_1.1.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "b1",
    "b11"
})
@XmlRootElement(name = "Część_B")
public class CzęśćB
    implements Serializable
{

    private static final long serialVersionUID = 1L;
    // B_1.1 is a sub-row of B_1; no sum check is made here.
    @XmlElement(name = "B_1", required = true)
    protected KwotyKwNarast b1;
    // Written after B_1 because of propOrder. Both rows use the cumulative amount type.
    @XmlElement(name = "B_1.1", required = true)
    protected KwotyKwNarast b11;

    public KwotyKwNarast getB1() {
        return b1;
    }

    // Accepts null; nothing here enforces that a required row is set.
    public void setB1(KwotyKwNarast value) {
        this.b1 = value;
    }

    public KwotyKwNarast getB11() {
        return b11;
    }

    public void setB11(KwotyKwNarast value) {
        this.b11 = value;
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    @Override
    public boolean equals(Object that) {
        // Reflective equality across both rows, delegating to KwotyKwNarast.equals.
        return EqualsBuilder.reflectionEquals(this, that);
    }

    // Hashes both rows by reflection, so changing either after the object is used as a hash key
    // loses it.
    @Override
    public int hashCode() {
        return HashCodeBuilder.reflectionHashCode(this);
    }

    // Mutates in place and returns this.
    public CzęśćB withB1(KwotyKwNarast value) {
        setB1(value);
        return this;
    }

    public CzęśćB withB11(KwotyKwNarast value) {
        setB11(value);
        return this;
    }

}
