package pl.ixranix.pomost.sprawozdania.dwidzk.v20190715;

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
 * propOrder fixes element order on output: A_1, then its sub-rows A_1.1 to A_1.4, then A_2 and
 * A_3. Reordering the fields does not change XML; reordering this list does.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "a1",
    "a11",
    "a12",
    "a13",
    "a14",
    "a2",
    "a3"
})
@XmlRootElement(name = "Część_A")
public class CzęśćA
    implements Serializable
{

    // Fixed at 1, so field changes do not alter the serialization identity.
    private static final long serialVersionUID = 1L;
    // Every row is required by the schema, but JAXB leaves missing rows null; callers reading
    // these must handle null.
    @XmlElement(name = "A_1", required = true)
    protected KwotyILiczbyKwNarast a1;
    // Sub-rows of A_1 share the same value type as A_1; nothing here checks that they add up to
    // it.
    @XmlElement(name = "A_1.1", required = true)
    protected KwotyILiczbyKwNarast a11;
    @XmlElement(name = "A_1.2", required = true)
    protected KwotyILiczbyKwNarast a12;
    @XmlElement(name = "A_1.3", required = true)
    protected KwotyILiczbyKwNarast a13;
    @XmlElement(name = "A_1.4", required = true)
    protected KwotyILiczbyKwNarast a14;
    // A_2 and A_3 are separate rows, not sub-rows of A_1, and in the output they follow A_1.4.
    @XmlElement(name = "A_2", required = true)
    protected KwotyILiczbyKwNarast a2;
    @XmlElement(name = "A_3", required = true)
    protected KwotyILiczbyKwNarast a3;

    public KwotyILiczbyKwNarast getA1() {
        return a1;
    }

    // Keeps the reference passed in, so later changes to that object show up here and in equals
    // and hashCode. Null is accepted even though the schema requires the row.
    public void setA1(KwotyILiczbyKwNarast value) {
        this.a1 = value;
    }

    public KwotyILiczbyKwNarast getA11() {
        return a11;
    }

    public void setA11(KwotyILiczbyKwNarast value) {
        this.a11 = value;
    }

    public KwotyILiczbyKwNarast getA12() {
        return a12;
    }

    public void setA12(KwotyILiczbyKwNarast value) {
        this.a12 = value;
    }

    public KwotyILiczbyKwNarast getA13() {
        return a13;
    }

    public void setA13(KwotyILiczbyKwNarast value) {
        this.a13 = value;
    }

    public KwotyILiczbyKwNarast getA14() {
        return a14;
    }

    public void setA14(KwotyILiczbyKwNarast value) {
        this.a14 = value;
    }

    public KwotyILiczbyKwNarast getA2() {
        return a2;
    }

    public void setA2(KwotyILiczbyKwNarast value) {
        this.a2 = value;
    }

    public KwotyILiczbyKwNarast getA3() {
        return a3;
    }

    public void setA3(KwotyILiczbyKwNarast value) {
        this.a3 = value;
    }

    @Override
    public String toString() {
        // Nested row objects are printed via their own toString.
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    @Override
    public boolean equals(Object that) {
        // Deep equality relies on KwotyILiczbyKwNarast implementing equals itself.
        return EqualsBuilder.reflectionEquals(this, that);
    }

    // Reflects over the same fields as equals, so changing a row after the object is put in a hash
    // set or map loses the object there.
    @Override
    public int hashCode() {
        return HashCodeBuilder.reflectionHashCode(this);
    }

    // Chained builders set the field and return the same instance.
    public CzęśćA withA1(KwotyILiczbyKwNarast value) {
        setA1(value);
        return this;
    }

    public CzęśćA withA11(KwotyILiczbyKwNarast value) {
        setA11(value);
        return this;
    }

    public CzęśćA withA12(KwotyILiczbyKwNarast value) {
        setA12(value);
        return this;
    }

    public CzęśćA withA13(KwotyILiczbyKwNarast value) {
        setA13(value);
        return this;
    }

    public CzęśćA withA14(KwotyILiczbyKwNarast value) {
        setA14(value);
        return this;
    }

    public CzęśćA withA2(KwotyILiczbyKwNarast value) {
        setA2(value);
        return this;
    }

    public CzęśćA withA3(KwotyILiczbyKwNarast value) {
        setA3(value);
        return this;
    }

}
