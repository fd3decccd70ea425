package pl.ixranix.pomost.sprawozdania.wrispz.p.v20160219;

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
 * The empty propOrder means the child elements are unordered, which matches an xs:all group in the
 * schema.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Dzieci_G", propOrder = {
})
public class DzieciG
    implements Serializable
{

    private final static long serialVersionUID = 1L;
    // Liczba-dzieci is required, while Z-tego and W-tym are optional and stay null when absent.
    @XmlElement(name = "Liczba-dzieci", required = true)
    protected LiczbaDzieciG liczbaDzieci;
    // ZTego and WTym here are the nested classes below, which shadow the package-level classes of
    // the same names.
    @XmlElement(name = "Z-tego")
    protected ZTego zTego;
    @XmlElement(name = "W-tym")
    protected WTym wTym;
    // Pozycja is an XML ID, so its value must be unique across the whole document and be a valid
    // NCName; duplicates break IDREF resolution during unmarshalling.
    @XmlAttribute(name = "Pozycja", required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlID
    protected String pozycja;
    // anySimpleType leaves the text as read, with no whitespace collapsing, unlike Pozycja.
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
     * Pobiera wartość właściwości liczbaDzieci.
     * 
     * @return
     *     possible object is
     *     {@link LiczbaDzieciG }
     *     
     */
    public LiczbaDzieciG getLiczbaDzieci() {
        return liczbaDzieci;
    }

    /**
     * Ustawia wartość właściwości liczbaDzieci.
     * 
     * @param value
     *     allowed object is
     *     {@link LiczbaDzieciG }
     *     
     */
    public void setLiczbaDzieci(LiczbaDzieciG value) {
        this.liczbaDzieci = value;
    }

    /**
     * Pobiera wartość właściwości zTego.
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
     * Ustawia wartość właściwości zTego.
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
     * Pobiera wartość właściwości indeks.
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
     * Ustawia wartość właściwości indeks.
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
     * Pobiera wartość właściwości indeksOpis.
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
     * Ustawia wartość właściwości indeksOpis.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setIndeksOpis(String value) {
        this.indeksOpis = value;
    }

    // Reflective toString recurses into the nested breakdowns, which can hold further DzieciG
    // instances, so output grows with the depth of the tree.
    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    // Reflective equality descends into Z-tego and W-tym and the lists they hold, so comparison
    // cost follows the size of the whole subtree.
    @Override
    public boolean equals(Object that) {
        return EqualsBuilder.reflectionEquals(this, that);
    }

    @Override
    public int hashCode() {
        return HashCodeBuilder.reflectionHashCode(this);
    }

    // Each with method replaces the field and returns this same instance, so chained calls mutate
    // the original object.
    public DzieciG withLiczbaDzieci(LiczbaDzieciG value) {
        setLiczbaDzieci(value);
        return this;
    }

    public DzieciG withZTego(ZTego value) {
        setZTego(value);
        return this;
    }

    public DzieciG withWTym(WTym value) {
        setWTym(value);
        return this;
    }

    public DzieciG withPozycja(String value) {
        setPozycja(value);
        return this;
    }

    public DzieciG withOpis(String value) {
        setOpis(value);
        return this;
    }

    public DzieciG withIndeks(String value) {
        setIndeks(value);
        return this;
    }

    public DzieciG withIndeksOpis(String value) {
        setIndeksOpis(value);
        return this;
    }


    // Extends the package-level WTym and adds a list of nested DzieciG rows; the only element it
    // orders is dzieciG.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "dzieciG"
    })
    public static class WTym
        extends pl.ixranix.pomost.sprawozdania.wrispz.p.v20160219.WTym
        implements Serializable
    {

        private final static long serialVersionUID = 1L;
        // Required means the schema expects at least one entry, but an empty list is not rejected
        // here; it is simply written with no Dzieci_G elements.
        @XmlElement(name = "Dzieci_G", required = true)
        protected List<DzieciG> dzieciG;

        /**
         * Gets the value of the dzieciG property.
         * 
         * <p>
         * This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * This is why there is not a <CODE>set</CODE> method for the dzieciG property.
         * 
         * <p>
         * For example, to add a new item, do as follows:
         * <pre>
         *    getDzieciG().add(newItem);
         * </pre>
         * 
         * 
         * <p>
         * Objects of the following type(s) are allowed in the list
         * {@link DzieciG }
         * 
         * 
         */
        public List<DzieciG> getDzieciG() {
            // Created lazily, so a freshly built object has a null field until the getter runs,
            // and reflective equals can treat a null list and an empty list as different.
            if (dzieciG == null) {
                dzieciG = new ArrayList<>();
            }
            return this.dzieciG;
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

        // A null array is ignored and adds nothing, while null elements inside the array are added
        // as they are; entries are appended to any already present, not replacing them.
        public WTym withDzieciG(DzieciG... values) {
            if (values!= null) {
                for (DzieciG value: values) {
                    getDzieciG().add(value);
                }
            }
            return this;
        }

        // A null collection is ignored; otherwise every entry is appended to the current list in
        // iteration order, and duplicates are kept.
        public WTym withDzieciG(Collection<DzieciG> values) {
            if (values!= null) {
                getDzieciG().addAll(values);
            }
            return this;
        }

        // Overridden only to narrow the return type so chaining keeps this subclass; the value
        // itself is stored by the inherited setter.
        @Override
        public WTym withPrefiks(String value) {
            setPrefiks(value);
            return this;
        }

    }


    // Mirror of WTym for the Z-tego breakdown, holding its own separate list of nested DzieciG
    // rows.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "dzieciG"
    })
    public static class ZTego
        extends pl.ixranix.pomost.sprawozdania.wrispz.p.v20160219.ZTego
        implements Serializable
    {

        private final static long serialVersionUID = 1L;
        @XmlElement(name = "Dzieci_G", required = true)
        protected List<DzieciG> dzieciG;

        /**
         * Gets the value of the dzieciG property.
         * 
         * <p>
         * This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * This is why there is not a <CODE>set</CODE> method for the dzieciG property.
         * 
         * <p>
         * For example, to add a new item, do as follows:
         * <pre>
         *    getDzieciG().add(newItem);
         * </pre>
         * 
         * 
         * <p>
         * Objects of the following type(s) are allowed in the list
         * {@link DzieciG }
         * 
         * 
         */
        public List<DzieciG> getDzieciG() {
            // The list is created on first access, so a getter call alone changes the field from
            // null to an empty list.
            if (dzieciG == null) {
                dzieciG = new ArrayList<>();
            }
            return this.dzieciG;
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

        // Appends to the existing entries; a null array is a no-op, and null elements inside it
        // are kept.
        public ZTego withDzieciG(DzieciG... values) {
            if (values!= null) {
                for (DzieciG value: values) {
                    getDzieciG().add(value);
                }
            }
            return this;
        }

        public ZTego withDzieciG(Collection<DzieciG> values) {
            if (values!= null) {
                getDzieciG().addAll(values);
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
