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
 * One foster-care report row; the same layout as the other row types but with a LiczbaDzieciF
 * count, and breakdown rows nested under "Z-tego" and "W-tym" that are again of this class.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Piecza-zastępcza", propOrder = {

})
public class PieczaZastępcza implements Serializable {

    private static final long serialVersionUID = 1L;
    // The field type is LiczbaDzieciF, not the LiczbaDzieci used by other row types, though the
    // XML element name is the same.
    @XmlElement(name = "Liczba-dzieci", required = true)
    protected LiczbaDzieciF liczbaDzieci;
    // The name ZTego here is the nested PieczaZastępcza.ZTego, whose rows are PieczaZastępcza, not
    // the package-level base class. Null omits the element.
    @XmlElement(name = "Z-tego")
    protected ZTego zTego;
    // Same for WTym: it is the nested PieczaZastępcza.WTym.
    @XmlElement(name = "W-tym")
    protected WTym wTym;
    // XML ID of this row, after whitespace collapsing; it must be unique across the whole
    // document, nested rows included, or unmarshalling reports a duplicate ID.
    @XmlAttribute(name = "Pozycja", required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlID
    protected String pozycja;
    // Required, but a null Opis is simply omitted on output, and only schema validation notices.
    // Its text is kept as given, unlike the collapsed Pozycja.
    @XmlAttribute(name = "Opis", required = true)
    @XmlSchemaType(name = "anySimpleType")
    protected String opis;
    // Optional, like Indeks_opis; null leaves the attribute out.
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
     *         {@link LiczbaDzieciF }
     *
     */
    public LiczbaDzieciF getLiczbaDzieci() {
        return liczbaDzieci;
    }

    /**
     * Sets the value of the liczbaDzieci property.
     *
     * @param value allowed object is
     *              {@link LiczbaDzieciF }
     *
     */
    public void setLiczbaDzieci(LiczbaDzieciF value) {
        this.liczbaDzieci = value;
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

    // Reflection-based output descends into nested rows, so a cycle among rows would never finish.
    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    // Compares every field, child lists included, so equality is of whole subtrees.
    @Override
    public boolean equals(Object that) {
        return EqualsBuilder.reflectionEquals(this, that);
    }

    // Consistent with equals; a row changed while stored in a hash set or map can no longer be
    // found there.
    @Override
    public int hashCode() {
        return HashCodeBuilder.reflectionHashCode(this);
    }

    // Takes LiczbaDzieciF, so a LiczbaDzieci built for other row types does not fit here.
    public PieczaZastępcza withLiczbaDzieci(LiczbaDzieciF value) {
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

    // "W-tym" container whose items are nested "Piecza-zastępcza" rows; the prefix comes from the
    // base WTym.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "pieczaZastępcza"
    })
    public static class WTym
            extends pl.ixranix.pomost.sprawozdania.wrispz.m.v20160219.WTym
            implements Serializable {

        // Must stay Serializable, because the outer row's wTym field goes through Java
        // serialization with it.
        private static final long serialVersionUID = 1L;
        // The schema expects one or more rows under W-tym, but an empty list still marshals unless
        // validation is switched on.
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
         *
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
            // Lazily creates the list so the getter never returns null; what it returns is the
            // live list itself.
            if (pieczaZastępcza == null) {
                pieczaZastępcza = new ArrayList<>();
            }
            return this.pieczaZastępcza;
        }

        // Multi-line output includes the inherited prefix and every nested row in full.
        @Override
        public String toString() {
            return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
        }

        // Reflection includes the inherited prefix. List comparison is order-sensitive, so
        // reordered rows make the containers unequal.
        @Override
        public boolean equals(Object that) {
            return EqualsBuilder.reflectionEquals(this, that);
        }

        // Uses the same fields as equals, so appending a row changes the hash of this container
        // and of every row above it.
        @Override
        public int hashCode() {
            return HashCodeBuilder.reflectionHashCode(this);
        }

        // Appends and never replaces; a null array does nothing, but null elements go into the
        // list.
        public WTym withPieczaZastępcza(PieczaZastępcza... values) {
            if (values != null) {
                for (PieczaZastępcza value: values) {
                    getPieczaZastępcza().add(value);
                }
            }
            return this;
        }

        // A null collection is skipped; otherwise items are appended in iteration order.
        public WTym withPieczaZastępcza(Collection<PieczaZastępcza> values) {
            if (values != null) {
                getPieczaZastępcza().addAll(values);
            }
            return this;
        }

        // Narrows the return type so chained calls stay on this class.
        @Override
        public WTym withPrefiks(String value) {
            setPrefiks(value);
            return this;
        }

    }

    // "Z-tego" container with the same layout as WTym above, but it extends the shared ZTego base.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "pieczaZastępcza"
    })
    public static class ZTego
            extends pl.ixranix.pomost.sprawozdania.wrispz.m.v20160219.ZTego
            implements Serializable {

        // Serializable for the same reason as in WTym: the outer row's zTego field is serialized
        // with it.
        private static final long serialVersionUID = 1L;
        // Same rule as in WTym: required by the schema, but not enforced without validation.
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
         *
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
            // Created on first access, so an element that was missing after unmarshalling reads as
            // an empty list, not null.
            if (pieczaZastępcza == null) {
                pieczaZastępcza = new ArrayList<>();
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

        // Appends after existing rows. A null array is skipped, but null items are added.
        public ZTego withPieczaZastępcza(PieczaZastępcza... values) {
            if (values != null) {
                for (PieczaZastępcza value: values) {
                    getPieczaZastępcza().add(value);
                }
            }
            return this;
        }

        // Appends in iteration order; a null collection does nothing.
        public ZTego withPieczaZastępcza(Collection<PieczaZastępcza> values) {
            if (values != null) {
                getPieczaZastępcza().addAll(values);
            }
            return this;
        }

        // Narrows the return type so chaining keeps PieczaZastępcza.ZTego.
        @Override
        public ZTego withPrefiks(String value) {
            setPrefiks(value);
            return this;
        }

    }

}
