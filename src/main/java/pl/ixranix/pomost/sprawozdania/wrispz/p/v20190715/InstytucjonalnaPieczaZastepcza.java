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
 * Fields are bound directly, not through the getters, so the lazy list creation in the nested
 * getters does not run during unmarshalling or marshalling.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Instytucjonalna-piecza-zastepcza", propOrder = {
})
public class InstytucjonalnaPieczaZastepcza implements Serializable {

    // Keep this at 1L unless the serialized form is meant to break. Instances of the nested lists
    // and the parent type are all serialized together.
    private static final long serialVersionUID = 1L;
    // This is the one required child. Marshalling with it null omits the element, which leaves the
    // output short of what the schema demands.
    @XmlElement(name = "Świadczenia-wydatki", required = true)
    protected pl.ixranix.pomost.sprawozdania.wrispz.p.v20190715.ŚwiadczeniaWydatki świadczeniaWydatki;
    // This child, like the one below, wraps a list of this same type. Together they let a position
    // hold sub-positions, to any depth.
    @XmlElement(name = "Z-tego")
    protected pl.ixranix.pomost.sprawozdania.wrispz.p.v20190715.InstytucjonalnaPieczaZastepcza.ZTego zTego;
    @XmlElement(name = "W-tym")
    protected pl.ixranix.pomost.sprawozdania.wrispz.p.v20190715.InstytucjonalnaPieczaZastepcza.WTym wTym;
    // Pozycja is the XML ID of this element. Its value must be unique among all ID attributes in
    // one document. CollapsedStringAdapter trims the value and folds runs of whitespace, so " 1  2
    // " is read as "1 2". Because of that folding, two values that differ only in spacing can
    // clash.
    @XmlAttribute(name = "Pozycja", required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlID
    protected String pozycja;
    // Opis and the two index attributes are kept as raw strings, with no trimming or conversion.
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
     * Gets the value of the świadczeniaWydatki property.
     * 
     * @return
     *     possible object is
     *     {@link pl.ixranix.pomost.sprawozdania.wrispz.p.v20190715.ŚwiadczeniaWydatki }
     *     
     */
    public pl.ixranix.pomost.sprawozdania.wrispz.p.v20190715.ŚwiadczeniaWydatki getŚwiadczeniaWydatki() {
        return świadczeniaWydatki;
    }

    /**
     * Sets the value of the świadczeniaWydatki property.
     * 
     * @param value
     *     allowed object is
     *     {@link pl.ixranix.pomost.sprawozdania.wrispz.p.v20190715.ŚwiadczeniaWydatki }
     *     
     */
    public void setŚwiadczeniaWydatki(pl.ixranix.pomost.sprawozdania.wrispz.p.v20190715.ŚwiadczeniaWydatki value) {
        this.świadczeniaWydatki = value;
    }

    /**
     * Gets the value of the zTego property.
     * 
     * @return
     *     possible object is
     *     {@link pl.ixranix.pomost.sprawozdania.wrispz.p.v20190715.InstytucjonalnaPieczaZastepcza.ZTego }
     *     
     */
    public pl.ixranix.pomost.sprawozdania.wrispz.p.v20190715.InstytucjonalnaPieczaZastepcza.ZTego getZTego() {
        return zTego;
    }

    /**
     * Sets the value of the zTego property.
     * 
     * @param value
     *     allowed object is
     *     {@link pl.ixranix.pomost.sprawozdania.wrispz.p.v20190715.InstytucjonalnaPieczaZastepcza.ZTego }
     *     
     */
    public void setZTego(pl.ixranix.pomost.sprawozdania.wrispz.p.v20190715.InstytucjonalnaPieczaZastepcza.ZTego value) {
        this.zTego = value;
    }

    /**
     * Gets the value of the wTym property.
     * 
     * @return
     *     possible object is
     *     {@link pl.ixranix.pomost.sprawozdania.wrispz.p.v20190715.InstytucjonalnaPieczaZastepcza.WTym }
     *     
     */
    public pl.ixranix.pomost.sprawozdania.wrispz.p.v20190715.InstytucjonalnaPieczaZastepcza.WTym getWTym() {
        return wTym;
    }

    /**
     * Sets the value of the wTym property.
     * 
     * @param value
     *     allowed object is
     *     {@link pl.ixranix.pomost.sprawozdania.wrispz.p.v20190715.InstytucjonalnaPieczaZastepcza.WTym }
     *     
     */
    public void setWTym(pl.ixranix.pomost.sprawozdania.wrispz.p.v20190715.InstytucjonalnaPieczaZastepcza.WTym value) {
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

    // The dump recurses through the nested lists of sub-positions, so output grows with the depth
    // of the tree.
    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    // Equality compares every field by reflection, including superclass fields and the whole
    // nested tree. A null list and an empty list count as different. A cycle of positions
    // referring back to each other would recurse without end.
    @Override
    public boolean equals(Object that) {
        return EqualsBuilder.reflectionEquals(this, that);
    }

    // The hash is derived from all mutable fields. An instance changed after being put in a hash
    // set or map will no longer be found there.
    @Override
    public int hashCode() {
        return HashCodeBuilder.reflectionHashCode(this);
    }

    // The with* methods call the setters and return this, so calls can be chained. Each one
    // replaces the previous value.
    public pl.ixranix.pomost.sprawozdania.wrispz.p.v20190715.InstytucjonalnaPieczaZastepcza withŚwiadczeniaWydatki(pl.ixranix.pomost.sprawozdania.wrispz.p.v20190715.ŚwiadczeniaWydatki value) {
        setŚwiadczeniaWydatki(value);
        return this;
    }

    public pl.ixranix.pomost.sprawozdania.wrispz.p.v20190715.InstytucjonalnaPieczaZastepcza withZTego(pl.ixranix.pomost.sprawozdania.wrispz.p.v20190715.InstytucjonalnaPieczaZastepcza.ZTego value) {
        setZTego(value);
        return this;
    }

    public pl.ixranix.pomost.sprawozdania.wrispz.p.v20190715.InstytucjonalnaPieczaZastepcza withWTym(pl.ixranix.pomost.sprawozdania.wrispz.p.v20190715.InstytucjonalnaPieczaZastepcza.WTym value) {
        setWTym(value);
        return this;
    }

    public pl.ixranix.pomost.sprawozdania.wrispz.p.v20190715.InstytucjonalnaPieczaZastepcza withPozycja(String value) {
        setPozycja(value);
        return this;
    }

    public pl.ixranix.pomost.sprawozdania.wrispz.p.v20190715.InstytucjonalnaPieczaZastepcza withOpis(String value) {
        setOpis(value);
        return this;
    }

    public pl.ixranix.pomost.sprawozdania.wrispz.p.v20190715.InstytucjonalnaPieczaZastepcza withIndeks(String value) {
        setIndeks(value);
        return this;
    }

    public pl.ixranix.pomost.sprawozdania.wrispz.p.v20190715.InstytucjonalnaPieczaZastepcza withIndeksOpis(String value) {
        setIndeksOpis(value);
        return this;
    }


    /**
     * <p>Java class for anonymous complex type.
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "instytucjonalnaPieczaZastepcza"
    })
    public static class WTym
        extends pl.ixranix.pomost.sprawozdania.wrispz.p.v20190715.WTym
        implements Serializable
    {

        // The nested class has its own version id, independent of the outer one.
        private final static long serialVersionUID = 1L;
        // The list is created lazily by the getter. Until then the field stays null, and a null
        // list is written as no elements at all.
        @XmlElement(name = "Instytucjonalna-piecza-zastepcza", required = true)
        protected List<pl.ixranix.pomost.sprawozdania.wrispz.p.v20190715.InstytucjonalnaPieczaZastepcza> instytucjonalnaPieczaZastepcza;

        /**
         * Gets the value of the instytucjonalnaPieczaZastepcza property.
         * 
         * <p>
         * This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * This is why there is not a <CODE>set</CODE> method for the instytucjonalnaPieczaZastepcza property.
         * 
         * <p>
         * For example, to add a new item, do as follows:
         * <pre>
         *    getInstytucjonalnaPieczaZastepcza().add(newItem);
         * </pre>
         * 
         * 
         * <p>
         * Objects of the following type(s) are allowed in the list
         * {@link pl.ixranix.pomost.sprawozdania.wrispz.p.v20190715.InstytucjonalnaPieczaZastepcza }
         * 
         * 
         */
        public List<pl.ixranix.pomost.sprawozdania.wrispz.p.v20190715.InstytucjonalnaPieczaZastepcza> getInstytucjonalnaPieczaZastepcza() {
            // Creating the list here means a plain getter call changes the object. After the call,
            // equals no longer matches a copy whose list was never touched.
            if (instytucjonalnaPieczaZastepcza == null) {
                instytucjonalnaPieczaZastepcza = new ArrayList<pl.ixranix.pomost.sprawozdania.wrispz.p.v20190715.InstytucjonalnaPieczaZastepcza>();
            }
            return this.instytucjonalnaPieczaZastepcza;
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

        public pl.ixranix.pomost.sprawozdania.wrispz.p.v20190715.InstytucjonalnaPieczaZastepcza.WTym withInstytucjonalnaPieczaZastepcza(pl.ixranix.pomost.sprawozdania.wrispz.p.v20190715.InstytucjonalnaPieczaZastepcza... values) {
            // A null array adds nothing. Null elements inside the array are still added one by
            // one.
            if (values!= null) {
                for (pl.ixranix.pomost.sprawozdania.wrispz.p.v20190715.InstytucjonalnaPieczaZastepcza value: values) {
                    getInstytucjonalnaPieczaZastepcza().add(value);
                }
            }
            return this;
        }

        public pl.ixranix.pomost.sprawozdania.wrispz.p.v20190715.InstytucjonalnaPieczaZastepcza.WTym withInstytucjonalnaPieczaZastepcza(Collection<pl.ixranix.pomost.sprawozdania.wrispz.p.v20190715.InstytucjonalnaPieczaZastepcza> values) {
            if (values!= null) {
                // The collection is copied into the live list, so later changes to the argument
                // are not reflected here. A null argument is ignored.
                getInstytucjonalnaPieczaZastepcza().addAll(values);
            }
            return this;
        }

        // This override only narrows the return type, so a chain keeps the nested type after
        // setting the inherited prefix.
        @Override
        public pl.ixranix.pomost.sprawozdania.wrispz.p.v20190715.InstytucjonalnaPieczaZastepcza.WTym withPrefiks(String value) {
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
        "instytucjonalnaPieczaZastepcza"
    })
    public static class ZTego
        extends pl.ixranix.pomost.sprawozdania.wrispz.p.v20190715.ZTego
        implements Serializable
    {

        // ZTego mirrors WTym field for field. A change to one usually belongs in the other too.
        private final static long serialVersionUID = 1L;
        @XmlElement(name = "Instytucjonalna-piecza-zastepcza", required = true)
        protected List<pl.ixranix.pomost.sprawozdania.wrispz.p.v20190715.InstytucjonalnaPieczaZastepcza> instytucjonalnaPieczaZastepcza;

        /**
         * Gets the value of the instytucjonalnaPieczaZastepcza property.
         * 
         * <p>
         * This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * This is why there is not a <CODE>set</CODE> method for the instytucjonalnaPieczaZastepcza property.
         * 
         * <p>
         * For example, to add a new item, do as follows:
         * <pre>
         *    getInstytucjonalnaPieczaZastepcza().add(newItem);
         * </pre>
         * 
         * 
         * <p>
         * Objects of the following type(s) are allowed in the list
         * {@link pl.ixranix.pomost.sprawozdania.wrispz.p.v20190715.InstytucjonalnaPieczaZastepcza }
         * 
         * 
         */
        public List<pl.ixranix.pomost.sprawozdania.wrispz.p.v20190715.InstytucjonalnaPieczaZastepcza> getInstytucjonalnaPieczaZastepcza() {
            // As in WTym, calling the getter replaces null with an empty list, and that changes
            // the result of equals and hashCode.
            if (instytucjonalnaPieczaZastepcza == null) {
                instytucjonalnaPieczaZastepcza = new ArrayList<pl.ixranix.pomost.sprawozdania.wrispz.p.v20190715.InstytucjonalnaPieczaZastepcza>();
            }
            return this.instytucjonalnaPieczaZastepcza;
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

        public pl.ixranix.pomost.sprawozdania.wrispz.p.v20190715.InstytucjonalnaPieczaZastepcza.ZTego withInstytucjonalnaPieczaZastepcza(pl.ixranix.pomost.sprawozdania.wrispz.p.v20190715.InstytucjonalnaPieczaZastepcza... values) {
            // Null elements in the varargs are added as they are. Only a null array itself is
            // skipped.
            if (values!= null) {
                for (pl.ixranix.pomost.sprawozdania.wrispz.p.v20190715.InstytucjonalnaPieczaZastepcza value: values) {
                    getInstytucjonalnaPieczaZastepcza().add(value);
                }
            }
            return this;
        }

        public pl.ixranix.pomost.sprawozdania.wrispz.p.v20190715.InstytucjonalnaPieczaZastepcza.ZTego withInstytucjonalnaPieczaZastepcza(Collection<pl.ixranix.pomost.sprawozdania.wrispz.p.v20190715.InstytucjonalnaPieczaZastepcza> values) {
            if (values!= null) {
                getInstytucjonalnaPieczaZastepcza().addAll(values);
            }
            return this;
        }

        // This override narrows the return type of the inherited chaining method. It does nothing
        // beyond the setter.
        @Override
        public pl.ixranix.pomost.sprawozdania.wrispz.p.v20190715.InstytucjonalnaPieczaZastepcza.ZTego withPrefiks(String value) {
            setPrefiks(value);
            return this;
        }

    }

}
