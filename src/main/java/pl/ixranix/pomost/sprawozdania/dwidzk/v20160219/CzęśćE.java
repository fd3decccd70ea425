package pl.ixranix.pomost.sprawozdania.dwidzk.v20160219;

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
 * propOrder fixes the output order: E_1, its sub-rows E_1.1 to E_1.4, then E_2, E_3, its sub-rows
 * E_3.1 to E_3.4, and E_4. Reordering the fields changes nothing in XML, but reordering this list
 * does. The root name is written with Unicode escapes, so it compiles the same whatever the source
 * encoding.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"e1", "e11", "e12", "e13", "e14", "e2", "e3", "e31", "e32", "e33", "e34", "e4"})
@XmlRootElement(name = "Cz\u0119\u015b\u0107_E")
public
class CzęśćE implements Serializable {

    // Fixed at 1, so Java serialization keeps treating the class as the same one after field
    // changes; change it when old serialized forms must be rejected.
    private static final long serialVersionUID = 1L;

    // Every row is required by the schema, yet JAXB leaves a missing row null, so readers of these
    // fields must handle null.
    @XmlElement(name = "E_1", required = true)
    protected CzęśćE.E1 e1;
    // E_1.1 to E_1.4 are sub-rows of E_1, and E_3.1 to E_3.4 are sub-rows of E_3. Nothing here
    // checks that they add up: first-month sub-rows of 2, 3, 0 and 5 are kept as they are next to
    // an E_1 of 10 or any other value.
    @XmlElement(name = "E_1.1", required = true)
    protected LiczbyKwNienarast e11;
    @XmlElement(name = "E_1.2", required = true)
    protected LiczbyKwNienarast e12;
    @XmlElement(name = "E_1.3", required = true)
    protected LiczbyKwNienarast e13;
    @XmlElement(name = "E_1.4", required = true)
    protected LiczbyKwNienarast e14;
    @XmlElement(name = "E_2", required = true)
    protected LiczbyKwNienarast e2;
    // Like e1, this is typed as a nested subclass, so a plain LiczbyKwNienarast cannot be passed
    // to setE3 or withE3.
    @XmlElement(name = "E_3", required = true)
    protected CzęśćE.E3 e3;
    @XmlElement(name = "E_3.1", required = true)
    protected LiczbyKwNienarast e31;
    @XmlElement(name = "E_3.2", required = true)
    protected LiczbyKwNienarast e32;
    @XmlElement(name = "E_3.3", required = true)
    protected LiczbyKwNienarast e33;
    @XmlElement(name = "E_3.4", required = true)
    protected LiczbyKwNienarast e34;
    @XmlElement(name = "E_4", required = true)
    protected LiczbyKwNienarast e4;

    public CzęśćE.E1 getE1() {
        return e1;
    }

    public void setE1(CzęśćE.E1 value) {
        this.e1 = value;
    }

    public LiczbyKwNienarast getE11() {
        return e11;
    }

    public void setE11(LiczbyKwNienarast value) {
        this.e11 = value;
    }

    public LiczbyKwNienarast getE12() {
        return e12;
    }

    public void setE12(LiczbyKwNienarast value) {
        this.e12 = value;
    }

    public LiczbyKwNienarast getE13() {
        return e13;
    }

    public void setE13(LiczbyKwNienarast value) {
        this.e13 = value;
    }

    public LiczbyKwNienarast getE14() {
        return e14;
    }

    public void setE14(LiczbyKwNienarast value) {
        this.e14 = value;
    }

    public LiczbyKwNienarast getE2() {
        return e2;
    }

    public void setE2(LiczbyKwNienarast value) {
        this.e2 = value;
    }

    public CzęśćE.E3 getE3() {
        return e3;
    }

    public void setE3(CzęśćE.E3 value) {
        this.e3 = value;
    }

    public LiczbyKwNienarast getE31() {
        return e31;
    }

    public void setE31(LiczbyKwNienarast value) {
        this.e31 = value;
    }

    public LiczbyKwNienarast getE32() {
        return e32;
    }

    public void setE32(LiczbyKwNienarast value) {
        this.e32 = value;
    }

    public LiczbyKwNienarast getE33() {
        return e33;
    }

    public void setE33(LiczbyKwNienarast value) {
        this.e33 = value;
    }

    public LiczbyKwNienarast getE34() {
        return e34;
    }

    public void setE34(LiczbyKwNienarast value) {
        this.e34 = value;
    }

    public LiczbyKwNienarast getE4() {
        return e4;
    }

    public void setE4(LiczbyKwNienarast value) {
        this.e4 = value;
    }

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
        // Reflection covers every row, so changing one after the object is put in a hash set or
        // map loses the object there.
        return HashCodeBuilder.reflectionHashCode(this);
    }

    public CzęśćE withE1(E1 value) {
        setE1(value);
        return this;
    }

    public CzęśćE withE11(LiczbyKwNienarast value) {
        setE11(value);
        return this;
    }

    public CzęśćE withE12(LiczbyKwNienarast value) {
        setE12(value);
        return this;
    }

    public CzęśćE withE13(LiczbyKwNienarast value) {
        setE13(value);
        return this;
    }

    public CzęśćE withE14(LiczbyKwNienarast value) {
        setE14(value);
        return this;
    }

    public CzęśćE withE2(LiczbyKwNienarast value) {
        setE2(value);
        return this;
    }

    public CzęśćE withE3(E3 value) {
        setE3(value);
        return this;
    }

    public CzęśćE withE31(LiczbyKwNienarast value) {
        setE31(value);
        return this;
    }

    public CzęśćE withE32(LiczbyKwNienarast value) {
        setE32(value);
        return this;
    }

    public CzęśćE withE33(LiczbyKwNienarast value) {
        setE33(value);
        return this;
    }

    public CzęśćE withE34(LiczbyKwNienarast value) {
        setE34(value);
        return this;
    }

    public CzęśćE withE4(LiczbyKwNienarast value) {
        setE4(value);
        return this;
    }

    // Adds no fields or attributes to LiczbyKwNienarast. It is a type of its own for E_1, and its
    // overrides only narrow the with* return types so a chain stays typed as E1.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static
    class E1 extends LiczbyKwNienarast implements Serializable {

        private static final long serialVersionUID = 1L;

        @Override
        public String toString() {
            return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
        }

        /**
         * E1 and E3 are unrelated classes, so an E1 and an E3 holding the same months never
         * compare equal.
         */
        @Override
        public boolean equals(Object that) {
            return EqualsBuilder.reflectionEquals(this, that);
        }

        @Override
        public int hashCode() {
            return HashCodeBuilder.reflectionHashCode(this);
        }

        @Override
        public CzęśćE.E1 withPierwszyMiesiąc(Integer value) {
            setPierwszyMiesiąc(value);
            return this;
        }

        @Override
        public CzęśćE.E1 withDrugiMiesiąc(Integer value) {
            setDrugiMiesiąc(value);
            return this;
        }

        @Override
        public CzęśćE.E1 withTrzeciMiesiąc(Integer value) {
            setTrzeciMiesiąc(value);
            return this;
        }

    }

    // Same shape as E1, used for the E_3 row.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static
    class E3 extends LiczbyKwNienarast implements Serializable {

        private static final long serialVersionUID = 1L;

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

        @Override
        public CzęśćE.E3 withPierwszyMiesiąc(Integer value) {
            setPierwszyMiesiąc(value);
            return this;
        }

        @Override
        public CzęśćE.E3 withDrugiMiesiąc(Integer value) {
            setDrugiMiesiąc(value);
            return this;
        }

        @Override
        public CzęśćE.E3 withTrzeciMiesiąc(Integer value) {
            setTrzeciMiesiąc(value);
            return this;
        }

    }

}
