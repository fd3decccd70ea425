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
 * One outflow row of the report. The empty propOrder leaves the order of child elements unfixed,
 * as for an unordered schema group. Z-tego and W-tym hold further rows of this same class, so rows
 * form a tree of any depth, and every row in it carries its own Pozycja ID.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Odpływ-dzieci", propOrder = {

})
public class OdpływDzieci implements Serializable {

    private static final long serialVersionUID = 1L;
    // Marked required, yet nothing here stops it from being null; only schema validation during
    // marshalling or unmarshalling catches a missing value.
    @XmlElement(name = "Liczba-dzieci", required = true)
    protected LiczbaDzieci liczbaDzieci;
    // Inside this class the simple name ZTego means the nested OdpływDzieci.ZTego below, not the
    // package-level ZTego it extends. It is optional, and null leaves the element out.
    @XmlElement(name = "Z-tego")
    protected ZTego zTego;
    // Likewise the nested OdpływDzieci.WTym; null omits the W-tym element.
    @XmlElement(name = "W-tym")
    protected WTym wTym;
    // Pozycja is the XML ID of this row, so every row in one document needs a distinct value,
    // nested rows included; the collapsing adapter trims ends and squeezes inner whitespace first,
    // so " 1  a " and "1 a" count as the same ID.
    @XmlAttribute(name = "Pozycja", required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlID
    protected String pozycja;
    // Required, yet a null value is just left out when marshalling. Being anySimpleType, its text
    // is taken as given, with no whitespace collapsing as on Pozycja.
    @XmlAttribute(name = "Opis", required = true)
    @XmlSchemaType(name = "anySimpleType")
    protected String opis;
    // Indeks and Indeks_opis are optional attributes; null omits them.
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
     *         {@link LiczbaDzieci }
     *
     */
    public LiczbaDzieci getLiczbaDzieci() {
        return liczbaDzieci;
    }

    /**
     * Sets the value of the liczbaDzieci property.
     *
     * @param value allowed object is
     *              {@link LiczbaDzieci }
     *
     */
    public void setLiczbaDzieci(LiczbaDzieci value) {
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

    // Reflection walks every field, nested rows too, so a deep tree gives long output; a row that
    // reaches itself through its own lists would recurse without end.
    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    // Compares all fields by reflection, including nested breakdown lists, so two rows are equal
    // only when their whole subtrees match.
    @Override
    public boolean equals(Object that) {
        return EqualsBuilder.reflectionEquals(this, that);
    }

    // The hash comes from the same fields as equals; changing a row after putting it in a
    // hash-based collection makes it unfindable there.
    @Override
    public int hashCode() {
        return HashCodeBuilder.reflectionHashCode(this);
    }

    // Fluent setters return this so a row and its children can be built in one expression; passing
    // null clears the field.
    public OdpływDzieci withLiczbaDzieci(LiczbaDzieci value) {
        setLiczbaDzieci(value);
        return this;
    }

    public OdpływDzieci withZTego(ZTego value) {
        setZTego(value);
        return this;
    }

    public OdpływDzieci withWTym(WTym value) {
        setWTym(value);
        return this;
    }

    public OdpływDzieci withPozycja(String value) {
        setPozycja(value);
        return this;
    }

    public OdpływDzieci withOpis(String value) {
        setOpis(value);
        return this;
    }

    public OdpływDzieci withIndeks(String value) {
        setIndeks(value);
        return this;
    }

    public OdpływDzieci withIndeksOpis(String value) {
        setIndeksOpis(value);
        return this;
    }

    // Holds the "W-tym" subset rows; the outer element carries the prefix attribute from the
    // shared base class, and the rows are nested "Odpływ-dzieci" elements.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "odpływDzieci"
    })
    public static class WTym
            extends pl.ixranix.pomost.sprawozdania.wrispz.m.v20160219.WTym
            implements Serializable {

        // The outer row serializes its wTym field along with it, so writing a row with Java
        // serialization fails if this container cannot be serialized.
        private static final long serialVersionUID = 1L;
        // Required in the schema, so at least one nested row is expected when the element is
        // written; an empty list still marshals without complaint unless validation is on.
        @XmlElement(name = "Odpływ-dzieci", required = true)
        protected List<OdpływDzieci> odpływDzieci;

        /**
         * Gets the value of the odpływDzieci property.
         *
         * <p>
         * This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * This is why there is not a <CODE>set</CODE> method for the odpływDzieci property.
         *
         * <p>
         * For example, to add a new item, do as follows:
         *
         * <pre>
         *    getOdpływDzieci().add(newItem);
         * </pre>
         *
         *
         * <p>
         * Objects of the following type(s) are allowed in the list
         * {@link OdpływDzieci }
         *
         *
         */
        public List<OdpływDzieci> getOdpływDzieci() {
            // Creates the list on first use, so callers never get null, and a list JAXB leaves
            // unset after unmarshalling also reads back as empty.
            if (odpływDzieci == null) {
                odpływDzieci = new ArrayList<>();
            }
            return this.odpływDzieci;
        }

        @Override
        public String toString() {
            return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
        }

        // Reflection also reaches the prefix inherited from the base WTym. The row lists compare
        // element by element in order, so the same rows in another order are unequal.
        @Override
        public boolean equals(Object that) {
            return EqualsBuilder.reflectionEquals(this, that);
        }

        // Built from the same fields as equals, including the inherited prefix, so adding a row
        // changes the hash.
        @Override
        public int hashCode() {
            return HashCodeBuilder.reflectionHashCode(this);
        }

        // Appends after any rows already present and never replaces them; a null array is ignored,
        // but null items inside it are added as they are.
        public WTym withOdpływDzieci(OdpływDzieci... values) {
            if (values != null) {
                for (OdpływDzieci value: values) {
                    getOdpływDzieci().add(value);
                }
            }
            return this;
        }

        // A null collection is ignored; otherwise all its items are appended in iteration order.
        public WTym withOdpływDzieci(Collection<OdpływDzieci> values) {
            if (values != null) {
                getOdpływDzieci().addAll(values);
            }
            return this;
        }

        // Overridden only to narrow the return type so chaining keeps the subclass.
        @Override
        public WTym withPrefiks(String value) {
            setPrefiks(value);
            return this;
        }

    }

    // Holds the "Z-tego" breakdown rows; it has the same shape as WTym but a different base class,
    // so the two are not interchangeable.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "odpływDzieci"
    })
    public static class ZTego
            extends pl.ixranix.pomost.sprawozdania.wrispz.m.v20160219.ZTego
            implements Serializable {

        private static final long serialVersionUID = 1L;
        // Required in the schema like the W-tym list. Marshalling an empty list writes no rows and
        // raises no error unless validation is on.
        @XmlElement(name = "Odpływ-dzieci", required = true)
        protected List<OdpływDzieci> odpływDzieci;

        /**
         * Gets the value of the odpływDzieci property.
         *
         * <p>
         * This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * This is why there is not a <CODE>set</CODE> method for the odpływDzieci property.
         *
         * <p>
         * For example, to add a new item, do as follows:
         *
         * <pre>
         *    getOdpływDzieci().add(newItem);
         * </pre>
         *
         *
         * <p>
         * Objects of the following type(s) are allowed in the list
         * {@link OdpływDzieci }
         *
         *
         */
        public List<OdpływDzieci> getOdpływDzieci() {
            // As in WTym, the list is created on first use and is never null; edits to the
            // returned list change this container.
            if (odpływDzieci == null) {
                odpływDzieci = new ArrayList<>();
            }
            return this.odpływDzieci;
        }

        // Prints the inherited prefix as well as the rows, each row in full multi-line form.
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

        // Adds to the existing rows and skips a null array; null items are kept.
        public ZTego withOdpływDzieci(OdpływDzieci... values) {
            if (values != null) {
                for (OdpływDzieci value: values) {
                    getOdpływDzieci().add(value);
                }
            }
            return this;
        }

        // Appends in the collection's iteration order after existing rows. A null collection is
        // skipped, but null items are kept.
        public ZTego withOdpływDzieci(Collection<OdpływDzieci> values) {
            if (values != null) {
                getOdpływDzieci().addAll(values);
            }
            return this;
        }

        // Narrows the return type so chaining stays on OdpływDzieci.ZTego; setPrefiks is inherited
        // from the base ZTego.
        @Override
        public ZTego withPrefiks(String value) {
            setPrefiks(value);
            return this;
        }

    }

}
