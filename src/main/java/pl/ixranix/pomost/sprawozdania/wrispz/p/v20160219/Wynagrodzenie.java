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
 * An empty propOrder maps to xs:all, so the child elements may appear in any order on reading and
 * each at most once.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Wynagrodzenie", propOrder = {})
@SuppressWarnings("all")
public class Wynagrodzenie implements Serializable {

    private static final long serialVersionUID = 1L;
    // Required in the schema only; a null value is omitted on output without error.
    @XmlElement(name = "Składniki-tabela-B", required = true)
    protected SkładnikiTabelaB składnikiTabelaB;
    @XmlElement(name = "Z-tego")
    protected ZTego zTego;
    @XmlElement(name = "W-tym")
    protected WTym wTym;
    // XmlID makes this the document-wide identifier, so two entries with the same position in one
    // document conflict when resolving references; it is collapsed before use.
    @XmlAttribute(name = "Pozycja", required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlID
    protected String pozycja;
    // Typed as anySimpleType, so no whitespace adapter applies and the text is kept as written.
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
     *
     */
    public SkładnikiTabelaB getSkładnikiTabelaB() {
        return składnikiTabelaB;
    }

    /**
     * Sets the value of the składnikiTabelaB property.
     *
     *
     */
    public void setSkładnikiTabelaB(SkładnikiTabelaB value) {
        this.składnikiTabelaB = value;
    }

    /**
     * Gets the value of the zTego property.
     *
     *
     */
    public ZTego getZTego() {
        return zTego;
    }

    /**
     * Sets the value of the zTego property.
     *
     *
     */
    public void setZTego(ZTego value) {
        this.zTego = value;
    }

    /**
     * Gets the value of the wTym property.
     *
     *
     */
    public WTym getWTym() {
        return wTym;
    }

    /**
     * Sets the value of the wTym property.
     *
     *
     */
    public void setWTym(WTym value) {
        this.wTym = value;
    }

    /**
     * Gets the value of the pozycja property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getPozycja() {
        return pozycja;
    }

    /**
     * Sets the value of the pozycja property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setPozycja(String value) {
        this.pozycja = value;
    }

    /**
     * Gets the value of the opis property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getOpis() {
        return opis;
    }

    /**
     * Sets the value of the opis property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setOpis(String value) {
        this.opis = value;
    }

    /**
     * Gets the value of the indeks property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getIndeks() {
        return indeks;
    }

    /**
     * Sets the value of the indeks property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setIndeks(String value) {
        this.indeks = value;
    }

    /**
     * Gets the value of the indeksOpis property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getIndeksOpis() {
        return indeksOpis;
    }

    /**
     * Sets the value of the indeksOpis property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setIndeksOpis(String value) {
        this.indeksOpis = value;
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

    public Wynagrodzenie withSkładnikiTabelaB(SkładnikiTabelaB value) {
        setSkładnikiTabelaB(value);
        return this;
    }

    public Wynagrodzenie withZTego(ZTego value) {
        setZTego(value);
        return this;
    }

    public Wynagrodzenie withWTym(WTym value) {
        setWTym(value);
        return this;
    }

    public Wynagrodzenie withPozycja(String value) {
        setPozycja(value);
        return this;
    }

    public Wynagrodzenie withOpis(String value) {
        setOpis(value);
        return this;
    }

    public Wynagrodzenie withIndeks(String value) {
        setIndeks(value);
        return this;
    }

    public Wynagrodzenie withIndeksOpis(String value) {
        setIndeksOpis(value);
        return this;
    }

    // Breakdown of one wage entry into nested entries of the same type; nesting can go to any
    // depth since each child may have its own breakdown.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "wynagrodzenie"
    })
    public static class WTym
            extends pl.ixranix.pomost.sprawozdania.wrispz.p.v20160219.WTym
            implements Serializable {

        private static final long serialVersionUID = 1L;
        @XmlElement(name = "Wynagrodzenie", required = true)
        protected List<Wynagrodzenie> wynagrodzenie;

        /**
         * Gets the value of the wynagrodzenie property.
         *
         * <p>
         * This accessor method returns a reference to the live list, not a
         * snapshot. Therefore any modification you make to the returned list
         * will be present inside the JAXB object. This is why there is not a
         * <CODE>set</CODE> method for the wynagrodzenie property.
         *
         * <p>
         * For example, to add a new item, do as follows:
         * <pre>
         * getWynagrodzenie().add(newItem);
         * </pre>
         *
         * <p>
         * Objects of the following type(s) are allowed in the list
         * {@link Wynagrodzenie }
         *
         *
         */
        public List<Wynagrodzenie> getWynagrodzenie() {
            // Lazily created so an absent element and an empty list read the same; the getter
            // never returns null, but the field itself may be null until first access, which
            // matters to the reflective equals.
            if (wynagrodzenie == null) {
                wynagrodzenie = new ArrayList<>();
            }
            return this.wynagrodzenie;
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

        // A null array is ignored, while null elements inside it are added as they are.
        public WTym withWynagrodzenie(Wynagrodzenie... values) {
            if (values != null) {
                for (Wynagrodzenie value : values) {
                    getWynagrodzenie().add(value);
                }
            }
            return this;
        }

        // A null collection is ignored; the items are appended after any already present, not
        // replacing them.
        public WTym withWynagrodzenie(Collection<Wynagrodzenie> values) {
            if (values != null) {
                getWynagrodzenie().addAll(values);
            }
            return this;
        }

        // Covariant override so chained calls keep the subclass type and its list methods.
        @Override
        public WTym withPrefiks(String value) {
            setPrefiks(value);
            return this;
        }

    }

    // Same shape as the "W-tym" breakdown but bound to the "Z-tego" base, so the two lists stay
    // separate types in the XML.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "wynagrodzenie"
    })
    public static class ZTego
            extends pl.ixranix.pomost.sprawozdania.wrispz.p.v20160219.ZTego
            implements Serializable {

        private static final long serialVersionUID = 1L;
        @XmlElement(name = "Wynagrodzenie", required = true)
        protected List<Wynagrodzenie> wynagrodzenie;

        /**
         * Gets the value of the wynagrodzenie property.
         *
         * <p>
         * This accessor method returns a reference to the live list, not a
         * snapshot. Therefore any modification you make to the returned list
         * will be present inside the JAXB object. This is why there is not a
         * <CODE>set</CODE> method for the wynagrodzenie property.
         *
         * <p>
         * For example, to add a new item, do as follows:
         * <pre>
         * getWynagrodzenie().add(newItem);
         * </pre>
         *
         * <p>
         * Objects of the following type(s) are allowed in the list
         * {@link Wynagrodzenie }
         *
         *
         */
        public List<Wynagrodzenie> getWynagrodzenie() {
            // Lazily created, never null from the getter; an empty list marshals as no elements.
            if (wynagrodzenie == null) {
                wynagrodzenie = new ArrayList<>();
            }
            return this.wynagrodzenie;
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

        // Null array ignored; each element, even a null one, is appended to the existing list.
        public ZTego withWynagrodzenie(Wynagrodzenie... values) {
            if (values != null) {
                for (Wynagrodzenie value : values) {
                    getWynagrodzenie().add(value);
                }
            }
            return this;
        }

        // Appends all items of a non-null collection after the current ones.
        public ZTego withWynagrodzenie(Collection<Wynagrodzenie> values) {
            if (values != null) {
                getWynagrodzenie().addAll(values);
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
