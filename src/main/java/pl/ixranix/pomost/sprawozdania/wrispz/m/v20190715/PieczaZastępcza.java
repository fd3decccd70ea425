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
 * <p>Java class for Piecza-zastępcza complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Piecza-zast\u0119pcza", propOrder = {

})
public class PieczaZastępcza implements Serializable {

    // Serialized form depends on these fields; change this value when the fields change.
    private final static long serialVersionUID = 1L;
    // Uses LiczbaDzieciF rather than the LiczbaDzieci type used by OdpływDzieci. The element name
    // is the same, but the types cannot be swapped.
    @XmlElement(name = "Liczba-dzieci", required = true)
    protected LiczbaDzieciF liczbaDzieci;
    @XmlElement(name = "Z-tego")
    protected PieczaZastępcza.ZTego zTego;
    @XmlElement(name = "W-tym")
    protected PieczaZastępcza.WTym wTym;
    // An XML ID with collapsed whitespace, so the value must be unique across the document,
    // including among nested rows.
    @XmlAttribute(name = "Pozycja", required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlID
    protected String pozycja;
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
     *     {@link LiczbaDzieciF }
     *
     */
    public LiczbaDzieciF getLiczbaDzieci() {
        return liczbaDzieci;
    }

    /**
     * Sets the value of the liczbaDzieci property.
     *
     * @param value
     *     allowed object is
     *     {@link LiczbaDzieciF }
     *
     */
    public void setLiczbaDzieci(LiczbaDzieciF value) {
        this.liczbaDzieci = value;
    }

    /**
     * Gets the value of the zTego property.
     *
     * @return
     *     possible object is
     *     {@link PieczaZastępcza.ZTego }
     *
     */
    public PieczaZastępcza.ZTego getZTego() {
        return zTego;
    }

    /**
     * Sets the value of the zTego property.
     *
     * @param value
     *     allowed object is
     *     {@link PieczaZastępcza.ZTego }
     *
     */
    public void setZTego(PieczaZastępcza.ZTego value) {
        this.zTego = value;
    }

    /**
     * Gets the value of the wTym property.
     *
     * @return
     *     possible object is
     *     {@link PieczaZastępcza.WTym }
     *
     */
    public PieczaZastępcza.WTym getWTym() {
        return wTym;
    }

    /**
     * Sets the value of the wTym property.
     *
     * @param value
     *     allowed object is
     *     {@link PieczaZastępcza.WTym }
     *
     */
    public void setWTym(PieczaZastępcza.WTym value) {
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
        // Walks the nested Z-tego and W-tym rows recursively.
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    @Override
    public boolean equals(Object that) {
        // A deep reflective comparison over all fields and nested lists.
        return EqualsBuilder.reflectionEquals(this, that);
    }

    @Override
    public int hashCode() {
        // Must stay consistent with equals; mutating fields changes the hash.
        return HashCodeBuilder.reflectionHashCode(this);
    }

    // Fluent setter that returns this same instance.
    public PieczaZastępcza withLiczbaDzieci(LiczbaDzieciF value) {
        setLiczbaDzieci(value);
        return this;
    }

    // Replaces the previous breakdown as a whole.
    public PieczaZastępcza withZTego(PieczaZastępcza.ZTego value) {
        setZTego(value);
        return this;
    }

    public PieczaZastępcza withWTym(PieczaZastępcza.WTym value) {
        setWTym(value);
        return this;
    }

    public PieczaZastępcza withPozycja(String value) {
        setPozycja(value);
        return this;
    }

    public PieczaZastępcza withOpis(String value) {
        setOpis(value);
        return this;
    }

    public PieczaZastępcza withIndeks(String value) {
        setIndeks(value);
        return this;
    }

    public PieczaZastępcza withIndeksOpis(String value) {
        setIndeksOpis(value);
        return this;
    }


    /**
     * <p>Java class for anonymous complex type.
     *
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "pieczaZastępcza"
    })
    public static class WTym
        extends pl.ixranix.pomost.sprawozdania.wrispz.m.v20190715.WTym implements Serializable
    {

        private final static long serialVersionUID = 1L;
        // Required by the schema but not enforced; an empty list is accepted.
        @XmlElement(name = "Piecza-zastępcza", required = true)
        protected List<PieczaZastępcza> pieczaZastępcza;

        /**
         * Gets the value of the pieczaZastępcza property.
         *
         * <p>
         * This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * This is why there is not a <CODE>set</CODE> method for the pieczaZastępcza property.
         *
         * <p>
         * For example, to add a new item, do as follows:
         * <pre>
         *    getPieczaZastępcza().add(newItem);
         * </pre>
         *
         *
         * <p>
         * Objects of the following type(s) are allowed in the list
         * {@link PieczaZastępcza }
         *
         *
         */
        public List<PieczaZastępcza> getPieczaZastępcza() {
            // Lazy creation, so the getter never returns null, but a list left untouched stays
            // null for equals and hashCode.
            if (pieczaZastępcza == null) {
                pieczaZastępcza = new ArrayList<PieczaZastępcza>();
            }
            return this.pieczaZastępcza;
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

        // A null array is a no-op. Null elements are appended as they are.
        public WTym withPieczaZastępcza(PieczaZastępcza... values) {
            if (values!= null) {
                for (PieczaZastępcza value: values) {
                    getPieczaZastępcza().add(value);
                }
            }
            return this;
        }

        // A null collection is ignored. Items are appended and never replace the existing ones.
        public WTym withPieczaZastępcza(Collection<PieczaZastępcza> values) {
            if (values!= null) {
                getPieczaZastępcza().addAll(values);
            }
            return this;
        }

        // Narrows the return type for chaining.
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
        "pieczaZastępcza"
    })
    public static class ZTego
        extends pl.ixranix.pomost.sprawozdania.wrispz.m.v20190715.ZTego implements Serializable
    {

        private final static long serialVersionUID = 1L;
        // Same element name as in WTym; only the wrapper element differs.
        @XmlElement(name = "Piecza-zastępcza", required = true)
        protected List<PieczaZastępcza> pieczaZastępcza;

        /**
         * Gets the value of the pieczaZastępcza property.
         *
         * <p>
         * This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * This is why there is not a <CODE>set</CODE> method for the pieczaZastępcza property.
         *
         * <p>
         * For example, to add a new item, do as follows:
         * <pre>
         *    getPieczaZastępcza().add(newItem);
         * </pre>
         *
         *
         * <p>
         * Objects of the following type(s) are allowed in the list
         * {@link PieczaZastępcza }
         *
         *
         */
        public List<PieczaZastępcza> getPieczaZastępcza() {
            // Lazily creates the list on first access.
            if (pieczaZastępcza == null) {
                pieczaZastępcza = new ArrayList<PieczaZastępcza>();
            }
            return this.pieczaZastępcza;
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

        // Appends in order; duplicates and nulls are kept.
        public ZTego withPieczaZastępcza(PieczaZastępcza... values) {
            if (values!= null) {
                for (PieczaZastępcza value: values) {
                    getPieczaZastępcza().add(value);
                }
            }
            return this;
        }

        public ZTego withPieczaZastępcza(Collection<PieczaZastępcza> values) {
            if (values!= null) {
                getPieczaZastępcza().addAll(values);
            }
            return this;
        }

        // Returns the ZTego type so a chain keeps it.
        @Override
        public ZTego withPrefiks(String value) {
            setPrefiks(value);
           return this;
        }

    }

}
