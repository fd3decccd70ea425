package pl.ixranix.pomost.sprawozdania.wrispz.p.v20190715;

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
 * The empty propOrder means the child elements are not bound to a fixed order. Only the components
 * element is required; Z-tego and W-tym are optional and stay null when absent.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Szkolenie", propOrder = {

})
public class Szkolenie implements Serializable {

    private final static long serialVersionUID = 1L;
    @XmlElement(name = "Składniki-tabela-L", required = true)
    protected SkładnikiTabelaL składnikiTabelaL;
    @XmlElement(name = "Z-tego")
    protected Szkolenie.ZTego zTego;
    @XmlElement(name = "W-tym")
    protected Szkolenie.WTym wTym;
    // Collapsed whitespace is removed before use. As an XmlID, the position must be unique across
    // the document so it can be referenced by an id.
    @XmlAttribute(name = "Pozycja", required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlID
    protected String pozycja;
    // Required attribute. It is still null until it is set or read from the XML.
    @XmlAttribute(name = "Opis", required = true)
    @XmlSchemaType(name = "anySimpleType")
    protected String opis;
    // Optional attribute, left null when absent.
    @XmlAttribute(name = "Indeks")
    @XmlSchemaType(name = "anySimpleType")
    protected String indeks;
    @XmlAttribute(name = "Indeks_opis")
    @XmlSchemaType(name = "anySimpleType")
    protected String indeksOpis;

    /**
     * Pobiera wartość właściwości składnikiTabelaL.
     * 
     * @return
     *     possible object is
     *     {@link SkładnikiTabelaL }
     *     
     */
    public SkładnikiTabelaL getSkładnikiTabelaL() {
        return składnikiTabelaL;
    }

    /**
     * Ustawia wartość właściwości składnikiTabelaL.
     * 
     * @param value
     *     allowed object is
     *     {@link SkładnikiTabelaL }
     *     
     */
    public void setSkładnikiTabelaL(SkładnikiTabelaL value) {
        this.składnikiTabelaL = value;
    }

    /**
     * Pobiera wartość właściwości zTego.
     * 
     * @return
     *     possible object is
     *     {@link Szkolenie.ZTego }
     *     
     */
    public Szkolenie.ZTego getZTego() {
        return zTego;
    }

    /**
     * Ustawia wartość właściwości zTego.
     * 
     * @param value
     *     allowed object is
     *     {@link Szkolenie.ZTego }
     *     
     */
    public void setZTego(Szkolenie.ZTego value) {
        this.zTego = value;
    }

    /**
     * Pobiera wartość właściwości wTym.
     * 
     * @return
     *     possible object is
     *     {@link Szkolenie.WTym }
     *     
     */
    public Szkolenie.WTym getWTym() {
        return wTym;
    }

    /**
     * Ustawia wartość właściwości wTym.
     * 
     * @param value
     *     allowed object is
     *     {@link Szkolenie.WTym }
     *     
     */
    public void setWTym(Szkolenie.WTym value) {
        this.wTym = value;
    }

    /**
     * Pobiera wartość właściwości pozycja.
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
     * Ustawia wartość właściwości pozycja.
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
     * Pobiera wartość właściwości opis.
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
     * Ustawia wartość właściwości opis.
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
     * Pobiera wartość właściwości indeks.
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
     * Ustawia wartość właściwości indeks.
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
     * Pobiera wartość właściwości indeksOpis.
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
     * Ustawia wartość właściwości indeksOpis.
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
        // Reflection also walks the nested sections, so their contents appear in this output.
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    @Override
    public boolean equals(final Object that) {
        // Reflection-based equality compares the nested sections and their lists as well.
        return EqualsBuilder.reflectionEquals(this, that);
    }

    @Override
    public int hashCode() {
        return HashCodeBuilder.reflectionHashCode(this);
    }

    // Each with method changes this instance and returns it, so the calls can be chained.
    public Szkolenie withSkładnikiTabelaL(SkładnikiTabelaL value) {
        setSkładnikiTabelaL(value);
        return this;
    }

    public Szkolenie withZTego(Szkolenie.ZTego value) {
        setZTego(value);
        return this;
    }

    public Szkolenie withWTym(Szkolenie.WTym value) {
        setWTym(value);
        return this;
    }

    public Szkolenie withPozycja(String value) {
        setPozycja(value);
        return this;
    }

    public Szkolenie withOpis(String value) {
        setOpis(value);
        return this;
    }

    public Szkolenie withIndeks(String value) {
        setIndeks(value);
        return this;
    }

    public Szkolenie withIndeksOpis(String value) {
        setIndeksOpis(value);
        return this;
    }


    /**
     * Zagnieżdżone pozycje szkoleń w sekcji "W-tym".
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "szkolenie"
    })
    public static class WTym
        extends pl.ixranix.pomost.sprawozdania.wrispz.p.v20190715.WTym
        implements Serializable
    {

        private final static long serialVersionUID = 1L;
        @XmlElement(name = "Szkolenie", required = true)
        protected List<Szkolenie> szkolenie;

        /**
         * Gets the value of the szkolenie property.
         * 
         * <p>
         * This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the Jakarta XML Binding object.
         * This is why there is not a <CODE>set</CODE> method for the szkolenie property.
         * 
         * <p>
         * For example, to add a new item, do as follows:
         * <pre>
         *    getSzkolenie().add(newItem);
         * </pre>
         * 
         * 
         * <p>
         * Objects of the following type(s) are allowed in the list
         * {@link Szkolenie }
         * 
         * 
         * @return
         *     The value of the szkolenie property.
         */
        public List<Szkolenie> getSzkolenie() {
            // The list is created lazily, so this getter never returns null. Calling it on an
            // empty section creates an empty list.
            if (szkolenie == null) {
                szkolenie = new ArrayList<>();
            }
            return this.szkolenie;
        }

        @Override
        public String toString() {
            return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
        }

        @Override
        public boolean equals(final Object that) {
            return EqualsBuilder.reflectionEquals(this, that);
        }

        @Override
        public int hashCode() {
            return HashCodeBuilder.reflectionHashCode(this);
        }

        public Szkolenie.WTym withSzkolenie(Szkolenie... values) {
            // A null array is ignored. Null elements inside the array are still added to the list.
            if (values!= null) {
                for (Szkolenie value: values) {
                    getSzkolenie().add(value);
                }
            }
            return this;
        }

        public Szkolenie.WTym withSzkolenie(Collection<Szkolenie> values) {
            // A null collection is ignored. A non-null one is appended after the existing items,
            // duplicates included.
            if (values!= null) {
                getSzkolenie().addAll(values);
            }
            return this;
        }

        // Overridden only so that chained calls return this nested type rather than the parent
        // type.
        @Override
        public Szkolenie.WTym withPrefiks(String value) {
            setPrefiks(value);
            return this;
        }

    }


    /**
     * Zagnieżdżone pozycje szkoleń w sekcji "Z-tego".
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "szkolenie"
    })
    public static class ZTego
        extends pl.ixranix.pomost.sprawozdania.wrispz.p.v20190715.ZTego
        implements Serializable
    {

        private final static long serialVersionUID = 1L;
        @XmlElement(name = "Szkolenie", required = true)
        protected List<Szkolenie> szkolenie;

        /**
         * Gets the value of the szkolenie property.
         * 
         * <p>
         * This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the Jakarta XML Binding object.
         * This is why there is not a <CODE>set</CODE> method for the szkolenie property.
         * 
         * <p>
         * For example, to add a new item, do as follows:
         * <pre>
         *    getSzkolenie().add(newItem);
         * </pre>
         * 
         * 
         * <p>
         * Objects of the following type(s) are allowed in the list
         * {@link Szkolenie }
         * 
         * 
         * @return
         *     The value of the szkolenie property.
         */
        public List<Szkolenie> getSzkolenie() {
            // Lazy creation means a caller can always add to the list returned here.
            if (szkolenie == null) {
                szkolenie = new ArrayList<>();
            }
            return this.szkolenie;
        }

        @Override
        public String toString() {
            return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
        }

        @Override
        public boolean equals(final Object that) {
            return EqualsBuilder.reflectionEquals(this, that);
        }

        @Override
        public int hashCode() {
            return HashCodeBuilder.reflectionHashCode(this);
        }

        public Szkolenie.ZTego withSzkolenie(Szkolenie... values) {
            // A null array adds nothing, and each element is appended in the order given.
            if (values!= null) {
                for (Szkolenie value: values) {
                    getSzkolenie().add(value);
                }
            }
            return this;
        }

        public Szkolenie.ZTego withSzkolenie(Collection<Szkolenie> values) {
            // Appends the items and keeps the ones already present.
            if (values!= null) {
                getSzkolenie().addAll(values);
            }
            return this;
        }

        // Keeps the nested return type so that chaining works.
        @Override
        public Szkolenie.ZTego withPrefiks(String value) {
            setPrefiks(value);
            return this;
        }

    }

}
