package pl.ixranix.pomost.sprawozdania.wrispz.m.v20160219;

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
 * Row for facilities and employment; its required child is "Składniki-tabela-B" and not a child
 * count, and its "Z-tego" and "W-tym" breakdowns again hold rows of this class.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Placowki-zatrudnienie", propOrder = {

})
public class PlacowkiZatrudnienie implements Serializable {

    private static final long serialVersionUID = 1L;
    // Required by the schema; the setter still takes null, and only validation reports the gap.
    @XmlElement(name = "Składniki-tabela-B", required = true)
    protected SkładnikiTabelaB składnikiTabelaB;
    @XmlElement(name = "Z-tego")
    protected ZTego zTego;
    @XmlElement(name = "W-tym")
    protected WTym wTym;
    // Serves as the XML ID after whitespace collapsing, so it must be unique in the document
    // across all row types, because ID values share one space.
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
     * @return possible object is
     *         {@link SkładnikiTabelaB }
     *
     */
    public SkładnikiTabelaB getSkładnikiTabelaB() {
        return składnikiTabelaB;
    }

    /**
     * Sets the value of the składnikiTabelaB property.
     *
     * @param value allowed object is
     *              {@link SkładnikiTabelaB }
     *
     */
    public void setSkładnikiTabelaB(SkładnikiTabelaB value) {
        this.składnikiTabelaB = value;
    }

    /**
     * Gets the value of the zTego property.
     *
     * @return possible object is
     *         {@link ZTego }
     *
     */
    public ZTego getZTego() {
        return zTego;
    }

    /**
     * Sets the value of the zTego property.
     *
     * @param value allowed object is
     *              {@link ZTego }
     *
     */
    public void setZTego(ZTego value) {
        this.zTego = value;
    }

    /**
     * Gets the value of the wTym property.
     *
     * @return possible object is
     *         {@link WTym }
     *
     */
    public WTym getWTym() {
        return wTym;
    }

    /**
     * Sets the value of the wTym property.
     *
     * @param value allowed object is
     *              {@link WTym }
     *
     */
    public void setWTym(WTym value) {
        this.wTym = value;
    }

    /**
     * Gets the value of the pozycja property.
     *
     * @return possible object is
     *         {@link String }
     *
     */
    public String getPozycja() {
        return pozycja;
    }

    /**
     * Sets the value of the pozycja property.
     *
     * @param value allowed object is
     *              {@link String }
     *
     */
    public void setPozycja(String value) {
        this.pozycja = value;
    }

    /**
     * Gets the value of the opis property.
     *
     * @return possible object is
     *         {@link String }
     *
     */
    public String getOpis() {
        return opis;
    }

    /**
     * Sets the value of the opis property.
     *
     * @param value allowed object is
     *              {@link String }
     *
     */
    public void setOpis(String value) {
        this.opis = value;
    }

    /**
     * Gets the value of the indeks property.
     *
     * @return possible object is
     *         {@link String }
     *
     */
    public String getIndeks() {
        return indeks;
    }

    /**
     * Sets the value of the indeks property.
     *
     * @param value allowed object is
     *              {@link String }
     *
     */
    public void setIndeks(String value) {
        this.indeks = value;
    }

    /**
     * Gets the value of the indeksOpis property.
     *
     * @return possible object is
     *         {@link String }
     *
     */
    public String getIndeksOpis() {
        return indeksOpis;
    }

    /**
     * Sets the value of the indeksOpis property.
     *
     * @param value allowed object is
     *              {@link String }
     *
     */
    public void setIndeksOpis(String value) {
        this.indeksOpis = value;
    }

    // Walks the whole nested tree by reflection, so the output grows with depth.
    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    // Deep, reflection-based equality over all fields, child rows included.
    @Override
    public boolean equals(Object that) {
        return EqualsBuilder.reflectionEquals(this, that);
    }

    // Derived from the same fields as equals, so do not change a row while it sits in a hashed
    // collection.
    @Override
    public int hashCode() {
        return HashCodeBuilder.reflectionHashCode(this);
    }

    // Fluent form of the setter; null clears the component.
    public PlacowkiZatrudnienie withSkładnikiTabelaB(SkładnikiTabelaB value) {
        setSkładnikiTabelaB(value);
        return this;
    }

    public PlacowkiZatrudnienie withZTego(ZTego value) {
        setZTego(value);
        return this;
    }

    public PlacowkiZatrudnienie withWTym(WTym value) {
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

    // "W-tym" subset holding nested "Placowki-zatrudnienie" rows; its prefix attribute comes from
    // the base class.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "placowkiZatrudnienie"
    })
    public static class WTym
            extends pl.ixranix.pomost.sprawozdania.wrispz.m.v20160219.WTym
            implements Serializable {

        private static final long serialVersionUID = 1L;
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
         *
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
            // Lazy creation means callers always get a live, modifiable list, never null.
            if (placowkiZatrudnienie == null) {
                placowkiZatrudnienie = new ArrayList<>();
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

        // Adds to any existing rows; a null array is ignored, but null entries are kept.
        public WTym withPlacowkiZatrudnienie(PlacowkiZatrudnienie... values) {
            if (values != null) {
                for (PlacowkiZatrudnienie value: values) {
                    getPlacowkiZatrudnienie().add(value);
                }
            }
            return this;
        }

        // Ignores a null collection; otherwise appends every item in iteration order.
        public WTym withPlacowkiZatrudnienie(Collection<PlacowkiZatrudnienie> values) {
            if (values != null) {
                getPlacowkiZatrudnienie().addAll(values);
            }
            return this;
        }

        @Override
        public WTym withPrefiks(String value) {
            setPrefiks(value);
            return this;
        }

    }

    // "Z-tego" breakdown; its shape matches WTym, but it has a separate base type.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "placowkiZatrudnienie"
    })
    public static class ZTego
            extends pl.ixranix.pomost.sprawozdania.wrispz.m.v20160219.ZTego
            implements Serializable {

        private static final long serialVersionUID = 1L;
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
         *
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
            // Creates the list on demand, and changes to the returned list are written out with
            // this object.
            if (placowkiZatrudnienie == null) {
                placowkiZatrudnienie = new ArrayList<>();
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

        // Appends without clearing earlier entries, so calling it twice accumulates both sets of
        // rows.
        public ZTego withPlacowkiZatrudnienie(PlacowkiZatrudnienie... values) {
            if (values != null) {
                for (PlacowkiZatrudnienie value: values) {
                    getPlacowkiZatrudnienie().add(value);
                }
            }
            return this;
        }

        public ZTego withPlacowkiZatrudnienie(Collection<PlacowkiZatrudnienie> values) {
            if (values != null) {
                getPlacowkiZatrudnienie().addAll(values);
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
