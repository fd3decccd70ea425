package pl.ixranix.pomost.sprawozdania.dwidzk.v20190715;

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
 * Order mirrors the report layout: each total row (C_2, C_3, C_4) precedes its component rows.
 * Keep this list and the Składniki constants in step.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "c1",
    "c2",
    "c21",
    "c22",
    "c23",
    "c24",
    "c3",
    "c31",
    "c32",
    "c33",
    "c4",
    "c41",
    "c42",
    "c43"
})
@XmlRootElement(name = "Część_C")
public class CzęśćC
    implements Serializable
{

    // Fixed at 1, so field changes leave the serialization identity unchanged.
    private static final long serialVersionUID = 1L;
    // C_1 has no component rows, so it uses the plain type without a Składniki attribute.
    @XmlElement(name = "C_1", required = true)
    protected KwotyKwNarast c1;
    // Totals use subclasses only to carry the Składniki attribute naming their component rows; the
    // numbers themselves are stored as in any KwotyKwNarast.
    @XmlElement(name = "C_2", required = true)
    protected C2 c2;
    // C_2.1 to C_2.4 are the four names in C2.SKŁADNIKI. Renaming or adding a component means
    // changing the field, propOrder and that constant together. Nothing sums them here: components
    // of 5, 0, 7 and 3 after two months would match a C_2 of 15, but C_2 keeps whatever was set.
    @XmlElement(name = "C_2.1", required = true)
    protected KwotyKwNarast c21;
    @XmlElement(name = "C_2.2", required = true)
    protected KwotyKwNarast c22;
    @XmlElement(name = "C_2.3", required = true)
    protected KwotyKwNarast c23;
    @XmlElement(name = "C_2.4", required = true)
    protected KwotyKwNarast c24;
    // C_3 lists three components: C_3.1 to C_3.3.
    @XmlElement(name = "C_3", required = true)
    protected C3 c3;
    // These names are listed in C3.SKŁADNIKI, so the element names and that constant must stay
    // identical.
    @XmlElement(name = "C_3.1", required = true)
    protected KwotyKwNarast c31;
    @XmlElement(name = "C_3.2", required = true)
    protected KwotyKwNarast c32;
    @XmlElement(name = "C_3.3", required = true)
    protected KwotyKwNarast c33;
    // C_4 lists three components: C_4.1 to C_4.3.
    @XmlElement(name = "C_4", required = true)
    protected C4 c4;
    // These names are listed in C4.SKŁADNIKI, so the element names and that constant must stay
    // identical.
    @XmlElement(name = "C_4.1", required = true)
    protected KwotyKwNarast c41;
    @XmlElement(name = "C_4.2", required = true)
    protected KwotyKwNarast c42;
    @XmlElement(name = "C_4.3", required = true)
    protected KwotyKwNarast c43;

    public KwotyKwNarast getC1() {
        return c1;
    }

    public void setC1(KwotyKwNarast value) {
        this.c1 = value;
    }

    public C2 getC2() {
        return c2;
    }

    // Takes a C2, not a KwotyKwNarast; to reuse a plain amount row, copy its three months into a
    // new C2.
    public void setC2(C2 value) {
        this.c2 = value;
    }

    public KwotyKwNarast getC21() {
        return c21;
    }

    public void setC21(KwotyKwNarast value) {
        this.c21 = value;
    }

    public KwotyKwNarast getC22() {
        return c22;
    }

    public void setC22(KwotyKwNarast value) {
        this.c22 = value;
    }

    public KwotyKwNarast getC23() {
        return c23;
    }

    public void setC23(KwotyKwNarast value) {
        this.c23 = value;
    }

    public KwotyKwNarast getC24() {
        return c24;
    }

    public void setC24(KwotyKwNarast value) {
        this.c24 = value;
    }

    public C3 getC3() {
        return c3;
    }

    public void setC3(C3 value) {
        this.c3 = value;
    }

    public KwotyKwNarast getC31() {
        return c31;
    }

    public void setC31(KwotyKwNarast value) {
        this.c31 = value;
    }

    public KwotyKwNarast getC32() {
        return c32;
    }

    public void setC32(KwotyKwNarast value) {
        this.c32 = value;
    }

    public KwotyKwNarast getC33() {
        return c33;
    }

    public void setC33(KwotyKwNarast value) {
        this.c33 = value;
    }

    public C4 getC4() {
        return c4;
    }

    public void setC4(C4 value) {
        this.c4 = value;
    }

    public KwotyKwNarast getC41() {
        return c41;
    }

    public void setC41(KwotyKwNarast value) {
        this.c41 = value;
    }

    public KwotyKwNarast getC42() {
        return c42;
    }

    public void setC42(KwotyKwNarast value) {
        this.c42 = value;
    }

    public KwotyKwNarast getC43() {
        return c43;
    }

    public void setC43(KwotyKwNarast value) {
        this.c43 = value;
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    @Override
    public boolean equals(Object that) {
        // Compares the total rows as their subclasses, so a plain KwotyKwNarast set where a C2 is
        // expected cannot occur through these typed setters.
        return EqualsBuilder.reflectionEquals(this, that);
    }

    // Reflective like equals, so a row changed after the object is used as a hash key loses the
    // object.
    @Override
    public int hashCode() {
        return HashCodeBuilder.reflectionHashCode(this);
    }

    // Every with* method here sets the field on this instance and returns it; nothing is copied.
    public CzęśćC withC1(KwotyKwNarast value) {
        setC1(value);
        return this;
    }

    public CzęśćC withC2(C2 value) {
        setC2(value);
        return this;
    }

    public CzęśćC withC21(KwotyKwNarast value) {
        setC21(value);
        return this;
    }

    public CzęśćC withC22(KwotyKwNarast value) {
        setC22(value);
        return this;
    }

    public CzęśćC withC23(KwotyKwNarast value) {
        setC23(value);
        return this;
    }

    public CzęśćC withC24(KwotyKwNarast value) {
        setC24(value);
        return this;
    }

    public CzęśćC withC3(C3 value) {
        setC3(value);
        return this;
    }

    public CzęśćC withC31(KwotyKwNarast value) {
        setC31(value);
        return this;
    }

    public CzęśćC withC32(KwotyKwNarast value) {
        setC32(value);
        return this;
    }

    public CzęśćC withC33(KwotyKwNarast value) {
        setC33(value);
        return this;
    }

    public CzęśćC withC4(C4 value) {
        setC4(value);
        return this;
    }

    public CzęśćC withC41(KwotyKwNarast value) {
        setC41(value);
        return this;
    }

    public CzęśćC withC42(KwotyKwNarast value) {
        setC42(value);
        return this;
    }

    public CzęśćC withC43(KwotyKwNarast value) {
        setC43(value);
        return this;
    }

    // Inherits the monthly fields from KwotyKwNarast and adds only the constant attribute.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class C2
        extends KwotyKwNarast
    implements Serializable
    {

        /**
         * Fixed at 1, like the enclosing class.
         */
        private static final long serialVersionUID = 1L;
        /**
         * Static and final, so every C2 carries the same four names and no instance can hold
         * another value; a Składniki value in the input document cannot be stored here.
         */
        @XmlAttribute(name = "Składniki", required = true)
        public final static String SKŁADNIKI = "C_2.1 C_2.2 C_2.3 C_2.4";

        @Override
        public String toString() {
            // Reflection here sees inherited instance fields but not the static constant.
            return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
        }

        @Override
        public boolean equals(Object that) {
            // Reflective equality over the inherited fields; the constant is static and so
            // ignored.
            return EqualsBuilder.reflectionEquals(this, that);
        }

        @Override
        public int hashCode() {
            return HashCodeBuilder.reflectionHashCode(this);
        }

        /**
         * Overridden only to narrow the return type so chaining keeps the C2 type.
         */
        @Override
        public C2 withPierwszyMiesiąc(Integer value) {
            setPierwszyMiesiąc(value);
            return this;
        }

        @Override
        public C2 withDwaMiesiące(Integer value) {
            setDwaMiesiące(value);
            return this;
        }

        @Override
        public C2 withTrzyMiesiące(Integer value) {
            setTrzyMiesiące(value);
            return this;
        }

    }

    // Same pattern as C2: the monthly fields are inherited, and only the constant Składniki
    // attribute is added.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class C3
        extends KwotyKwNarast
    implements Serializable
    {

        private static final long serialVersionUID = 1L;
        /**
         * Lists the three rows that sum into C_3, space-separated; keep it matching the element
         * names.
         */
        @XmlAttribute(name = "Składniki", required = true)
        public final static String SKŁADNIKI = "C_3.1 C_3.2 C_3.3";

        @Override
        public String toString() {
            return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
        }

        /**
         * Compares only the inherited months. A C3 and a C2 or C4 with the same months still
         * differ, because neither class is an instance of the other.
         */
        @Override
        public boolean equals(Object that) {
            return EqualsBuilder.reflectionEquals(this, that);
        }

        @Override
        public int hashCode() {
            return HashCodeBuilder.reflectionHashCode(this);
        }

        /**
         * Narrowed return type for chaining; the setter comes from the parent.
         */
        @Override
        public C3 withPierwszyMiesiąc(Integer value) {
            setPierwszyMiesiąc(value);
            return this;
        }

        @Override
        public C3 withDwaMiesiące(Integer value) {
            setDwaMiesiące(value);
            return this;
        }

        @Override
        public C3 withTrzyMiesiące(Integer value) {
            setTrzyMiesiące(value);
            return this;
        }

    }

    // Same pattern as C2 and C3, for the C_4 total.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class C4
        extends KwotyKwNarast
    implements Serializable
    {

        private static final long serialVersionUID = 1L;
        /**
         * Lists the three rows that sum into C_4, space-separated; keep it matching the element
         * names.
         */
        @XmlAttribute(name = "Składniki", required = true)
        public final static String SKŁADNIKI = "C_4.1 C_4.2 C_4.3";

        @Override
        public String toString() {
            return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
        }

        /**
         * As in C3, a C4 is never equal to a C2 or C3, even with the same months.
         */
        @Override
        public boolean equals(Object that) {
            return EqualsBuilder.reflectionEquals(this, that);
        }

        @Override
        public int hashCode() {
            return HashCodeBuilder.reflectionHashCode(this);
        }

        /**
         * Narrowed return type for chaining; the setter comes from the parent.
         */
        @Override
        public C4 withPierwszyMiesiąc(Integer value) {
            setPierwszyMiesiąc(value);
            return this;
        }

        @Override
        public C4 withDwaMiesiące(Integer value) {
            setDwaMiesiące(value);
            return this;
        }

        @Override
        public C4 withTrzyMiesiące(Integer value) {
            setTrzyMiesiące(value);
            return this;
        }

    }

}
