package pl.ixranix.pomost.sprawozdania.mrips_06.v20210622;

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
 * Mirrors JOPSLokalne, except that the operating entity is a PowiatIInne and the nested entries
 * are "JOPS-ponadgminne". propOrder fixes the marshalled element order as podmiotProwadzacy, then
 * zTego, then wTym.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "JOPS-ponadgminne", propOrder = {"podmiotProwadzacy", "zTego", "wTym"})
public class JOPSPonadgminne implements Serializable {

    private static final long serialVersionUID = 1L;
    // Marked required in the schema, but it is not checked on set; a null value is simply left out
    // when marshalling.
    @XmlElement(name = "Podmiot-prowadz\u0105cy", required = true)
    protected PowiatIInne podmiotProwadzacy;
    // An optional single breakdown. Each entry in it is again a JOPSPonadgminne, so the structure
    // nests recursively to any depth.
    @XmlElement(name = "Z-tego")
    protected ZTego zTego;
    // A repeatable element with no setter. JAXB fills the field directly, and callers change it
    // through the live list that getWTym returns.
    @XmlElement(name = "W-tym")
    protected List<WTym> wTym;
    // Used as an XML ID, so the value must be unique within the whole document. Whitespace is
    // collapsed before the value is stored, so " 1  a " becomes "1 a".
    @XmlAttribute(name = "Pozycja", required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlID
    protected String pozycja;
    // A required attribute that is not validated here; a null value means the attribute is left
    // out of the output.
    @XmlAttribute(name = "Opis", required = true)
    protected String opis;

    /**
     * Gets the value of the podmiotProwadzacy property.
     *
     * @return possible object is {@link PowiatIInne }
     */
    public PowiatIInne getPodmiotProwadzacy() {
        return podmiotProwadzacy;
    }

    /**
     * Sets the value of the podmiotProwadzacy property.
     *
     * @param value allowed object is {@link PowiatIInne }
     */
    public void setPodmiotProwadzacy(PowiatIInne value) {
        this.podmiotProwadzacy = value;
    }

    /**
     * Gets the value of the zTego property.
     *
     * @return possible object is {@link ZTego }
     */
    public ZTego getZTego() {
        return zTego;
    }

    /**
     * Sets the value of the zTego property.
     *
     * @param value allowed object is {@link ZTego }
     */
    public void setZTego(ZTego value) {
        this.zTego = value;
    }

    /**
     * Gets the value of the wTym property.
     *
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot.
     * Therefore any modification you make to the returned list will be present
     * inside the JAXB object. This is why there is not a <CODE>set</CODE> method
     * for the wTym property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     *
     * <pre>
     * getWTym().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list {@link WTym }
     *
     *
     */
    public List<WTym> getWTym() {
        if (wTym == null) {
            wTym = new ArrayList<WTym>();
        }
        return this.wTym;
    }

    /**
     * Gets the value of the pozycja property.
     *
     * @return possible object is {@link String }
     */
    public String getPozycja() {
        return pozycja;
    }

    /**
     * Sets the value of the pozycja property.
     *
     * @param value allowed object is {@link String }
     */
    public void setPozycja(String value) {
        this.pozycja = value;
    }

    /**
     * Gets the value of the opis property.
     *
     * @return possible object is {@link String }
     */
    public String getOpis() {
        return opis;
    }

    /**
     * Sets the value of the opis property.
     *
     * @param value allowed object is {@link String }
     */
    public void setOpis(String value) {
        this.opis = value;
    }

    // The reflective toString, equals and hashCode include every field and recurse into nested
    // lists. Cost therefore grows with the size of the tree, and a hash code changes whenever the
    // object is mutated.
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

    public JOPSPonadgminne withPodmiotProwadzacy(PowiatIInne value) {
        setPodmiotProwadzacy(value);
        return this;
    }

    public JOPSPonadgminne withZTego(ZTego value) {
        setZTego(value);
        return this;
    }

    // A null array is ignored. Null elements inside the array are still appended, and calling this
    // again adds to the existing entries instead of replacing them.
    public JOPSPonadgminne withWTym(WTym... values) {
        if (values != null) {
            for (WTym value : values) {
                getWTym().add(value);
            }
        }
        return this;
    }

    // Appends the entries in the collection's iteration order. Passing null leaves the list
    // unchanged.
    public JOPSPonadgminne withWTym(Collection<WTym> values) {
        if (values != null) {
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

    // Nested "W-tym" wrapper holding one or more JOPSPonadgminne entries. It inherits prefiks from
    // the package-level WTym, and that field takes part in the reflective equality.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {"jopsPonadgminne"})
    public static class WTym extends pl.ixranix.pomost.sprawozdania.mrips_06.v20210622.WTym implements Serializable {

        private static final long serialVersionUID = 1L;
        @XmlElement(name = "JOPS-ponadgminne", required = true)
        protected List<JOPSPonadgminne> jopsPonadgminne;

        // Creates the list lazily on first call and returns the live list, never null.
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

        public WTym withJOPSPonadgminne(JOPSPonadgminne... values) {
            if (values != null) {
                for (JOPSPonadgminne value : values) {
                    getJOPSPonadgminne().add(value);
                }
            }
            return this;
        }

        public WTym withJOPSPonadgminne(Collection<JOPSPonadgminne> values) {
            if (values != null) {
                getJOPSPonadgminne().addAll(values);
            }
            return this;
        }

        /**
         * @return WTym
         */
        @Override
        public WTym withPrefiks(String value) {
            setPrefiks(value);
            return this;
        }

    }


    // Nested "Z-tego" wrapper that has the same contract as the WTym wrapper but extends the
    // package-level ZTego.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {"jopsPonadgminne"})
    public static class ZTego extends pl.ixranix.pomost.sprawozdania.mrips_06.v20210622.ZTego implements Serializable {

        private static final long serialVersionUID = 1L;
        @XmlElement(name = "JOPS-ponadgminne", required = true)
        protected List<JOPSPonadgminne> jopsPonadgminne;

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

        public ZTego withJOPSPonadgminne(JOPSPonadgminne... values) {
            if (values != null) {
                for (JOPSPonadgminne value : values) {
                    getJOPSPonadgminne().add(value);
                }
            }
            return this;
        }

        public ZTego withJOPSPonadgminne(Collection<JOPSPonadgminne> values) {
            if (values != null) {
                getJOPSPonadgminne().addAll(values);
            }
            return this;
        }

        /**
         * @return ZTego
         */
        @Override
        public ZTego withPrefiks(String value) {
            setPrefiks(value);
            return this;
        }

    }

}
