package pl.ixranix.pomost.sprawozdania.dobry_start.v20191115;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * Field access means JAXB binds the annotated fields directly and never goes through the getters
 * or setters, so logic added to an accessor is skipped during marshalling and unmarshalling.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
        "d1",
        "d11",
        "d12",
        "d13",
        "d14",
        "d2",
        "d21",
        "d22",
        "d23",
        "d24",
        "d25",
        "d26",
        "d27",
        "d28"
})
@XmlRootElement(name = "Część_D")
public class CzęśćD implements Serializable {

    // Changing any field's name or type breaks Java deserialization of stored instances unless
    // this value is raised.
    private final static long serialVersionUID = 1L;
    // The required flag only shapes a generated schema. Plain unmarshalling still leaves this
    // field null when the element is absent, so callers must handle null.
    @XmlElement(name = "D_1", required = true)
    protected D1 d1;
    // D_1.1 to D_1.4 are the four names in D1's Składniki. Nothing sums them into D_1: with 5, 10,
    // 15 and 20 here, the caller must set D_1 to 50.
    @XmlElement(name = "D_1.1", required = true)
    protected WykonanieRoczne d11;
    @XmlElement(name = "D_1.2", required = true)
    protected WykonanieRoczne d12;
    @XmlElement(name = "D_1.3", required = true)
    protected WykonanieRoczne d13;
    @XmlElement(name = "D_1.4", required = true)
    protected WykonanieRoczne d14;
    // D_2 is typed D2 so the element carries its Składniki attribute; it comes before its eight
    // rows in propOrder.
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
    // Last in propOrder. A new D_2.x row needs a field, its name in propOrder, which JAXB
    // enforces, and an entry in D2's list, which nothing enforces.
    @XmlElement(name = "D_2.8", required = true)
    protected WykonanieRoczne d28;

    // The D1 returned may itself hold a null wykonanie, which is written as xsi:nil.
    public D1 getD1() {
        return d1;
    }

    public void setD1(D1 value) {
        // Stores the given D1 without copying, so later changes to it through withWykonanie show
        // up here.
        this.d1 = value;
    }

    // Getters return the stored objects, so edits made through them change this part directly.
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

    // Returns the D2 subtotal. Its wykonanie is whatever the caller set, not a sum of D_2.1 to
    // D_2.8.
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
        // The reflection-based helpers here and below read every non-static field, including those
        // inherited from WykonanieRoczne. A new field is picked up automatically, while the static
        // SKŁADNIKI constants never are.
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    @Override
    public boolean equals(Object that) {
        // Compares all fourteen entries, each through its own equals, so D1 and D2 compare only
        // their wykonanie values.
        return EqualsBuilder.reflectionEquals(this, that);
    }

    @Override
    public int hashCode() {
        // The hash follows nested values too: mutating any row held here changes it, so do not do
        // so while this part is a hash key.
        return HashCodeBuilder.reflectionHashCode(this);
    }

    // Each with method delegates to the setter and returns this instance, so chained calls mutate
    // one object rather than building copies.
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

    // D1 is a subtotal row whose value sits in the inherited wykonanie field. The Składniki
    // attribute names the rows it is made up of.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class D1
            extends WykonanieRoczne
            implements Serializable {

        /**
         * SKŁADNIKI is static, so it is left out of serialization, equals, hashCode and toString
         * alike.
         */
        private final static long serialVersionUID = 1L;
        /**
         * The static final field is written as a constant attribute on every D_1 element. Its
         * space-separated names must match the XmlElement names of the component fields above, so
         * renaming an element requires editing this string too.
         */
        @XmlAttribute(name = "Składniki", required = true)
        public static final String SKŁADNIKI = "D_1.1 D_1.2 D_1.3 D_1.4";

        @Override
        public String toString() {
            return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
        }

        @Override
        public boolean equals(Object that) {
            // Two D1 objects are equal exactly when their wykonanie values match, null included.
            return EqualsBuilder.reflectionEquals(this, that);
        }

        @Override
        public int hashCode() {
            return HashCodeBuilder.reflectionHashCode(this);
        }

        /**
         * The covariant return type keeps chained calls typed as D1, so the result can still be
         * passed to setD1 without a cast.
         */
        @Override
        public D1 withWykonanie(Integer value) {
            setWykonanie(value);
            return this;
        }

    }

    // D2 is the subtotal for the eight D_2.x rows, following the same pattern as D1.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class D2
            extends WykonanieRoczne
            implements Serializable {

        /**
         * As in D1, only the inherited wykonanie is serialized.
         */
        private final static long serialVersionUID = 1L;
        /**
         * The attribute value lists D_2.1 through D_2.8, eight names matching the eight D_2.x
         * fields. Adding a row means extending both the fields and this list.
         */
        @XmlAttribute(name = "Składniki", required = true)
        public static final String SKŁADNIKI = "D_2.1 D_2.2 D_2.3 D_2.4 D_2.5 D_2.6 D_2.7 D_2.8";

        @Override
        public String toString() {
            return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
        }

        @Override
        public boolean equals(Object that) {
            // Equality and hash depend on wykonanie alone; the eight names play no part.
            return EqualsBuilder.reflectionEquals(this, that);
        }

        @Override
        public int hashCode() {
            return HashCodeBuilder.reflectionHashCode(this);
        }

        /**
         * The override exists only to narrow the return type to D2 for chaining.
         */
        @Override
        public D2 withWykonanie(Integer value) {
            setWykonanie(value);
            return this;
        }

    }

}
