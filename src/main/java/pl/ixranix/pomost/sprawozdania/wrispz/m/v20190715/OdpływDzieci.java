package pl.ixranix.pomost.sprawozdania.wrispz.m.v20190715;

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
 * <p>Java class for Odpływ-dzieci complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Odpływ-dzieci", propOrder = {

})
public class OdpływDzieci implements Serializable {

    // Instances are serialized by field; changing a field's type or name breaks previously
    // serialized data unless this value is changed with it.
    private final static long serialVersionUID = 1L;
    // Required by the schema, but nothing here enforces it; a null value is simply left out when
    // marshalled.
    @XmlElement(name = "Liczba-dzieci", required = true)
    protected LiczbaDzieci liczbaDzieci;
    // Optional breakdown, "Z-tego", holding nested rows of this same type, so a row can contain
    // rows recursively.
    @XmlElement(name = "Z-tego")
    protected OdpływDzieci.ZTego zTego;
    // Optional "W-tym" group of nested rows; it has the same shape as "Z-tego" and is marshalled
    // as a separate element.
    @XmlElement(name = "W-tym")
    protected OdpływDzieci.WTym wTym;
    // Whitespace is collapsed on unmarshal, and the value is an XML ID, so it must be unique
    // across the whole document. A duplicate makes IDREF lookups ambiguous.
    @XmlAttribute(name = "Pozycja", required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlID
    protected String pozycja;
    @XmlAttribute(name = "Opis", required = true)
    @XmlSchemaType(name = "anySimpleType")
    protected String opis;
    // Optional, unlike the required Indeks on OpisTabeli.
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
     *     {@link LiczbaDzieci }
     *
     */
    public LiczbaDzieci getLiczbaDzieci() {
        return liczbaDzieci;
    }

    /**
     * Sets the value of the liczbaDzieci property.
     *
     * @param value
     *     allowed object is
     *     {@link LiczbaDzieci }
     *
     */
    public void setLiczbaDzieci(LiczbaDzieci value) {
        this.liczbaDzieci = value;
    }

    /**
     * Gets the value of the zTego property.
     *
     * @return
     *     possible object is
     *     {@link OdpływDzieci.ZTego }
     *
     */
    public OdpływDzieci.ZTego getZTego() {
        return zTego;
    }

    /**
     * Sets the value of the zTego property.
     *
     * @param value
     *     allowed object is
     *     {@link OdpływDzieci.ZTego }
     *
     */
    public void setZTego(OdpływDzieci.ZTego value) {
        this.zTego = value;
    }

    /**
     * Gets the value of the wTym property.
     *
     * @return
     *     possible object is
     *     {@link OdpływDzieci.WTym }
     *
     */
    public OdpływDzieci.WTym getWTym() {
        return wTym;
    }

    /**
     * Sets the value of the wTym property.
     *
     * @param value
     *     allowed object is
     *     {@link OdpływDzieci.WTym }
     *
     */
    public void setWTym(OdpływDzieci.WTym value) {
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
        // Reflection output walks the nested Z-tego and W-tym trees, so deep reports produce long
        // text.
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    @Override
    public boolean equals(Object that) {
        // Compares every field by reflection, including the nested rows, so two rows are equal
        // only when their whole subtrees are equal.
        return EqualsBuilder.reflectionEquals(this, that);
    }

    @Override
    public int hashCode() {
        // Hashes the same fields that equals compares, so mutating a row after it is put in a hash
        // set or map loses it there.
        return HashCodeBuilder.reflectionHashCode(this);
    }

    // Fluent form of the setter: it returns this same instance for chaining, not a copy.
    public OdpływDzieci withLiczbaDzieci(LiczbaDzieci value) {
        setLiczbaDzieci(value);
        return this;
    }

    // Replaces any existing breakdown; the rows of the previous ZTego are not merged in.
    public OdpływDzieci withZTego(OdpływDzieci.ZTego value) {
        setZTego(value);
        return this;
    }

    public OdpływDzieci withWTym(OdpływDzieci.WTym value) {
        setWTym(value);
        return this;
    }

    public OdpływDzieci withPozycja(String value) {
        setPozycja(value);
        return this;
    }

    public OdpływDzieci withOpis(String value) {
        setOpis(value);
        return this;
    }

    public OdpływDzieci withIndeks(String value) {
        setIndeks(value);
        return this;
    }

    public OdpływDzieci withIndeksOpis(String value) {
        setIndeksOpis(value);
        return this;
    }


    /**
     * <p>Java class for anonymous complex type.
     *
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "odpływDzieci"
    })
    public static class WTym
        extends pl.ixranix.pomost.sprawozdania.wrispz.m.v20190715.WTym implements Serializable
    {

        // Kept separate from the outer class's value, since each nested class is serialized as its
        // own class.
        private final static long serialVersionUID = 1L;
        // Required by the schema, which means at least one nested row, but an empty or null list
        // is not rejected here.
        @XmlElement(name = "Odpływ-dzieci", required = true)
        protected List<OdpływDzieci> odpływDzieci;

        /**
         * Gets the value of the odpływDzieci property.
         *
         * <p>
         * This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * This is why there is not a <CODE>set</CODE> method for the odpływDzieci property.
         *
         * <p>
         * For example, to add a new item, do as follows:
         * <pre>
         *    getOdpływDzieci().add(newItem);
         * </pre>
         *
         *
         * <p>
         * Objects of the following type(s) are allowed in the list
         * {@link OdpływDzieci }
         *
         *
         */
        public List<OdpływDzieci> getOdpływDzieci() {
            // Creates the list lazily, so an element with no rows stays null until the first
            // access. Because of this, equals can treat a null list and an empty list as
            // different.
            if (odpływDzieci == null) {
                odpływDzieci = new ArrayList<OdpływDzieci>();
            }
            return this.odpływDzieci;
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

        // A null array is ignored. Null elements inside the array are added as they are.
        public WTym withOdpływDzieci(OdpływDzieci... values) {
            if (values!= null) {
                for (OdpływDzieci value: values) {
                    getOdpływDzieci().add(value);
                }
            }
            return this;
        }

        // A null collection is ignored. Items are appended after the existing ones and never
        // replace them.
        public WTym withOdpływDzieci(Collection<OdpływDzieci> values) {
            if (values!= null) {
                getOdpływDzieci().addAll(values);
            }
            return this;
        }

        // Overridden only to narrow the return type, so a chain keeps the WTym type.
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
        "odpływDzieci"
    })
    public static class ZTego
        extends pl.ixranix.pomost.sprawozdania.wrispz.m.v20190715.ZTego implements Serializable
    {

        private final static long serialVersionUID = 1L;
        // Same required-list rule as in WTym; the schema's requirement is not enforced.
        @XmlElement(name = "Odpływ-dzieci", required = true)
        protected List<OdpływDzieci> odpływDzieci;

        /**
         * Gets the value of the odpływDzieci property.
         *
         * <p>
         * This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * This is why there is not a <CODE>set</CODE> method for the odpływDzieci property.
         *
         * <p>
         * For example, to add a new item, do as follows:
         * <pre>
         *    getOdpływDzieci().add(newItem);
         * </pre>
         *
         *
         * <p>
         * Objects of the following type(s) are allowed in the list
         * {@link OdpływDzieci }
         *
         *
         */
        public List<OdpływDzieci> getOdpływDzieci() {
            // Lazy creation, as in WTym: the getter never returns null.
            if (odpływDzieci == null) {
                odpływDzieci = new ArrayList<OdpływDzieci>();
            }
            return this.odpływDzieci;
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

        // Appends in order; duplicates are kept.
        public ZTego withOdpływDzieci(OdpływDzieci... values) {
            if (values!= null) {
                for (OdpływDzieci value: values) {
                    getOdpływDzieci().add(value);
                }
            }
            return this;
        }

        public ZTego withOdpływDzieci(Collection<OdpływDzieci> values) {
            if (values!= null) {
                getOdpływDzieci().addAll(values);
            }
            return this;
        }

        // Narrows the return type to ZTego; the prefix itself is stored by the superclass.
        @Override
        public ZTego withPrefiks(String value) {
            setPrefiks(value);
           return this;
        }

    }

}
