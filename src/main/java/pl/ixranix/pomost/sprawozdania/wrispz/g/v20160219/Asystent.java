package pl.ixranix.pomost.sprawozdania.wrispz.g.v20160219;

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

import pl.ixranix.pomost.integracja.IntegerAdapter;

/**
 * A report row for an assistant. It may nest further rows under Z-tego and W-tym, giving a
 * recursive breakdown.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Asystent", propOrder = {

})
public class Asystent implements Serializable {

    private final static long serialVersionUID = 1L;
    // nillable together with type String lets an empty value be written as xsi:nil. The Integer
    // adapter converts the text form to a number.
    @XmlElement(name = "Wykonanie", required = true, type = String.class, nillable = true)
    @XmlJavaTypeAdapter(IntegerAdapter.class)
    @XmlSchemaType(name = "integer")
    protected Integer wykonanie;
    @XmlElement(name = "Z-tego")
    protected ZTego zTego;
    @XmlElement(name = "W-tym")
    protected WTym wTym;
    // XmlID makes the position a document-wide identifier. Two rows with the same position in one
    // document make ID references ambiguous.
    @XmlAttribute(name = "Pozycja", required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlID
    protected String pozycja;
    @XmlAttribute(name = "Opis", required = true)
    @XmlSchemaType(name = "anySimpleType")
    protected String opis;
    // Optional attribute. It stays null when absent, and null attributes are not written.
    @XmlAttribute(name = "Indeks")
    @XmlSchemaType(name = "anySimpleType")
    protected String indeks;
    @XmlAttribute(name = "Indeks_opis")
    @XmlSchemaType(name = "anySimpleType")
    protected String indeksOpis;

    /**
     * Gets the value of the wykonanie property.
     *
     * @return possible object is {@link Integer }
     */
    public Integer getWykonanie() {
        return wykonanie;
    }

    /**
     * Sets the value of the wykonanie property.
     *
     * @param value allowed object is {@link Integer }
     */
    public void setWykonanie(Integer value) {
        this.wykonanie = value;
    }

    /**
     * Gets the value of the zTego property.
     *
     * @return possible object is {@link ZTego }
     */
    public ZTego getZTego() {
        return zTego;
    }

    /**
     * Sets the value of the zTego property.
     *
     * @param value allowed object is {@link ZTego }
     */
    public void setZTego(ZTego value) {
        this.zTego = value;
    }

    /**
     * Gets the value of the wTym property.
     *
     * @return possible object is {@link WTym }
     */
    public WTym getWTym() {
        return wTym;
    }

    /**
     * Sets the value of the wTym property.
     *
     * @param value allowed object is {@link WTym }
     */
    public void setWTym(WTym value) {
        this.wTym = value;
    }

    /**
     * Gets the value of the pozycja property.
     *
     * @return possible object is {@link String }
     */
    public String getPozycja() {
        return pozycja;
    }

    /**
     * Sets the value of the pozycja property.
     *
     * @param value allowed object is {@link String }
     */
    public void setPozycja(String value) {
        this.pozycja = value;
    }

    /**
     * Gets the value of the opis property.
     *
     * @return possible object is {@link String }
     */
    public String getOpis() {
        return opis;
    }

    /**
     * Sets the value of the opis property.
     *
     * @param value allowed object is {@link String }
     */
    public void setOpis(String value) {
        this.opis = value;
    }

    /**
     * Gets the value of the indeks property.
     *
     * @return possible object is {@link String }
     */
    public String getIndeks() {
        return indeks;
    }

    /**
     * Sets the value of the indeks property.
     *
     * @param value allowed object is {@link String }
     */
    public void setIndeks(String value) {
        this.indeks = value;
    }

    /**
     * Gets the value of the indeksOpis property.
     *
     * @return possible object is {@link String }
     */
    public String getIndeksOpis() {
        return indeksOpis;
    }

    /**
     * Sets the value of the indeksOpis property.
     *
     * @param value allowed object is {@link String }
     */
    public void setIndeksOpis(String value) {
        this.indeksOpis = value;
    }

    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    // Reflective equality walks nested rows recursively. A cycle of rows referring back to
    // themselves would recurse without end, and so would hashCode.
    public boolean equals(Object that) {
        return EqualsBuilder.reflectionEquals(this, that);
    }

    public int hashCode() {
        return HashCodeBuilder.reflectionHashCode(this);
    }

    public Asystent withWykonanie(Integer value) {
        setWykonanie(value);
        return this;
    }

    public Asystent withZTego(ZTego value) {
        setZTego(value);
        return this;
    }

    public Asystent withWTym(WTym value) {
        setWTym(value);
        return this;
    }

    public Asystent withPozycja(String value) {
        setPozycja(value);
        return this;
    }

    public Asystent withOpis(String value) {
        setOpis(value);
        return this;
    }

    public Asystent withIndeks(String value) {
        setIndeks(value);
        return this;
    }

    public Asystent withIndeksOpis(String value) {
        setIndeksOpis(value);
        return this;
    }

    // This breakdown ("in that") extends the shared base WTym and adds a list of nested Asystent
    // rows. The prefix comes from the base class.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "asystent"
    })
    public static class WTym
        extends pl.ixranix.pomost.sprawozdania.wrispz.g.v20160219.WTym
        implements Serializable
    {

        private final static long serialVersionUID = 1L;
        @XmlElement(name = "Asystent", required = true)
        protected List<Asystent> asystent;

        /**
         * Gets the value of the asystent property.
         *
         * <p>
         * This accessor method returns a reference to the live list, not a
         * snapshot. Therefore any modification you make to the returned list
         * will be present inside the JAXB object. This is why there is not a
         * <CODE>set</CODE> method for the asystent property.
         *
         * <p>
         * For example, to add a new item, do as follows:
         * <pre>
         * getAsystent().add(newItem);
         * </pre>
         *
         *
         * <p>
         * Objects of the following type(s) are allowed in the list {@link Asystent }
         *
         *
         */
        public List<Asystent> getAsystent() {
            // Lazy creation, so getAsystent never returns null.
            if (asystent == null) {
                asystent = new ArrayList<Asystent>();
            }
            return this.asystent;
        }

        public String toString() {
            return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
        }

        public boolean equals(Object that) {
            return EqualsBuilder.reflectionEquals(this, that);
        }

        public int hashCode() {
            return HashCodeBuilder.reflectionHashCode(this);
        }

        // A null array is ignored. Null elements are appended as given.
        public WTym withAsystent(Asystent... values) {
            if (values != null) {
                for (Asystent value : values) {
                    getAsystent().add(value);
                }
            }
            return this;
        }

        public WTym withAsystent(Collection<Asystent> values) {
            if (values != null) {
                getAsystent().addAll(values);
            }
            return this;
        }

        // Chaining wrapper around the inherited setPrefiks, which returns this inner type.
        public WTym withPrefiks(String value) {
            setPrefiks(value);
            return this;
        }
    }


    // Same shape as WTym, but extending the base ZTego ("of which"). Both keep separate lists of
    // child rows.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "asystent"
    })
    public static class ZTego
        extends pl.ixranix.pomost.sprawozdania.wrispz.g.v20160219.ZTego
        implements Serializable
    {

        private final static long serialVersionUID = 1L;
        @XmlElement(name = "Asystent", required = true)
        protected List<Asystent> asystent;

        /**
         * Gets the value of the asystent property.
         *
         * <p>
         * This accessor method returns a reference to the live list, not a
         * snapshot. Therefore any modification you make to the returned list
         * will be present inside the JAXB object. This is why there is not a
         * <CODE>set</CODE> method for the asystent property.
         *
         * <p>
         * For example, to add a new item, do as follows:
         * <pre>
         * getAsystent().add(newItem);
         * </pre>
         *
         *
         * <p>
         * Objects of the following type(s) are allowed in the list {@link Asystent }
         *
         *
         */
        public List<Asystent> getAsystent() {
            // Lazy creation, so getAsystent never returns null.
            if (asystent == null) {
                asystent = new ArrayList<Asystent>();
            }
            return this.asystent;
        }

        public String toString() {
            return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
        }

        public boolean equals(Object that) {
            return EqualsBuilder.reflectionEquals(this, that);
        }

        public int hashCode() {
            return HashCodeBuilder.reflectionHashCode(this);
        }

        public ZTego withAsystent(Asystent... values) {
            if (values != null) {
                for (Asystent value : values) {
                    getAsystent().add(value);
                }
            }
            return this;
        }

        // A null collection is ignored. Otherwise its elements are appended after the existing
        // ones.
        public ZTego withAsystent(Collection<Asystent> values) {
            if (values != null) {
                getAsystent().addAll(values);
            }
            return this;
        }

        public ZTego withPrefiks(String value) {
            setPrefiks(value);
            return this;
        }
    }
}
