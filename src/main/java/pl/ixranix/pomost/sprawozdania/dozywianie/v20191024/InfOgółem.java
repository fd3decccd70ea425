package pl.ixranix.pomost.sprawozdania.dozywianie.v20191024;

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
 * Explicit propOrder makes Dane, Z-tego and W-tym a fixed sequence; reordering these names changes
 * the marshalled element order.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Inf-ogółem", propOrder = {
    "dane",
    "zTego",
    "wTym"
})
public class InfOgółem implements
    Serializable
{

    // Fixed at 1L: serialized instances stay readable across field changes, with new fields
    // defaulting to null.
    private final static long serialVersionUID = 1L;
    // Required by the schema, yet a null is left out on marshalling without any error here.
    @XmlElement(name = "Dane", required = true)
    protected DaneWgGrupOsób dane;
    // Z-tego is repeatable here, so it is a list without a setter; change it through getZTego.
    @XmlElement(name = "Z-tego")
    protected List<ZTego> zTego;
    // The type resolves to the nested InfOgółem.WTym, not the package-level WTym. Unlike Z-tego,
    // it is a single optional element.
    @XmlElement(name = "W-tym")
    protected WTym wTym;
    // Pozycja is an XmlID and must be unique in the document, shared with the positions of other
    // types that also carry an ID; its whitespace is collapsed first.
    @XmlAttribute(name = "Pozycja", required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlID
    protected String pozycja;
    // Opis is not collapsed, so leading, trailing and repeated spaces survive as read.
    @XmlAttribute(name = "Opis", required = true)
    protected String opis;
    // Optional; null stands for an absent attribute, not false.
    @XmlAttribute(name = "Grosze")
    protected Boolean grosze;

    /**
     * Pobiera wartość właściwości dane.
     * 
     * @return
     *     possible object is
     *     {@link DaneWgGrupOsób }
     *     
     */
    public DaneWgGrupOsób getDane() {
        return dane;
    }

    /**
     * Ustawia wartość właściwości dane.
     * 
     * @param value
     *     allowed object is
     *     {@link DaneWgGrupOsób }
     *     
     */
    public void setDane(DaneWgGrupOsób value) {
        this.dane = value;
    }

    /**
     * Gets the value of the zTego property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the zTego property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getZTego().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ZTego }
     * 
     * 
     */
    public List<ZTego> getZTego() {
        // Created on first access, so callers can add to it right away and never see null.
        if (zTego == null) {
            zTego = new ArrayList<ZTego>();
        }
        return this.zTego;
    }

    /**
     * Pobiera wartość właściwości wTym.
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
     * Ustawia wartość właściwości wTym.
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
     * Pobiera wartość właściwości pozycja.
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
     * Ustawia wartość właściwości pozycja.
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
     * Pobiera wartość właściwości opis.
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
     * Ustawia wartość właściwości opis.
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
     * Pobiera wartość właściwości grosze.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isGrosze() {
        // Boxed and possibly null. Unboxing it into a boolean throws NullPointerException when
        // Grosze was not given.
        return grosze;
    }

    /**
     * Ustawia wartość właściwości grosze.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setGrosze(Boolean value) {
        this.grosze = value;
    }

    @Override
    public String toString() {
        // Reflection output includes the whole nested subtree of breakdown lists.
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    @Override
    public boolean equals(Object that) {
        // Equality compares every field by reflection, including the lists and the nested WTym
        // tree.
        return EqualsBuilder.reflectionEquals(this, that);
    }

    @Override
    public int hashCode() {
        // Matches equals; changing any field alters the hash, so do not mutate while the object is
        // a hash key.
        return HashCodeBuilder.reflectionHashCode(this);
    }

    // Fluent setters return this for chaining. The Z-tego ones append to the list, while the
    // others overwrite a single field.
    public InfOgółem withDane(DaneWgGrupOsób value) {
        setDane(value);
        return this;
    }

    // A null array is ignored; each element, even a null one, is appended after the existing ones.
    public InfOgółem withZTego(ZTego... values) {
        if (values!= null) {
            for (ZTego value: values) {
                getZTego().add(value);
            }
        }
        return this;
    }

    // Adds to the existing list instead of replacing it; null is ignored.
    public InfOgółem withZTego(Collection<ZTego> values) {
        if (values!= null) {
            getZTego().addAll(values);
        }
        return this;
    }

    // Replaces any earlier W-tym block rather than merging entries into it.
    public InfOgółem withWTym(WTym value) {
        setWTym(value);
        return this;
    }

    public InfOgółem withPozycja(String value) {
        setPozycja(value);
        return this;
    }

    public InfOgółem withOpis(String value) {
        setOpis(value);
        return this;
    }

    public InfOgółem withGrosze(Boolean value) {
        setGrosze(value);
        return this;
    }


    /**
     * <p>Klasa Java dla anonymous complex type.
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "infOgółem"
    })
    public static class WTym
        extends pl.ixranix.pomost.sprawozdania.dozywianie.v20191024.WTym
        implements Serializable
    {

        // Entries here are InfOgółem again, so a W-tym holds whole totals positions, each of which
        // may carry its own Dane, Z-tego and W-tym.
        private final static long serialVersionUID = 1L;
        // Required, but an empty list is marshalled as no element at all, and nothing here
        // enforces one or more.
        @XmlElement(name = "Inf-ogółem", required = true)
        protected List<InfOgółem> infOgółem;

        /**
         * Gets the value of the infOgółem property.
         * 
         * <p>
         * This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * This is why there is not a <CODE>set</CODE> method for the infOgółem property.
         * 
         * <p>
         * For example, to add a new item, do as follows:
         * <pre>
         *    getInfOgółem().add(newItem);
         * </pre>
         * 
         * 
         * <p>
         * Objects of the following type(s) are allowed in the list
         * {@link InfOgółem }
         * 
         * 
         */
        public List<InfOgółem> getInfOgółem() {
            // Lazy creation keeps the getter from ever returning null.
            if (infOgółem == null) {
                infOgółem = new ArrayList<InfOgółem>();
            }
            return this.infOgółem;
        }

        // Reflection reaches fields inherited from the package-level WTym too, so they show up in
        // output, equality and hash.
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

        // Skips a null array; appends each element in the order given.
        public WTym withInfOgółem(InfOgółem... values) {
            if (values!= null) {
                for (InfOgółem value: values) {
                    getInfOgółem().add(value);
                }
            }
            return this;
        }

        // Appends; null does nothing.
        public WTym withInfOgółem(Collection<InfOgółem> values) {
            if (values!= null) {
                getInfOgółem().addAll(values);
            }
            return this;
        }

        // Narrows the return type for chaining on this nested WTym.
        @Override
        public WTym withPrefiks(String value) {
            setPrefiks(value);
            return this;
        }

    }


    /**
     * <p>Klasa Java dla anonymous complex type.
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "infOgółem"
    })
    public static class ZTego
        extends pl.ixranix.pomost.sprawozdania.dozywianie.v20191024.ZTego
        implements Serializable
    {

        // Each Z-tego entry is a full InfOgółem, so one totals position can hold a list of Z-tego
        // blocks, each of which holds further positions.
        private final static long serialVersionUID = 1L;
        // Required, yet an empty list writes no Inf-ogółem element and is not rejected here.
        @XmlElement(name = "Inf-ogółem", required = true)
        protected List<InfOgółem> infOgółem;

        /**
         * Gets the value of the infOgółem property.
         * 
         * <p>
         * This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * This is why there is not a <CODE>set</CODE> method for the infOgółem property.
         * 
         * <p>
         * For example, to add a new item, do as follows:
         * <pre>
         *    getInfOgółem().add(newItem);
         * </pre>
         * 
         * 
         * <p>
         * Objects of the following type(s) are allowed in the list
         * {@link InfOgółem }
         * 
         * 
         */
        public List<InfOgółem> getInfOgółem() {
            // Created on first use, so it is empty rather than null when nothing was read.
            if (infOgółem == null) {
                infOgółem = new ArrayList<InfOgółem>();
            }
            return this.infOgółem;
        }

        // Inherited fields from the package-level ZTego are included, matching equals and
        // hashCode.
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

        // A null array is ignored; elements are appended in order.
        public ZTego withInfOgółem(InfOgółem... values) {
            if (values!= null) {
                for (InfOgółem value: values) {
                    getInfOgółem().add(value);
                }
            }
            return this;
        }

        // Adds to the current entries; a null collection is ignored.
        public ZTego withInfOgółem(Collection<InfOgółem> values) {
            if (values!= null) {
                getInfOgółem().addAll(values);
            }
            return this;
        }

        // Overridden so the fluent chain keeps the ZTego type.
        @Override
        public ZTego withPrefiks(String value) {
            setPrefiks(value);
            return this;
        }

    }

}
