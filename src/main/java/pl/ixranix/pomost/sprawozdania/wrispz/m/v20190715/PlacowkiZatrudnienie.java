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
 * <p>Java class for Placowki-zatrudnienie complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Placowki-zatrudnienie", propOrder = {

})
public class PlacowkiZatrudnienie implements Serializable {

    // Change this value together with any change to the fields.
    private final static long serialVersionUID = 1L;
    // Unlike the other row types, this row carries "Składniki-tabela-B" instead of
    // "Liczba-dzieci". It is required by the schema but not checked here.
    @XmlElement(name = "Składniki-tabela-B", required = true)
    protected SkładnikiTabelaB składnikiTabelaB;
    @XmlElement(name = "Z-tego")
    protected PlacowkiZatrudnienie.ZTego zTego;
    @XmlElement(name = "W-tym")
    protected PlacowkiZatrudnienie.WTym wTym;
    // Collapsed XML ID that must be unique in the document; nested placówki rows share the same ID
    // space.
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
     * Gets the value of the składnikiTabelaB property.
     *
     * @return
     *     possible object is
     *     {@link SkładnikiTabelaB }
     *
     */
    public SkładnikiTabelaB getSkładnikiTabelaB() {
        return składnikiTabelaB;
    }

    /**
     * Sets the value of the składnikiTabelaB property.
     *
     * @param value
     *     allowed object is
     *     {@link SkładnikiTabelaB }
     *
     */
    public void setSkładnikiTabelaB(SkładnikiTabelaB value) {
        this.składnikiTabelaB = value;
    }

    /**
     * Gets the value of the zTego property.
     *
     * @return
     *     possible object is
     *     {@link PlacowkiZatrudnienie.ZTego }
     *
     */
    public PlacowkiZatrudnienie.ZTego getZTego() {
        return zTego;
    }

    /**
     * Sets the value of the zTego property.
     *
     * @param value
     *     allowed object is
     *     {@link PlacowkiZatrudnienie.ZTego }
     *
     */
    public void setZTego(PlacowkiZatrudnienie.ZTego value) {
        this.zTego = value;
    }

    /**
     * Gets the value of the wTym property.
     *
     * @return
     *     possible object is
     *     {@link PlacowkiZatrudnienie.WTym }
     *
     */
    public PlacowkiZatrudnienie.WTym getWTym() {
        return wTym;
    }

    /**
     * Sets the value of the wTym property.
     *
     * @param value
     *     allowed object is
     *     {@link PlacowkiZatrudnienie.WTym }
     *
     */
    public void setWTym(PlacowkiZatrudnienie.WTym value) {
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
        // Reflection output includes the nested row trees.
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    @Override
    public boolean equals(Object that) {
        // A deep comparison that includes składnikiTabelaB and the nested lists.
        return EqualsBuilder.reflectionEquals(this, that);
    }

    @Override
    public int hashCode() {
        // Must stay consistent with equals.
        return HashCodeBuilder.reflectionHashCode(this);
    }

    // Returns this same instance for chaining.
    public PlacowkiZatrudnienie withSkładnikiTabelaB(SkładnikiTabelaB value) {
        setSkładnikiTabelaB(value);
        return this;
    }

    // Replaces the whole previous ZTego.
    public PlacowkiZatrudnienie withZTego(PlacowkiZatrudnienie.ZTego value) {
        setZTego(value);
        return this;
    }

    public PlacowkiZatrudnienie withWTym(PlacowkiZatrudnienie.WTym value) {
        setWTym(value);
        return this;
    }

    public PlacowkiZatrudnienie withPozycja(String value) {
        setPozycja(value);
        return this;
    }

    public PlacowkiZatrudnienie withOpis(String value) {
        setOpis(value);
        return this;
    }

    public PlacowkiZatrudnienie withIndeks(String value) {
        setIndeks(value);
        return this;
    }

    public PlacowkiZatrudnienie withIndeksOpis(String value) {
        setIndeksOpis(value);
        return this;
    }


    /**
     * <p>Java class for anonymous complex type.
     *
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "placowkiZatrudnienie"
    })
    public static class WTym
        extends pl.ixranix.pomost.sprawozdania.wrispz.m.v20190715.WTym implements Serializable
    {

        private final static long serialVersionUID = 1L;
        // The required list is not enforced; an empty list is accepted.
        @XmlElement(name = "Placowki-zatrudnienie", required = true)
        protected List<PlacowkiZatrudnienie> placowkiZatrudnienie;

        /**
         * Gets the value of the placowkiZatrudnienie property.
         *
         * <p>
         * This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * This is why there is not a <CODE>set</CODE> method for the placowkiZatrudnienie property.
         *
         * <p>
         * For example, to add a new item, do as follows:
         * <pre>
         *    getPlacowkiZatrudnienie().add(newItem);
         * </pre>
         *
         *
         * <p>
         * Objects of the following type(s) are allowed in the list
         * {@link PlacowkiZatrudnienie }
         *
         *
         */
        public List<PlacowkiZatrudnienie> getPlacowkiZatrudnienie() {
            // Lazy creation, so the getter never returns null.
            if (placowkiZatrudnienie == null) {
                placowkiZatrudnienie = new ArrayList<PlacowkiZatrudnienie>();
            }
            return this.placowkiZatrudnienie;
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

        // A null array is ignored. Each element, including null, is appended in order.
        public WTym withPlacowkiZatrudnienie(PlacowkiZatrudnienie... values) {
            if (values!= null) {
                for (PlacowkiZatrudnienie value: values) {
                    getPlacowkiZatrudnienie().add(value);
                }
            }
            return this;
        }

        // A null collection is ignored. Items are added after the existing ones.
        public WTym withPlacowkiZatrudnienie(Collection<PlacowkiZatrudnienie> values) {
            if (values!= null) {
                getPlacowkiZatrudnienie().addAll(values);
            }
            return this;
        }

        // Overridden to return WTym for chaining.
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
        "placowkiZatrudnienie"
    })
    public static class ZTego
        extends pl.ixranix.pomost.sprawozdania.wrispz.m.v20190715.ZTego implements Serializable
    {

        private final static long serialVersionUID = 1L;
        @XmlElement(name = "Placowki-zatrudnienie", required = true)
        protected List<PlacowkiZatrudnienie> placowkiZatrudnienie;

        /**
         * Gets the value of the placowkiZatrudnienie property.
         *
         * <p>
         * This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * This is why there is not a <CODE>set</CODE> method for the placowkiZatrudnienie property.
         *
         * <p>
         * For example, to add a new item, do as follows:
         * <pre>
         *    getPlacowkiZatrudnienie().add(newItem);
         * </pre>
         *
         *
         * <p>
         * Objects of the following type(s) are allowed in the list
         * {@link PlacowkiZatrudnienie }
         *
         *
         */
        public List<PlacowkiZatrudnienie> getPlacowkiZatrudnienie() {
            // Lazily creates the list on first access.
            if (placowkiZatrudnienie == null) {
                placowkiZatrudnienie = new ArrayList<PlacowkiZatrudnienie>();
            }
            return this.placowkiZatrudnienie;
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
        public ZTego withPlacowkiZatrudnienie(PlacowkiZatrudnienie... values) {
            if (values!= null) {
                for (PlacowkiZatrudnienie value: values) {
                    getPlacowkiZatrudnienie().add(value);
                }
            }
            return this;
        }

        // A null collection is a no-op.
        public ZTego withPlacowkiZatrudnienie(Collection<PlacowkiZatrudnienie> values) {
            if (values!= null) {
                getPlacowkiZatrudnienie().addAll(values);
            }
            return this;
        }

        // Narrows the return type to ZTego.
        @Override
        public ZTego withPrefiks(String value) {
            setPrefiks(value);
           return this;
        }

    }

}
