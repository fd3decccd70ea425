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
 * Part C keeps the schema order: C_1, sub-item C_1.1, C_2, then C_3 with sub-items C_3.1 and
 * C_3.2. Every element is required and uses the same annual-execution type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(propOrder = {"c1", "c11", "c2", "c3", "c31", "c32"}, name = "")
@XmlRootElement(name = "Część_C")
public class CzęśćC implements Serializable {

    // Kept at 1, stored instances still load after a field is added, with that field null.
    private final static long serialVersionUID = 1L;
    // C_1 is a plain WykonanieRoczne, so unlike the D and E totals it carries no Składniki
    // attribute linking it to C_1.1.
    @XmlElement(name = "C_1", required = true)
    protected WykonanieRoczne c1;
    @XmlElement(name = "C_1.1", required = true)
    protected WykonanieRoczne c11;
    @XmlElement(name = "C_2", required = true)
    protected WykonanieRoczne c2;
    // C_3 likewise has no such attribute, and nothing here checks C_3 against its sub-items C_3.1
    // and C_3.2.
    @XmlElement(name = "C_3", required = true)
    protected WykonanieRoczne c3;
    @XmlElement(name = "C_3.1", required = true)
    protected WykonanieRoczne c31;
    @XmlElement(name = "C_3.2", required = true)
    protected WykonanieRoczne c32;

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

    public WykonanieRoczne getC31() {
        return c31;
    }

    public void setC31(WykonanieRoczne value) {
        this.c31 = value;
    }

    public WykonanieRoczne getC32() {
        return c32;
    }

    public void setC32(WykonanieRoczne value) {
        this.c32 = value;
    }

    @Override
    public String toString() {
        // Lists all six entries through their own toString; a null entry prints as null.
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    @Override
    public boolean equals(Object that) {
        // Equality depends on all six parts by reflection, so two reports that differ in any
        // sub-item are unequal.
        return EqualsBuilder.reflectionEquals(this, that);
    }

    @Override
    public int hashCode() {
        // Built from the same six entries as equals, so equal parts hash alike. It changes when a
        // shared WykonanieRoczne is mutated elsewhere.
        return HashCodeBuilder.reflectionHashCode(this);
    }

    // Chaining setters mutate this instance. Sharing one WykonanieRoczne between fields or reports
    // means that later changes show up in every place that holds it.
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

    public CzęśćC withC31(WykonanieRoczne value) {
        setC31(value);
        return this;
    }

    public CzęśćC withC32(WykonanieRoczne value) {
        setC32(value);
        return this;
    }

}
