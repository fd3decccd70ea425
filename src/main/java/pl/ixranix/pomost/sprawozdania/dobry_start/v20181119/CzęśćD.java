package pl.ixranix.pomost.sprawozdania.dobry_start.v20181119;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * Can be marshalled on its own as a root element named Część_D. The element order is D_1 with its
 * four components, then D_2 with its eight components, as listed in propOrder.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"d1", "d11", "d12", "d13", "d14", "d2", "d21", "d22", "d23", "d24", "d25", "d26", "d27", "d28"})
@XmlRootElement(name = "Część_D")
public class CzęśćD implements Serializable {

    private static final long serialVersionUID = 1L;
    // D_1 is the summary row for D_1.1 to D_1.4. Its type D1 adds the Składniki attribute, while
    // the components use the plain WykonanieRoczne type.
    @XmlElement(name = "D_1", required = true)
    protected D1 d1;
    @XmlElement(name = "D_1.1", required = true)
    protected WykonanieRoczne d11;
    @XmlElement(name = "D_1.2", required = true)
    protected WykonanieRoczne d12;
    @XmlElement(name = "D_1.3", required = true)
    protected WykonanieRoczne d13;
    @XmlElement(name = "D_1.4", required = true)
    protected WykonanieRoczne d14;
    // D_2 is the summary row for D_2.1 to D_2.8. No sum is computed or checked here, so callers
    // must keep the totals consistent themselves.
    @XmlElement(name = "D_2", required = true)
    protected D2 d2;
    @XmlElement(name = "D_2.1", required = true)
    protected WykonanieRoczne d21;
    @XmlElement(name = "D_2.2", required = true)
    protected WykonanieRoczne d22;
    @XmlElement(name = "D_2.3", required = true)
    protected WykonanieRoczne d23;
    @XmlElement(name = "D_2.4", required = true)
    protected WykonanieRoczne d24;
    @XmlElement(name = "D_2.5", required = true)
    protected WykonanieRoczne d25;
    @XmlElement(name = "D_2.6", required = true)
    protected WykonanieRoczne d26;
    @XmlElement(name = "D_2.7", required = true)
    protected WykonanieRoczne d27;
    @XmlElement(name = "D_2.8", required = true)
    protected WykonanieRoczne d28;

    public D1 getD1() {
        return d1;
    }

    public void setD1(D1 value) {
        this.d1 = value;
    }

    public WykonanieRoczne getD11() {
        return d11;
    }

    public void setD11(WykonanieRoczne value) {
        this.d11 = value;
    }

    public WykonanieRoczne getD12() {
        return d12;
    }

    public void setD12(WykonanieRoczne value) {
        this.d12 = value;
    }

    public WykonanieRoczne getD13() {
        return d13;
    }

    public void setD13(WykonanieRoczne value) {
        this.d13 = value;
    }

    public WykonanieRoczne getD14() {
        return d14;
    }

    public void setD14(WykonanieRoczne value) {
        this.d14 = value;
    }

    public D2 getD2() {
        return d2;
    }

    public void setD2(D2 value) {
        this.d2 = value;
    }

    public WykonanieRoczne getD21() {
        return d21;
    }

    public void setD21(WykonanieRoczne value) {
        this.d21 = value;
    }

    public WykonanieRoczne getD22() {
        return d22;
    }

    public void setD22(WykonanieRoczne value) {
        this.d22 = value;
    }

    public WykonanieRoczne getD23() {
        return d23;
    }

    public void setD23(WykonanieRoczne value) {
        this.d23 = value;
    }

    public WykonanieRoczne getD24() {
        return d24;
    }

    public void setD24(WykonanieRoczne value) {
        this.d24 = value;
    }

    public WykonanieRoczne getD25() {
        return d25;
    }

    public void setD25(WykonanieRoczne value) {
        this.d25 = value;
    }

    public WykonanieRoczne getD26() {
        return d26;
    }

    public void setD26(WykonanieRoczne value) {
        this.d26 = value;
    }

    public WykonanieRoczne getD27() {
        return d27;
    }

    public void setD27(WykonanieRoczne value) {
        this.d27 = value;
    }

    public WykonanieRoczne getD28() {
        return d28;
    }

    public void setD28(WykonanieRoczne value) {
        this.d28 = value;
    }

    @Override
    public String toString() {
        // Reflective toString, equals and hashCode cover all fourteen fields, and each field is
        // delegated to its own implementation.
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    @Override
    public boolean equals(Object that) {
        return EqualsBuilder.reflectionEquals(this, that);
    }

    @Override
    public int hashCode() {
        return HashCodeBuilder.reflectionHashCode(this);
    }

    // Takes D1 rather than WykonanieRoczne, so that the Składniki attribute is written for D_1.
    public CzęśćD withD1(D1 value) {
        setD1(value);
        return this;
    }

    public CzęśćD withD11(WykonanieRoczne value) {
        setD11(value);
        return this;
    }

    public CzęśćD withD12(WykonanieRoczne value) {
        setD12(value);
        return this;
    }

    public CzęśćD withD13(WykonanieRoczne value) {
        setD13(value);
        return this;
    }

    public CzęśćD withD14(WykonanieRoczne value) {
        setD14(value);
        return this;
    }

    // Takes D2 for the same reason, so that its list of components is written with D_2.
    public CzęśćD withD2(D2 value) {
        setD2(value);
        return this;
    }

    public CzęśćD withD21(WykonanieRoczne value) {
        setD21(value);
        return this;
    }

    public CzęśćD withD22(WykonanieRoczne value) {
        setD22(value);
        return this;
    }

    public CzęśćD withD23(WykonanieRoczne value) {
        setD23(value);
        return this;
    }

    public CzęśćD withD24(WykonanieRoczne value) {
        setD24(value);
        return this;
    }

    public CzęśćD withD25(WykonanieRoczne value) {
        setD25(value);
        return this;
    }

    public CzęśćD withD26(WykonanieRoczne value) {
        setD26(value);
        return this;
    }

    public CzęśćD withD27(WykonanieRoczne value) {
        setD27(value);
        return this;
    }

    public CzęśćD withD28(WykonanieRoczne value) {
        setD28(value);
        return this;
    }

    // An anonymous schema type used only for D_1. It extends WykonanieRoczne and adds the fixed
    // Składniki attribute.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class D1 extends WykonanieRoczne implements Serializable {

        private static final long serialVersionUID = 1L;
        /**
         * The attribute text is static final and the same for every instance. If D elements are
         * added or renamed, keep this list of names in step with the outer propOrder.
         */
        @XmlAttribute(name = "Składniki", required = true)
        @XmlSchemaType(name = "anySimpleType")
        public static final String SKŁADNIKI = "D_1.1 D_1.2 D_1.3 D_1.4";

        @Override
        public String toString() {
            return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
        }

        @Override
        public boolean equals(Object that) {
            return EqualsBuilder.reflectionEquals(this, that);
        }

        @Override
        public int hashCode() {
            return HashCodeBuilder.reflectionHashCode(this);
        }

        /**
         * This override narrows the return type to D1, so fluent chains keep the subtype.
         */
        @Override
        public D1 withWykonanie(Integer value) {
            setWykonanie(value);
            return this;
        }

    }

    // An anonymous schema type used only for D_2. Unlike D1, it has no anySimpleType schema
    // annotation on the attribute, so any schema generated from it may declare the attribute's
    // type differently.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class D2 extends WykonanieRoczne implements Serializable {

        private static final long serialVersionUID = 1L;
        /**
         * Lists all eight components, D_2.1 to D_2.8, and must match the order in the outer
         * propOrder.
         */
        @XmlAttribute(name = "Składniki", required = true)
        public static final String SKŁADNIKI = "D_2.1 D_2.2 D_2.3 D_2.4 D_2.5 D_2.6 D_2.7 D_2.8";

        @Override
        public String toString() {
            return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
        }

        @Override
        public boolean equals(Object that) {
            return EqualsBuilder.reflectionEquals(this, that);
        }

        @Override
        public int hashCode() {
            return HashCodeBuilder.reflectionHashCode(this);
        }

        /**
         * This override narrows the return type to D2, so chained calls stay typed as D2.
         */
        @Override
        public D2 withWykonanie(Integer value) {
            setWykonanie(value);
            return this;
        }

    }
}
