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
 * JAXB type for a JOPS-ponadgminne element; fields are bound directly, so the propOrder list fixes
 * the child element order on output and must name every mapped element field.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "JOPS-ponadgminne", propOrder = {
        "podmiotProwadzacy",
        "zTego",
        "wTym"
})
public class JOPSPonadgminne
        implements Serializable {

    private final static long serialVersionUID = 1L;
    // Marked required, but nothing in this class enforces it; a null here is written without the
    // element and only schema validation would reject it.
    @XmlElement(name = "Podmiot-prowadzący", required = true)
    protected PowiatIInne podmiotProwadzacy;
    @XmlElement(name = "Z-tego")
    protected ZTego zTego;
    // Left null until first accessed through getWTym, so an untouched instance and one whose list
    // was only read compare unequal under the reflective equals.
    @XmlElement(name = "W-tym")
    protected List<WTym> wTym;
    // Serves as the XML ID of this element, so values must be unique within one document; the
    // collapsed-string adapter trims and folds whitespace before the value is used as the ID.
    @XmlAttribute(name = "Pozycja", required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlID
    protected String pozycja;
    @XmlAttribute(name = "Opis", required = true)
    protected String opis;

    /**
     * Gets the value of the podmiotProwadzacy property.
     *
     * @return possible object is
     * {@link PowiatIInne }
     */
    public PowiatIInne getPodmiotProwadzacy() {
        return podmiotProwadzacy;
    }

    /**
     * Sets the value of the podmiotProwadzacy property.
     *
     * @param value allowed object is
     *              {@link PowiatIInne }
     */
    public void setPodmiotProwadzacy(PowiatIInne value) {
        this.podmiotProwadzacy = value;
    }

    /**
     * Gets the value of the zTego property.
     *
     * @return possible object is
     * {@link ZTego }
     */
    public ZTego getZTego() {
        return zTego;
    }

    /**
     * Sets the value of the zTego property.
     *
     * @param value allowed object is
     *              {@link ZTego }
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
     *
     * <pre>
     *    getWTym().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link WTym }
     *
     * @return {@link List <  WTym >}
     */
    public List<WTym> getWTym() {
        // Lazily creates the list so callers always get a live, mutable list and never null; this
        // is why there is no setter.
        if (wTym == null) {
            wTym = new ArrayList<WTym>();
        }
        return this.wTym;
    }

    /**
     * Gets the value of the pozycja property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getPozycja() {
        return pozycja;
    }

    /**
     * Sets the value of the pozycja property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setPozycja(String value) {
        this.pozycja = value;
    }

    /**
     * Gets the value of the opis property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getOpis() {
        return opis;
    }

    /**
     * Sets the value of the opis property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setOpis(String value) {
        this.opis = value;
    }

    @Override
    public String toString() {
        // Reflection-based, so every field, including the nested lists, is printed without listing
        // them by hand.
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    @Override
    public boolean equals(Object that) {
        // Compares all fields reflectively; adding a field changes equality and hashing
        // automatically, so keep any transient or cache fields out of this class.
        return EqualsBuilder.reflectionEquals(this, that);
    }

    @Override
    public int hashCode() {
        return HashCodeBuilder.reflectionHashCode(this);
    }

    public JOPSPonadgminne withPodmiotProwadzacy(PowiatIInne value){
        setPodmiotProwadzacy(value);
        return this;
    }

    public JOPSPonadgminne withZTego(ZTego value){
        setZTego(value);
        return this;
    }

    // A null array is ignored, but null elements inside it are added to the list as they are.
    public JOPSPonadgminne withWTym(JOPSPonadgminne.WTym... values){
        if (values!= null) {
            for (JOPSPonadgminne.WTym value: values) {
                getWTym().add(value);
            }
        }
        return this;
    }

    // Appends to the current list rather than replacing it, so calling twice accumulates both
    // collections.
    public JOPSPonadgminne withWTym(Collection<JOPSPonadgminne.WTym> values){
        if (values!= null) {
            getWTym().addAll(values);
        }
        return this;
    }

    public JOPSPonadgminne withPozycja(String value){
        setPozycja(value);
        return this;
    }

    public JOPSPonadgminne withOpis(String value){
        setOpis(value);
        return this;
    }


    // Nested variant of the shared ZTego type that carries a list of JOPS-ponadgminne children;
    // the recursion lets one entry hold further entries of the same kind.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
            "jopsPonadgminne"
    })
    public static class ZTego
            extends pl.ixranix.pomost.sprawozdania.mrips_06.v20241008.ZTego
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
         *
         * <pre>
         *    getJOPSPonadgminne().add(newItem);
         * </pre>
         *
         *
         * <p>
         * Objects of the following type(s) are allowed in the list
         * {@link JOPSPonadgminne }
         *
         * @return {@link List <  JOPSPonadgminne >}
         */
        public List<JOPSPonadgminne> getJOPSPonadgminne() {
            // Same lazy creation as the outer list; the element is required, yet an empty list
            // still marshals with no child element.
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

        public JOPSPonadgminne.ZTego withJOPSPonadgminne(JOPSPonadgminne... values){
            if (values!= null) {
                for (JOPSPonadgminne value: values) {
                    getJOPSPonadgminne().add(value);
                }
            }
            return this;
        }

        public JOPSPonadgminne.ZTego withJOPSPonadgminne(Collection<JOPSPonadgminne> values){
            if (values!= null) {
                getJOPSPonadgminne().addAll(values);
            }
            return this;
        }

        // Overridden only to narrow the return type so chained calls keep the nested type.
        @Override
        public JOPSPonadgminne.ZTego withPrefiks(String value){
            setPrefiks(value);
            return this;
        }
    }


    // Nested variant of the shared WTym type with the same child list as ZTego; the two differ
    // only in the base class they extend.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
            "jopsPonadgminne"
    })
    public static class WTym
            extends pl.ixranix.pomost.sprawozdania.mrips_06.v20241008.WTym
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
         *
         * <pre>
         *    getJOPSPonadgminne().add(newItem);
         * </pre>
         *
         *
         * <p>
         * Objects of the following type(s) are allowed in the list
         * {@link JOPSPonadgminne }
         *
         * @return {@link List <  JOPSPonadgminne >}
         */
        public List<JOPSPonadgminne> getJOPSPonadgminne() {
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

        public JOPSPonadgminne.WTym withJOPSPonadgminne(JOPSPonadgminne... values){
            if (values!= null) {
                for (JOPSPonadgminne value: values) {
                    getJOPSPonadgminne().add(value);
                }
            }
            return this;
        }

        public JOPSPonadgminne.WTym withJOPSPonadgminne(Collection<JOPSPonadgminne> values){
            if (values!= null) {
                getJOPSPonadgminne().addAll(values);
            }
            return this;
        }

        // Overridden to return this subtype, so chained builder calls stay on WTym.
        @Override
        public JOPSPonadgminne.WTym withPrefiks(String value){
            setPrefiks(value);
            return this;
        }
    }

}
