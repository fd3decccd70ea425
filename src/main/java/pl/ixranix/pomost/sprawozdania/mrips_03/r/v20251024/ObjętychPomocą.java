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
 * <p>Java class for Objętych-pomocą complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Objętych-pomocą", propOrder = {
    "decyzjiIRodzin",
    "wTym"
})
@SuppressWarnings({"raw", "checked"})
public class ObjętychPomocą implements Serializable {

    private static final long serialVersionUID = 1L;
    // Required only in the schema sense; the setter and constructor still accept and leave null.
    @XmlElement(name = "Decyzji-i-rodzin", required = true)
    protected DecyzjiIRodzin decyzjiIRodzin;
    // Left null until first read through getWTym, so an untouched list is never marshalled and an
    // empty list marshals no elements.
    @XmlElement(name = "W-tym")
    protected List<WTym> wTym;
    // Pozycja is an XML ID: after collapsing it must be unique across the whole document, and
    // duplicates fail ID resolution during unmarshalling.
    @XmlAttribute(name = "Pozycja", required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlID
    protected String pozycja;
    // Opis has no adapter, so its attribute value keeps its whitespace as parsed.
    @XmlAttribute(name = "Opis", required = true)
    protected String opis;

    /**
     * Gets the value of the decyzjiIRodzin property.
     * 
     * @return
     *     possible object is
     *     {@link DecyzjiIRodzin }
     *     
     */
    public DecyzjiIRodzin getDecyzjiIRodzin() {
        return decyzjiIRodzin;
    }

    /**
     * Sets the value of the decyzjiIRodzin property.
     * 
     * @param value
     *     allowed object is
     *     {@link DecyzjiIRodzin }
     *     
     */
    public void setDecyzjiIRodzin(DecyzjiIRodzin value) {
        this.decyzjiIRodzin = value;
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
     * {@link WTym }
     * 
     * 
     * @return
     *     The value of the wTym property.
     */
    public List<WTym> getWTym() {
        // Lazy creation means this getter never returns null, even on an object built without
        // unmarshalling.
        if (wTym == null) {
            wTym = new ArrayList<WTym>();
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

    // Reflection output recurses into nested WTym entries, which hold further ObjętychPomocą
    // items, so deep trees give long output.
    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    // Equality depends on list state: a null list and an empty list created by getWTym compare as
    // unequal.
    @Override
    public boolean equals(Object that) {
        return EqualsBuilder.reflectionEquals(this, that);
    }

    @Override
    public int hashCode() {
        return HashCodeBuilder.reflectionHashCode(this);
    }

    public ObjętychPomocą withDecyzjiIRodzin(DecyzjiIRodzin value) {
        setDecyzjiIRodzin(value);
        return this;
    }

    // A null array is ignored, but null elements inside it are added to the list.
    public ObjętychPomocą withWTym(WTym... values) {
        if (values!= null) {
            for (WTym value: values) {
                getWTym().add(value);
            }
        }
        return this;
    }

    // A null collection is ignored; otherwise all items are appended in iteration order after the
    // existing ones.
    public ObjętychPomocą withWTym(Collection<WTym> values) {
        if (values!= null) {
            getWTym().addAll(values);
        }
        return this;
    }

    public ObjętychPomocą withPozycja(String value) {
        setPozycja(value);
        return this;
    }

    public ObjętychPomocą withOpis(String value) {
        setOpis(value);
        return this;
    }


    /**
     * <p>Java class for anonymous complex type.
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "objętychPomocą"
    })
    public static class WTym
        extends pl.ixranix.pomost.sprawozdania.mrips_03.r.v20251024.WTym
        implements Serializable
    {

        private static final long serialVersionUID = 1L;
        // The nested class recurses back into ObjętychPomocą, so rows can form a tree; a row added
        // as its own descendant makes toString, equals and hashCode recurse without end.
        @XmlElement(name = "Objętych-pomocą", required = true)
        protected List<ObjętychPomocą> objętychPomocą;

        /**
         * Gets the value of the objętychPomocą property.
         * 
         * <p>
         * This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * This is why there is not a <CODE>set</CODE> method for the objętychPomocą property.
         * 
         * <p>
         * For example, to add a new item, do as follows:
         * <pre>
         *    getObjętychPomocą().add(newItem);
         * </pre>
         * 
         * 
         * <p>
         * Objects of the following type(s) are allowed in the list
         * {@link ObjętychPomocą }
         * 
         * 
         * @return
         *     The value of the objętychPomocą property.
         */
        public List<ObjętychPomocą> getObjętychPomocą() {
            // Lazily created for the same reason as the outer getWTym, so callers may add to the
            // list directly.
            if (objętychPomocą == null) {
                objętychPomocą = new ArrayList<ObjętychPomocą>();
            }
            return this.objętychPomocą;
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

        public WTym withObjętychPomocą(ObjętychPomocą... values) {
            if (values!= null) {
                for (ObjętychPomocą value: values) {
                    getObjętychPomocą().add(value);
                }
            }
            return this;
        }

        public WTym withObjętychPomocą(Collection<ObjętychPomocą> values) {
            if (values!= null) {
                getObjętychPomocą().addAll(values);
            }
            return this;
        }

        // The override narrows the return type so chained calls keep the nested WTym type rather
        // than the base class.
        @Override
        public WTym withPrefiks(String value) {
            setPrefiks(value);
            return this;
        }

    }

}
