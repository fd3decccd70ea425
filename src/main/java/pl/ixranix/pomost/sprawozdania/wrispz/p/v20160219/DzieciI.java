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
 * Fields are bound directly by JAXB, so the setters below are bypassed when reading XML. The empty
 * propOrder makes the child elements an unordered set, so they may appear in any order.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Dzieci_I", propOrder = {

})
public class DzieciI implements Serializable {

    private final static long serialVersionUID = 1L;
    // Marked required for schema output only. JAXB does not reject a document that lacks it, so
    // after unmarshalling this field can still be null.
    @XmlElement(name = "Liczba-dzieci", required = true)
    protected LiczbaDzieciHI liczbaDzieci;
    // Optional breakdown of this row into child rows. It stays null when the element is absent.
    @XmlElement(name = "Z-tego")
    protected ZTego zTego;
    // Optional "of which" sub-rows. It stays null when the element is absent.
    @XmlElement(name = "W-tym")
    protected WTym wTym;
    // This attribute is the XML ID of the element, so its value must be unique across the whole
    // document. Whitespace is collapsed on read, so "  a  b " becomes "a b".
    @XmlAttribute(name = "Pozycja", required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlID
    protected String pozycja;
    // Required in the schema, but it may still be null when it is set in code.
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
     * @return possible object is {@link LiczbaDzieciHI }
     *
     */
    public LiczbaDzieciHI getLiczbaDzieci() {
        return liczbaDzieci;
    }

    /**
     * Sets the value of the liczbaDzieci property.
     *
     * @param value allowed object is {@link LiczbaDzieciHI }
     *
     */
    public void setLiczbaDzieci(LiczbaDzieciHI value) {
        this.liczbaDzieci = value;
    }

    /**
     * Gets the value of the zTego property.
     *
     * @return possible object is {@link ZTego }
     *
     */
    public ZTego getZTego() {
        return zTego;
    }

    /**
     * Sets the value of the zTego property.
     *
     * @param value allowed object is {@link ZTego }
     *
     */
    public void setZTego(ZTego value) {
        this.zTego = value;
    }

    /**
     * Gets the value of the wTym property.
     *
     * @return possible object is {@link WTym }
     *
     */
    public WTym getWTym() {
        return wTym;
    }

    /**
     * Sets the value of the wTym property.
     *
     * @param value allowed object is {@link WTym }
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

    // The reflection builders read every field, including the nested lists, so they walk the whole
    // subtree and cost grows with its size.
    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    // Two rows are equal only when every field, nested children included, is equal. Changing a row
    // that sits in a hash set therefore changes its hash.
    @Override
    public boolean equals(Object that) {
        return EqualsBuilder.reflectionEquals(this, that);
    }

    @Override
    public int hashCode() {
        return HashCodeBuilder.reflectionHashCode(this);
    }

    // Each with method calls its setter and returns this, so calls can be chained; it does not
    // make a copy.
    public DzieciI withLiczbaDzieci(LiczbaDzieciHI value) {
        setLiczbaDzieci(value);
        return this;
    }

    public DzieciI withZTego(ZTego value) {
        setZTego(value);
        return this;
    }

    public DzieciI withWTym(WTym value) {
        setWTym(value);
        return this;
    }

    public DzieciI withPozycja(String value) {
        setPozycja(value);
        return this;
    }

    public DzieciI withOpis(String value) {
        setOpis(value);
        return this;
    }

    public DzieciI withIndeks(String value) {
        setIndeks(value);
        return this;
    }

    public DzieciI withIndeksOpis(String value) {
        setIndeksOpis(value);
        return this;
    }

    // This nested type shadows the package-level WTym it extends. Inside this class, the name WTym
    // means the nested type.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {"dzieciI"})
    public static class WTym
        extends pl.ixranix.pomost.sprawozdania.wrispz.p.v20160219.WTym
        implements Serializable {

        private final static long serialVersionUID = 1L;
        // The list is created lazily and never set directly. Callers change it through the live
        // list that the getter returns.
        @XmlElement(name = "Dzieci_I", required = true)
        protected List<DzieciI> dzieciI;

        /**
         * Gets the value of the dzieciI property.
         *
         *         {@link DzieciI }
         */
        public List<DzieciI> getDzieciI() {
            // A missing element and an empty list look the same to callers: both give an empty
            // list, never null.
            if (dzieciI == null) {
                dzieciI = new ArrayList<DzieciI>();
            }
            return this.dzieciI;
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

        // A null array is ignored. Null entries inside the array are still added to the list, and
        // duplicates are kept.
        public WTym withDzieciI(DzieciI... values) {
            if (values!= null) {
                for (DzieciI value: values) {
                    getDzieciI().add(value);
                }
            }
            return this;
        }

        // A null collection is ignored. Otherwise every element is added, including nulls and
        // duplicates.
        public WTym withDzieciI(Collection<DzieciI> values) {
            if (values!= null) {
                getDzieciI().addAll(values);
            }
            return this;
        }

        // This calls the inherited setter and returns the nested type, so chaining keeps the more
        // specific type.
        public WTym withPrefiks(String value) {
            setPrefiks(value);
            return this;
        }

    }

    // This nested type shadows the package-level ZTego it extends. It holds the child rows that
    // make up this row.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {"dzieciI"})
    public static class ZTego
        extends pl.ixranix.pomost.sprawozdania.wrispz.p.v20160219.ZTego
        implements Serializable {

        private final static long serialVersionUID = 1L;
        @XmlElement(name = "Dzieci_I", required = true)
        protected List<DzieciI> dzieciI;

        /**
         * Gets the value of the dzieciI property.
         *
         *         {@link DzieciI }
         */
        public List<DzieciI> getDzieciI() {
            // The list is created lazily, so the getter never returns null, even when there are no
            // elements.
            if (dzieciI == null) {
                dzieciI = new ArrayList<DzieciI>();
            }
            return this.dzieciI;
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

        // Calls add to the existing list and never replace it. Calling this twice adds both sets
        // of values.
        public ZTego withDzieciI(DzieciI... values) {
            if (values!= null) {
                for (DzieciI value: values) {
                    getDzieciI().add(value);
                }
            }
            return this;
        }

        public ZTego withDzieciI(Collection<DzieciI> values) {
            if (values!= null) {
                getDzieciI().addAll(values);
            }
            return this;
        }

        public ZTego withPrefiks(String value) {
            setPrefiks(value);
            return this;
        }

    }

}
