package pl.ixranix.pomost.sprawozdania.telbelia_05.v20141118;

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

import pl.ixranix.pomost.integracja.IntegerAdapter;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * Bound by field access, so JAXB reads and writes the fields directly and the getters' defaults
 * and lazy lists are bypassed during marshalling. The empty propOrder leaves child element order
 * unconstrained.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Zatr-w-\u015aDS", propOrder = {
    
})
public class ZatrWŚDS implements Serializable {

    // The serialVersionUID is fixed for Java serialization. The nested ZTego and WTym are
    // Serializable as well, so a whole tree of entries can be serialized together.
    private final static long serialVersionUID = 1L;
    // Carried as a String in the XML and converted to Integer through IntegerAdapter, so the element
    // holds an integer lexical value.
    @XmlElement(name = "Liczba-os\u00f3b", type = String.class, required = true)
    @XmlJavaTypeAdapter(IntegerAdapter.class)
    @XmlSchemaType(name = "integer")
    protected Integer liczbaOsób;
    // Optional breakdown holding nested ZatrWŚDS entries, which makes this type recursive.
    @XmlElement(name = "Z-tego")
    protected ZTego zTego;
    // This has the same recursive shape as Z-tego but is written under the W-tym element name. It
    // stays null, and so absent from the output, unless it is set or read from input.
    @XmlElement(name = "W-tym")
    protected WTym wTym;
    // The schema requires this attribute, but the setters never check it. Unlike Pozycja it has no
    // collapsing adapter, so its whitespace is kept as read.
    @XmlAttribute(name = "Opis", required = true)
    protected String opis;
    // Declared as an XML ID, so each Pozycja value must be unique within one document. Surrounding
    // whitespace is collapsed before use.
    @XmlAttribute(name = "Pozycja", required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlID
    protected String pozycja;

    /**
     * Gets the value of the liczbaOsób property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getLiczbaOsób() {
        return liczbaOsób;
    }

    /**
     * Sets the value of the liczbaOsób property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setLiczbaOsób(Integer value) {
        // Any Integer is accepted here, including null and negative values. IntegerAdapter
        // converts to and from text only when JAXB reads or writes XML.
        this.liczbaOsób = value;
    }

    /**
     * Gets the value of the zTego property.
     * 
     * @return
     *     possible object is
     *     {@link ZatrWŚDS.ZTego }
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
     *     {@link ZatrWŚDS.ZTego }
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
     *     {@link ZatrWŚDS.WTym }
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
     *     {@link ZatrWŚDS.WTym }
     *     
     */
    public void setWTym(WTym value) {
        this.wTym = value;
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
        // The value is stored as given. CollapsedStringAdapter collapses whitespace only when XML
        // is read, and nothing here checks that the ID is unique, so uniqueness across the
        // document is up to the caller.
        this.pozycja = value;
    }

    @Override
    public String toString() {
        // Reflection-based, so it also prints the nested ZTego and WTym trees in full.
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    @Override
    public boolean equals(Object that) {
        // Compares every field reflectively, including the nested lists, so two entries are equal
        // only when their whole subtrees match.
        return EqualsBuilder.reflectionEquals(this, that);
    }

    @Override
    public int hashCode() {
        // Hashes the same fields equals compares. Mutating an instance after placing it in a
        // hash-based collection changes its hash.
        return HashCodeBuilder.reflectionHashCode(this);
    }

    // Fluent variant of the setter that returns this so calls can be chained.
    public ZatrWŚDS withLiczbaOsób(Integer value) {
        setLiczbaOsób(value);
        return this;
    }

    // This keeps the given reference, not a copy, so later changes to that ZTego show up in this
    // entry. Passing null removes the Z-tego element.
    public ZatrWŚDS withZTego(ZatrWŚDS.ZTego value) {
        setZTego(value);
        return this;
    }

    // As with withZTego, this shares the reference, and passing null drops the W-tym element from
    // the output.
    public ZatrWŚDS withWTym(ZatrWŚDS.WTym value) {
        setWTym(value);
        return this;
    }

    public ZatrWŚDS withOpis(String value) {
        setOpis(value);
        return this;
    }

    public ZatrWŚDS withPozycja(String value) {
        setPozycja(value);
        return this;
    }


    // Nested W-tym container. It inherits Prefiks handling from the package-level WTym and adds
    // the list of child entries.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "zatrWŚDS"
    })
    public static class WTym
        extends pl.ixranix.pomost.sprawozdania.telbelia_05.v20141118.WTym
        implements Serializable
    {

        private final static long serialVersionUID = 1L;
        // Because it is required, the schema expects at least one Zatr-w-ŚDS inside W-tym. The
        // list stays null until the getter or a with method creates it, and an empty list writes
        // no child elements.
        @XmlElement(name = "Zatr-w-\u015aDS", required = true)
        protected List<ZatrWŚDS> zatrWŚDS;

        /**
         * Gets the value of the zatrWŚDS property.
         * 
         * <p>
         * This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * This is why there is not a <CODE>set</CODE> method for the zatrWŚDS property.
         * 
         * <p>
         * For example, to add a new item, do as follows:
         * <pre>
         *    getZatrWŚDS().add(newItem);
         * </pre>
         * 
         * 
         * <p>
         * Objects of the following type(s) are allowed in the list
         * {@link ZatrWŚDS }
         * 
         * 
         */
        public List<ZatrWŚDS> getZatrWŚDS() {
            // Created lazily, so this getter never returns null. Callers add items through the
            // returned live list.
            if (zatrWŚDS == null) {
                zatrWŚDS = new ArrayList<ZatrWŚDS>();
            }
            return this.zatrWŚDS;
        }

        @Override
        public String toString() {
            return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
        }

        // Reflection also covers the fields inherited from the package-level WTym, so Prefiks is
        // compared. A null list and an empty list count as different.
        @Override
        public boolean equals(Object that) {
            return EqualsBuilder.reflectionEquals(this, that);
        }

        // This uses the same fields as equals. The first getZatrWŚDS call on a fresh object turns
        // the null list into an empty one, which changes this hash.
        @Override
        public int hashCode() {
            return HashCodeBuilder.reflectionHashCode(this);
        }

        // A null array is ignored. Elements are appended to the existing list, not used to replace
        // it, and null elements are added as they are.
        public WTym withZatrWŚDS(ZatrWŚDS... values) {
            // Each iteration goes through the getter, so the first value added creates the list.
            // An empty array never calls the getter and leaves a null list null.
            if (values!= null) {
                for (ZatrWŚDS value: values) {
                    getZatrWŚDS().add(value);
                }
            }
            return this;
        }

        // Appends the whole collection and ignores null. Existing entries are kept.
        public WTym withZatrWŚDS(Collection<ZatrWŚDS> values) {
            if (values!= null) {
                // The getter runs before addAll, so even an empty collection turns a null list
                // into an empty one. That changes equals and hashCode compared with an untouched
                // instance.
                getZatrWŚDS().addAll(values);
            }
            return this;
        }

        // Overridden only to narrow the return type, so chaining keeps the nested WTym type.
        @Override
        public WTym withPrefiks(String value) {
            setPrefiks(value);
            return this;
        }

    }


    // Nested Z-tego container with the same shape as WTym, but it extends the package-level ZTego.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "zatrWŚDS"
    })
    public static class ZTego
        extends pl.ixranix.pomost.sprawozdania.telbelia_05.v20141118.ZTego
        implements Serializable
    {

        private final static long serialVersionUID = 1L;
        // The same required rule applies as in WTym: the schema expects at least one entry under
        // Z-tego, while the list starts out null.
        @XmlElement(name = "Zatr-w-\u015aDS", required = true)
        protected List<ZatrWŚDS> zatrWŚDS;

        /**
         * Gets the value of the zatrWŚDS property.
         * 
         * <p>
         * This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * This is why there is not a <CODE>set</CODE> method for the zatrWŚDS property.
         * 
         * <p>
         * For example, to add a new item, do as follows:
         * <pre>
         *    getZatrWŚDS().add(newItem);
         * </pre>
         * 
         * 
         * <p>
         * Objects of the following type(s) are allowed in the list
         * {@link ZatrWŚDS }
         * 
         * 
         */
        public List<ZatrWŚDS> getZatrWŚDS() {
            // Lazy creation, the same as in WTym, so the list is never null once read through the
            // getter.
            if (zatrWŚDS == null) {
                zatrWŚDS = new ArrayList<ZatrWŚDS>();
            }
            return this.zatrWŚDS;
        }

        @Override
        public String toString() {
            return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
        }

        // Reflection also reaches the inherited Prefiks, and a null list is not equal to an empty
        // one.
        @Override
        public boolean equals(Object that) {
            return EqualsBuilder.reflectionEquals(this, that);
        }

        // Creating the list lazily through the getter changes this hash for an instance that had
        // not been touched before.
        @Override
        public int hashCode() {
            return HashCodeBuilder.reflectionHashCode(this);
        }

        // This appends to any existing entries. A null array is ignored, null elements are added,
        // and an empty array leaves a null list untouched.
        public ZTego withZatrWŚDS(ZatrWŚDS... values) {
            if (values!= null) {
                for (ZatrWŚDS value: values) {
                    getZatrWŚDS().add(value);
                }
            }
            return this;
        }

        // A null collection is ignored. Any non-null collection, even an empty one, creates the
        // list through the getter, and existing entries are kept.
        public ZTego withZatrWŚDS(Collection<ZatrWŚDS> values) {
            if (values!= null) {
                getZatrWŚDS().addAll(values);
            }
            return this;
        }

        // Narrows the inherited return type so fluent chains stay on ZTego.
        @Override
        public ZTego withPrefiks(String value) {
            setPrefiks(value);
            return this;
        }

    }

}
