package pl.ixranix.pomost.sprawozdania.mrpips_06.v20251024;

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
 * The county-level counterpart of JOPSLokalne: same layout, but the operating body is a
 * PowiatIInne and the children are JOPS-ponadgminne.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "JOPS-ponadgminne", propOrder = {
    "podmiotProwadzacy",
    "zTego",
    "wTym"
})
public class JOPSPonadgminne implements Serializable
{

    private final static long serialVersionUID = 1L;
    // The element is required; a null value here is still accepted by the setter.
    @XmlElement(name = "Podmiot-prowadzący", required = true)
    protected PowiatIInne podmiotProwadzacy;
    // Resolves to the nested JOPSPonadgminne.ZTego, which shadows the package-level ZTego.
    @XmlElement(name = "Z-tego")
    protected ZTego zTego;
    @XmlElement(name = "W-tym")
    protected List<JOPSPonadgminne.WTym> wTym;
    // Serves as the XML ID after whitespace collapsing. Two entries with the same collapsed value
    // break ID uniqueness for the document.
    @XmlAttribute(name = "Pozycja", required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlID
    protected String pozycja;
    // Bound per instance and written as the Opis attribute, unlike the static OPIS constants on
    // the section classes.
    @XmlAttribute(name = "Opis", required = true)
    protected String opis;

    /**
     * Gets the value of the podmiotProwadzacy property.
     * 
     * @return
     *     possible object is
     *     {@link PowiatIInne }
     *     
     */
    public PowiatIInne getPodmiotProwadzacy() {
        return podmiotProwadzacy;
    }

    /**
     * Sets the value of the podmiotProwadzacy property.
     * 
     * @param value
     *     allowed object is
     *     {@link PowiatIInne }
     *     
     */
    public void setPodmiotProwadzacy(PowiatIInne value) {
        this.podmiotProwadzacy = value;
    }

    /**
     * Gets the value of the zTego property.
     * 
     * @return
     *     possible object is
     *     {@link ZTego }
     *     
     */
    public ZTego getZTego() {
        return zTego;
    }

    /**
     * Sets the value of the zTego property.
     * 
     * @param value
     *     allowed object is
     *     {@link ZTego }
     *     
     */
    public void setZTego(ZTego value) {
        this.zTego = value;
    }

    /**
     * Gets the value of the wTym property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the wTym property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getWTym().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link JOPSPonadgminne.WTym }
     * 
     * 
     */
    public List<JOPSPonadgminne.WTym> getWTym() {
        // Lazy creation keeps the getter non-null; the returned list is the live field.
        if (wTym == null) {
            wTym = new ArrayList<JOPSPonadgminne.WTym>();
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

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    @Override
    public boolean equals(Object that) {
        // Reflective equality recurses into child entries, so the cost grows with the size of the
        // tree.
        return EqualsBuilder.reflectionEquals(this, that);
    }

    @Override
    public int hashCode() {
        return HashCodeBuilder.reflectionHashCode(this);
    }

    public JOPSPonadgminne withPodmiotProwadzacy(PowiatIInne value) {
        setPodmiotProwadzacy(value);
        return this;
    }

    public JOPSPonadgminne withZTego(ZTego value) {
        setZTego(value);
        return this;
    }

    // A null array is ignored and null elements are kept; new breakdowns are appended after any
    // existing ones.
    public JOPSPonadgminne withWTym(JOPSPonadgminne.WTym... values) {
        if (values!= null) {
            for (JOPSPonadgminne.WTym value: values) {
                getWTym().add(value);
            }
        }
        return this;
    }

    // A null collection is ignored; otherwise all elements are appended in the collection's
    // iteration order.
    public JOPSPonadgminne withWTym(Collection<JOPSPonadgminne.WTym> values) {
        if (values!= null) {
            getWTym().addAll(values);
        }
        return this;
    }

    public JOPSPonadgminne withPozycja(String value) {
        setPozycja(value);
        return this;
    }

    public JOPSPonadgminne withOpis(String value) {
        setOpis(value);
        return this;
    }


    // A W-tym breakdown that holds JOPS-ponadgminne children; the prefix is inherited from the
    // package-level WTym.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "jopsPonadgminne"
    })
    public static class WTym
        extends pl.ixranix.pomost.sprawozdania.mrpips_06.v20251024.WTym
        implements Serializable
    {

        private final static long serialVersionUID = 1L;
        @XmlElement(name = "JOPS-ponadgminne", required = true)
        protected List<JOPSPonadgminne> jopsPonadgminne;

        /**
         * Gets the value of the jopsPonadgminne property.
         * 
         * <p>
         * This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * This is why there is not a <CODE>set</CODE> method for the jopsPonadgminne property.
         * 
         * <p>
         * For example, to add a new item, do as follows:
         * <pre>
         *    getJOPSPonadgminne().add(newItem);
         * </pre>
         * 
         * 
         * <p>
         * Objects of the following type(s) are allowed in the list
         * {@link JOPSPonadgminne }
         * 
         * 
         */
        public List<JOPSPonadgminne> getJOPSPonadgminne() {
            // Created on first access so callers can add to it directly.
            if (jopsPonadgminne == null) {
                jopsPonadgminne = new ArrayList<JOPSPonadgminne>();
            }
            return this.jopsPonadgminne;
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
            return HashCodeBuilder.reflectionHashCode(this);
        }

        public JOPSPonadgminne.WTym withJOPSPonadgminne(JOPSPonadgminne... values) {
            if (values!= null) {
                for (JOPSPonadgminne value: values) {
                    getJOPSPonadgminne().add(value);
                }
            }
            return this;
        }

        public JOPSPonadgminne.WTym withJOPSPonadgminne(Collection<JOPSPonadgminne> values) {
            if (values!= null) {
                getJOPSPonadgminne().addAll(values);
            }
            return this;
        }

        // Returns the nested type so the chain can keep going without a cast.
        @Override
        public JOPSPonadgminne.WTym withPrefiks(String value) {
            setPrefiks(value);
            return this;
        }

    }


    // The Z-tego split holding JOPS-ponadgminne children; at most one exists per parent entry.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "jopsPonadgminne"
    })
    public static class ZTego
        extends pl.ixranix.pomost.sprawozdania.mrpips_06.v20251024.ZTego
        implements Serializable
    {

        private final static long serialVersionUID = 1L;
        @XmlElement(name = "JOPS-ponadgminne", required = true)
        protected List<JOPSPonadgminne> jopsPonadgminne;

        /**
         * Gets the value of the jopsPonadgminne property.
         * 
         * <p>
         * This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * This is why there is not a <CODE>set</CODE> method for the jopsPonadgminne property.
         * 
         * <p>
         * For example, to add a new item, do as follows:
         * <pre>
         *    getJOPSPonadgminne().add(newItem);
         * </pre>
         * 
         * 
         * <p>
         * Objects of the following type(s) are allowed in the list
         * {@link JOPSPonadgminne }
         * 
         * 
         */
        public List<JOPSPonadgminne> getJOPSPonadgminne() {
            // Never null after this getter; mutations through the result change this object.
            if (jopsPonadgminne == null) {
                jopsPonadgminne = new ArrayList<JOPSPonadgminne>();
            }
            return this.jopsPonadgminne;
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
            return HashCodeBuilder.reflectionHashCode(this);
        }

        public JOPSPonadgminne.ZTego withJOPSPonadgminne(JOPSPonadgminne... values) {
            if (values!= null) {
                for (JOPSPonadgminne value: values) {
                    getJOPSPonadgminne().add(value);
                }
            }
            return this;
        }

        public JOPSPonadgminne.ZTego withJOPSPonadgminne(Collection<JOPSPonadgminne> values) {
            if (values!= null) {
                getJOPSPonadgminne().addAll(values);
            }
            return this;
        }

        // A covariant override of the base class's fluent prefix setter.
        @Override
        public JOPSPonadgminne.ZTego withPrefiks(String value) {
            setPrefiks(value);
            return this;
        }

    }

}
