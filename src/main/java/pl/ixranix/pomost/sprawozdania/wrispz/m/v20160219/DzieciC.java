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
 * <p>
 * Java class for Dzieci_C complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Dzieci_C", propOrder = {})
public class DzieciC implements Serializable {

    // Row of the "Dzieci_C" type. It may nest further rows of the same type through the Z-tego and
    // W-tym children, forming a tree.
    private final static long serialVersionUID = 1L;
    @XmlElement(name = "Liczba-dzieci", required = true)
    protected LiczbaDzieci liczbaDzieci;
    // Optional breakdown of this row into sub-rows. It is null when the element is absent.
    @XmlElement(name = "Z-tego")
    protected ZTego zTego;
    @XmlElement(name = "W-tym")
    protected WTym wTym;
    // @XmlID makes this attribute the document-wide identifier for the row. Values must be unique
    // across the whole document, or IDREF resolution becomes ambiguous.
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
     * @return possible object is
     * {@link LiczbaDzieci }
     */
    public LiczbaDzieci getLiczbaDzieci() {
        return liczbaDzieci;
    }

    /**
     * Sets the value of the liczbaDzieci property.
     *
     * @param value allowed object is
     * {@link LiczbaDzieci }
     */
    public void setLiczbaDzieci(LiczbaDzieci value) {
        this.liczbaDzieci = value;
    }

    /**
     * Gets the value of the zTego property.
     *
     * @return possible object is
     * {@link ZTego }
     */
    public ZTego getZTego() {
        return zTego;
    }

    /**
     * Sets the value of the zTego property.
     *
     * @param value allowed object is
     * {@link ZTego }
     */
    public void setZTego(ZTego value) {
        this.zTego = value;
    }

    /**
     * Gets the value of the wTym property.
     *
     * @return possible object is
     * {@link WTym }
     */
    public WTym getWTym() {
        return wTym;
    }

    /**
     * Sets the value of the wTym property.
     *
     * @param value allowed object is
     * {@link WTym }
     */
    public void setWTym(WTym value) {
        this.wTym = value;
    }

    /**
     * Gets the value of the pozycja property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getPozycja() {
        return pozycja;
    }

    /**
     * Sets the value of the pozycja property.
     *
     * @param value allowed object is
     * {@link String }
     */
    public void setPozycja(String value) {
        this.pozycja = value;
    }

    /**
     * Gets the value of the opis property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getOpis() {
        return opis;
    }

    /**
     * Sets the value of the opis property.
     *
     * @param value allowed object is
     * {@link String }
     */
    public void setOpis(String value) {
        this.opis = value;
    }

    /**
     * Gets the value of the indeks property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getIndeks() {
        return indeks;
    }

    /**
     * Sets the value of the indeks property.
     *
     * @param value allowed object is
     * {@link String }
     */
    public void setIndeks(String value) {
        this.indeks = value;
    }

    /**
     * Gets the value of the indeksOpis property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getIndeksOpis() {
        return indeksOpis;
    }

    /**
     * Sets the value of the indeksOpis property.
     *
     * @param value allowed object is
     * {@link String }
     */
    public void setIndeksOpis(String value) {
        this.indeksOpis = value;
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    // Reflection equality walks nested ZTego and WTym lists recursively, so comparing deep trees
    // costs time in proportion to their size.
    @Override
    public boolean equals(Object that) {
        return EqualsBuilder.reflectionEquals(this, that);
    }

    @Override
    public int hashCode() {
        return HashCodeBuilder.reflectionHashCode(this);
    }

    // Fluent setters mutate and return this instance. Reusing one child object under two parents
    // shares it, so later changes show in both.
    public DzieciC withLiczbaDzieci(LiczbaDzieci value) {
        setLiczbaDzieci(value);
        return this;
    }

    public DzieciC withZTego(ZTego value) {
        setZTego(value);
        return this;
    }

    public DzieciC withWTym(WTym value) {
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

    /**
     * <p>
     * Java class for anonymous complex type.
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "dzieciC"
    })
    public static class WTym
            extends pl.ixranix.pomost.sprawozdania.wrispz.m.v20160219.WTym
            implements Serializable {

        // List element of nested rows under "W-tym". The class extends the shared WTym base, which
        // carries the prefix property set by withPrefiks.
        private final static long serialVersionUID = 1L;
        @XmlElement(name = "Dzieci_C", required = true)
        protected List<DzieciC> dzieciC;

        /**
         * Gets the value of the dzieciC property.
         *
         * <p>
         * This accessor method returns a reference to the live list, not a
         * snapshot. Therefore any modification you make to the returned list
         * will be present inside the JAXB object. This is why there is not a
         * <CODE>set</CODE> method for the dzieciC property.
         *
         * <p>
         * For example, to add a new item, do as follows:
         * <pre>
         * getDzieciC().add(newItem);
         * </pre>
         *
         *
         * <p>
         * Objects of the following type(s) are allowed in the list
         * {@link DzieciC }
         *
         *
         */
        public List<DzieciC> getDzieciC() {
            // The list is created lazily so callers never get null. An absent element and an empty
            // list both read back as empty.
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

        // A null array is ignored. Null entries inside the array are added as they are.
        public WTym withDzieciC(DzieciC... values) {
            if (values != null) {
                for (DzieciC value : values) {
                    getDzieciC().add(value);
                }
            }
            return this;
        }

        // A null collection is ignored. Otherwise all elements are appended in iteration order
        // after the existing ones.
        public WTym withDzieciC(Collection<DzieciC> values) {
            if (values != null) {
                getDzieciC().addAll(values);
            }
            return this;
        }

        // Overridden only to narrow the return type, so chaining keeps the WTym subtype.
        @Override
        public WTym withPrefiks(String value) {
            setPrefiks(value);
            return this;
        }

    }

    /**
     * <p>
     * Java class for anonymous complex type.
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "dzieciC"
    })
    public static class ZTego
            extends pl.ixranix.pomost.sprawozdania.wrispz.m.v20160219.ZTego
            implements Serializable {

        // Same structure as WTym, for the "Z-tego" breakdown. The two are kept as distinct types
        // so they map to different elements.
        private final static long serialVersionUID = 1L;
        @XmlElement(name = "Dzieci_C", required = true)
        protected List<DzieciC> dzieciC;

        /**
         * Gets the value of the dzieciC property.
         *
         * <p>
         * This accessor method returns a reference to the live list, not a
         * snapshot. Therefore any modification you make to the returned list
         * will be present inside the JAXB object. This is why there is not a
         * <CODE>set</CODE> method for the dzieciC property.
         *
         * <p>
         * For example, to add a new item, do as follows:
         * <pre>
         * getDzieciC().add(newItem);
         * </pre>
         *
         *
         * <p>
         * Objects of the following type(s) are allowed in the list
         * {@link DzieciC }
         *
         *
         */
        public List<DzieciC> getDzieciC() {
            // Lazy creation as in WTym. The returned list is live, so additions to it go straight
            // into the object.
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

        // Appends to any existing rows and does not replace them. Calling it twice keeps both
        // batches.
        public ZTego withDzieciC(DzieciC... values) {
            if (values != null) {
                for (DzieciC value : values) {
                    getDzieciC().add(value);
                }
            }
            return this;
        }

        public ZTego withDzieciC(Collection<DzieciC> values) {
            if (values != null) {
                getDzieciC().addAll(values);
            }
            return this;
        }

        // Narrows the return type to ZTego for chaining. The prefix value itself is stored by the
        // base class.
        @Override
        public ZTego withPrefiks(String value) {
            setPrefiks(value);
            return this;
        }

    }

}
