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
 * JAXB binds the fields directly, so getters and setters are bypassed during marshalling and
 * unmarshalling. The propOrder names are Java field names, not XML names, and they fix the element
 * order in the output.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"a1", "a11", "a12", "a13", "a14", "a15", "a16", "a17"})
@XmlRootElement(name = "Część_A")
public class CzęśćA implements Serializable {

    private static final long serialVersionUID = 1L;
    // A_1 is the summary row. Its Składniki attribute names A_1.1 to A_1.7 as its components, and
    // nothing in this class checks that the totals actually add up.
    @XmlElement(name = "A_1", required = true)
    protected A1 a1;
    // The XML element names contain dots, which are not legal in Java identifiers, so the Java
    // fields drop them: A_1.1 is bound to a11.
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
    @XmlElement(name = "A_1.7", required = true)
    protected KwotyILiczby a17;

    public A1 getA1() {
        return a1;
    }

    public void setA1(A1 value) {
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

    public KwotyILiczby getA17() {
        return a17;
    }

    public void setA17(KwotyILiczby value) {
        this.a17 = value;
    }

    @Override
    public String toString() {
        // Reflection-based toString, equals and hashCode read every field, including any field
        // added later, so new fields join equality automatically.
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    @Override
    public boolean equals(Object that) {
        // Equality uses reflection and does not test the class, so it behaves differently from A1,
        // which adds inherited fields.
        return EqualsBuilder.reflectionEquals(this, that);
    }

    @Override
    public int hashCode() {
        return HashCodeBuilder.reflectionHashCode(this);
    }

    // The with methods call the setter and return this, so calls can be chained. They change this
    // object rather than returning a copy.
    public CzęśćA withA1(A1 value) {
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

    public CzęśćA withA17(KwotyILiczby value) {
        setA17(value);
        return this;
    }

    // The empty type name makes this an anonymous schema type that exists only for the A_1
    // element. It adds only the fixed Składniki attribute to KwotyILiczby.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class A1 extends KwotyILiczby implements Serializable {

        private static final long serialVersionUID = 1L;
        /**
         * Because the field is static final, the attribute text is always the same for every
         * instance. To change the list of components, edit this literal so it matches the element
         * names in the outer propOrder.
         */
        @XmlAttribute(name = "Składniki", required = true)
        @XmlSchemaType(name = "anySimpleType")
        public static final String SKŁADNIKI = "A_1.1 A_1.2 A_1.3 A_1.4 A_1.5 A_1.6 A_1.7";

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
         * This override narrows the return type to A1, so chained calls keep the subtype instead
         * of falling back to KwotyILiczby.
         */
        @Override
        public A1 withWydatki(Integer value) {
            setWydatki(value);
            return this;
        }

        @Override
        public A1 withLiczbaSwiadczenPrzyznanych(Integer value) {
            setLiczbaSwiadczenPrzyznanych(value);
            return this;
        }

        @Override
        public A1 withLiczbaSwiadczenWyplaconych(Integer value) {
            setLiczbaSwiadczenWyplaconych(value);
            return this;
        }
    }
}
