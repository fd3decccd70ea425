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
 * All child elements and attributes are bound through fields, and the empty propOrder lets the
 * three child elements come in any order.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Napływ-dzieci", propOrder = {})
public class NapływDzieci implements Serializable {
    private final static long serialVersionUID = 1L;
    // Liczba-dzieci is required by the schema, but it is still null until it is set or
    // unmarshalled.
    @XmlElement(name = "Liczba-dzieci", required = true)
    protected LiczbaDzieci liczbaDzieci;
    @XmlElement(name = "Z-tego")
    protected ZTego zTego;
    @XmlElement(name = "W-tym")
    protected WTym wTym;
    // Pozycja is an XML ID, so its value must be unique among all ID attributes in a single
    // document, and it is collapsed before use.
    @XmlAttribute(name = "Pozycja", required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlID
    protected String pozycja;
    // The anySimpleType attributes are read as plain strings with no whitespace processing.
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

    // Reflective equality goes into the nested ZTego and WTym lists, so comparing deep trees walks
    // the whole structure.
    @Override
    public boolean equals(Object that) {
        return EqualsBuilder.reflectionEquals(this, that);
    }

    @Override
    public int hashCode() {
        return HashCodeBuilder.reflectionHashCode(this);
    }

    public NapływDzieci withLiczbaDzieci(LiczbaDzieci value) {
        setLiczbaDzieci(value);
        return this;
    }

    public NapływDzieci withZTego(ZTego value) {
        setZTego(value);
        return this;
    }

    public NapływDzieci withWTym(WTym value) {
        setWTym(value);
        return this;
    }

    public NapływDzieci withPozycja(String value) {
        setPozycja(value);
        return this;
    }

    public NapływDzieci withOpis(String value) {
        setOpis(value);
        return this;
    }

    public NapływDzieci withIndeks(String value) {
        setIndeks(value);
        return this;
    }

    public NapływDzieci withIndeksOpis(String value) {
        setIndeksOpis(value);
        return this;
    }


    // WTym holds further NapływDzieci rows, which makes the type recursive; the depth is limited
    // only by the input.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "napływDzieci"
    })
    public static class WTym extends pl.ixranix.pomost.sprawozdania.wrispz.m.v20190715.WTym
        implements Serializable
    {

        private final static long serialVersionUID = 1L;
        // The element is required, yet the field starts as null and is created on first access.
        @XmlElement(name = "Napływ-dzieci", required = true)
        protected List<NapływDzieci> napływDzieci;

        /**
         * Gets the value of the napływDzieci property.
         * 
         * <p>
         * This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * This is why there is not a <CODE>set</CODE> method for the napływDzieci property.
         * 
         * <p>
         * For example, to add a new item, do as follows:
         * <pre>
         *    getNapływDzieci().add(newItem);
         * </pre>
         * 
         * 
         * <p>
         * Objects of the following type(s) are allowed in the list
         * {@link NapływDzieci }
         * 
         * 
         */
        public List<NapływDzieci> getNapływDzieci() {
            // The list is created lazily, so a caller never receives null here, but calling this
            // method on an empty object allocates an empty list.
            if (napływDzieci == null) {
                napływDzieci = new ArrayList<NapływDzieci>();
            }
            return this.napływDzieci;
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

        // A null array is ignored, but null entries inside it are added to the list as they are.
        public WTym withNapływDzieci(NapływDzieci... values) {
            if (values!= null) {
                for (NapływDzieci value: values) {
                    getNapływDzieci().add(value);
                }
            }
            return this;
        }

        // A null collection is ignored; otherwise every element is appended, so calling this twice
        // duplicates the rows rather than replacing them.
        public WTym withNapływDzieci(Collection<NapływDzieci> values) {
            if (values!= null) {
                getNapływDzieci().addAll(values);
            }
            return this;
        }

        // This override narrows the return type so that chaining continues on this nested class
        // and not on its base type.
        @Override
        public WTym withPrefiks(String value) {
            setPrefiks(value);
            return this;
        }

    }


    // ZTego has the same shape as WTym but a different base class, and both keep their own list of
    // rows.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "napływDzieci"
    })
    public static class ZTego
        extends pl.ixranix.pomost.sprawozdania.wrispz.m.v20190715.ZTego implements Serializable
    {

        private final static long serialVersionUID = 1L;
        // The list is appended to through the getter, not replaced, because there is no setter for
        // it.
        @XmlElement(name = "Napływ-dzieci", required = true)
        protected List<NapływDzieci> napływDzieci;

        /**
         * Gets the value of the napływDzieci property.
         * 
         * <p>
         * This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * This is why there is not a <CODE>set</CODE> method for the napływDzieci property.
         * 
         * <p>
         * For example, to add a new item, do as follows:
         * <pre>
         *    getNapływDzieci().add(newItem);
         * </pre>
         * 
         * 
         * <p>
         * Objects of the following type(s) are allowed in the list
         * {@link NapływDzieci }
         * 
         * 
         */
        public List<NapływDzieci> getNapływDzieci() {
            // After the first call the same list instance is returned each time, so edits made
            // through it change this object.
            if (napływDzieci == null) {
                napływDzieci = new ArrayList<NapływDzieci>();
            }
            return this.napływDzieci;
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

        public ZTego withNapływDzieci(NapływDzieci... values) {
            if (values!= null) {
                for (NapływDzieci value: values) {
                    getNapływDzieci().add(value);
                }
            }
            return this;
        }

        // Elements are copied into the list already held here; the collection passed in is not
        // kept.
        public ZTego withNapływDzieci(Collection<NapływDzieci> values) {
            if (values!= null) {
                getNapływDzieci().addAll(values);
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
