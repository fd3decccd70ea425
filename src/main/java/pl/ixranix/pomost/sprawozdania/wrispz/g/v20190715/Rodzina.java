package pl.ixranix.pomost.sprawozdania.wrispz.g.v20190715;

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
 * Fields are bound directly. The empty propOrder allows the child elements in any order, and the
 * structure mirrors PlacówkiWD but with a single count.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Rodzina", propOrder = {
})
public class Rodzina
    implements Serializable
{

    private static final long serialVersionUID = 1L;
    // This is adapted from text through IntegerAdapter and is nillable, so a null count is written
    // as an explicit nil element rather than being left out.
    @XmlElement(name = "Liczba-rodzin", required = true, type = String.class, nillable = true)
    @XmlJavaTypeAdapter(IntegerAdapter.class)
    @XmlSchemaType(name = "integer")
    protected Integer liczbaRodzin;
    // The ZTego breakdown holds further Rodzina entries, so a Rodzina can contain Rodzina items to
    // any depth.
    @XmlElement(name = "Z-tego")
    protected ZTego zTego;
    @XmlElement(name = "W-tym")
    protected WTym wTym;
    // Because of XmlID, Pozycja must be unique within one unmarshalled document, and that
    // uniqueness is shared with the PlacówkiWD positions in the same document. The value is
    // whitespace-collapsed.
    @XmlAttribute(name = "Pozycja", required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlID
    protected String pozycja;
    // This is required by the schema, but the setter accepts null.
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
     * Pobiera wartość właściwości liczbaRodzin.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getLiczbaRodzin() {
        return liczbaRodzin;
    }

    /**
     * Ustawia wartość właściwości liczbaRodzin.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setLiczbaRodzin(Integer value) {
        this.liczbaRodzin = value;
    }

    /**
     * Pobiera wartość właściwości zTego.
     * 
     * @return
     *     possible object is
     *     {@link ZTego }
     *     
     */
    public ZTego getZTego() {
        return zTego;
    }

    /**
     * Ustawia wartość właściwości zTego.
     * 
     * @param value
     *     allowed object is
     *     {@link ZTego }
     *     
     */
    public void setZTego(ZTego value) {
        this.zTego = value;
    }

    /**
     * Pobiera wartość właściwości wTym.
     * 
     * @return
     *     possible object is
     *     {@link WTym }
     *     
     */
    public WTym getWTym() {
        return wTym;
    }

    /**
     * Ustawia wartość właściwości wTym.
     * 
     * @param value
     *     allowed object is
     *     {@link WTym }
     *     
     */
    public void setWTym(WTym value) {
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

    /**
     * Generuje ciąg symboliczny tego obiektu. 
     * <p>
     * Domyślna implementacja zwraca ciąg symboliczny utworzony przez metodę {@code reflectionToString()} z narzędzia {@code commons-lang3}. 
	 * Ta implementacja może być wymieniona o inne arbitralnie niestandardowe narzędzia lub operacje.
     * @see ToStringBuilder#reflectionToString(Object, ToStringStyle)
     */
    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    /**
     * Stwierdza, że ten obiekt jest równy innemu.
     * <p>
     * Domyślna implementacja porównuje dane obu obiektów używając metody {@code reflectionEquals()} z narzędzia {@code commons-lang3}. 
	 * Ta implementacja może być wymieniona o innne arbitralnie niestandardowe narzędzia lub operacje.
     * @return
     *     <code>true</code> jeżeli ten obiekt jest równy parametrowi, <code>false</code> w przeciwnym wypadku.
     * @see EqualsBuilder#reflectionEquals(Object, Object)
     */
    @Override
    public boolean equals(Object that) {
        // Reflection equality walks the nested breakdown lists. In deep trees this visits every
        // descendant.
        return EqualsBuilder.reflectionEquals(this, that);
    }

    /**
     * Generuje wielomian ten obiekt identyfikujący.
     * <p>
     * Domyślna implementacja generuje wielomian przy użyciu metody {@code reflectionHashCode()} z narzędzia {@code commons-lang3}. 
	 * Ta implementacja może być wymieniona o innne arbitralnie niestandardowe narzędzia lub operacje.
     * @see HashCodeBuilder#reflectionHashCode(Object)
     */
    @Override
    public int hashCode() {
        // This hash is derived from mutable fields, so an instance should not be changed while it
        // sits in a hash-based collection.
        return HashCodeBuilder.reflectionHashCode(this);
    }

    // This sets the count and returns this same instance for chaining.
    public Rodzina withLiczbaRodzin(Integer value) {
        setLiczbaRodzin(value);
        return this;
    }

    public Rodzina withZTego(ZTego value) {
        setZTego(value);
        return this;
    }

    public Rodzina withWTym(WTym value) {
        setWTym(value);
        return this;
    }

    public Rodzina withPozycja(String value) {
        setPozycja(value);
        return this;
    }

    public Rodzina withOpis(String value) {
        setOpis(value);
        return this;
    }

    public Rodzina withIndeks(String value) {
        setIndeks(value);
        return this;
    }

    public Rodzina withIndeksOpis(String value) {
        setIndeksOpis(value);
        return this;
    }


    // This nested WTym extends the package-level WTym and adds a list of Rodzina written under the
    // W-tym element name.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "rodzina"
    })
    public static class WTym
        extends pl.ixranix.pomost.sprawozdania.wrispz.g.v20190715.WTym
        implements Serializable
    {

        private static final long serialVersionUID = 1L;
        @XmlElement(name = "Rodzina", required = true)
        protected List<Rodzina> rodzina;

        /**
         * Gets the value of the rodzina property.
         * 
         * <p>
         * This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * This is why there is not a <CODE>set</CODE> method for the rodzina property.
         * 
         * <p>
         * For example, to add a new item, do as follows:
         * <pre>
         *    getRodzina().add(newItem);
         * </pre>
         * 
         * 
         * <p>
         * Objects of the following type(s) are allowed in the list
         * {@link Rodzina }
         * 
         * 
         */
        public List<Rodzina> getRodzina() {
            // The list is created on first access, so the getter never returns null. After that
            // call, an instance compares as holding an empty list rather than null.
            if (rodzina == null) {
                rodzina = new ArrayList<Rodzina>();
            }
            return this.rodzina;
        }

        /**
         * Generuje ciąg symboliczny tego obiektu. 
         * <p>
         * Domyślna implementacja zwraca ciąg symboliczny utworzony przez metodę {@code reflectionToString()} z narzędzia {@code commons-lang3}. 
         * Ta implementacja może być wymieniona o inne arbitralnie niestandardowe narzędzia lub operacje.
         * @see ToStringBuilder#reflectionToString(Object, ToStringStyle)
         */
        @Override
        public String toString() {
            return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
        }

        /**
         * Stwierdza, że ten obiekt jest równy innemu.
         * <p>
         * Domyślna implementacja porównuje dane obu obiektów używając metody {@code reflectionEquals()} z narzędzia {@code commons-lang3}. 
         * Ta implementacja może być wymieniona o innne arbitralnie niestandardowe narzędzia lub operacje.
         * @return
         *     <code>true</code> jeżeli ten obiekt jest równy parametrowi, <code>false</code> w przeciwnym wypadku.
         * @see EqualsBuilder#reflectionEquals(Object, Object)
         */
        @Override
        public boolean equals(Object that) {
            return EqualsBuilder.reflectionEquals(this, that);
        }

        /**
         * Generuje wielomian ten obiekt identyfikujący.
         * <p>
         * Domyślna implementacja generuje wielomian przy użyciu metody {@code reflectionHashCode()} z narzędzia {@code commons-lang3}. 
         * Ta implementacja może być wymieniona o innne arbitralnie niestandardowe narzędzia lub operacje.
         * @see HashCodeBuilder#reflectionHashCode(Object)
         */
        @Override
        public int hashCode() {
            return HashCodeBuilder.reflectionHashCode(this);
        }

        // This appends the given items, keeping any null entries. A null varargs array is ignored.
        public WTym withRodzina(Rodzina... values) {
            if (values!= null) {
                for (Rodzina value: values) {
                    getRodzina().add(value);
                }
            }
            return this;
        }

        // This appends the whole collection. A null collection leaves the list untouched.
        public WTym withRodzina(Collection<Rodzina> values) {
            if (values!= null) {
                getRodzina().addAll(values);
            }
            return this;
        }

        // This narrows the return type so that chained calls stay on the nested type.
        @Override
        public WTym withPrefiks(String value) {
            setPrefiks(value);
            return this;
        }

    }


    // This has the same shape as WTym but is written under the Z-tego element name.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "rodzina"
    })
    public static class ZTego
        extends pl.ixranix.pomost.sprawozdania.wrispz.g.v20190715.ZTego
        implements Serializable
    {

        private static final long serialVersionUID = 1L;
        @XmlElement(name = "Rodzina", required = true)
        protected List<Rodzina> rodzina;

        /**
         * Gets the value of the rodzina property.
         * 
         * <p>
         * This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * This is why there is not a <CODE>set</CODE> method for the rodzina property.
         * 
         * <p>
         * For example, to add a new item, do as follows:
         * <pre>
         *    getRodzina().add(newItem);
         * </pre>
         * 
         * 
         * <p>
         * Objects of the following type(s) are allowed in the list
         * {@link Rodzina }
         * 
         * 
         */
        public List<Rodzina> getRodzina() {
            // The list is created lazily, so calling the getter also makes an empty list exist.
            if (rodzina == null) {
                rodzina = new ArrayList<Rodzina>();
            }
            return this.rodzina;
        }

        /**
         * Generuje ciąg symboliczny tego obiektu. 
         * <p>
         * Domyślna implementacja zwraca ciąg symboliczny utworzony przez metodę {@code reflectionToString()} z narzędzia {@code commons-lang3}. 
         * Ta implementacja może być wymieniona o inne arbitralnie niestandardowe narzędzia lub operacje.
         * @see ToStringBuilder#reflectionToString(Object, ToStringStyle)
         */
        @Override
        public String toString() {
            return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
        }

        /**
         * Stwierdza, że ten obiekt jest równy innemu.
         * <p>
         * Domyślna implementacja porównuje dane obu obiektów używając metody {@code reflectionEquals()} z narzędzia {@code commons-lang3}. 
         * Ta implementacja może być wymieniona o innne arbitralnie niestandardowe narzędzia lub operacje.
         * @return
         *     <code>true</code> jeżeli ten obiekt jest równy parametrowi, <code>false</code> w przeciwnym wypadku.
         * @see EqualsBuilder#reflectionEquals(Object, Object)
         */
        @Override
        public boolean equals(Object that) {
            return EqualsBuilder.reflectionEquals(this, that);
        }

        /**
         * Generuje wielomian ten obiekt identyfikujący.
         * <p>
         * Domyślna implementacja generuje wielomian przy użyciu metody {@code reflectionHashCode()} z narzędzia {@code commons-lang3}. 
         * Ta implementacja może być wymieniona o innne arbitralnie niestandardowe narzędzia lub operacje.
         * @see HashCodeBuilder#reflectionHashCode(Object)
         */
        @Override
        public int hashCode() {
            return HashCodeBuilder.reflectionHashCode(this);
        }

        // This appends in argument order. Duplicates are not filtered out.
        public ZTego withRodzina(Rodzina... values) {
            if (values!= null) {
                for (Rodzina value: values) {
                    getRodzina().add(value);
                }
            }
            return this;
        }

        public ZTego withRodzina(Collection<Rodzina> values) {
            if (values!= null) {
                getRodzina().addAll(values);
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
