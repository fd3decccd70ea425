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
 * Maps "Dzieci_C", one report row holding a count and optional breakdowns. Z-tego and W-tym each
 * hold further Dzieci_C rows, so the structure nests recursively.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Dzieci_C", propOrder = {

})
public class DzieciC implements Serializable {

    private final static long serialVersionUID = 1L;
    // Required by the schema but not checked here; it is left null if never set.
    @XmlElement(name = "Liczba-dzieci", required = true)
    protected LiczbaDzieci liczbaDzieci;
    @XmlElement(name = "Z-tego")
    protected DzieciC.ZTego zTego;
    @XmlElement(name = "W-tym")
    protected DzieciC.WTym wTym;
    // @XmlID makes Pozycja the row's document-wide identifier. Within one XML document each value
    // must be unique and non-null for ID/IDREF resolution to work. The collapsing adapter
    // normalises whitespace before the value is used as the key.
    @XmlAttribute(name = "Pozycja", required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlID
    protected String pozycja;
    // Opis and the two Indeks attributes are anySimpleType strings stored exactly as read, with no
    // whitespace collapsing, unlike Pozycja.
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
     *     {@link DzieciC.ZTego }
     *     
     */
    public DzieciC.ZTego getZTego() {
        return zTego;
    }

    /**
     * Sets the value of the zTego property.
     * 
     * @param value
     *     allowed object is
     *     {@link DzieciC.ZTego }
     *     
     */
    public void setZTego(DzieciC.ZTego value) {
        this.zTego = value;
    }

    /**
     * Gets the value of the wTym property.
     * 
     * @return
     *     possible object is
     *     {@link DzieciC.WTym }
     *     
     */
    public DzieciC.WTym getWTym() {
        return wTym;
    }

    /**
     * Sets the value of the wTym property.
     * 
     * @param value
     *     allowed object is
     *     {@link DzieciC.WTym }
     *     
     */
    public void setWTym(DzieciC.WTym value) {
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

    // Reflection equality walks the nested ZTego and WTym lists recursively. Deep trees cost
    // proportionally more, and a cycle of rows referring back to each other would not terminate.
    @Override
    public boolean equals(Object that) {
        return EqualsBuilder.reflectionEquals(this, that);
    }

    // Hashes the same fields as equals, including nested lists, so changing any descendant row
    // changes this hash.
    @Override
    public int hashCode() {
        return HashCodeBuilder.reflectionHashCode(this);
    }

    public DzieciC withLiczbaDzieci(LiczbaDzieci value) {
        setLiczbaDzieci(value);
        return this;
    }

    public DzieciC withZTego(DzieciC.ZTego value) {
        setZTego(value);
        return this;
    }

    public DzieciC withWTym(DzieciC.WTym value) {
        setWTym(value);
        return this;
    }

    public DzieciC withPozycja(String value) {
        setPozycja(value);
        return this;
    }

    public DzieciC withOpis(String value) {
        setOpis(value);
        return this;
    }

    public DzieciC withIndeks(String value) {
        setIndeks(value);
        return this;
    }

    public DzieciC withIndeksOpis(String value) {
        setIndeksOpis(value);
        return this;
    }


    // Nested W-tym element whose only child is a repeated Dzieci_C list; it inherits the prefix
    // handling of the shared WTym base.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "dzieciC"
    })
    public static class WTym
        extends pl.ixranix.pomost.sprawozdania.wrispz.m.v20190715.WTym
        implements Serializable
    {

        private final static long serialVersionUID = 1L;
        // Required means at least one entry in the schema, but an empty or null list is not
        // rejected here; it just marshals no Dzieci_C elements.
        @XmlElement(name = "Dzieci_C", required = true)
        protected List<DzieciC> dzieciC;

        /**
         * Gets the value of the dzieciC property.
         * 
         * <p>This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * This is why there is not a <CODE>set</CODE> method for the dzieciC property.
         * 
         * <p>For example, to add a new item, do as follows:
         * <pre>
         *    getDzieciC().add(newItem);
         * </pre>
         * 
         * 
         * <p>Objects of the following type(s) are allowed in the list
         * {@link DzieciC }
         * 
         * 
         */
        public List<DzieciC> getDzieciC() {
            // Created lazily so callers never get null. JAXB adds to this same list during
            // unmarshalling, which is why there is no setter.
            if (dzieciC == null) {
                dzieciC = new ArrayList<>();
            }
            return this.dzieciC;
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

        // Appends rather than replaces, so repeated calls accumulate entries. A null array is
        // ignored, but null elements inside it are added as is.
        public DzieciC.WTym withDzieciC(DzieciC... values) {
            if (values!= null) {
                for (DzieciC value: values) {
                    getDzieciC().add(value);
                }
            }
            return this;
        }

        // A null collection is ignored, while an empty one adds nothing. Elements are copied into
        // the live list, so later changes to the argument collection do not reach this object.
        public DzieciC.WTym withDzieciC(Collection<DzieciC> values) {
            if (values!= null) {
                getDzieciC().addAll(values);
            }
            return this;
        }

        // Overridden only to narrow the return type, so chaining stays typed as DzieciC.WTym.
        @Override
        public DzieciC.WTym withPrefiks(String value) {
            setPrefiks(value);
            return this;
        }

    }


    // Nested Z-tego element; its list and builder methods behave the same way as in WTym.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "dzieciC"
    })
    public static class ZTego
        extends pl.ixranix.pomost.sprawozdania.wrispz.m.v20190715.ZTego
        implements Serializable
    {

        private final static long serialVersionUID = 1L;
        @XmlElement(name = "Dzieci_C", required = true)
        protected List<DzieciC> dzieciC;

        /**
         * Gets the value of the dzieciC property.
         * 
         * <p>This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * This is why there is not a <CODE>set</CODE> method for the dzieciC property.
         * 
         * <p>For example, to add a new item, do as follows:
         * <pre>
         *    getDzieciC().add(newItem);
         * </pre>
         * 
         * 
         * <p>Objects of the following type(s) are allowed in the list
         * {@link DzieciC }
         * 
         * 
         */
        public List<DzieciC> getDzieciC() {
            // Lazy creation: the first call stores an empty ArrayList, and later calls return that
            // same instance.
            if (dzieciC == null) {
                dzieciC = new ArrayList<>();
            }
            return this.dzieciC;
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

        // Appends to the existing list and skips a null array; entries already present are kept.
        public DzieciC.ZTego withDzieciC(DzieciC... values) {
            if (values!= null) {
                for (DzieciC value: values) {
                    getDzieciC().add(value);
                }
            }
            return this;
        }

        public DzieciC.ZTego withDzieciC(Collection<DzieciC> values) {
            if (values!= null) {
                getDzieciC().addAll(values);
            }
            return this;
        }

        // Narrows the return type of the inherited builder so chaining keeps the ZTego type.
        @Override
        public DzieciC.ZTego withPrefiks(String value) {
            setPrefiks(value);
            return this;
        }

    }

}
