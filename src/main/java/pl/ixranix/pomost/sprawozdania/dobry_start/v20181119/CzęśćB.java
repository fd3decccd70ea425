package pl.ixranix.pomost.sprawozdania.dobry_start.v20181119;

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
 * Can be marshalled on its own as a root element named Część_B. The element order is b1 and then
 * b11.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"b1", "b11"})
@XmlRootElement(name = "Część_B")
public class CzęśćB implements Serializable {

    private static final long serialVersionUID = 1L;
    // B_1 and B_1.1 both have the type KwotaWRoku. Both are required by the schema, but a null set
    // here is only caught by outside validation, if at all.
    @XmlElement(name = "B_1", required = true)
    protected KwotaWRoku b1;
    @XmlElement(name = "B_1.1", required = true)
    protected KwotaWRoku b11;

    public KwotaWRoku getB1() {
        return b1;
    }

    public void setB1(KwotaWRoku value) {
        this.b1 = value;
    }

    public KwotaWRoku getB11() {
        return b11;
    }

    public void setB11(KwotaWRoku value) {
        this.b11 = value;
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    @Override
    public boolean equals(Object that) {
        // Reflective equality compares b1 and b11 through their own equals methods, and two parts
        // are equal when both fields match, including when both are null.
        return EqualsBuilder.reflectionEquals(this, that);
    }

    @Override
    public int hashCode() {
        return HashCodeBuilder.reflectionHashCode(this);
    }

    // Changes this object and returns it for chaining, so a shared instance changes for every
    // holder.
    public CzęśćB withB1(KwotaWRoku value) {
        setB1(value);
        return this;
    }

    public CzęśćB withB11(KwotaWRoku value) {
        setB11(value);
        return this;
    }
}
