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
 * JAXB binds this class through its fields, so the order in propOrder, not the getters, fixes the
 * order of the Część_E child elements; adding a field means adding its name here too, or JAXB
 * rejects the mapping.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
        "e1",
        "e2",
        "e3",
        "e31",
        "e311",
        "e32",
        "e4",
        "e41",
        "e411",
        "e42",
        "e5",
        "e51",
        "e52"
})
@XmlRootElement(name = "Część_E")
public class CzęśćE implements Serializable {

    // Kept at 1, stored instances still load after a field is added, with that field null; a
    // changed field type makes loading fail.
    private static final long serialVersionUID = 1L;

    // Every entry is required in the mapping but may be null in this object. A null entry is left
    // out on marshal, while a present element whose Wykonanie is null is written with xsi:nil.
    @XmlElement(name = "E_1", required = true)
    protected WykonanieRoczne e1;
    @XmlElement(name = "E_2", required = true)
    protected WykonanieRoczne e2;
    // E_3 uses the nested E3 type rather than plain WykonanieRoczne so that the Składniki
    // attribute naming its parts is written with it.
    @XmlElement(name = "E_3", required = true)
    protected E3 e3;
    // Nothing here derives E_3 from its parts: with E_3.1 = 700 and E_3.2 = 300, the caller must
    // set E_3 to 1000 itself. E_3.1.1 follows E_3.1 in the order but is not in E3's list.
    @XmlElement(name = "E_3.1", required = true)
    protected WykonanieRoczne e31;
    @XmlElement(name = "E_3.1.1", required = true)
    protected WykonanieRoczne e311;
    @XmlElement(name = "E_3.2", required = true)
    protected WykonanieRoczne e32;
    // E_4 likewise uses E4 so that its Składniki attribute names E_4.1 and E_4.2.
    @XmlElement(name = "E_4", required = true)
    protected E4 e4;
    // E_4 is likewise not computed. E_4.1.1 stays outside E4's list, which names only E_4.1 and
    // E_4.2.
    @XmlElement(name = "E_4.1", required = true)
    protected WykonanieRoczne e41;
    @XmlElement(name = "E_4.1.1", required = true)
    protected WykonanieRoczne e411;
    @XmlElement(name = "E_4.2", required = true)
    protected WykonanieRoczne e42;
    // E_5 is a plain WykonanieRoczne, so unlike E_3 and E_4 it writes no Składniki attribute,
    // although E_5.1 and E_5.2 follow it.
    @XmlElement(name = "E_5", required = true)
    protected WykonanieRoczne e5;
    @XmlElement(name = "E_5.1", required = true)
    protected WykonanieRoczne e51;
    @XmlElement(name = "E_5.2", required = true)
    protected WykonanieRoczne e52;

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

    public E3 getE3() {
        return e3;
    }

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

    public WykonanieRoczne getE32() {
        return e32;
    }

    public void setE32(WykonanieRoczne value) {
        this.e32 = value;
    }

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
        // Nested entries print through their own toString. A null entry prints as null, and the
        // static SKŁADNIKI strings are never shown.
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    // Reflection compares every field, including inherited ones, so two parts are equal only when
    // all thirteen entries match; the empty array excludes no field.
    @Override
    public boolean equals(Object that) {
        return EqualsBuilder.reflectionEquals(this, that, new String[]{});
    }

    // Built from the same fields as equals, so equal objects get equal hash codes; changing a
    // field after putting the object in a hash set loses it there.
    @Override
    public int hashCode() {
        return HashCodeBuilder.reflectionHashCode(this, new String[]{});
    }

    // Each with method sets the value and returns this same object, so calls can be chained; no
    // copy is made.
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

    // Carries the same yearly value as its parent and adds the fixed Składniki attribute listing
    // the entries it sums.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class E3
            extends WykonanieRoczne
            implements Serializable {

        /**
         * SKŁADNIKI is static, so it is neither serialized nor compared; this value covers only
         * the inherited wykonanie.
         */
        private static final long serialVersionUID = 1L;

        /**
         * A static final field holds one value for every instance and cannot be set from the XML,
         * so each E3 always reports E_3.1 and E_3.2 as its parts.
         */
        @XmlAttribute(name = "Składniki", required = true)
        @XmlSchemaType(name = "anySimpleType")
        public static final String SKŁADNIKI = "E_3.1 E_3.2";

        @Override
        public String toString() {
            return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
        }

        @Override
        public boolean equals(Object that) {
            // With no instance fields of its own, an E3 equals another E3 exactly when their
            // wykonanie values match, null included.
            return EqualsBuilder.reflectionEquals(this, that, new String[]{});
        }

        @Override
        public int hashCode() {
            // The hash is built from wykonanie alone, matching equals.
            return HashCodeBuilder.reflectionHashCode(this, new String[]{});
        }

        /**
         * Overridden only to narrow the return type to E3, so a chain keeps the subtype.
         */
        @Override
        public E3 withWykonanie(Integer value) {
            setWykonanie(value);
            return this;
        }
    }

    // Same shape as E3: the inherited yearly figure plus a fixed Składniki attribute, here for
    // E_4.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class E4
            extends WykonanieRoczne
            implements Serializable {

        private static final long serialVersionUID = 1L;

        /**
         * Fixed for every instance, as in E3; here the parts are E_4.1 and E_4.2.
         */
        @XmlAttribute(name = "Składniki", required = true)
        @XmlSchemaType(name = "anySimpleType")
        public static final String SKŁADNIKI = "E_4.1 E_4.2";

        @Override
        public String toString() {
            return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
        }

        @Override
        public boolean equals(Object that) {
            return EqualsBuilder.reflectionEquals(this, that, new String[]{});
        }

        @Override
        public int hashCode() {
            return HashCodeBuilder.reflectionHashCode(this, new String[]{});
        }

        /**
         * Narrows the return type to E4 for chaining.
         */
        @Override
        public E4 withWykonanie(Integer value) {
            setWykonanie(value);
            return this;
        }
    }
}
