package pl.gov.telbelia.zbc.v20090722;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for Wartosc_Swiadczen_typ complex type.
 *
 * <p>The following schema fragment specifies the expected content contained
 * within this class.
 *
 * <pre>
 * &lt;complexType name="Wartosc_Swiadczen_typ"&gt;
 * &lt;complexContent&gt;
 * &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 * &lt;sequence&gt;
 * &lt;element name="POMOST"&gt;
 * &lt;complexType&gt;
 * &lt;complexContent&gt;
 * &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 * &lt;sequence&gt;
 * &lt;element name="Kw1" type="{http://www.w3.org/2001/XMLSchema}decimal"/&gt;
 * &lt;element name="Kw2" type="{http://www.w3.org/2001/XMLSchema}decimal"/&gt;
 * &lt;element name="Kw3" type="{http://www.w3.org/2001/XMLSchema}decimal"/&gt;
 * &lt;element name="Kw4" type="{http://www.w3.org/2001/XMLSchema}decimal"/&gt;
 * &lt;/sequence&gt;
 * &lt;/restriction&gt;
 * &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * &lt;/element&gt;
 * &lt;element name="RB28-S"&gt;
 * &lt;complexType&gt;
 * &lt;complexContent&gt;
 * &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 * &lt;sequence&gt;
 * &lt;element name="Kw1" type="{http://www.w3.org/2001/XMLSchema}decimal"/&gt;
 * &lt;element name="Kw2" type="{http://www.w3.org/2001/XMLSchema}decimal"/&gt;
 * &lt;element name="Kw3" type="{http://www.w3.org/2001/XMLSchema}decimal"/&gt;
 * &lt;element name="Kw4" type="{http://www.w3.org/2001/XMLSchema}decimal"/&gt;
 * &lt;/sequence&gt;
 * &lt;/restriction&gt;
 * &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * &lt;/element&gt;
 * &lt;/sequence&gt;
 * &lt;/restriction&gt;
 * &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Wartosc_Swiadczen_typ", propOrder = {"pomost", "rb28S"})
public class WartosciSwiadczen implements Serializable {

    private static final long serialVersionUID = 1L;
    // The element name "POMOST" maps to the field pomost, but the accessors are named getPOMOST
    // and setPOMOST. Field access means JAXB reads the field directly and ignores these accessor
    // names.
    @XmlElement(name = "POMOST", required = true)
    protected POMOST pomost;
    // The XML name "RB28-S" contains a hyphen, which is not allowed in a Java identifier, so it is
    // mapped to the field rb28S.
    @XmlElement(name = "RB28-S", required = true)
    protected RB28S rb28S;

    /**
     * Gets the value of the pomost property.
     *
     * @return possible object is
     *         {@link POMOST }
     */
    public POMOST getPOMOST() {
        return pomost;
    }

    /**
     * Sets the value of the pomost property.
     *
     * @param value allowed object is
     *              {@link POMOST }
     */
    public void setPOMOST(POMOST value) {
        this.pomost = value;
    }

    /**
     * Gets the value of the rb28S property.
     *
     * @return possible object is
     *         {@link RB28S }
     */
    public RB28S getRB28S() {
        return rb28S;
    }

    /**
     * Sets the value of the rb28S property.
     *
     * @param value allowed object is
     *              {@link RB28S }
     */
    public void setRB28S(RB28S value) {
        this.rb28S = value;
    }

    /**
     * <p>Java class for anonymous complex type.
     *
     * <p>The following schema fragment specifies the expected content contained
     * within this class.
     *
     * <pre>
     * &lt;complexType&gt;
     * &lt;complexContent&gt;
     * &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
     * &lt;sequence&gt;
     * &lt;element name="Kw1" type="{http://www.w3.org/2001/XMLSchema}decimal"/&gt;
     * &lt;element name="Kw2" type="{http://www.w3.org/2001/XMLSchema}decimal"/&gt;
     * &lt;element name="Kw3" type="{http://www.w3.org/2001/XMLSchema}decimal"/&gt;
     * &lt;element name="Kw4" type="{http://www.w3.org/2001/XMLSchema}decimal"/&gt;
     * &lt;/sequence&gt;
     * &lt;/restriction&gt;
     * &lt;/complexContent&gt;
     * &lt;/complexType&gt;
     * </pre>
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {"kwartal1", "kwartal2", "kwartal3", "kwartal4"})
    public static class POMOST implements Serializable {

        // Changing the serialVersionUID breaks deserialization of previously serialized instances.
        private static final long serialVersionUID = 1L;
        // The XML names are Kw1 to Kw4, while propOrder lists the Java names kwartal1 to kwartal4.
        // The two must stay aligned when renaming.
        @XmlElement(name = "Kw1", required = true)
        protected BigDecimal kwartal1;
        @XmlElement(name = "Kw2", required = true)
        protected BigDecimal kwartal2;
        @XmlElement(name = "Kw3", required = true)
        protected BigDecimal kwartal3;
        @XmlElement(name = "Kw4", required = true)
        protected BigDecimal kwartal4;

        /**
         * Gets the value of the kwartal1 property.
         *
         * @return possible object is
         *         {@link BigDecimal }
         */
        public BigDecimal getKwartal1() {
            return kwartal1;
        }

        /**
         * Sets the value of the kwartal1 property.
         *
         * @param value allowed object is
         *              {@link BigDecimal }
         */
        public void setKwartal1(BigDecimal value) {
            this.kwartal1 = value;
        }

        /**
         * Gets the value of the kwartal2 property.
         *
         * @return possible object is
         *         {@link BigDecimal }
         */
        public BigDecimal getKwartal2() {
            return kwartal2;
        }

        /**
         * Sets the value of the kwartal2 property.
         *
         * @param value allowed object is
         *              {@link BigDecimal }
         */
        public void setKwartal2(BigDecimal value) {
            this.kwartal2 = value;
        }

        /**
         * Gets the value of the kwartal3 property.
         *
         * @return possible object is
         *         {@link BigDecimal }
         */
        public BigDecimal getKwartal3() {
            return kwartal3;
        }

        /**
         * Sets the value of the kwartal3 property.
         *
         * @param value allowed object is
         *              {@link BigDecimal }
         */
        public void setKwartal3(BigDecimal value) {
            this.kwartal3 = value;
        }

        /**
         * Gets the value of the kwartal4 property.
         *
         * @return possible object is
         *         {@link BigDecimal }
         */
        public BigDecimal getKwartal4() {
            return kwartal4;
        }

        /**
         * Sets the value of the kwartal4 property.
         *
         * @param value allowed object is
         *              {@link BigDecimal }
         */
        public void setKwartal4(BigDecimal value) {
            this.kwartal4 = value;
        }
    }

    /**
     * <p>Java class for anonymous complex type.
     *
     * <p>The following schema fragment specifies the expected content contained
     * within this class.
     *
     * <pre>
     * &lt;complexType&gt;
     * &lt;complexContent&gt;
     * &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
     * &lt;sequence&gt;
     * &lt;element name="Kw1" type="{http://www.w3.org/2001/XMLSchema}decimal"/&gt;
     * &lt;element name="Kw2" type="{http://www.w3.org/2001/XMLSchema}decimal"/&gt;
     * &lt;element name="Kw3" type="{http://www.w3.org/2001/XMLSchema}decimal"/&gt;
     * &lt;element name="Kw4" type="{http://www.w3.org/2001/XMLSchema}decimal"/&gt;
     * &lt;/sequence&gt;
     * &lt;/restriction&gt;
     * &lt;/complexContent&gt;
     * &lt;/complexType&gt;
     * </pre>
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {"kwartal1", "kwartal2", "kwartal3", "kwartal4"})
    public static class RB28S implements Serializable {

        private static final long serialVersionUID = 1L;
        // The element order Kw1 to Kw4 is fixed by propOrder, and marshalling emits the elements
        // in that order.
        @XmlElement(name = "Kw1", required = true)
        protected BigDecimal kwartal1;
        @XmlElement(name = "Kw2", required = true)
        protected BigDecimal kwartal2;
        @XmlElement(name = "Kw3", required = true)
        protected BigDecimal kwartal3;
        @XmlElement(name = "Kw4", required = true)
        protected BigDecimal kwartal4;

        /**
         * Gets the value of the kwartal1 property.
         *
         * @return possible object is
         *         {@link BigDecimal }
         */
        public BigDecimal getKwartal1() {
            return kwartal1;
        }

        /**
         * Sets the value of the kwartal1 property.
         *
         * @param value allowed object is
         *              {@link BigDecimal }
         */
        public void setKwartal1(BigDecimal value) {
            this.kwartal1 = value;
        }

        /**
         * Gets the value of the kwartal2 property.
         *
         * @return possible object is
         *         {@link BigDecimal }
         */
        public BigDecimal getKwartal2() {
            return kwartal2;
        }

        /**
         * Sets the value of the kwartal2 property.
         *
         * @param value allowed object is
         *              {@link BigDecimal }
         */
        public void setKwartal2(BigDecimal value) {
            this.kwartal2 = value;
        }

        /**
         * Gets the value of the kwartal3 property.
         *
         * @return possible object is
         *         {@link BigDecimal }
         */
        public BigDecimal getKwartal3() {
            return kwartal3;
        }

        /**
         * Sets the value of the kwartal3 property.
         *
         * @param value allowed object is
         *              {@link BigDecimal }
         */
        public void setKwartal3(BigDecimal value) {
            this.kwartal3 = value;
        }

        /**
         * Gets the value of the kwartal4 property.
         *
         * @return possible object is
         *         {@link BigDecimal }
         */
        public BigDecimal getKwartal4() {
            return kwartal4;
        }

        /**
         * Sets the value of the kwartal4 property.
         *
         * @param value allowed object is
         *              {@link BigDecimal }
         */
        public void setKwartal4(BigDecimal value) {
            this.kwartal4 = value;
        }
    }
}
