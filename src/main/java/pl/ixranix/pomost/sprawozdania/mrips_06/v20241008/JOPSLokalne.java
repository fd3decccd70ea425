package pl.ixranix.pomost.sprawozdania.mrips_06.v20241008;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlID;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * <p>Java class for JOPS-lokalne complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="JOPS-lokalne"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element ref="{}Podmiot-prowadzący"/&gt;
 *         &lt;element ref="{}Z-tego" minOccurs="0"/&gt;
 *         &lt;element ref="{}W-tym" maxOccurs="unbounded" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *       &lt;attribute ref="{}Pozycja use="required""/&gt;
 *       &lt;attribute ref="{}Opis use="required""/&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "JOPS-lokalne", propOrder = {
    "podmiotProwadzacy",
    "zTego",
    "wTym"
})
public class JOPSLokalne
    implements Serializable {

    private final static long serialVersionUID = 1L;
    // Element order is fixed by propOrder to match the schema's xs:sequence; keep the two in step.
    @XmlElement(name = "Podmiot-prowadzący", required = true)
    protected GminaIInne podmiotProwadzacy;
    @XmlElement(name = "Z-tego")
    protected JOPSLokalne.ZTego zTego;
    @XmlElement(name = "W-tym")
    protected List<JOPSLokalne.WTym> wTym;
    // XmlID makes Pozycja a document-wide identifier, so two items with the same value anywhere in
    // one document break XML ID uniqueness and IDREF resolution.
    @XmlAttribute(name = "Pozycja", required = true)
    @XmlID
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    protected String pozycja;
    // Not collapsed, unlike Pozycja, so whitespace in the description is kept exactly as read.
    @XmlAttribute(name = "Opis", required = true)
    protected String opis;

    /**
     * Gets the value of the podmiotProwadzacy property.
     *
     * @return
     *     possible object is
     *     {@link GminaIInne }
     *
     */
    public GminaIInne getPodmiotProwadzacy() {
        return podmiotProwadzacy;
    }

    /**
     * Sets the value of the podmiotProwadzacy property.
     *
     * @param value
     *     allowed object is
     *     {@link GminaIInne }
     *
     */
    public void setPodmiotProwadzacy(GminaIInne value) {
        this.podmiotProwadzacy = value;
    }

    /**
     * Gets the value of the zTego property.
     *
     * @return
     *     possible object is
     *     {@link JOPSLokalne.ZTego }
     *
     */
    public JOPSLokalne.ZTego getZTego() {
        return zTego;
    }

    /**
     * Sets the value of the zTego property.
     *
     * @param value
     *     allowed object is
     *     {@link JOPSLokalne.ZTego }
     *
     */
    public void setZTego(JOPSLokalne.ZTego value) {
        this.zTego = value;
    }

    /**
     * Gets the value of the wTym property.
     *
     * <p>This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the wTym property.
     *
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getWTym().add(newItem);
     * </pre>
     *
     *
     * <p>Objects of the following type(s) are allowed in the list {@link JOPSLokalne.WTym }
     *
     *
     */
    public List<JOPSLokalne.WTym> getWTym() {
        // Created lazily; W-tym is optional, and an empty list writes no elements.
        if (wTym == null) {
            wTym = new ArrayList<>();
        }
        return this.wTym;
    }

    /**
     * Gets the value of the pozycja property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getPozycja() {
        return pozycja;
    }

    /**
     * Sets the value of the pozycja property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setPozycja(String value) {
        this.pozycja = value;
    }

    /**
     * Gets the value of the opis property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getOpis() {
        return opis;
    }

    /**
     * Sets the value of the opis property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setOpis(String value) {
        this.opis = value;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean equals(Object that) {
        // Equality recurses through the nested ZTego and WTym lists of JOPSLokalne, so deep trees
        // make equals and hashCode costly, and a cycle between items would never end.
        return EqualsBuilder.reflectionEquals(this, that);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int hashCode() {
        return HashCodeBuilder.reflectionHashCode(this);
    }

    public JOPSLokalne withPodmiotProwadzacy(GminaIInne value) {
        setPodmiotProwadzacy(value);
        return this;
    }

    public JOPSLokalne withZTego(JOPSLokalne.ZTego value) {
        setZTego(value);
        return this;
    }

    // Null array is ignored; each element, null included, is appended.
    public JOPSLokalne withWTym(JOPSLokalne.WTym... values) {
        if (values!= null) {
            for (JOPSLokalne.WTym value: values) {
                getWTym().add(value);
            }
        }
        return this;
    }

    // Appends to the existing list without clearing it first.
    public JOPSLokalne withWTym(Collection<JOPSLokalne.WTym> values) {
        if (values!= null) {
            getWTym().addAll(values);
        }
        return this;
    }

    // The value must be unique across the document because the field is an XmlID.
    public JOPSLokalne withPozycja(String value) {
        setPozycja(value);
        return this;
    }

    public JOPSLokalne withOpis(String value) {
        setOpis(value);
        return this;
    }


    /**
     * <p>Java class for anonymous complex type.
     *
     * <p>The following schema fragment specifies the expected content contained within this class.
     *
     * <pre>
     * &lt;complexType&gt;
     *   &lt;complexContent&gt;
     *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
     *       &lt;sequence&gt;
     *         &lt;element ref="{}JOPS-lokalne" maxOccurs="unbounded"/&gt;
     *       &lt;/sequence&gt;
     *     &lt;/restriction&gt;
     *   &lt;/complexContent&gt;
     * &lt;/complexType&gt;
     * </pre>
     *
     *
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "jopsLokalne"
    })
    public static class WTym
        extends pl.ixranix.pomost.sprawozdania.mrips_06.v20241008.WTym
        implements Serializable
    {

        // Subclass of the top-level WTym; its inherited fields join reflection equals and toString
        // only if reflection includes superclass fields.
        private final static long serialVersionUID = 1L;
        // Holds nested JOPSLokalne items, so the structure is recursive; the schema requires at
        // least one.
        @XmlElement(name = "JOPS-lokalne", required = true)
        protected List<JOPSLokalne> jopsLokalne;

        /**
         * Gets the value of the jopsLokalne property.
         *
         * <p>This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the jopsLokalne property.
         *
         * <p>For example, to add a new item, do as follows:
         * <pre>
         *    getJOPSLokalne().add(newItem);
         * </pre>
         *
         *
         * <p>Objects of the following type(s) are allowed in the list {@link JOPSLokalne }
         *
         *
         */
        public List<JOPSLokalne> getJOPSLokalne() {
            if (jopsLokalne == null) {
                jopsLokalne = new ArrayList<>();
            }
            return this.jopsLokalne;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public String toString() {
            return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public boolean equals(Object that) {
            return EqualsBuilder.reflectionEquals(this, that);
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public int hashCode() {
            return HashCodeBuilder.reflectionHashCode(this);
        }

        public JOPSLokalne.WTym withJOPSLokalne(JOPSLokalne... values) {
            if (values!= null) {
                for (JOPSLokalne value: values) {
                    getJOPSLokalne().add(value);
                }
            }
            return this;
        }

        public JOPSLokalne.WTym withJOPSLokalne(Collection<JOPSLokalne> values) {
            if (values!= null) {
                getJOPSLokalne().addAll(values);
            }
            return this;
        }

        // Overrides the inherited with method to narrow the return type so that chaining keeps
        // access to withJOPSLokalne.
        @Override
        public JOPSLokalne.WTym withPrefiks(String value) {
            setPrefiks(value);
            return this;
        }

    }


    /**
     * <p>Java class for anonymous complex type.
     *
     * <p>The following schema fragment specifies the expected content contained within this class.
     *
     * <pre>
     * &lt;complexType&gt;
     *   &lt;complexContent&gt;
     *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
     *       &lt;sequence&gt;
     *         &lt;element ref="{}JOPS-lokalne" maxOccurs="unbounded"/&gt;
     *       &lt;/sequence&gt;
     *     &lt;/restriction&gt;
     *   &lt;/complexContent&gt;
     * &lt;/complexType&gt;
     * </pre>
     *
     *
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "jopsLokalne"
    })
    public static class ZTego
        extends pl.ixranix.pomost.sprawozdania.mrips_06.v20241008.ZTego
        implements Serializable
    {

        private final static long serialVersionUID = 1L;
        // Same recursive layout as WTym: one or more nested JOPSLokalne by schema, but not
        // enforced here.
        @XmlElement(name = "JOPS-lokalne", required = true)
        protected List<JOPSLokalne> jopsLokalne;

        /**
         * Gets the value of the jopsLokalne property.
         *
         * <p>This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the jopsLokalne property.
         *
         * <p>For example, to add a new item, do as follows:
         * <pre>
         *    getJOPSLokalne().add(newItem);
         * </pre>
         *
         *
         * <p>Objects of the following type(s) are allowed in the list {@link JOPSLokalne }
         *
         *
         */
        public List<JOPSLokalne> getJOPSLokalne() {
            if (jopsLokalne == null) {
                jopsLokalne = new ArrayList<>();
            }
            return this.jopsLokalne;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public String toString() {
            return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public boolean equals(Object that) {
            return EqualsBuilder.reflectionEquals(this, that);
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public int hashCode() {
            return HashCodeBuilder.reflectionHashCode(this);
        }

        public JOPSLokalne.ZTego withJOPSLokalne(JOPSLokalne... values) {
            if (values!= null) {
                for (JOPSLokalne value: values) {
                    getJOPSLokalne().add(value);
                }
            }
            return this;
        }

        public JOPSLokalne.ZTego withJOPSLokalne(Collection<JOPSLokalne> values) {
            if (values!= null) {
                getJOPSLokalne().addAll(values);
            }
            return this;
        }

        // Covariant override that narrows the return type, so the chain stays on
        // JOPSLokalne.ZTego.
        @Override
        public JOPSLokalne.ZTego withPrefiks(String value) {
            setPrefiks(value);
            return this;
        }

    }

}
