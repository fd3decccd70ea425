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
 * The element order here mixes subtotals and their parts across three levels, for example E_3,
 * then E_3.1, then E_3.1.1. The order must stay in step with both propOrder and the field set.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
        "e1",
        "e2",
        "e3",
        "e31",
        "e311",
        "e312",
        "e32",
        "e4",
        "e41",
        "e411",
        "e412",
        "e42",
        "e5",
        "e51",
        "e52"
})
@XmlRootElement(name = "Część_E")
public class CzęśćE implements Serializable {

    // Serialized instances depend on this value together with the field layout below.
    private final static long serialVersionUID = 1L;
    // E_1, E_2 and E_5 are typed as plain WykonanieRoczne, so no Składniki attribute is written
    // for them, even though E_5 has children E_5.1 and E_5.2.
    @XmlElement(name = "E_1", required = true)
    protected WykonanieRoczne e1;
    // setE2 does not check for null, and a null field is written as no E_2 element at all. Here
    // required only shapes the schema.
    @XmlElement(name = "E_2", required = true)
    protected WykonanieRoczne e2;
    // E3 is the only subtype that writes the Składniki attribute for E_3. Its list names only
    // E_3.1 and E_3.2, not the E_3.1.x rows.
    @XmlElement(name = "E_3", required = true)
    protected E3 e3;
    // propOrder names this field e31, its Java name, while the document uses the dotted E_3.1 from
    // this annotation.
    @XmlElement(name = "E_3.1", required = true)
    protected WykonanieRoczne e31;
    // E_3.1.1 and E_3.1.2 sit under E_3.1, but E_3.1 is a plain WykonanieRoczne, so no component
    // list is written for it.
    @XmlElement(name = "E_3.1.1", required = true)
    protected WykonanieRoczne e311;
    @XmlElement(name = "E_3.1.2", required = true)
    protected WykonanieRoczne e312;
    @XmlElement(name = "E_3.2", required = true)
    protected WykonanieRoczne e32;
    // E4 mirrors E3 for the E_4 branch. The E_4.1.x rows are likewise not named in its attribute.
    @XmlElement(name = "E_4", required = true)
    protected E4 e4;
    @XmlElement(name = "E_4.1", required = true)
    protected WykonanieRoczne e41;
    @XmlElement(name = "E_4.1.1", required = true)
    protected WykonanieRoczne e411;
    @XmlElement(name = "E_4.1.2", required = true)
    protected WykonanieRoczne e412;
    @XmlElement(name = "E_4.2", required = true)
    protected WykonanieRoczne e42;
    @XmlElement(name = "E_5", required = true)
    protected WykonanieRoczne e5;
    @XmlElement(name = "E_5.1", required = true)
    protected WykonanieRoczne e51;
    @XmlElement(name = "E_5.2", required = true)
    protected WykonanieRoczne e52;

    // Getters hand out the held object itself, so changing it alters this part and its hashCode.
    public WykonanieRoczne getE1() {
        return e1;
    }

    public void setE1(WykonanieRoczne value) {
        this.e1 = value;
    }

    public WykonanieRoczne getE2() {
        return e2;
    }

    public void setE2(WykonanieRoczne value) {
        this.e2 = value;
    }

    // The E3 type is what keeps the Składniki attribute on E_3, since a plain WykonanieRoczne
    // cannot be stored here.
    public E3 getE3() {
        return e3;
    }

    // No check ties this value to e31 and e32, so the stored wykonanie need not equal their sum.
    public void setE3(E3 value) {
        this.e3 = value;
    }

    public WykonanieRoczne getE31() {
        return e31;
    }

    public void setE31(WykonanieRoczne value) {
        this.e31 = value;
    }

    public WykonanieRoczne getE311() {
        return e311;
    }

    public void setE311(WykonanieRoczne value) {
        this.e311 = value;
    }

    public WykonanieRoczne getE312() {
        return e312;
    }

    public void setE312(WykonanieRoczne value) {
        this.e312 = value;
    }

    public WykonanieRoczne getE32() {
        return e32;
    }

    public void setE32(WykonanieRoczne value) {
        this.e32 = value;
    }

    // As with getE3, only E4 fits here, so E_4 carries its component list whenever it is present.
    public E4 getE4() {
        return e4;
    }

    public void setE4(E4 value) {
        this.e4 = value;
    }

    public WykonanieRoczne getE41() {
        return e41;
    }

    public void setE41(WykonanieRoczne value) {
        this.e41 = value;
    }

    public WykonanieRoczne getE411() {
        return e411;
    }

    public void setE411(WykonanieRoczne value) {
        this.e411 = value;
    }

    public WykonanieRoczne getE412() {
        return e412;
    }

    public void setE412(WykonanieRoczne value) {
        this.e412 = value;
    }

    public WykonanieRoczne getE42() {
        return e42;
    }

    public void setE42(WykonanieRoczne value) {
        this.e42 = value;
    }

    public WykonanieRoczne getE5() {
        return e5;
    }

    public void setE5(WykonanieRoczne value) {
        this.e5 = value;
    }

    public WykonanieRoczne getE51() {
        return e51;
    }

    public void setE51(WykonanieRoczne value) {
        this.e51 = value;
    }

    public WykonanieRoczne getE52() {
        return e52;
    }

    public void setE52(WykonanieRoczne value) {
        this.e52 = value;
    }

    @Override
    public String toString() {
        // Equality and hashing compare all fifteen fields reflectively, including nested objects
        // through their own equals methods. A null field equals only another null.
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    @Override
    public boolean equals(Object that) {
        // A null argument or an object of an unrelated class gives false, and static fields take
        // no part.
        return EqualsBuilder.reflectionEquals(this, that);
    }

    @Override
    public int hashCode() {
        // This is computed from the same mutable fields as equals. Changing an element after the
        // part is added to a HashSet or used as a HashMap key leaves it unreachable there.
        return HashCodeBuilder.reflectionHashCode(this);
    }

    // Each with method returns this same instance after setting, so chains mutate in place.
    public CzęśćE withE1(WykonanieRoczne value) {
        setE1(value);
        return this;
    }

    public CzęśćE withE2(WykonanieRoczne value) {
        setE2(value);
        return this;
    }

    public CzęśćE withE3(E3 value) {
        setE3(value);
        return this;
    }

    public CzęśćE withE31(WykonanieRoczne value) {
        setE31(value);
        return this;
    }

    public CzęśćE withE311(WykonanieRoczne value) {
        setE311(value);
        return this;
    }

    public CzęśćE withE312(WykonanieRoczne value) {
        setE312(value);
        return this;
    }

    public CzęśćE withE32(WykonanieRoczne value) {
        setE32(value);
        return this;
    }

    public CzęśćE withE4(E4 value) {
        setE4(value);
        return this;
    }

    public CzęśćE withE41(WykonanieRoczne value) {
        setE41(value);
        return this;
    }

    public CzęśćE withE411(WykonanieRoczne value) {
        setE411(value);
        return this;
    }

    public CzęśćE withE412(WykonanieRoczne value) {
        setE412(value);
        return this;
    }

    public CzęśćE withE42(WykonanieRoczne value) {
        setE42(value);
        return this;
    }

    public CzęśćE withE5(WykonanieRoczne value) {
        setE5(value);
        return this;
    }

    public CzęśćE withE51(WykonanieRoczne value) {
        setE51(value);
        return this;
    }

    public CzęśćE withE52(WykonanieRoczne value) {
        setE52(value);
        return this;
    }

    // The subtotal for E_3. The inherited wykonanie holds the value, and the constant attribute
    // lists its direct parts.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class E3
            extends WykonanieRoczne
            implements Serializable {

        /**
         * The serialized form of E3 also carries the inherited wykonanie, since WykonanieRoczne is
         * itself Serializable.
         */
        private final static long serialVersionUID = 1L;
        /**
         * These names must equal the XmlElement names of e31 and e32. A mismatch is not detected
         * anywhere in this code.
         */
        @XmlAttribute(name = "Składniki", required = true)
        public static final String SKŁADNIKI = "E_3.1 E_3.2";

        /**
         * Reflection skips static fields, so SKŁADNIKI appears neither here nor in equals or
         * hashCode. Two E3 objects differ only through the inherited wykonanie.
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

        /**
         * Returning E3 instead of WykonanieRoczne lets a chained result be passed straight to
         * setE3.
         */
        @Override
        public E3 withWykonanie(Integer value) {
            // setWykonanie is the inherited setter, so the value lands in the field declared on
            // WykonanieRoczne.
            setWykonanie(value);
            return this;
        }

    }

    // The subtotal for E_4, whose direct parts are E_4.1 and E_4.2.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class E4
            extends WykonanieRoczne
            implements Serializable {

        /**
         * E4 repeats E3 member for member and only the constant text differs, so a change to one
         * usually needs the same change in the other.
         */
        private final static long serialVersionUID = 1L;
        /**
         * These names must stay equal to the element names of e41 and e42.
         */
        @XmlAttribute(name = "Składniki", required = true)
        public static final String SKŁADNIKI = "E_4.1 E_4.2";

        /**
         * As in E3, the static SKŁADNIKI stays out of this text and out of equals and hashCode.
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

        /**
         * The narrowed return type keeps chaining usable with setE4.
         */
        @Override
        public E4 withWykonanie(Integer value) {
            setWykonanie(value);
            return this;
        }

    }

}
