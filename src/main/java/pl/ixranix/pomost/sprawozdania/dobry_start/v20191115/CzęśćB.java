package pl.ixranix.pomost.sprawozdania.dobry_start.v20191115;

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
 * Part B holds the B_1 amount and its B_1.1 sub-item. Both are required, and B_1.1 must follow B_1
 * in the output.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(propOrder = {"b1", "b11"}, name = "")
@XmlRootElement(name = "Część_B")
public class CzęśćB implements Serializable {

    private final static long serialVersionUID = 1L;
    // B_1 and B_1.1 are independent objects. Nothing here relates the B_1.1 amount to B_1, so any
    // such rule is the caller's to keep.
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
        // Both entries are compared through KwotaWRoku.equals, so a null entry equals only another
        // null entry.
        return EqualsBuilder.reflectionEquals(this, that);
    }

    @Override
    public int hashCode() {
        // The hash changes when either amount changes, so do not mutate a part used as a hash key.
        return HashCodeBuilder.reflectionHashCode(this);
    }

    public CzęśćB withB1(KwotaWRoku value) {
        setB1(value);
        return this;
    }

    // Like every setter here, this accepts null. A null required element is then simply omitted on
    // marshal, and the result fails schema validation.
    public CzęśćB withB11(KwotaWRoku value) {
        setB11(value);
        return this;
    }

}
