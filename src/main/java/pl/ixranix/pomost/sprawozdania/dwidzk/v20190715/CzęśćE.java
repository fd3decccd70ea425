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
 * Część E
 * 
 * <p>Java class for anonymous complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "e1", "e11", "e12", "e13", "e14", "e2", "e3", "e4", "e41", "e42", "e43", "e44", "e5", "e6" })
@XmlRootElement(name = "Część_E")
public class CzęśćE implements Serializable {

    // Changing the fields without updating this value breaks deserialization of instances stored
    // earlier.
    private final static long serialVersionUID = 1L;
    // E_1 and E_4 use nested subclasses of LiczbyKwNienarast rather than the base type itself.
    // Passing a plain LiczbyKwNienarast is rejected at compile time.
    @XmlElement(name = "E_1", required = true)
    protected E1 e1;
    // The fourteen propOrder entries must match these field names exactly. They fix the element
    // order as E_1, E_1.1 to E_1.4, E_2, E_3, E_4, E_4.1 to E_4.4, E_5, E_6 in the output XML.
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
    @XmlElement(name = "E_3", required = true)
    protected LiczbyKwNienarast e3;
    // When E_4 is unmarshalled, JAXB creates an E4 because that is the declared field type, not a
    // plain LiczbyKwNienarast. E4 has no root element annotation, so it is written only as the
    // content of E_4.
    @XmlElement(name = "E_4", required = true)
    protected E4 e4;
    @XmlElement(name = "E_4.1", required = true)
    protected LiczbyKwNienarast e41;
    @XmlElement(name = "E_4.2", required = true)
    protected LiczbyKwNienarast e42;
    @XmlElement(name = "E_4.3", required = true)
    protected LiczbyKwNienarast e43;
    @XmlElement(name = "E_4.4", required = true)
    protected LiczbyKwNienarast e44;
    @XmlElement(name = "E_5", required = true)
    protected LiczbyKwNienarast e5;
    @XmlElement(name = "E_6", required = true)
    protected LiczbyKwNienarast e6;

    /**
     * @return possible object is
     *         {@link E1 }
     *         
     */
    public E1 getE1() {
        // The returned E1 is the stored instance, so calling its with or set methods changes the
        // value held here.
        return e1;
    }

    /**
     * @param value
     *     allowed object is
     *     {@link E1 }
     *     
     */
    public void setE1(E1 value) {
        // E1 and E4 are separate classes, so an E4 cannot be stored here even though both extend
        // LiczbyKwNienarast. The field is assigned directly, and JAXB's field access bypasses this
        // setter on unmarshalling.
        this.e1 = value;
    }

    /**
     * @return possible object is
     *         {@link LiczbyKwNienarast }
     *         
     */
    public LiczbyKwNienarast getE11() {
        // Like every other getter here, this returns null when E_1.1 was absent from the XML or
        // was never set, so callers must handle that case.
        return e11;
    }

    /**
     * @param value
     *     allowed object is
     *     {@link LiczbyKwNienarast }
     *     
     */
    public void setE11(LiczbyKwNienarast value) {
        this.e11 = value;
    }

    /**
     * @return possible object is
     *         {@link LiczbyKwNienarast }
     *         
     */
    public LiczbyKwNienarast getE12() {
        return e12;
    }

    /**
     * @param value
     *     allowed object is
     *     {@link LiczbyKwNienarast }
     *     
     */
    public void setE12(LiczbyKwNienarast value) {
        this.e12 = value;
    }

    /**
     * @return possible object is
     *         {@link LiczbyKwNienarast }
     *         
     */
    public LiczbyKwNienarast getE13() {
        return e13;
    }

    /**
     * @param value
     *     allowed object is
     *     {@link LiczbyKwNienarast }
     *     
     */
    public void setE13(LiczbyKwNienarast value) {
        this.e13 = value;
    }

    /**
     * @return possible object is
     *         {@link LiczbyKwNienarast }
     *         
     */
    public LiczbyKwNienarast getE14() {
        return e14;
    }

    /**
     * @param value
     *     allowed object is
     *     {@link LiczbyKwNienarast }
     *     
     */
    public void setE14(LiczbyKwNienarast value) {
        this.e14 = value;
    }

    /**
     * @return possible object is
     *         {@link LiczbyKwNienarast }
     *         
     */
    public LiczbyKwNienarast getE2() {
        return e2;
    }

    /**
     * @param value
     *     allowed object is
     *     {@link LiczbyKwNienarast }
     *     
     */
    public void setE2(LiczbyKwNienarast value) {
        this.e2 = value;
    }

    /**
     * @return possible object is
     *         {@link LiczbyKwNienarast }
     *         
     */
    public LiczbyKwNienarast getE3() {
        return e3;
    }

    /**
     * @param value
     *     allowed object is
     *     {@link LiczbyKwNienarast }
     *     
     */
    public void setE3(LiczbyKwNienarast value) {
        this.e3 = value;
    }

    /**
     * @return possible object is
     *         {@link E4 }
     *         
     */
    public E4 getE4() {
        return e4;
    }

    /**
     * @param value
     *     allowed object is
     *     {@link E4 }
     *     
     */
    public void setE4(E4 value) {
        this.e4 = value;
    }

    /**
     * @return possible object is
     *         {@link LiczbyKwNienarast }
     *         
     */
    public LiczbyKwNienarast getE41() {
        return e41;
    }

    /**
     * @param value
     *     allowed object is
     *     {@link LiczbyKwNienarast }
     *     
     */
    public void setE41(LiczbyKwNienarast value) {
        this.e41 = value;
    }

    /**
     * @return possible object is
     *         {@link LiczbyKwNienarast }
     *         
     */
    public LiczbyKwNienarast getE42() {
        return e42;
    }

    /**
     * @param value
     *     allowed object is
     *     {@link LiczbyKwNienarast }
     *     
     */
    public void setE42(LiczbyKwNienarast value) {
        this.e42 = value;
    }

    /**
     * @return possible object is
     *         {@link LiczbyKwNienarast }
     *         
     */
    public LiczbyKwNienarast getE43() {
        return e43;
    }

    /**
     * @param value
     *     allowed object is
     *     {@link LiczbyKwNienarast }
     *     
     */
    public void setE43(LiczbyKwNienarast value) {
        this.e43 = value;
    }

    /**
     * @return possible object is
     *         {@link LiczbyKwNienarast }
     *         
     */
    public LiczbyKwNienarast getE44() {
        return e44;
    }

    /**
     * @param value
     *     allowed object is
     *     {@link LiczbyKwNienarast }
     *     
     */
    public void setE44(LiczbyKwNienarast value) {
        this.e44 = value;
    }

    /**
     * @return possible object is
     *         {@link LiczbyKwNienarast }
     *         
     */
    public LiczbyKwNienarast getE5() {
        return e5;
    }

    /**
     * @param value
     *     allowed object is
     *     {@link LiczbyKwNienarast }
     *     
     */
    public void setE5(LiczbyKwNienarast value) {
        this.e5 = value;
    }

    /**
     * @return possible object is
     *         {@link LiczbyKwNienarast }
     *         
     */
    public LiczbyKwNienarast getE6() {
        return e6;
    }

    /**
     * @param value
     *     allowed object is
     *     {@link LiczbyKwNienarast }
     *     
     */
    public void setE6(LiczbyKwNienarast value) {
        this.e6 = value;
    }

    @Override
    public String toString() {
        // The output is built by reflection over every field, including the nested E1 and E4
        // values, which print through their own toString.
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    @Override
    public boolean equals(Object that) {
        // Equality compares all fourteen fields by reflection. An E1 and a LiczbyKwNienarast
        // holding the same numbers are not guaranteed equal, because the classes differ.
        return EqualsBuilder.reflectionEquals(this, that, new String[0]);
    }

    @Override
    public int hashCode() {
        // This is kept in line with equals: both reflect over the same fields with nothing
        // excluded.
        return HashCodeBuilder.reflectionHashCode(this, new String[0]);
    }

    // The with methods chain through the setters and return this instead of a copy, so the same
    // instance is modified in place.
    public CzęśćE withE1(E1 value) {
        // The value is stored by reference. One E1 passed here and kept elsewhere stays shared,
        // and a later change to it shows in both places.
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

    public CzęśćE withE3(LiczbyKwNienarast value) {
        setE3(value);
        return this;
    }

    public CzęśćE withE4(E4 value) {
        setE4(value);
        return this;
    }

    public CzęśćE withE41(LiczbyKwNienarast value) {
        setE41(value);
        return this;
    }

    public CzęśćE withE42(LiczbyKwNienarast value) {
        setE42(value);
        return this;
    }

    public CzęśćE withE43(LiczbyKwNienarast value) {
        setE43(value);
        return this;
    }

    public CzęśćE withE44(LiczbyKwNienarast value) {
        setE44(value);
        return this;
    }

    public CzęśćE withE5(LiczbyKwNienarast value) {
        setE5(value);
        return this;
    }

    public CzęśćE withE6(LiczbyKwNienarast value) {
        setE6(value);
        return this;
    }


    /**
     * <p>Java class for anonymous complex type.
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class E1
        extends LiczbyKwNienarast
        implements Serializable
    {

        /**
         * E1 adds no fields of its own. Its state lives entirely in the fields it inherits from
         * LiczbyKwNienarast.
         */
        private final static long serialVersionUID = 1L;

        /**
         * The reflective toString also walks superclass fields. An E1 therefore prints the month
         * values inherited from LiczbyKwNienarast, even though it declares no fields of its own.
         */
        @Override
        public String toString() {
            return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
        }

        @Override
        public boolean equals(Object that) {
            // EqualsBuilder.reflectionEquals by default compares only fields declared in this
            // class, not inherited ones. Because E1 declares none, the month values from
            // LiczbyKwNienarast are not part of this comparison unless the library is told to test
            // superclass fields.
            return EqualsBuilder.reflectionEquals(this, that, new String[0]);
        }

        @Override
        public int hashCode() {
            // HashCodeBuilder.reflectionHashCode also covers only this class's own fields by
            // default. This keeps it consistent with equals, but inherited values do not affect
            // the hash.
            return HashCodeBuilder.reflectionHashCode(this, new String[0]);
        }

        /**
         * These are overridden with a covariant return type so that chaining from an E1 reference
         * keeps the E1 type instead of widening to LiczbyKwNienarast.
         */
        @Override
        public E1 withPierwszyMiesiąc(Integer value) {
            // The inherited setter does the work. This override only narrows the return type, so a
            // chain such as new E1().withPierwszyMiesiąc(a).withDrugiMiesiąc(b) can be passed to
            // withE1 without a cast.
            setPierwszyMiesiąc(value);
            return this;
        }

        @Override
        public E1 withDrugiMiesiąc(Integer value) {
            setDrugiMiesiąc(value);
            return this;
        }

        @Override
        public E1 withTrzeciMiesiąc(Integer value) {
            setTrzeciMiesiąc(value);
            return this;
        }

    }


    /**
     * <p>Java class for anonymous complex type.
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class E4
        extends LiczbyKwNienarast
        implements Serializable
    {

        /**
         * E4 has the same layout as E1: no fields of its own, so all of its state is inherited.
         */
        private final static long serialVersionUID = 1L;

        /**
         * As in E1, the printed output includes the inherited month fields, because the reflective
         * toString walks up the class hierarchy.
         */
        @Override
        public String toString() {
            return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
        }

        @Override
        public boolean equals(Object that) {
            // As in E1, only fields declared directly in E4 are compared by default, and there are
            // none, so inherited month values take no part in this check.
            return EqualsBuilder.reflectionEquals(this, that, new String[0]);
        }

        /**
         * This passes the same empty exclusion list as equals. A field excluded from one of them
         * must be excluded from the other, or equal instances could hash differently.
         */
        @Override
        public int hashCode() {
            return HashCodeBuilder.reflectionHashCode(this, new String[0]);
        }

        /**
         * The covariant override returns E4, so a chain of with calls can be passed straight to
         * withE4.
         */
        @Override
        public E4 withPierwszyMiesiąc(Integer value) {
            // Only these three with methods are overridden. Any other chaining method inherited
            // from LiczbyKwNienarast still returns the base type.
            setPierwszyMiesiąc(value);
            return this;
        }

        @Override
        public E4 withDrugiMiesiąc(Integer value) {
            setDrugiMiesiąc(value);
            return this;
        }

        @Override
        public E4 withTrzeciMiesiąc(Integer value) {
            setTrzeciMiesiąc(value);
            return this;
        }

    }

}
