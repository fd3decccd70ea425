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
 * Fields are bound directly, and the empty propOrder lets the Liczba-dzieci, Z-tego and W-tym
 * elements appear in any order.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Piecza-zastępcza", propOrder = {
})

public class PieczaZastępcza implements Serializable
{

    // Left at 1; stored serialized forms depend on the field layout staying compatible.
    private static final long serialVersionUID = 1L;

    // Required by the schema, but null is accepted here and simply omitted when marshalling.
    @XmlElement(name = "Liczba-dzieci", required = true)
    protected LiczbaDzieci liczbaDzieci;
    // Optional breakdown into nested PieczaZastępcza rows; the structure can recurse to any depth.
    @XmlElement(name = "Z-tego")
    protected ZTego zTego;
    @XmlElement(name = "W-tym")
    protected WTym wTym;
    // Serves as the XML ID, so it must be unique in the whole document; whitespace is trimmed and
    // inner runs collapse to single spaces when read.
    @XmlAttribute(name = "Pozycja", required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlID
    protected String pozycja;
    // Required attribute, not validated here; the text is kept exactly as read.
    @XmlAttribute(name = "Opis", required = true)
    @XmlSchemaType(name = "anySimpleType")
    protected String opis;
    // Optional attribute; when null it is not written.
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
        // Null when Liczba-dzieci was absent in the input.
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
        // Walks all fields by reflection, including the nested breakdown trees.
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    @Override
    public boolean equals(Object that) {
        // Deep reflective comparison; nested lists must match element by element and in the same
        // order.
        return EqualsBuilder.reflectionEquals(this, that);
    }

    @Override
    public int hashCode() {
        // Depends on mutable state; changing a field after insertion into a hash-based collection
        // makes the entry unreachable.
        return HashCodeBuilder.reflectionHashCode(this);
    }

    // Mutates and returns this instance; no copy is made.
    public PieczaZastępcza withLiczbaDzieci(LiczbaDzieci value) {
        setLiczbaDzieci(value);
        return this;
    }

    public PieczaZastępcza withZTego(ZTego value) {
        setZTego(value);
        return this;
    }

    public PieczaZastępcza withWTym(WTym value) {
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


    // List holder for the W-tym breakdown, carrying the prefix inherited from the shared base
    // type.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "pieczaZastępcza"
    })
    public static class WTym
        extends pl.ixranix.pomost.sprawozdania.wrispz.p.v20190715.WTym
        implements Serializable
    {

        private static final long serialVersionUID = 1L;

        // Required in the schema, but the list may be empty; it is created only when first read.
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
            // Guarantees a non-null live list; changes made through it go straight into this
            // object.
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

        // Appends each value; a null array does nothing, and null entries are stored as they are.
        public WTym withPieczaZastępcza(PieczaZastępcza... values) {
            if (values!= null) {
                for (PieczaZastępcza value: values) {
                    getPieczaZastępcza().add(value);
                }
            }
            return this;
        }

        // Appends everything from the collection; null is treated as nothing to add.
        public WTym withPieczaZastępcza(Collection<PieczaZastępcza> values) {
            if (values!= null) {
                getPieczaZastępcza().addAll(values);
            }
            return this;
        }

        // Overridden so the fluent call returns the nested WTym type rather than the base type.
        @Override
        public WTym withPrefiks(String value) {
            setPrefiks(value);
            return this;
        }


    }


    // Holder for the Z-tego breakdown; distinct from the nested WTym even though its shape is the
    // same.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "pieczaZastępcza"
    })
    public static class ZTego
        extends pl.ixranix.pomost.sprawozdania.wrispz.p.v20190715.ZTego
        implements Serializable
    {

        private static final long serialVersionUID = 1L;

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
            // Lazy creation keeps the getter from ever returning null.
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

        // Repeated calls accumulate rather than replace; a null array is ignored.
        public ZTego withPieczaZastępcza(PieczaZastępcza... values) {
            if (values!= null) {
                for (PieczaZastępcza value: values) {
                    getPieczaZastępcza().add(value);
                }
            }
            return this;
        }

        // A null collection leaves the list as it is.
        public ZTego withPieczaZastępcza(Collection<PieczaZastępcza> values) {
            if (values!= null) {
                getPieczaZastępcza().addAll(values);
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
