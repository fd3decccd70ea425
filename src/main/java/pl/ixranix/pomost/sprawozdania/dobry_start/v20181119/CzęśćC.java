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
 * Can be marshalled on its own as a root element named Część_C. The propOrder fixes the element
 * order as C_1, C_1.1, C_2, C_3.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"c1", "c11", "c2", "c3"})
@XmlRootElement(name = "Część_C")
public class CzęśćC implements Serializable {

    private static final long serialVersionUID = 1L;
    // All four elements have the type WykonanieRoczne. Unlike parts A and D, this part has no
    // subtype with a Składniki attribute, so C_1 carries no list of components.
    @XmlElement(name = "C_1", required = true)
    protected WykonanieRoczne c1;
    // The dot in the XML name C_1.1 is dropped in the field name c11.
    @XmlElement(name = "C_1.1", required = true)
    protected WykonanieRoczne c11;
    @XmlElement(name = "C_2", required = true)
    protected WykonanieRoczne c2;
    @XmlElement(name = "C_3", required = true)
    protected WykonanieRoczne c3;

    public WykonanieRoczne getC1() {
        return c1;
    }

    public void setC1(WykonanieRoczne value) {
        this.c1 = value;
    }

    public WykonanieRoczne getC11() {
        return c11;
    }

    public void setC11(WykonanieRoczne value) {
        this.c11 = value;
    }

    public WykonanieRoczne getC2() {
        return c2;
    }

    public void setC2(WykonanieRoczne value) {
        this.c2 = value;
    }

    public WykonanieRoczne getC3() {
        return c3;
    }

    public void setC3(WykonanieRoczne value) {
        this.c3 = value;
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    @Override
    public boolean equals(Object that) {
        // Equality is reflective over all four fields. Changing one of them after the object has
        // been placed in a hash-based collection changes its hashCode.
        return EqualsBuilder.reflectionEquals(this, that);
    }

    @Override
    public int hashCode() {
        return HashCodeBuilder.reflectionHashCode(this);
    }

    // The with methods change this object and return it for fluent building.
    public CzęśćC withC1(WykonanieRoczne value) {
        setC1(value);
        return this;
    }

    public CzęśćC withC11(WykonanieRoczne value) {
        setC11(value);
        return this;
    }

    public CzęśćC withC2(WykonanieRoczne value) {
        setC2(value);
        return this;
    }

    public CzęśćC withC3(WykonanieRoczne value) {
        setC3(value);
        return this;
    }
}
