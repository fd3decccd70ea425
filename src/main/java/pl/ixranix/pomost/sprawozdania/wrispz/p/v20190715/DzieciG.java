package pl.ixranix.pomost.sprawozdania.wrispz.p.v20190715;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlID;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * <p>Java class for Dzieci_G complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Dzieci_G", propOrder = {

})
public class DzieciG implements Serializable {

    // This is fixed for serialization compatibility; bump it when the field set changes
    // incompatibly.
    private static final long serialVersionUID = 1L;
    // This is the only required child element; Z-tego and W-tym are optional and stay null when
    // absent from the XML.
    @XmlElement(name = "Liczba-dzieci", required = true)
    protected LiczbaDzieciG liczbaDzieci;
    // The empty propOrder on this type means xs:all, so the three child elements may arrive in any
    // order.
    @XmlElement(name = "Z-tego")
    protected ZTego zTego;
    @XmlElement(name = "W-tym")
    protected WTym wTym;
    // As an XmlID, the collapsed Pozycja value must be unique among all ID attributes in one
    // document, or it cannot be referenced by IDREF unambiguously.
    @XmlAttribute(name = "Pozycja", required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlID
    protected String pozycja;
    // Opis is required by the schema, but nothing here rejects null; only schema validation would
    // report it.
    @XmlAttribute(name = "Opis", required = true)
    @XmlSchemaType(name = "anySimpleType")
    protected String opis;
    @XmlAttribute(name = "Indeks")
    @XmlSchemaType(name = "anySimpleType")
    protected String indeks;
    @XmlAttribute(name = "Indeks_opis")
    @XmlSchemaType(name = "anySimpleType")
    protected String indeksOpis;

    /**
     * Gets the value of the liczbaDzieci property.
     * 
     * @return
     *     possible object is
     *     {@link LiczbaDzieciG }
     *     
     */
    public LiczbaDzieciG getLiczbaDzieci() {
        return liczbaDzieci;
    }

    /**
     * Sets the value of the liczbaDzieci property.
     * 
     * @param value
     *     allowed object is
     *     {@link LiczbaDzieciG }
     *     
     */
    public void setLiczbaDzieci(LiczbaDzieciG value) {
        this.liczbaDzieci = value;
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
     * @return
     *     possible object is
     *     {@link WTym }
     *     
     */
    public WTym getWTym() {
        return wTym;
    }

    /**
     * Sets the value of the wTym property.
     * 
     * @param value
     *     allowed object is
     *     {@link WTym }
     *     
     */
    public void setWTym(WTym value) {
        this.wTym = value;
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
     * Gets the value of the indeks property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getIndeks() {
        return indeks;
    }

    /**
     * Sets the value of the indeks property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setIndeks(String value) {
        this.indeks = value;
    }

    /**
     * Gets the value of the indeksOpis property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getIndeksOpis() {
        return indeksOpis;
    }

    /**
     * Sets the value of the indeksOpis property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setIndeksOpis(String value) {
        this.indeksOpis = value;
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    @Override
    public boolean equals(Object that) {
        // Reflection equality walks nested ZTego and WTym and through them the nested DzieciG
        // lists, so cost grows with the depth and size of the tree.
        return EqualsBuilder.reflectionEquals(this, that);
    }

    @Override
    public int hashCode() {
        // This must stay consistent with equals; both are reflective, and the value changes
        // whenever any nested list is modified.
        return HashCodeBuilder.reflectionHashCode(this);
    }

    // Setters return this for chaining; no copy is made, so the caller's objects become shared
    // with this instance.
    public DzieciG withLiczbaDzieci(LiczbaDzieciG value) {
        setLiczbaDzieci(value);
        return this;
    }

    public DzieciG withZTego(ZTego value) {
        setZTego(value);
        return this;
    }

    public DzieciG withWTym(WTym value) {
        setWTym(value);
        return this;
    }

    public DzieciG withPozycja(String value) {
        setPozycja(value);
        return this;
    }

    public DzieciG withOpis(String value) {
        setOpis(value);
        return this;
    }

    public DzieciG withIndeks(String value) {
        setIndeks(value);
        return this;
    }

    public DzieciG withIndeksOpis(String value) {
        setIndeksOpis(value);
        return this;
    }


    /**
     * <p>Java class for anonymous complex type.
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "dzieciG"
    })
    public static class WTym
        extends pl.ixranix.pomost.sprawozdania.wrispz.p.v20190715.WTym
        implements Serializable
    {

    	// This is fixed for serialization compatibility of this nested breakdown type.
    	private static final long serialVersionUID = 1L;
        // The schema needs at least one Dzieci_G here when W-tym is present; an empty list is not
        // rejected until validation.
        @XmlElement(name = "Dzieci_G", required = true)
        protected List<DzieciG> dzieciG;

        /**
         * Gets the value of the dzieciG property.
         * 
         * <p>
         * This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * This is why there is not a <CODE>set</CODE> method for the dzieciG property.
         * 
         * <p>
         * For example, to add a new item, do as follows:
         * <pre>
         *    getDzieciG().add(newItem);
         * </pre>
         * 
         * 
         * <p>
         * Objects of the following type(s) are allowed in the list
         * {@link DzieciG }
         * 
         * 
         */
        public List<DzieciG> getDzieciG() {
            // Lazy creation means the getter never returns null, but a freshly unmarshalled
            // instance without children holds a null field until first access, which reflective
            // equals treats differently from an empty list.
            if (dzieciG == null) {
                dzieciG = new ArrayList<DzieciG>();
            }
            return this.dzieciG;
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

        // A null array is ignored, but null elements inside it are added to the list as they are;
        // repeated calls append, they never replace.
        public WTym withDzieciG(DzieciG... values) {
            if (values!= null) {
                for (DzieciG value: values) {
                    getDzieciG().add(value);
                }
            }
            return this;
        }

        // A null collection is ignored; otherwise all elements are appended after existing ones,
        // in iteration order.
        public WTym withDzieciG(Collection<DzieciG> values) {
            if (values!= null) {
                getDzieciG().addAll(values);
            }
            return this;
        }

        // This overrides the base fluent method only to narrow the return type, so chained calls
        // keep access to withDzieciG.
        @Override
        public WTym withPrefiks(String value) {
            setPrefiks(value);
            return this;
        }

    }


    /**
     * <p>Java class for anonymous complex type.
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "dzieciG"
    })
    public static class ZTego
        extends pl.ixranix.pomost.sprawozdania.wrispz.p.v20190715.ZTego
        implements Serializable
    {

        // This is fixed for serialization compatibility of this nested breakdown type.
        private static final long serialVersionUID = 1L;
        // Same rule as in W-tym: at least one Dzieci_G is expected when Z-tego is present, but it
        // is enforced only by validation.
        @XmlElement(name = "Dzieci_G", required = true)
        protected List<DzieciG> dzieciG;

        /**
         * Gets the value of the dzieciG property.
         * 
         * <p>
         * This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * This is why there is not a <CODE>set</CODE> method for the dzieciG property.
         * 
         * <p>
         * For example, to add a new item, do as follows:
         * <pre>
         *    getDzieciG().add(newItem);
         * </pre>
         * 
         * 
         * <p>
         * Objects of the following type(s) are allowed in the list
         * {@link DzieciG }
         * 
         * 
         */
        public List<DzieciG> getDzieciG() {
            // The list is created on first access, so callers may add to the returned live list
            // directly; an absent list and an empty one can compare unequal.
            if (dzieciG == null) {
                dzieciG = new ArrayList<DzieciG>();
            }
            return this.dzieciG;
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

        // Null arrays are skipped; null elements are appended; existing items are kept, so calling
        // twice duplicates entries.
        public ZTego withDzieciG(DzieciG... values) {
            if (values!= null) {
                for (DzieciG value: values) {
                    getDzieciG().add(value);
                }
            }
            return this;
        }

        // This appends the whole collection; a null argument leaves the list untouched.
        public ZTego withDzieciG(Collection<DzieciG> values) {
            if (values!= null) {
                getDzieciG().addAll(values);
            }
            return this;
        }

        // This narrows the return type of the inherited fluent setter so chaining stays on ZTego.
        @Override
        public ZTego withPrefiks(String value) {
            setPrefiks(value);
            return this;
        }

    }

}
