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
 * One local reporting line. Podmiot-prowadzący is required, while Z-tego and W-tym are optional
 * breakdowns that nest further JOPS-lokalne entries, so the structure is recursive.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "JOPS-lokalne", propOrder = {
    "podmiotProwadzacy",
    "zTego",
    "wTym"
})
public class JOPSLokalne implements Serializable
{

    private final static long serialVersionUID = 1L;
    // The field order in propOrder sets the element order in the written XML; reordering the list
    // changes the output.
    @XmlElement(name = "Podmiot-prowadzący", required = true)
    protected GminaIInne podmiotProwadzacy;
    // The type is the nested JOPSLokalne.ZTego, not the package-level ZTego, because the inner
    // name hides the outer one. Only one Z-tego breakdown is allowed.
    @XmlElement(name = "Z-tego")
    protected ZTego zTego;
    // Several W-tym breakdowns are allowed, each holding its own list of child entries.
    @XmlElement(name = "W-tym")
    protected List<JOPSLokalne.WTym> wTym;
    // Pozycja is this entry's XML ID, so it must be unique across the whole document. The adapter
    // collapses whitespace first, so " 1.2 " and "1.2" both end up as the ID "1.2".
    @XmlAttribute(name = "Pozycja", required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlID
    protected String pozycja;
    // Unlike the section-level constant, this is a per-instance attribute that gets written. It is
    // required, but nothing here checks it for null.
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
     * {@link JOPSLokalne.WTym }
     * 
     * 
     */
    public List<JOPSLokalne.WTym> getWTym() {
        // Created lazily, so getWTym never returns null and adding through the returned list
        // updates this object.
        if (wTym == null) {
            wTym = new ArrayList<JOPSLokalne.WTym>();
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
        // Reflection walks the nested Z-tego and W-tym entries, so printing a deep tree produces
        // long output.
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    @Override
    public boolean equals(Object that) {
        // Equality recurses through the child entries. A cycle in which an entry contains itself
        // would never end here or in hashCode.
        return EqualsBuilder.reflectionEquals(this, that);
    }

    @Override
    public int hashCode() {
        return HashCodeBuilder.reflectionHashCode(this);
    }

    public JOPSLokalne withPodmiotProwadzacy(GminaIInne value) {
        setPodmiotProwadzacy(value);
        return this;
    }

    public JOPSLokalne withZTego(ZTego value) {
        setZTego(value);
        return this;
    }

    // Appends in argument order. A null array is skipped, but null elements are kept.
    public JOPSLokalne withWTym(JOPSLokalne.WTym... values) {
        if (values!= null) {
            for (JOPSLokalne.WTym value: values) {
                getWTym().add(value);
            }
        }
        return this;
    }

    public JOPSLokalne withWTym(Collection<JOPSLokalne.WTym> values) {
        if (values!= null) {
            getWTym().addAll(values);
        }
        return this;
    }

    // The value is stored as given. Whitespace is collapsed only when the value passes through XML
    // binding, so an unmarshalled object can differ from one built here with the same text.
    public JOPSLokalne withPozycja(String value) {
        setPozycja(value);
        return this;
    }

    public JOPSLokalne withOpis(String value) {
        setOpis(value);
        return this;
    }


    // A W-tym breakdown of the enclosing entry; the prefix field comes from the package-level WTym
    // base class.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "jopsLokalne"
    })
    public static class WTym
        extends pl.ixranix.pomost.sprawozdania.mrpips_06.v20251024.WTym
        implements Serializable
    {

        private final static long serialVersionUID = 1L;
        // The field is required, so a marshalled W-tym should hold at least one JOPS-lokalne
        // entry. An empty list would produce an element with no children.
        @XmlElement(name = "JOPS-lokalne", required = true)
        protected List<JOPSLokalne> jopsLokalne;

        /**
         * Gets the value of the jopsLokalne property.
         * 
         * <p>
         * This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * This is why there is not a <CODE>set</CODE> method for the jopsLokalne property.
         * 
         * <p>
         * For example, to add a new item, do as follows:
         * <pre>
         *    getJOPSLokalne().add(newItem);
         * </pre>
         * 
         * 
         * <p>
         * Objects of the following type(s) are allowed in the list
         * {@link JOPSLokalne }
         * 
         * 
         */
        public List<JOPSLokalne> getJOPSLokalne() {
            // Lazily created, like the other lists, so it is never null to callers.
            if (jopsLokalne == null) {
                jopsLokalne = new ArrayList<JOPSLokalne>();
            }
            return this.jopsLokalne;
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

        // Overridden to return the nested type, so a chain that starts with withPrefiks can go on
        // to withJOPSLokalne without a cast.
        @Override
        public JOPSLokalne.WTym withPrefiks(String value) {
            setPrefiks(value);
            return this;
        }

    }


    // The Z-tego split of the enclosing entry. It has the same shape as W-tym but a different base
    // type and element role.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "jopsLokalne"
    })
    public static class ZTego
        extends pl.ixranix.pomost.sprawozdania.mrpips_06.v20251024.ZTego
        implements Serializable
    {

        private final static long serialVersionUID = 1L;
        @XmlElement(name = "JOPS-lokalne", required = true)
        protected List<JOPSLokalne> jopsLokalne;

        /**
         * Gets the value of the jopsLokalne property.
         * 
         * <p>
         * This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * This is why there is not a <CODE>set</CODE> method for the jopsLokalne property.
         * 
         * <p>
         * For example, to add a new item, do as follows:
         * <pre>
         *    getJOPSLokalne().add(newItem);
         * </pre>
         * 
         * 
         * <p>
         * Objects of the following type(s) are allowed in the list
         * {@link JOPSLokalne }
         * 
         * 
         */
        public List<JOPSLokalne> getJOPSLokalne() {
            if (jopsLokalne == null) {
                jopsLokalne = new ArrayList<JOPSLokalne>();
            }
            return this.jopsLokalne;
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

        // Covariant override that keeps chaining on the nested type.
        @Override
        public JOPSLokalne.ZTego withPrefiks(String value) {
            setPrefiks(value);
            return this;
        }

    }

}
