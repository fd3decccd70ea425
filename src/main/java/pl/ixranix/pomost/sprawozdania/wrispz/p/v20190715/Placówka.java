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
 * Direct field binding; with the empty propOrder, the Składniki-tabela-K, Z-tego and W-tym
 * children can appear in any order.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Placówka", propOrder = {
})
public class Placówka implements Serializable
{

    // Constant version number; the serialized form stays readable only while the fields stay
    // compatible.
    private static final long serialVersionUID = 1L;

    // Required by the schema but not enforced: null is left out of the output.
    @XmlElement(name = "Składniki-tabela-K", required = true)
    protected SkładnikiTabelaK składnikiTabelaK;
    // Optional; holds nested Placówka rows, so the tree can recurse.
    @XmlElement(name = "Z-tego")
    protected ZTego zTego;
    @XmlElement(name = "W-tym")
    protected WTym wTym;
    // Used as the XML ID, so the value must be unique within the document; whitespace is collapsed
    // on reading.
    @XmlAttribute(name = "Pozycja", required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlID
    protected String pozycja;
    // Required but unchecked here; any text is kept unchanged.
    @XmlAttribute(name = "Opis", required = true)
    @XmlSchemaType(name = "anySimpleType")
    protected String opis;
    // Optional; omitted from the XML when null.
    @XmlAttribute(name = "Indeks")
    @XmlSchemaType(name = "anySimpleType")
    protected String indeks;
    @XmlAttribute(name = "Indeks_opis")
    @XmlSchemaType(name = "anySimpleType")
    protected String indeksOpis;

    /**
     * Gets the value of the składnikiTabelaK property.
     * 
     * @return
     *     possible object is
     *     {@link SkładnikiTabelaK }
     *     
     */
    public SkładnikiTabelaK getSkładnikiTabelaK() {
        // Null when the element was missing from the input or never set.
        return składnikiTabelaK;
    }

    /**
     * Sets the value of the składnikiTabelaK property.
     * 
     * @param value
     *     allowed object is
     *     {@link SkładnikiTabelaK }
     *     
     */
    public void setSkładnikiTabelaK(SkładnikiTabelaK value) {
        this.składnikiTabelaK = value;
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
        // Reflective output includes the whole nested subtree.
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    @Override
    public boolean equals(Object that) {
        // Exact class match and field-by-field deep comparison, with list order significant.
        return EqualsBuilder.reflectionEquals(this, that);
    }

    @Override
    public int hashCode() {
        // Computed from mutable fields; do not change an instance while it is stored as a hash
        // key.
        return HashCodeBuilder.reflectionHashCode(this);
    }

    // Chainable setter that mutates this object.
    public Placówka withSkładnikiTabelaK(SkładnikiTabelaK value) {
        setSkładnikiTabelaK(value);
        return this;
    }

    public Placówka withZTego(ZTego value) {
        setZTego(value);
        return this;
    }

    public Placówka withWTym(WTym value) {
        setWTym(value);
        return this;
    }

    public Placówka withPozycja(String value) {
        setPozycja(value);
        return this;
    }

    public Placówka withOpis(String value) {
        setOpis(value);
        return this;
    }

    public Placówka withIndeks(String value) {
        setIndeks(value);
        return this;
    }

    public Placówka withIndeksOpis(String value) {
        setIndeksOpis(value);
        return this;
    }


    // Carries the W-tym list of Placówka rows plus the inherited prefix.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "placówka"
    })
    public static class WTym
        extends pl.ixranix.pomost.sprawozdania.wrispz.p.v20190715.WTym
        implements Serializable
    {

        private static final long serialVersionUID = 1L;

        // Declared required, but may be empty; it is created lazily on first access.
        @XmlElement(name = "Placówka", required = true)
        protected List<Placówka> placówka;

        /**
         * Gets the value of the placówka property.
         * 
         * <p>
         * This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * This is why there is not a <CODE>set</CODE> method for the placówka property.
         * 
         * <p>
         * For example, to add a new item, do as follows:
         * <pre>
         *    getPlacówka().add(newItem);
         * </pre>
         * 
         * 
         * <p>
         * Objects of the following type(s) are allowed in the list
         * {@link Placówka }
         * 
         * 
         */
        public List<Placówka> getPlacówka() {
            // The live list is returned after it is created if needed, so callers may add to it
            // directly.
            if (placówka == null) {
                placówka = new ArrayList<Placówka>();
            }
            return this.placówka;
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

        // Null array skipped, null elements kept, and each call appends.
        public WTym withPlacówka(Placówka... values) {
            if (values!= null) {
                for (Placówka value: values) {
                    getPlacówka().add(value);
                }
            }
            return this;
        }

        // Adds the collection's items after the existing ones; null does nothing.
        public WTym withPlacówka(Collection<Placówka> values) {
            if (values!= null) {
                getPlacówka().addAll(values);
            }
            return this;
        }

        // Narrows the return type so chained calls keep the nested class.
        @Override
        public WTym withPrefiks(String value) {
            setPrefiks(value);
            return this;
        }


    }


    // Holder for the Z-tego list; a separate type from WTym, so the two cannot be swapped.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "placówka"
    })
    public static class ZTego
        extends pl.ixranix.pomost.sprawozdania.wrispz.p.v20190715.ZTego
        implements Serializable
    {

        private static final long serialVersionUID = 1L;

        @XmlElement(name = "Placówka", required = true)
        protected List<Placówka> placówka;

        /**
         * Gets the value of the placówka property.
         * 
         * <p>
         * This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * This is why there is not a <CODE>set</CODE> method for the placówka property.
         * 
         * <p>
         * For example, to add a new item, do as follows:
         * <pre>
         *    getPlacówka().add(newItem);
         * </pre>
         * 
         * 
         * <p>
         * Objects of the following type(s) are allowed in the list
         * {@link Placówka }
         * 
         * 
         */
        public List<Placówka> getPlacówka() {
            // Never returns null, even when the element was absent.
            if (placówka == null) {
                placówka = new ArrayList<Placówka>();
            }
            return this.placówka;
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

        // Appends; a null array is ignored and null entries are kept.
        public ZTego withPlacówka(Placówka... values) {
            if (values!= null) {
                for (Placówka value: values) {
                    getPlacówka().add(value);
                }
            }
            return this;
        }

        // Appends all items; null leaves the list unchanged.
        public ZTego withPlacówka(Collection<Placówka> values) {
            if (values!= null) {
                getPlacówka().addAll(values);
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
