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
 * <p>Java class for Dzieci_H complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Dzieci_H", propOrder = {

})
public class DzieciH implements Serializable {

    // This is fixed for serialization compatibility; bump it when the field set changes
    // incompatibly.
    private static final long serialVersionUID = 1L;
    // The count type is LiczbaDzieciHI here rather than the G variant; it is the only required
    // child element.
    @XmlElement(name = "Liczba-dzieci", required = true)
    protected LiczbaDzieciHI liczbaDzieci;
    // An empty propOrder means xs:all: the children may come in any order, and the optional ones
    // stay null when missing.
    @XmlElement(name = "Z-tego")
    protected ZTego zTego;
    @XmlElement(name = "W-tym")
    protected WTym wTym;
    // Pozycja is an XmlID and is collapsed before use; its value must be unique across all ID
    // attributes in the document.
    @XmlAttribute(name = "Pozycja", required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlID
    protected String pozycja;
    // The attribute is required by the schema, yet the setter accepts null; only validation
    // reports a missing value.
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
     *     {@link LiczbaDzieciHI }
     *     
     */
    public LiczbaDzieciHI getLiczbaDzieci() {
        return liczbaDzieci;
    }

    /**
     * Sets the value of the liczbaDzieci property.
     * 
     * @param value
     *     allowed object is
     *     {@link LiczbaDzieciHI }
     *     
     */
    public void setLiczbaDzieci(LiczbaDzieciHI value) {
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
        // Reflective equality descends into nested ZTego and WTym lists of DzieciH, so the
        // comparison cost follows the tree size.
        return EqualsBuilder.reflectionEquals(this, that);
    }

    @Override
    public int hashCode() {
        // This is kept consistent with the reflective equals; any change to a nested list changes
        // the hash.
        return HashCodeBuilder.reflectionHashCode(this);
    }

    // Fluent setters mutate and return this instance; passed objects are stored by reference.
    public DzieciH withLiczbaDzieci(LiczbaDzieciHI value) {
        setLiczbaDzieci(value);
        return this;
    }

    public DzieciH withZTego(ZTego value) {
        setZTego(value);
        return this;
    }

    public DzieciH withWTym(WTym value) {
        setWTym(value);
        return this;
    }

    public DzieciH withPozycja(String value) {
        setPozycja(value);
        return this;
    }

    public DzieciH withOpis(String value) {
        setOpis(value);
        return this;
    }

    public DzieciH withIndeks(String value) {
        setIndeks(value);
        return this;
    }

    public DzieciH withIndeksOpis(String value) {
        setIndeksOpis(value);
        return this;
    }


    /**
     * <p>Java class for anonymous complex type.
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "dzieciH"
    })
    public static class WTym
        extends pl.ixranix.pomost.sprawozdania.wrispz.p.v20190715.WTym
        implements Serializable
    {

        // This is fixed for serialization compatibility of this nested breakdown type.
        private static final long serialVersionUID = 1L;
        // At least one Dzieci_H is expected when W-tym is present; an empty list is only caught by
        // validation.
        @XmlElement(name = "Dzieci_H", required = true)
        protected List<DzieciH> dzieciH;

        /**
         * Gets the value of the dzieciH property.
         * 
         * <p>
         * This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * This is why there is not a <CODE>set</CODE> method for the dzieciH property.
         * 
         * <p>
         * For example, to add a new item, do as follows:
         * <pre>
         *    getDzieciH().add(newItem);
         * </pre>
         * 
         * 
         * <p>
         * Objects of the following type(s) are allowed in the list
         * {@link DzieciH }
         * 
         * 
         */
        public List<DzieciH> getDzieciH() {
            // The getter never returns null, but until it runs the field may be null, which makes
            // equals distinguish an untouched instance from one with an empty list.
            if (dzieciH == null) {
                dzieciH = new ArrayList<DzieciH>();
            }
            return this.dzieciH;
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

        // A null array is ignored, null elements are appended, and repeated calls accumulate
        // rather than replace.
        public WTym withDzieciH(DzieciH... values) {
            if (values!= null) {
                for (DzieciH value: values) {
                    getDzieciH().add(value);
                }
            }
            return this;
        }

        // This appends the given collection in iteration order; null leaves the list unchanged.
        public WTym withDzieciH(Collection<DzieciH> values) {
            if (values!= null) {
                getDzieciH().addAll(values);
            }
            return this;
        }

        // This overrides the base method only to return WTym so the chain can continue with
        // withDzieciH.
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
        "dzieciH"
    })
    public static class ZTego
        extends pl.ixranix.pomost.sprawozdania.wrispz.p.v20190715.ZTego
        implements Serializable
    {

        // This is fixed for serialization compatibility of this nested breakdown type.
        private static final long serialVersionUID = 1L;
        // At least one Dzieci_H is expected under Z-tego; the Java side does not enforce it.
        @XmlElement(name = "Dzieci_H", required = true)
        protected List<DzieciH> dzieciH;

        /**
         * Gets the value of the dzieciH property.
         * 
         * <p>
         * This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * This is why there is not a <CODE>set</CODE> method for the dzieciH property.
         * 
         * <p>
         * For example, to add a new item, do as follows:
         * <pre>
         *    getDzieciH().add(newItem);
         * </pre>
         * 
         * 
         * <p>
         * Objects of the following type(s) are allowed in the list
         * {@link DzieciH }
         * 
         * 
         */
        public List<DzieciH> getDzieciH() {
            // Lazy creation lets callers add to the returned live list; the absent and empty
            // states still differ for reflective equals.
            if (dzieciH == null) {
                dzieciH = new ArrayList<DzieciH>();
            }
            return this.dzieciH;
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

        // Null arrays are skipped and null elements kept; calling twice with the same items
        // duplicates them.
        public ZTego withDzieciH(DzieciH... values) {
            if (values!= null) {
                for (DzieciH value: values) {
                    getDzieciH().add(value);
                }
            }
            return this;
        }

        // This appends everything from the collection; a null argument is a no-op.
        public ZTego withDzieciH(Collection<DzieciH> values) {
            if (values!= null) {
                getDzieciH().addAll(values);
            }
            return this;
        }

        // This narrows the inherited fluent setter's return type so chained calls stay on ZTego.
        @Override
        public ZTego withPrefiks(String value) {
            setPrefiks(value);
            return this;
        }

    }

}
