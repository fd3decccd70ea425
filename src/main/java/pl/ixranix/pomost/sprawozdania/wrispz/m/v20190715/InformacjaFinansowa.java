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
 * Maps "Informacja-finansowa", a row with amounts in WydatkiDochody plus optional breakdowns.
 * Z-tego and W-tym contain further rows of the same type, so the structure nests recursively.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Informacja-finansowa", propOrder = {

})
public class InformacjaFinansowa implements Serializable {

    private final static long serialVersionUID = 1L;
    // Required by the schema but left unchecked here; a null value simply drops the element from
    // the output.
    @XmlElement(name = "Wydatki-dochody", required = true)
    protected WydatkiDochody wydatkiDochody;
    @XmlElement(name = "Z-tego")
    protected InformacjaFinansowa.ZTego zTego;
    @XmlElement(name = "W-tym")
    protected InformacjaFinansowa.WTym wTym;
    // Pozycja is the XML ID, so it must be unique across the whole document being marshalled, not
    // just among sibling rows. Whitespace is collapsed before it is used as the identifier.
    @XmlAttribute(name = "Pozycja", required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlID
    protected String pozycja;
    // Stored exactly as read, since no collapsing adapter applies; Indeks and Indeks_opis are
    // optional and may be null.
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
     * Gets the value of the wydatkiDochody property.
     * 
     * @return
     *     possible object is
     *     {@link WydatkiDochody }
     *     
     */
    public WydatkiDochody getWydatkiDochody() {
        return wydatkiDochody;
    }

    /**
     * Sets the value of the wydatkiDochody property.
     * 
     * @param value
     *     allowed object is
     *     {@link WydatkiDochody }
     *     
     */
    public void setWydatkiDochody(WydatkiDochody value) {
        this.wydatkiDochody = value;
    }

    /**
     * Gets the value of the zTego property.
     * 
     * @return
     *     possible object is
     *     {@link InformacjaFinansowa.ZTego }
     *     
     */
    public InformacjaFinansowa.ZTego getZTego() {
        return zTego;
    }

    /**
     * Sets the value of the zTego property.
     * 
     * @param value
     *     allowed object is
     *     {@link InformacjaFinansowa.ZTego }
     *     
     */
    public void setZTego(InformacjaFinansowa.ZTego value) {
        this.zTego = value;
    }

    /**
     * Gets the value of the wTym property.
     * 
     * @return
     *     possible object is
     *     {@link InformacjaFinansowa.WTym }
     *     
     */
    public InformacjaFinansowa.WTym getWTym() {
        return wTym;
    }

    /**
     * Sets the value of the wTym property.
     * 
     * @param value
     *     allowed object is
     *     {@link InformacjaFinansowa.WTym }
     *     
     */
    public void setWTym(InformacjaFinansowa.WTym value) {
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

    // Deep reflective comparison that includes every nested row in ZTego and WTym.
    @Override
    public boolean equals(Object that) {
        return EqualsBuilder.reflectionEquals(this, that);
    }

    // Consistent with equals. Because the hash covers nested mutable lists, editing a child row
    // after insertion breaks lookups in hash-based collections.
    @Override
    public int hashCode() {
        return HashCodeBuilder.reflectionHashCode(this);
    }

    // Returns this for chaining; the value is stored by reference, not copied.
    public InformacjaFinansowa withWydatkiDochody(WydatkiDochody value) {
        setWydatkiDochody(value);
        return this;
    }

    public InformacjaFinansowa withZTego(InformacjaFinansowa.ZTego value) {
        setZTego(value);
        return this;
    }

    public InformacjaFinansowa withWTym(InformacjaFinansowa.WTym value) {
        setWTym(value);
        return this;
    }

    public InformacjaFinansowa withPozycja(String value) {
        setPozycja(value);
        return this;
    }

    public InformacjaFinansowa withOpis(String value) {
        setOpis(value);
        return this;
    }

    public InformacjaFinansowa withIndeks(String value) {
        setIndeks(value);
        return this;
    }

    public InformacjaFinansowa withIndeksOpis(String value) {
        setIndeksOpis(value);
        return this;
    }


    // Nested W-tym holder for sub-rows, extending the package-level WTym base for its prefix.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "informacjaFinansowa"
    })
    public static class WTym
        extends pl.ixranix.pomost.sprawozdania.wrispz.m.v20190715.WTym
        implements Serializable
    {

        private final static long serialVersionUID = 1L;
        // At least one row is required by the schema, but this is not enforced here; an empty list
        // marshals an empty W-tym element.
        @XmlElement(name = "Informacja-finansowa", required = true)
        protected List<InformacjaFinansowa> informacjaFinansowa;

        /**
         * Gets the value of the informacjaFinansowa property.
         * 
         * <p>This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * This is why there is not a <CODE>set</CODE> method for the informacjaFinansowa property.
         * 
         * <p>For example, to add a new item, do as follows:
         * <pre>
         *    getInformacjaFinansowa().add(newItem);
         * </pre>
         * 
         * 
         * <p>Objects of the following type(s) are allowed in the list
         * {@link InformacjaFinansowa }
         * 
         * 
         */
        public List<InformacjaFinansowa> getInformacjaFinansowa() {
            // Lazy initialisation ensures the getter never returns null. The same live list is
            // what JAXB fills on unmarshalling.
            if (informacjaFinansowa == null) {
                informacjaFinansowa = new ArrayList<>();
            }
            return this.informacjaFinansowa;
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

        // Adds each element in order, keeping duplicates and nulls; only a null array is skipped.
        public InformacjaFinansowa.WTym withInformacjaFinansowa(InformacjaFinansowa... values) {
            if (values!= null) {
                for (InformacjaFinansowa value: values) {
                    getInformacjaFinansowa().add(value);
                }
            }
            return this;
        }

        // Bulk append through addAll; a null collection leaves the list untouched.
        public InformacjaFinansowa.WTym withInformacjaFinansowa(Collection<InformacjaFinansowa> values) {
            if (values!= null) {
                getInformacjaFinansowa().addAll(values);
            }
            return this;
        }

        // Covariant override so the chain keeps the InformacjaFinansowa.WTym type.
        @Override
        public InformacjaFinansowa.WTym withPrefiks(String value) {
            setPrefiks(value);
            return this;
        }

    }


    // Nested Z-tego holder for sub-rows, mirroring WTym with the same list semantics.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "informacjaFinansowa"
    })
    public static class ZTego
        extends pl.ixranix.pomost.sprawozdania.wrispz.m.v20190715.ZTego
        implements Serializable
    {

        private final static long serialVersionUID = 1L;
        @XmlElement(name = "Informacja-finansowa", required = true)
        protected List<InformacjaFinansowa> informacjaFinansowa;

        /**
         * Gets the value of the informacjaFinansowa property.
         * 
         * <p>This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * This is why there is not a <CODE>set</CODE> method for the informacjaFinansowa property.
         * 
         * <p>For example, to add a new item, do as follows:
         * <pre>
         *    getInformacjaFinansowa().add(newItem);
         * </pre>
         * 
         * 
         * <p>Objects of the following type(s) are allowed in the list
         * {@link InformacjaFinansowa }
         * 
         * 
         */
        public List<InformacjaFinansowa> getInformacjaFinansowa() {
            // Lazy creation as in WTym; callers share this one list instance.
            if (informacjaFinansowa == null) {
                informacjaFinansowa = new ArrayList<>();
            }
            return this.informacjaFinansowa;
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

        // Appends and never clears, so build a fresh ZTego to replace the contents.
        public InformacjaFinansowa.ZTego withInformacjaFinansowa(InformacjaFinansowa... values) {
            if (values!= null) {
                for (InformacjaFinansowa value: values) {
                    getInformacjaFinansowa().add(value);
                }
            }
            return this;
        }

        public InformacjaFinansowa.ZTego withInformacjaFinansowa(Collection<InformacjaFinansowa> values) {
            if (values!= null) {
                getInformacjaFinansowa().addAll(values);
            }
            return this;
        }

        // Narrows the return type of the inherited builder so chaining stays typed as ZTego.
        @Override
        public InformacjaFinansowa.ZTego withPrefiks(String value) {
            setPrefiks(value);
            return this;
        }

    }

}
