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
 * <p>Java class for Świadczenie complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "\u015awiadczenie", propOrder = {
    
})
public class Świadczenie implements Serializable {

    // Fixed at 1. Altering it makes instances serialized before the change fail to deserialize.
    private static final long serialVersionUID = 1L;
    // An empty propOrder lets the child elements appear in any order; Rodzaje-rz is required,
    // while Z-tego and W-tym may be absent and stay null.
    @XmlElement(name = "Rodzaje-rz", required = true)
    protected RodzajeRz rodzajeRz;
    // Z-tego and W-tym are independent fields. Either, both or neither may be set, and nothing
    // here prevents both from being present at once.
    @XmlElement(name = "Z-tego")
    protected ZTego zTego;
    @XmlElement(name = "W-tym")
    protected WTym wTym;
    // Pozycja is the XML ID of this entry, so it must be unique across the whole document and a
    // valid XML name; CollapsedStringAdapter trims it and collapses inner whitespace before use.
    @XmlAttribute(name = "Pozycja", required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlID
    protected String pozycja;
    // Opis, Indeks and Indeks_opis are plain attribute text with no adapter, kept exactly as read.
    @XmlAttribute(name = "Opis", required = true)
    @XmlSchemaType(name = "anySimpleType")
    protected String opis;
    // Indeks and Indeks_opis are optional. When absent they stay null and are left out on writing.
    @XmlAttribute(name = "Indeks")
    @XmlSchemaType(name = "anySimpleType")
    protected String indeks;
    @XmlAttribute(name = "Indeks_opis")
    @XmlSchemaType(name = "anySimpleType")
    protected String indeksOpis;

    /**
     * Gets the value of the rodzajeRz property.
     * 
     * @return
     *     possible object is
     *     {@link RodzajeRz }
     *     
     */
    public RodzajeRz getRodzajeRz() {
        // May return null even though Rodzaje-rz is required, because nothing in this class
        // guarantees that it is set.
        return rodzajeRz;
    }

    /**
     * Sets the value of the rodzajeRz property.
     * 
     * @param value
     *     allowed object is
     *     {@link RodzajeRz }
     *     
     */
    public void setRodzajeRz(RodzajeRz value) {
        // Replaces any previous value, and null clears it.
        this.rodzajeRz = value;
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
        // Null when the Z-tego element was absent, so check it before walking into the nested
        // list.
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
        // Replaces any earlier Z-tego. Setting W-tym as well is not prevented.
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
        // Null when the W-tym element was absent.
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
        // Values read from XML are already collapsed by the adapter, for example "  a   b "
        // becomes "a b".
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
        // Stored as given. The adapter collapses whitespace only while reading, and no uniqueness
        // or XML-name check is made, so a repeated or malformed Pozycja is accepted here.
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
        // Also prints the nested Z-tego and W-tym entries, so the output grows with the depth and
        // width of the tree.
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    // Reflection equality walks into the nested ZTego and WTym lists, so comparing deep trees
    // compares every child entry too.
    @Override
    public boolean equals(Object that) {
        return EqualsBuilder.reflectionEquals(this, that);
    }

    @Override
    public int hashCode() {
        // Recomputed over the whole nested tree on every call, and a change anywhere in it changes
        // the result. Keep instances out of hash-based collections while editing them.
        return HashCodeBuilder.reflectionHashCode(this);
    }

    public Świadczenie withRodzajeRz(RodzajeRz value) {
        setRodzajeRz(value);
        return this;
    }

    public Świadczenie withZTego(ZTego value) {
        setZTego(value);
        return this;
    }

    public Świadczenie withWTym(WTym value) {
        setWTym(value);
        return this;
    }

    public Świadczenie withPozycja(String value) {
        setPozycja(value);
        return this;
    }

    public Świadczenie withOpis(String value) {
        setOpis(value);
        return this;
    }

    public Świadczenie withIndeks(String value) {
        setIndeks(value);
        return this;
    }

    public Świadczenie withIndeksOpis(String value) {
        setIndeksOpis(value);
        return this;
    }

    // WTym holds nested entries of the same type as its owner, so entries can nest to any depth;
    // it also inherits the prefiks property from the top-level WTym class.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "świadczenie"
    })
    public static class WTym
        extends pl.ixranix.pomost.sprawozdania.wrispz.p.v20190715.WTym
        implements Serializable
    {

        private static final long serialVersionUID = 1L;
        // Required by the schema but never checked here. A null or empty list is allowed in
        // memory.
        @XmlElement(name = "Świadczenie", required = true)
        protected List<Świadczenie> świadczenie;

        /**
         * Gets the value of the świadczenie property.
         * 
         * <p>
         * This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * This is why there is not a <CODE>set</CODE> method for the świadczenie property.
         * 
         * <p>
         * For example, to add a new item, do as follows:
         * <pre>
         *    getŚwiadczenie().add(newItem);
         * </pre>
         * 
         * 
         * <p>
         * Objects of the following type(s) are allowed in the list
         * {@link Świadczenie }
         * 
         * 
         */
        public List<Świadczenie> getŚwiadczenie() {
            // The list is created lazily on first access, so this getter never returns null and
            // callers add items through it; with no setter, this is the only way to fill the list.
            if (świadczenie == null) {
                świadczenie = new ArrayList<Świadczenie>();
            }
            return this.świadczenie;
        }

        @Override
        public String toString() {
            return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
        }

        @Override
        public boolean equals(Object that) {
            // Also compares the prefiks value inherited from the top-level WTym class. A list that
            // was never touched stays null and does not equal an empty list created by the getter.
            return EqualsBuilder.reflectionEquals(this, that);
        }

        @Override
        public int hashCode() {
            // Uses the same fields as equals, including prefiks and the null-versus-empty list
            // distinction.
            return HashCodeBuilder.reflectionHashCode(this);
        }

        // A null array is ignored, but null elements inside it are added as they are.
        public WTym withŚwiadczenie(Świadczenie... values) {
            if (values!= null) {
                for (Świadczenie value: values) {
                    getŚwiadczenie().add(value);
                }
            }
            return this;
        }

        // A null collection is ignored; otherwise all its elements are appended after any already
        // present, in the collection's iteration order.
        public WTym withŚwiadczenie(Collection<Świadczenie> values) {
            if (values!= null) {
                getŚwiadczenie().addAll(values);
            }
            return this;
        }

        // Overridden only to narrow the return type, so a chain started on WTym keeps its nested
        // type after setting the prefix.
        @Override
        public WTym withPrefiks(String value) {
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
     * &lt;complexType>
     *   &lt;complexContent>
     *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *       &lt;sequence>
     *         &lt;element ref="{}Świadczenie" maxOccurs="unbounded"/>
     *       &lt;/sequence>
     *     &lt;/restriction>
     *   &lt;/complexContent>
     * &lt;/complexType>
     * </pre>
     * 
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "świadczenie"
    })
    public static class ZTego
        extends pl.ixranix.pomost.sprawozdania.wrispz.p.v20190715.ZTego
        implements Serializable
    {

        private static final long serialVersionUID = 1L;
        // At least one Świadczenie is expected by the schema, but nothing here enforces it; an
        // empty list marshals to an element with no children.
        @XmlElement(name = "Świadczenie", required = true)
        protected List<Świadczenie> świadczenie;

        /**
         * Gets the value of the świadczenie property.
         * 
         * <p>
         * This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * This is why there is not a <CODE>set</CODE> method for the świadczenie property.
         * 
         * <p>
         * For example, to add a new item, do as follows:
         * <pre>
         *    getŚwiadczenie().add(newItem);
         * </pre>
         * 
         * 
         * <p>
         * Objects of the following type(s) are allowed in the list
         * {@link Świadczenie }
         * 
         * 
         */
        public List<Świadczenie> getŚwiadczenie() {
            // Lazy creation means a freshly unmarshalled ZTego with no children and a new one are
            // treated the same by callers of this getter.
            if (świadczenie == null) {
                świadczenie = new ArrayList<Świadczenie>();
            }
            return this.świadczenie;
        }

        @Override
        public String toString() {
            return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
        }

        @Override
        public boolean equals(Object that) {
            // A ZTego whose getter was never called keeps a null list and is not equal to one
            // holding an empty list, even though both getters then return empty lists.
            return EqualsBuilder.reflectionEquals(this, that);
        }

        @Override
        public int hashCode() {
            // The hash covers the inherited prefiks and every nested Świadczenie, so editing any
            // child changes it.
            return HashCodeBuilder.reflectionHashCode(this);
        }

        // A null array is ignored, while null elements and duplicates are appended as given.
        public ZTego withŚwiadczenie(Świadczenie... values) {
            if (values!= null) {
                for (Świadczenie value: values) {
                    getŚwiadczenie().add(value);
                }
            }
            return this;
        }

        // Appends after the existing entries in the collection's iteration order. A null
        // collection is ignored.
        public ZTego withŚwiadczenie(Collection<Świadczenie> values) {
            if (values!= null) {
                getŚwiadczenie().addAll(values);
            }
            return this;
        }

        // Returns this nested ZTego rather than the parent type, keeping fluent chains typed.
        @Override
        public ZTego withPrefiks(String value) {
            setPrefiks(value);
            return this;
        }
    }

}
