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
 * JAXB binds this type through its fields, not its getters, so renaming a field or changing its
 * annotations changes the XML it reads and writes. The empty propOrder lets the child elements
 * appear in any order.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Placówki-WD", propOrder = {
})
public class PlacówkiWD
    implements Serializable
{

    // The serialVersionUID is fixed. The nested ZTego and WTym also implement Serializable, so the
    // whole tree of entries serializes together.
    private static final long serialVersionUID = 1L;
    // This is declared with type String and passed through IntegerAdapter, so the XML text goes
    // through the adapter before it becomes an Integer. Because it is nillable and required, a
    // null value is written as an element marked nil rather than being left out.
    @XmlElement(name = "Inne-podmioty", required = true, type = String.class, nillable = true)
    @XmlJavaTypeAdapter(IntegerAdapter.class)
    @XmlSchemaType(name = "integer")
    protected Integer innePodmioty;
    // This follows the same adapter and nil rules as innePodmioty. It is a separate count that
    // nothing in this class checks against the nested breakdowns.
    @XmlElement(name = "Ogółem", required = true, type = String.class, nillable = true)
    @XmlJavaTypeAdapter(IntegerAdapter.class)
    @XmlSchemaType(name = "integer")
    protected Integer ogółem;
    // The nested ZTego type holds a further list of PlacówkiWD, so the structure can be nested
    // to any depth. When the value is null, the element is left out of the output.
    @XmlElement(name = "Z-tego")
    protected ZTego zTego;
    // WTym has the same recursive shape as ZTego but is written under the W-tym element name. It
    // is null unless it is set or read from input.
    @XmlElement(name = "W-tym")
    protected WTym wTym;
    // Because of XmlID, the value must be unique across the whole unmarshalled document.
    // CollapsedStringAdapter trims the text and collapses runs of whitespace, so the value that is
    // stored can differ from the raw input.
    @XmlAttribute(name = "Pozycja", required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlID
    protected String pozycja;
    // Opis is a required attribute, but the setters here never enforce that. A null value is
    // simply left out when the object is marshalled.
    @XmlAttribute(name = "Opis", required = true)
    @XmlSchemaType(name = "anySimpleType")
    protected String opis;
    // Indeks is optional, and null means the attribute is absent.
    @XmlAttribute(name = "Indeks")
    @XmlSchemaType(name = "anySimpleType")
    protected String indeks;
    // This is optional like Indeks. The XML name is written with an underscore, Indeks_opis, while
    // the field name leaves it out.
    @XmlAttribute(name = "Indeks_opis")
    @XmlSchemaType(name = "anySimpleType")
    protected String indeksOpis;

    /**
     *Pobiera wartość właściwości innePodmioty.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getInnePodmioty() {
        return innePodmioty;
    }

    /**
     * Ustawia wartość właściwości innePodmioty.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setInnePodmioty(Integer value) {
        // Any Integer is accepted. Zero is written as the number 0 while null becomes a nil
        // element, so the XML still tells the two apart.
        this.innePodmioty = value;
    }

    /**
     * Pobiera wartość właściwości ogółem.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getOgółem() {
        return ogółem;
    }

    /**
     * Ustawia wartość właściwości ogółem.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setOgółem(Integer value) {
        // This is not derived from Inne-podmioty or the nested entries. The caller sets the total
        // separately.
        this.ogółem = value;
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
        // This keeps the given reference, not a copy. Null removes Z-tego from the output.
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
        // This keeps the reference, as setZTego does. Null removes W-tym from the output.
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
        // The value is stored as given. Whitespace is collapsed only when XML is read, and
        // uniqueness is not checked when the value is set.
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
        // The value is written as given. Since there is no adapter, whitespace read from input is
        // kept as well.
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
        // Reflection walks every field, including the nested lists, so deep trees give long
        // multi-line output.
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
        // Reflection compares every non-transient field, including the nested ZTego and WTym
        // objects. Two objects count as equal only when their whole subtrees match.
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
        // This must stay consistent with equals. Changing a field after the object has been put in
        // a hash-based collection changes its hash, and the collection will no longer find it.
        return HashCodeBuilder.reflectionHashCode(this);
    }

    // This is a fluent variant of the setter. It returns this same instance, not a copy, so
    // chained calls mutate the object they start from.
    public PlacówkiWD withInnePodmioty(Integer value) {
        setInnePodmioty(value);
        return this;
    }

    // This returns this same instance, so a chain of calls changes the original entry.
    public PlacówkiWD withOgółem(Integer value) {
        setOgółem(value);
        return this;
    }

    // This shares the reference, so one ZTego attached to two entries is written twice, and edits
    // to it show in both.
    public PlacówkiWD withZTego(ZTego value) {
        setZTego(value);
        return this;
    }

    public PlacówkiWD withWTym(WTym value) {
        setWTym(value);
        return this;
    }

    // Uniqueness of Pozycja is not checked here, even though the field is an XML ID.
    public PlacówkiWD withPozycja(String value) {
        setPozycja(value);
        return this;
    }

    public PlacówkiWD withOpis(String value) {
        setOpis(value);
        return this;
    }

    public PlacówkiWD withIndeks(String value) {
        setIndeks(value);
        return this;
    }

    public PlacówkiWD withIndeksOpis(String value) {
        setIndeksOpis(value);
        return this;
    }

    // This nested WTym shadows a type of the same name in this package and extends it. It adds the
    // list of child items.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "placówkiWD"
    })
    public static class WTym
        extends pl.ixranix.pomost.sprawozdania.wrispz.g.v20190715.WTym
        implements Serializable
    {

        private static final long serialVersionUID = 1L;
        // Required means the schema expects at least one element. The list still starts out null
        // and is created on first access.
        @XmlElement(name = "Placówki-WD", required = true)
        protected List<PlacówkiWD> placówkiWD;

        /**
         * Gets the value of the placówkiWD property.
         * 
         * <p>
         * This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * This is why there is not a <CODE>set</CODE> method for the placówkiWD property.
         * 
         * <p>
         * For example, to add a new item, do as follows:
         * <pre>
         *    getPlacówkiWD().add(newItem);
         * </pre>
         * 
         * 
         * <p>
         * Objects of the following type(s) are allowed in the list
         * {@link PlacówkiWD }
         * 
         * 
         */
        public List<PlacówkiWD> getPlacówkiWD() {
            // The list is created lazily, so a caller always gets a list, never null. Even a read
            // creates the list, so that read changes what reflectionEquals sees (null versus an
            // empty list).
            if (placówkiWD == null) {
                placówkiWD = new ArrayList<PlacówkiWD>();
            }
            return this.placówkiWD;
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
            // Reflection walks up into the package-level WTym too, so Prefiks is compared. A null
            // list and an empty list count as different.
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
            // A null list adds 0 to the hash and an empty ArrayList adds 1. The first getter call
            // on a fresh object therefore changes this value.
            return HashCodeBuilder.reflectionHashCode(this);
        }

        // This appends to any items already present and never replaces them. Null entries inside
        // the array are still added; only a null array is ignored.
        public WTym withPlacówkiWD(PlacówkiWD... values) {
            if (values!= null) {
                for (PlacówkiWD value: values) {
                    // Each add goes through the getter, so an empty array never creates the list
                    // and leaves a null list null.
                    getPlacówkiWD().add(value);
                }
            }
            return this;
        }

        // A null collection is ignored, while an empty collection adds nothing. The elements are
        // appended in the collection's iteration order.
        public WTym withPlacówkiWD(Collection<PlacówkiWD> values) {
            if (values!= null) {
                // The getter runs before addAll, so even an empty collection turns a null list
                // into an empty one.
                getPlacówkiWD().addAll(values);
            }
            return this;
        }

        // This override narrows the return type so that chaining keeps the nested WTym type.
        // setPrefiks comes from the superclass.
        @Override
        public WTym withPrefiks(String value) {
            setPrefiks(value);
            return this;
        }

    }


    // This follows the same pattern as WTym, but is written under the Z-tego element name in the
    // parent.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "placówkiWD"
    })
    public static class ZTego
        extends pl.ixranix.pomost.sprawozdania.wrispz.g.v20190715.ZTego
        implements Serializable
    {

        private static final long serialVersionUID = 1L;
        // Because it is required, the schema expects at least one Placówki-WD under Z-tego. An
        // empty or null list writes no children.
        @XmlElement(name = "Placówki-WD", required = true)
        protected List<PlacówkiWD> placówkiWD;

        /**
         * Gets the value of the placówkiWD property.
         * 
         * <p>
         * This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * This is why there is not a <CODE>set</CODE> method for the placówkiWD property.
         * 
         * <p>
         * For example, to add a new item, do as follows:
         * <pre>
         *    getPlacówkiWD().add(newItem);
         * </pre>
         * 
         * 
         * <p>
         * Objects of the following type(s) are allowed in the list
         * {@link PlacówkiWD }
         * 
         * 
         */
        public List<PlacówkiWD> getPlacówkiWD() {
            // The same lazy creation applies here: calling the getter turns a null list into an
            // empty one.
            if (placówkiWD == null) {
                placówkiWD = new ArrayList<PlacówkiWD>();
            }
            return this.placówkiWD;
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
            // The inherited Prefiks is included through reflection, and a null list is not equal
            // to an empty one.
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
            // This uses the same inputs as equals. Creating the list lazily through the getter
            // changes the hash of a fresh instance.
            return HashCodeBuilder.reflectionHashCode(this);
        }

        // This appends items in argument order. Calling it twice with the same item adds that item
        // twice.
        public ZTego withPlacówkiWD(PlacówkiWD... values) {
            // An empty array skips the getter, so the list is left as it was, even when it is
            // null.
            if (values!= null) {
                for (PlacówkiWD value: values) {
                    getPlacówkiWD().add(value);
                }
            }
            return this;
        }

        // A null collection is ignored. A non-null one, even an empty one, creates the list, and
        // existing entries are kept.
        public ZTego withPlacówkiWD(Collection<PlacówkiWD> values) {
            if (values!= null) {
                getPlacówkiWD().addAll(values);
            }
            return this;
        }

        // This returns the nested ZTego so that callers can keep chaining the fluent calls.
        @Override
        public ZTego withPrefiks(String value) {
            setPrefiks(value);
            return this;
        }

    }

}
