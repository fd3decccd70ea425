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
 * Part A of the report. propOrder places the A_1 total first, then its six components A_1.1 to
 * A_1.6, then A_2; the XML element names contain dots, so they are mapped explicitly.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(propOrder = {"a1", "a11", "a12", "a13", "a14", "a15", "a16", "a2"}, name = "")
@XmlRootElement(name = "Część_A")
public class CzęśćA implements Serializable {

    // Kept at 1, stored instances still load after a field is added, with that field null; a
    // changed field type makes loading fail.
    private final static long serialVersionUID = 1L;
    // A_1 is typed A1 only for its Składniki attribute, and its three values are not computed from
    // A_1.1 to A_1.6. With wydatki of 100, 200, 0, 0, 50 and 50 there, the caller must set 400 on
    // A_1.
    @XmlElement(name = "A_1", required = true)
    protected CzęśćA.A1 a1;
    @XmlElement(name = "A_1.1", required = true)
    protected KwotyILiczby a11;
    @XmlElement(name = "A_1.2", required = true)
    protected KwotyILiczby a12;
    @XmlElement(name = "A_1.3", required = true)
    protected KwotyILiczby a13;
    @XmlElement(name = "A_1.4", required = true)
    protected KwotyILiczby a14;
    @XmlElement(name = "A_1.5", required = true)
    protected KwotyILiczby a15;
    @XmlElement(name = "A_1.6", required = true)
    protected KwotyILiczby a16;
    // A_2 is not named in A1's Składniki, so it stands outside the A_1 total; it is still
    // required.
    @XmlElement(name = "A_2", required = true)
    protected KwotyILiczby a2;

    public CzęśćA.A1 getA1() {
        return a1;
    }

    public void setA1(CzęśćA.A1 value) {
        this.a1 = value;
    }

    public KwotyILiczby getA11() {
        return a11;
    }

    public void setA11(KwotyILiczby value) {
        this.a11 = value;
    }

    public KwotyILiczby getA12() {
        return a12;
    }

    public void setA12(KwotyILiczby value) {
        this.a12 = value;
    }

    public KwotyILiczby getA13() {
        return a13;
    }

    public void setA13(KwotyILiczby value) {
        this.a13 = value;
    }

    public KwotyILiczby getA14() {
        return a14;
    }

    public void setA14(KwotyILiczby value) {
        this.a14 = value;
    }

    public KwotyILiczby getA15() {
        return a15;
    }

    public void setA15(KwotyILiczby value) {
        this.a15 = value;
    }

    public KwotyILiczby getA16() {
        return a16;
    }

    public void setA16(KwotyILiczby value) {
        this.a16 = value;
    }

    public KwotyILiczby getA2() {
        return a2;
    }

    public void setA2(KwotyILiczby value) {
        this.a2 = value;
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    @Override
    public boolean equals(Object that) {
        // Compares all eight entries, each through its own equals, so separately built parts with
        // the same values are equal.
        return EqualsBuilder.reflectionEquals(this, that);
    }

    @Override
    public int hashCode() {
        // The hash follows the nested values too, so changing any row after using this part as a
        // hash key loses it.
        return HashCodeBuilder.reflectionHashCode(this);
    }

    // Accepts null like every setter here. A null A_1 is left out on marshal, and the fixed
    // Składniki attribute goes with it.
    public CzęśćA withA1(CzęśćA.A1 value) {
        setA1(value);
        return this;
    }

    public CzęśćA withA11(KwotyILiczby value) {
        setA11(value);
        return this;
    }

    public CzęśćA withA12(KwotyILiczby value) {
        setA12(value);
        return this;
    }

    public CzęśćA withA13(KwotyILiczby value) {
        setA13(value);
        return this;
    }

    public CzęśćA withA14(KwotyILiczby value) {
        setA14(value);
        return this;
    }

    public CzęśćA withA15(KwotyILiczby value) {
        setA15(value);
        return this;
    }

    public CzęśćA withA16(KwotyILiczby value) {
        setA16(value);
        return this;
    }

    public CzęśćA withA2(KwotyILiczby value) {
        setA2(value);
        return this;
    }

    // The A_1 total reuses the amounts and counts of KwotyILiczby and adds a fixed attribute
    // naming its components.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class A1 extends KwotyILiczby implements Serializable {

        /**
         * SKŁADNIKI is static and so not serialized; editing that string needs no change to this
         * value.
         */
        private final static long serialVersionUID = 1L;
        /**
         * The Składniki attribute lists the element names whose values make up this total,
         * separated by single spaces. It is static and constant, so it is the same in every report
         * and is not compared by equals.
         */
        @XmlAttribute(name = "Składniki", required = true)
        public final static String SKŁADNIKI = "A_1.1 A_1.2 A_1.3 A_1.4 A_1.5 A_1.6";

        /**
         * Overridden only to narrow the return type to A1, so chained calls on a total keep access
         * to A1-specific members.
         */
        @Override
        public CzęśćA.A1 withWydatki(Integer value) {
            setWydatki(value);
            return this;
        }

        @Override
        public CzęśćA.A1 withLiczbaSwiadczenPrzyznanych(Integer value) {
            setLiczbaSwiadczenPrzyznanych(value);
            return this;
        }

        @Override
        public CzęśćA.A1 withLiczbaSwiadczenWyplaconych(Integer value) {
            setLiczbaSwiadczenWyplaconych(value);
            return this;
        }

        /**
         * Redeclared in the subclass so that reflection covers the A1 instance, including the
         * fields inherited from KwotyILiczby.
         */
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

    }

}
