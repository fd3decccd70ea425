package pl.ixranix.pomost.sprawozdania.dwidzk.v20160219;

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
 * Maps Część_C, where C_2, C_3 and C_4 are totals whose subtypes name their component rows;
 * propOrder places each total directly before its components, and reordering it changes the XML
 * sequence.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "c1",
    "c2",
    "c21",
    "c22",
    "c23",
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
public class CzęśćC implements Serializable {

	// Kept at 1; change it only when the field layout changes incompatibly.
	private static final long serialVersionUID = 1L;
	// Required in the schema, but null is accepted here and only leads to the element being left
	// out.
	@XmlElement(name = "C_1", required = true)
    protected KwotyKwNarast c1;
    // Typed as the subclass C2 so the Składniki attribute is written alongside the amounts; a
    // plain KwotyKwNarast would drop that attribute.
    @XmlElement(name = "C_2", required = true)
    protected CzęśćC.C2 c2;
    // C_2.1 to C_2.3 are plain KwotyKwNarast; their element names must match the list in
    // C2.SKŁADNIKI, and nothing here checks that.
    @XmlElement(name = "C_2.1", required = true)
    protected KwotyKwNarast c21;
    @XmlElement(name = "C_2.2", required = true)
    protected KwotyKwNarast c22;
    @XmlElement(name = "C_2.3", required = true)
    protected KwotyKwNarast c23;
    // Same pattern as c2: subclass C3 carries the list of components C_3.1 to C_3.3.
    @XmlElement(name = "C_3", required = true)
    protected CzęśćC.C3 c3;
    // These names must match C3.SKŁADNIKI; renaming an element here leaves the constant naming the
    // old element.
    @XmlElement(name = "C_3.1", required = true)
    protected KwotyKwNarast c31;
    @XmlElement(name = "C_3.2", required = true)
    protected KwotyKwNarast c32;
    @XmlElement(name = "C_3.3", required = true)
    protected KwotyKwNarast c33;
    // Same pattern: subclass C4 lists C_4.1 to C_4.3 as its components.
    @XmlElement(name = "C_4", required = true)
    protected CzęśćC.C4 c4;
    // These names must match C4.SKŁADNIKI, kept in step by hand like the other two groups.
    @XmlElement(name = "C_4.1", required = true)
    protected KwotyKwNarast c41;
    @XmlElement(name = "C_4.2", required = true)
    protected KwotyKwNarast c42;
    @XmlElement(name = "C_4.3", required = true)
    protected KwotyKwNarast c43;

    /**
     * Gets the value of the c1 property.
     * 
     * @return
     *     possible object is
     *     {@link KwotyKwNarast }
     *     
     */
    public KwotyKwNarast getC1() {
        // Returns the held instance, not a copy; null until set or read from XML.
        return c1;
    }

    /**
     * Sets the value of the c1 property.
     * 
     * @param value
     *     allowed object is
     *     {@link KwotyKwNarast }
     *     
     */
    public void setC1(KwotyKwNarast value) {
        this.c1 = value;
    }

    /**
     * Gets the value of the c2 property.
     * 
     * @return
     *     possible object is
     *     {@link CzęśćC.C2 }
     *     
     */
    public CzęśćC.C2 getC2() {
        // Typed as C2 so callers can keep chaining with the C2-returning with-methods.
        return c2;
    }

    /**
     * Sets the value of the c2 property.
     * 
     * @param value
     *     allowed object is
     *     {@link CzęśćC.C2 }
     *     
     */
    public void setC2(CzęśćC.C2 value) {
        // Only a C2 is accepted, so a plain KwotyKwNarast total cannot be stored without building
        // a C2 from its amounts.
        this.c2 = value;
    }

    /**
     * Gets the value of the c21 property.
     * 
     * @return
     *     possible object is
     *     {@link KwotyKwNarast }
     *     
     */
    public KwotyKwNarast getC21() {
        return c21;
    }

    /**
     * Sets the value of the c21 property.
     * 
     * @param value
     *     allowed object is
     *     {@link KwotyKwNarast }
     *     
     */
    public void setC21(KwotyKwNarast value) {
        this.c21 = value;
    }

    /**
     * Gets the value of the c22 property.
     * 
     * @return
     *     possible object is
     *     {@link KwotyKwNarast }
     *     
     */
    public KwotyKwNarast getC22() {
        return c22;
    }

    /**
     * Sets the value of the c22 property.
     * 
     * @param value
     *     allowed object is
     *     {@link KwotyKwNarast }
     *     
     */
    public void setC22(KwotyKwNarast value) {
        this.c22 = value;
    }

    /**
     * Gets the value of the c23 property.
     * 
     * @return
     *     possible object is
     *     {@link KwotyKwNarast }
     *     
     */
    public KwotyKwNarast getC23() {
        return c23;
    }

    /**
     * Sets the value of the c23 property.
     * 
     * @param value
     *     allowed object is
     *     {@link KwotyKwNarast }
     *     
     */
    public void setC23(KwotyKwNarast value) {
        this.c23 = value;
    }

    /**
     * Gets the value of the c3 property.
     * 
     * @return
     *     possible object is
     *     {@link CzęśćC.C3 }
     *     
     */
    public CzęśćC.C3 getC3() {
        return c3;
    }

    /**
     * Sets the value of the c3 property.
     * 
     * @param value
     *     allowed object is
     *     {@link CzęśćC.C3 }
     *     
     */
    public void setC3(CzęśćC.C3 value) {
        // Accepts only C3, for the same reason as setC2.
        this.c3 = value;
    }

    /**
     * Gets the value of the c31 property.
     * 
     * @return
     *     possible object is
     *     {@link KwotyKwNarast }
     *     
     */
    public KwotyKwNarast getC31() {
        return c31;
    }

    /**
     * Sets the value of the c31 property.
     * 
     * @param value
     *     allowed object is
     *     {@link KwotyKwNarast }
     *     
     */
    public void setC31(KwotyKwNarast value) {
        this.c31 = value;
    }

    /**
     * Gets the value of the c32 property.
     * 
     * @return
     *     possible object is
     *     {@link KwotyKwNarast }
     *     
     */
    public KwotyKwNarast getC32() {
        return c32;
    }

    /**
     * Sets the value of the c32 property.
     * 
     * @param value
     *     allowed object is
     *     {@link KwotyKwNarast }
     *     
     */
    public void setC32(KwotyKwNarast value) {
        this.c32 = value;
    }

    /**
     * Gets the value of the c33 property.
     * 
     * @return
     *     possible object is
     *     {@link KwotyKwNarast }
     *     
     */
    public KwotyKwNarast getC33() {
        return c33;
    }

    /**
     * Sets the value of the c33 property.
     * 
     * @param value
     *     allowed object is
     *     {@link KwotyKwNarast }
     *     
     */
    public void setC33(KwotyKwNarast value) {
        this.c33 = value;
    }

    /**
     * Gets the value of the c4 property.
     * 
     * @return
     *     possible object is
     *     {@link CzęśćC.C4 }
     *     
     */
    public CzęśćC.C4 getC4() {
        return c4;
    }

    /**
     * Sets the value of the c4 property.
     * 
     * @param value
     *     allowed object is
     *     {@link CzęśćC.C4 }
     *     
     */
    public void setC4(CzęśćC.C4 value) {
        // Accepts only C4, so the Składniki attribute of C_4 is written whenever c4 is set.
        this.c4 = value;
    }

    /**
     * Gets the value of the c41 property.
     * 
     * @return
     *     possible object is
     *     {@link KwotyKwNarast }
     *     
     */
    public KwotyKwNarast getC41() {
        return c41;
    }

    /**
     * Sets the value of the c41 property.
     * 
     * @param value
     *     allowed object is
     *     {@link KwotyKwNarast }
     *     
     */
    public void setC41(KwotyKwNarast value) {
        this.c41 = value;
    }

    /**
     * Gets the value of the c42 property.
     * 
     * @return
     *     possible object is
     *     {@link KwotyKwNarast }
     *     
     */
    public KwotyKwNarast getC42() {
        return c42;
    }

    /**
     * Sets the value of the c42 property.
     * 
     * @param value
     *     allowed object is
     *     {@link KwotyKwNarast }
     *     
     */
    public void setC42(KwotyKwNarast value) {
        this.c42 = value;
    }

    /**
     * Gets the value of the c43 property.
     * 
     * @return
     *     possible object is
     *     {@link KwotyKwNarast }
     *     
     */
    public KwotyKwNarast getC43() {
        return c43;
    }

    /**
     * Sets the value of the c43 property.
     * 
     * @param value
     *     allowed object is
     *     {@link KwotyKwNarast }
     *     
     */
    public void setC43(KwotyKwNarast value) {
        this.c43 = value;
    }

    // The nested totals print without SKŁADNIKI, since reflective toString skips static fields.
    @Override
    public String toString() {
        // Reflection includes the nested total objects, which print through their own toString.
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    @Override
    public boolean equals(Object that) {
        // Equality covers all thirteen fields, including the nested totals, which compare by their
        // own reflection equals.
        return EqualsBuilder.reflectionEquals(this, that);
    }

    // Built from the same fields as equals; mutating a nested total after this part is used as a
    // hash key loses it there.
    @Override
    public int hashCode() {
        return HashCodeBuilder.reflectionHashCode(this);
    }

    // Chaining setter; mutates this instance and stores the value without copying.
    public CzęśćC withC1(KwotyKwNarast value) {
        setC1(value);
        return this;
    }

    // Chaining setter; the given C2 instance is stored as is, not copied.
    public CzęśćC withC2(CzęśćC.C2 value) {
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

    // Stores the C3 as given, so later changes to it show in this part.
    public CzęśćC withC3(CzęśćC.C3 value) {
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

    // Stores the C4 as given, not copied; later changes to it show in this part.
    public CzęśćC withC4(CzęśćC.C4 value) {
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

    /**
     * <p>Java class for anonymous complex type.
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class C2
        extends KwotyKwNarast implements Serializable
    {

		/**
		 * Kept at 1; change it only when the field layout changes incompatibly.
		 */
		private static final long serialVersionUID = 1L;
		/**
		 * The value is a static final constant, so every instance writes the same space-separated
		 * list C_2.1 C_2.2 C_2.3, and it cannot vary per object.
		 */
		@XmlAttribute(name = "Składniki", required = true)
        public static final String SKŁADNIKI = "C_2.1 C_2.2 C_2.3";

        /**
         * Lists the amount fields inherited from KwotyKwNarast; SKŁADNIKI is static and so not
         * printed.
         */
        @Override
        public String toString() {
            return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
        }

        @Override
        public boolean equals(Object that) {
            // Reflection equality skips static fields, so SKŁADNIKI never affects the result; only
            // the inherited amounts are compared.
            return EqualsBuilder.reflectionEquals(this, that);
        }

        /**
         * The static SKŁADNIKI is excluded here as in equals, so the hash depends only on the
         * inherited amounts.
         */
        @Override
        public int hashCode() {
            return HashCodeBuilder.reflectionHashCode(this);
        }

		/**
		 * Overridden with a covariant return type so a chain keeps the C2 type rather than
		 * narrowing to KwotyKwNarast.
		 */
		@Override
		public C2 withPierwszyMiesiąc(Integer value) {
			// Delegates to the inherited setter; only the return type differs from the parent
			// method.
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


    /**
     * <p>Java class for anonymous complex type.
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class C3
        extends KwotyKwNarast implements Serializable
    {

		/**
		 * Each nested class has its own serialVersionUID, independent of the outer CzęśćC.
		 */
		private static final long serialVersionUID = 1L;
		/**
		 * Static constant, so every instance carries the same list; it is space-separated, as XML
		 * list values are.
		 */
		@XmlAttribute(name = "Składniki", required = true)
        public static final String SKŁADNIKI = "C_3.1 C_3.2 C_3.3";

        /**
         * SKŁADNIKI is static, so it does not appear in this output.
         */
        @Override
        public String toString() {
            return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
        }

        /**
         * The static SKŁADNIKI is skipped; only inherited amounts are compared.
         */
        @Override
        public boolean equals(Object that) {
            return EqualsBuilder.reflectionEquals(this, that);
        }

        /**
         * Built from the same inherited fields as equals.
         */
        @Override
        public int hashCode() {
            return HashCodeBuilder.reflectionHashCode(this);
        }

		/**
		 * Covariant override so chained calls return C3.
		 */
		@Override
		public C3 withPierwszyMiesiąc(Integer value) {
			setPierwszyMiesiąc(value);
			return this;
		}

		/**
		 * Like the other with-overrides, this mutates the instance and returns it typed as C3.
		 */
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


    /**
     * <p>Java class for anonymous complex type.
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class C4
        extends KwotyKwNarast implements Serializable
    {

		private static final long serialVersionUID = 1L;
		/**
		 * Static constant shared by all instances; editing it changes every C_4 that is written.
		 */
		@XmlAttribute(name = "Składniki", required = true)
        public static final String SKŁADNIKI = "C_4.1 C_4.2 C_4.3";

        /**
         * As in C2 and C3, the static SKŁADNIKI is not printed.
         */
        @Override
        public String toString() {
            return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
        }

        /**
         * Compares only the inherited amounts; SKŁADNIKI is static and skipped.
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
		 * Covariant override so chained calls return C4.
		 */
		@Override
		public C4 withPierwszyMiesiąc(Integer value) {
			setPierwszyMiesiąc(value);
			return this;
		}

		/**
		 * Each override calls the inherited setter, so any rule in that setter still applies.
		 */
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
