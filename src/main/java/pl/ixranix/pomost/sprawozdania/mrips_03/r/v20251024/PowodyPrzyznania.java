package pl.ixranix.pomost.sprawozdania.mrips_03.r.v20251024;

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
 * Binds a "Powody-przyznania" element; the empty propOrder leaves child element order unspecified,
 * matching a schema group where order is free.
 */
@SuppressWarnings("all")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Powody-przyznania", propOrder = {

})
public class PowodyPrzyznania implements Serializable {

	private static final long serialVersionUID = 1L;

	// The only required child; the "Z-tego" and "W-tym" breakdowns may be absent and stay null.
	@XmlElement(name = "Rodzin-objętych", required = true)
    protected RodzinObjętych rodzinObjętych;
    // The field names are of the nested classes below, not the same-named top-level types they
    // extend.
    @XmlElement(name = "Z-tego")
    protected ZTego zTego;
    @XmlElement(name = "W-tym")
    protected WTym wTym;
    // Used as an XML ID after whitespace collapsing, so it must be unique within the whole
    // document.
    @XmlAttribute(name = "Pozycja", required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlID
    protected String pozycja;
    @XmlAttribute(name = "Opis", required = true)
    protected String opis;

    /**
     * Gets the value of the rodzinObjętych property.
     * 
     * @return
     *     possible object is
     *     {@link RodzinObjętych }
     *     
     */
    public RodzinObjętych getRodzinObjętych() {
        return rodzinObjętych;
    }

    /**
     * Sets the value of the rodzinObjętych property.
     * 
     * @param value
     *     allowed object is
     *     {@link RodzinObjętych }
     *     
     */
    public void setRodzinObjętych(RodzinObjętych value) {
        this.rodzinObjętych = value;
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

    // Reflection over the fields, so nested breakdowns and their lists are printed recursively.
    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    // Deep reflective comparison; the nested lists compare by element order and contents, and an
    // absent list (null) differs from an empty one.
    @Override
    public boolean equals(Object that) {
        return EqualsBuilder.reflectionEquals(this, that);
    }

    // Computed from the same fields as equals; changing any field, including adding to a nested
    // list, changes the hash.
    @Override
    public int hashCode() {
        return HashCodeBuilder.reflectionHashCode(this);
    }

    public PowodyPrzyznania withRodzinObjętych(RodzinObjętych value) {
        setRodzinObjętych(value);
        return this;
    }

    public PowodyPrzyznania withZTego(ZTego value) {
        setZTego(value);
        return this;
    }

    public PowodyPrzyznania withWTym(WTym value) {
        setWTym(value);
        return this;
    }

    public PowodyPrzyznania withPozycja(String value) {
        setPozycja(value);
        return this;
    }

    public PowodyPrzyznania withOpis(String value) {
        setOpis(value);
        return this;
    }

    // Nested breakdown that holds further PowodyPrzyznania, so the structure can recurse to any
    // depth.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "powodyPrzyznania"
    })
    public static class WTym
        extends pl.ixranix.pomost.sprawozdania.mrips_03.r.v20251024.WTym implements Serializable
    {

		private static final long serialVersionUID = 1L;

		// Required by the schema, but an empty list marshals as no elements at all.
		@XmlElement(name = "Powody-przyznania", required = true)
        protected List<PowodyPrzyznania> powodyPrzyznania;

        /**
         * Gets the value of the powodyPrzyznania property.
         * 
         * <p>
         * This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * This is why there is not a <CODE>set</CODE> method for the powodyPrzyznania property.
         * 
         * <p>
         * For example, to add a new item, do as follows:
         * <pre>
         *    getPowodyPrzyznania().add(newItem);
         * </pre>
         * 
         * 
         * <p>
         * Objects of the following type(s) are allowed in the list
         * {@link PowodyPrzyznania }
         * 
         * 
         */
        public List<PowodyPrzyznania> getPowodyPrzyznania() {
            // Created lazily so callers can add items without a setter; until first access the
            // field stays null, which equals and hashCode treat differently from an empty list.
            if (powodyPrzyznania == null) {
                powodyPrzyznania = new ArrayList<PowodyPrzyznania>();
            }
            return this.powodyPrzyznania;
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

        // A null array is ignored, but null entries inside it are added as they are.
        public WTym withPowodyPrzyznania(PowodyPrzyznania... values) {
            if (values!= null) {
                for (PowodyPrzyznania value: values) {
                    getPowodyPrzyznania().add(value);
                }
            }
            return this;
        }

        // A null collection is ignored; otherwise items are appended after any existing ones,
        // never replacing them.
        public WTym withPowodyPrzyznania(Collection<PowodyPrzyznania> values) {
            if (values!= null) {
                getPowodyPrzyznania().addAll(values);
            }
            return this;
        }

        // Overridden only to narrow the return type so chaining keeps the nested type.
        @Override
        public WTym withPrefiks(String value) {
            setPrefiks(value);
            return this;
        }

    }

    // Same shape as WTym, bound to the "Z-tego" breakdown; the two are kept separate so each
    // extends its own base type.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "powodyPrzyznania"
    })
    public static class ZTego
        extends pl.ixranix.pomost.sprawozdania.mrips_03.r.v20251024.ZTego implements Serializable
    {

		private static final long serialVersionUID = 1L;

		@XmlElement(name = "Powody-przyznania", required = true)
        protected List<PowodyPrzyznania> powodyPrzyznania;

        /**
         * Gets the value of the powodyPrzyznania property.
         * 
         * <p>
         * This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * This is why there is not a <CODE>set</CODE> method for the powodyPrzyznania property.
         * 
         * <p>
         * For example, to add a new item, do as follows:
         * <pre>
         *    getPowodyPrzyznania().add(newItem);
         * </pre>
         * 
         * 
         * <p>
         * Objects of the following type(s) are allowed in the list
         * {@link PowodyPrzyznania }
         * 
         * 
         */
        public List<PowodyPrzyznania> getPowodyPrzyznania() {
            // Lazily created like in WTym; null and empty stay distinct for equals.
            if (powodyPrzyznania == null) {
                powodyPrzyznania = new ArrayList<PowodyPrzyznania>();
            }
            return this.powodyPrzyznania;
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

        // Skips a null array but keeps null elements.
        public ZTego withPowodyPrzyznania(PowodyPrzyznania... values) {
            if (values!= null) {
                for (PowodyPrzyznania value: values) {
                    getPowodyPrzyznania().add(value);
                }
            }
            return this;
        }

        public ZTego withPowodyPrzyznania(Collection<PowodyPrzyznania> values) {
            if (values!= null) {
                getPowodyPrzyznania().addAll(values);
            }
            return this;
        }

        @Override
        public ZTego withPrefiks(String value) {
            setPrefiks(value);
            return this;
        }

    }

}
