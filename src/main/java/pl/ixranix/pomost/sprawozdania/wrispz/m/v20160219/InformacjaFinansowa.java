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
 * Java class for Informacja-finansowa complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Informacja-finansowa", propOrder = {})
public class InformacjaFinansowa implements Serializable {

    // Financial row of the "Informacja-finansowa" type. Like DzieciC, it nests further rows of its
    // own type under Z-tego and W-tym.
    private static final long serialVersionUID = 1L;
    // Required head value of the row. A null value passes here and is rejected only by schema
    // validation.
    @XmlElement(name = "Wydatki-dochody", required = true)
    protected WydatkiDochody wydatkiDochody;
    @XmlElement(name = "Z-tego")
    protected ZTego zTego;
    @XmlElement(name = "W-tym")
    protected WTym wTym;
    // @XmlID makes this attribute the identifier for the row. It must be unique in the whole
    // document, including among DzieciC rows.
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
     * Gets the value of the wydatkiDochody property.
     *
     * @return possible object is
     * {@link WydatkiDochody }
     */
    public WydatkiDochody getWydatkiDochody() {
        return wydatkiDochody;
    }

    /**
     * Sets the value of the wydatkiDochody property.
     *
     * @param value allowed object is
     * {@link WydatkiDochody }
     */
    public void setWydatkiDochody(WydatkiDochody value) {
        this.wydatkiDochody = value;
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

    // Recursive reflection equality over nested rows. A row containing itself would recurse
    // without end.
    @Override
    public boolean equals(Object that) {
        return EqualsBuilder.reflectionEquals(this, that);
    }

    @Override
    public int hashCode() {
        return HashCodeBuilder.reflectionHashCode(this);
    }

    // Fluent setter that mutates this row. A child shared between parents is the same object, not
    // a copy.
    public InformacjaFinansowa withWydatkiDochody(WydatkiDochody value) {
        setWydatkiDochody(value);
        return this;
    }

    public InformacjaFinansowa withZTego(ZTego value) {
        setZTego(value);
        return this;
    }

    public InformacjaFinansowa withWTym(WTym value) {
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

    /**
     * <p>
     * Java class for anonymous complex type.
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "informacjaFinansowa"
    })
    public static class WTym
            extends pl.ixranix.pomost.sprawozdania.wrispz.m.v20160219.WTym
            implements Serializable {

        // Holds the rows nested under "W-tym". The prefix property comes from the shared WTym base
        // class.
        private static final long serialVersionUID = 1L;
        @XmlElement(name = "Informacja-finansowa", required = true)
        protected List<InformacjaFinansowa> informacjaFinansowa;

        /**
         * Gets the value of the informacjaFinansowa property.
         *
         * <p>
         * This accessor method returns a reference to the live list, not a
         * snapshot. Therefore any modification you make to the returned list
         * will be present inside the JAXB object. This is why there is not a
         * <CODE>set</CODE> method for the informacjaFinansowa property.
         *
         * <p>
         * For example, to add a new item, do as follows:
         * <pre>
         * getInformacjaFinansowa().add(newItem);
         * </pre>
         *
         *
         * <p>
         * Objects of the following type(s) are allowed in the list
         * {@link InformacjaFinansowa }
         *
         *
         */
        public List<InformacjaFinansowa> getInformacjaFinansowa() {
            // Created on first access, so the getter never returns null. Marshalling an empty list
            // writes no child elements, even though the schema marks them required.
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

        // A null array is skipped. Null elements are still added and are left out when marshalled.
        public WTym withInformacjaFinansowa(InformacjaFinansowa... values) {
            if (values != null) {
                for (InformacjaFinansowa value : values) {
                    getInformacjaFinansowa().add(value);
                }
            }
            return this;
        }

        // Appends the collection's contents in iteration order. Later changes to the source
        // collection are not reflected.
        public WTym withInformacjaFinansowa(Collection<InformacjaFinansowa> values) {
            if (values != null) {
                getInformacjaFinansowa().addAll(values);
            }
            return this;
        }

        // Override exists only for the covariant return type used in chaining.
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
        "informacjaFinansowa"
    })
    public static class ZTego
            extends pl.ixranix.pomost.sprawozdania.wrispz.m.v20160219.ZTego
            implements Serializable {

        // Counterpart of WTym for the "Z-tego" breakdown, with identical list handling.
        private static final long serialVersionUID = 1L;
        @XmlElement(name = "Informacja-finansowa", required = true)
        protected List<InformacjaFinansowa> informacjaFinansowa;

        /**
         * Gets the value of the informacjaFinansowa property.
         *
         * <p>
         * This accessor method returns a reference to the live list, not a
         * snapshot. Therefore any modification you make to the returned list
         * will be present inside the JAXB object. This is why there is not a
         * <CODE>set</CODE> method for the informacjaFinansowa property.
         *
         * <p>
         * For example, to add a new item, do as follows:
         * <pre>
         * getInformacjaFinansowa().add(newItem);
         * </pre>
         *
         *
         * <p>
         * Objects of the following type(s) are allowed in the list
         * {@link InformacjaFinansowa }
         *
         *
         */
        public List<InformacjaFinansowa> getInformacjaFinansowa() {
            // Lazy initialization keeps the list non-null. Absent and empty mean the same thing
            // here.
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

        // Adds to the existing rows. Repeated calls accumulate and never reset the list.
        public ZTego withInformacjaFinansowa(InformacjaFinansowa... values) {
            if (values != null) {
                for (InformacjaFinansowa value : values) {
                    getInformacjaFinansowa().add(value);
                }
            }
            return this;
        }

        public ZTego withInformacjaFinansowa(Collection<InformacjaFinansowa> values) {
            if (values != null) {
                getInformacjaFinansowa().addAll(values);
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
