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
 * Field access plus an empty propOrder means children are read in any order straight into the
 * fields, without the setters.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Informacja-statystyczna", propOrder = {})
public class InformacjaStatystyczna implements Serializable {

    // Keep this value when fields change, or serialized instances stop deserializing.
    private final static long serialVersionUID = 1L;
    // The element name contains non-ASCII letters written as escapes. The field and type names
    // must stay paired with it for binding to work.
    @XmlElement(name = "Liczba-o\u015brodk\u00f3w", required = true)
    protected LiczbaOśrodków liczbaOśrodków;
    @XmlElement(name = "Z-tego")
    protected InformacjaStatystyczna.ZTego zTego;
    @XmlElement(name = "W-tym")
    protected InformacjaStatystyczna.WTym wTym;
    // Collapsed whitespace and XML ID semantics apply, so the value must be unique in the document
    // and a valid NCName.
    @XmlAttribute(name = "Pozycja", required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlID
    protected String pozycja;
    // Required in the schema only, so a null value is simply left out when writing.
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
     * Pobiera wartość właściwości liczbaOśrodków.
     * 
     * @return
     *     possible object is
     *     {@link LiczbaOśrodków }
     *     
     */
    public LiczbaOśrodków getLiczbaOśrodków() {
        return liczbaOśrodków;
    }

    /**
     * Ustawia wartość właściwości liczbaOśrodków.
     * 
     * @param value
     *     allowed object is
     *     {@link LiczbaOśrodków }
     *     
     */
    public void setLiczbaOśrodków(LiczbaOśrodków value) {
        this.liczbaOśrodków = value;
    }

    /**
     * Pobiera wartość właściwości zTego.
     * 
     * @return
     *     possible object is
     *     {@link InformacjaStatystyczna.ZTego }
     *     
     */
    public InformacjaStatystyczna.ZTego getZTego() {
        return zTego;
    }

    /**
     * Ustawia wartość właściwości zTego.
     * 
     * @param value
     *     allowed object is
     *     {@link InformacjaStatystyczna.ZTego }
     *     
     */
    public void setZTego(InformacjaStatystyczna.ZTego value) {
        this.zTego = value;
    }

    /**
     * Pobiera wartość właściwości wTym.
     * 
     * @return
     *     possible object is
     *     {@link InformacjaStatystyczna.WTym }
     *     
     */
    public InformacjaStatystyczna.WTym getWTym() {
        return wTym;
    }

    /**
     * Ustawia wartość właściwości wTym.
     * 
     * @param value
     *     allowed object is
     *     {@link InformacjaStatystyczna.WTym }
     *     
     */
    public void setWTym(InformacjaStatystyczna.WTym value) {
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
        // The multi-line reflective output recurses into the Z-tego and W-tym children as well.
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    @Override
    public boolean equals(Object that) {
        // Reflective equality over all fields. A null list and an empty, lazily created list in
        // the nested types compare unequal.
        return EqualsBuilder.reflectionEquals(this, that, new String[]{}
        );
    }

    @Override
    public int hashCode() {
        // The hash depends on mutable fields, so avoid changing an instance while it is used as a
        // key in a hash-based collection.
        return HashCodeBuilder.reflectionHashCode(this, new String[]{});
    }

    /**
     * 
     * @param value
     *     Bean property: Liczba-ośrodków
     * @return
     *     This instance.
     */
    public InformacjaStatystyczna withLiczbaOśrodków(LiczbaOśrodków value) {
        // Returns this same object after setting the field, so chained calls mutate it in place.
        this.setLiczbaOśrodków(value);
        return this;
    }

    /**
     * 
     * @param value
     *     Bean property: Z-tego
     * @return
     *     This instance.
     */
    public InformacjaStatystyczna withZTego(InformacjaStatystyczna.ZTego value) {
        this.setZTego(value);
        return this;
    }

    /**
     * 
     * @param value
     *     Bean property: W-tym
     * @return
     *     This instance.
     */
    public InformacjaStatystyczna withWTym(InformacjaStatystyczna.WTym value) {
        this.setWTym(value);
        return this;
    }

    /**
     * 
     * @param value
     *     Bean property: pozycja
     * @return
     *     This instance.
     */
    public InformacjaStatystyczna withPozycja(String value) {
        this.setPozycja(value);
        return this;
    }

    /**
     * 
     * @param value
     *     Bean property: opis
     * @return
     *     This instance.
     */
    public InformacjaStatystyczna withOpis(String value) {
        this.setOpis(value);
        return this;
    }

    /**
     * 
     * @param value
     *     Bean property: indeks
     * @return
     *     This instance.
     */
    public InformacjaStatystyczna withIndeks(String value) {
        this.setIndeks(value);
        return this;
    }

    /**
     * 
     * @param value
     *     Bean property: indeksOpis
     * @return
     *     This instance.
     */
    public InformacjaStatystyczna withIndeksOpis(String value) {
        this.setIndeksOpis(value);
        return this;
    }

    // Wraps a repeated list of the outer type, so W-tym may contain further
    // Informacja-statystyczna entries, each with its own children.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = "informacjaStatystyczna")
    public static class WTym
        extends pl.ixranix.pomost.sprawozdania.wrispz.m.v20190715.WTym
        implements Serializable
    {

        private final static long serialVersionUID = 1L;
        /**
         * There is no setter. JAXB and callers both add through the live list that the getter
         * returns.
         */
        @XmlElement(name = "Informacja-statystyczna", required = true)
        protected List<InformacjaStatystyczna> informacjaStatystyczna;

        /**
         * Gets the value of the informacjaStatystyczna property.
         * 
         * <p>
         * This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * This is why there is not a <CODE>set</CODE> method for the informacjaStatystyczna property.
         * 
         * <p>
         * For example, to add a new item, do as follows:
         * <pre>
         *    getInformacjaStatystyczna().add(newItem);
         * </pre>
         * 
         * 
         * <p>
         * Objects of the following type(s) are allowed in the list
         * {@link InformacjaStatystyczna }
         * 
         * 
         */
        public List<InformacjaStatystyczna> getInformacjaStatystyczna() {
            // The first getter call turns null into an empty list, so equals and hashCode change
            // even though no data was added.
            if (informacjaStatystyczna == null) {
                informacjaStatystyczna = new ArrayList<InformacjaStatystyczna>();
            }
            return this.informacjaStatystyczna;
        }

        @Override
        public String toString() {
            return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
        }

        @Override
        public boolean equals(Object that) {
            return EqualsBuilder.reflectionEquals(this, that, new String[]{}
            );
        }

        @Override
        public int hashCode() {
            return HashCodeBuilder.reflectionHashCode(this, new String[]{});
        }

        /**
         * 
         * @param values
         *     Another instance of java.util.List<InformacjaStatystyczna> declared without a setter
         * @return
         *     This instance.
         */
        public InformacjaStatystyczna.WTym withInformacjaStatystyczna(InformacjaStatystyczna... values) {
            // A null array is skipped. Null elements are appended as null entries.
            if (values!= null) {
                for (InformacjaStatystyczna value: values) {
                    this.getInformacjaStatystyczna().add(value);
                }
            }
            return this;
        }

        /**
         * 
         * @param values
         *     Another instance of java.util.List<InformacjaStatystyczna> declared without a setter
         * @return
         *     This instance.
         */
        public InformacjaStatystyczna.WTym withInformacjaStatystyczna(Collection<InformacjaStatystyczna> values) {
            if (values!= null) {
                // Appends to existing entries, so calling it twice duplicates them.
                this.getInformacjaStatystyczna().addAll(values);
            }
            return this;
        }

        /**
         * 
         * @param value
         *     Bean property: prefiks
         * @return
         *     This instance.
         */
        @Override
        public InformacjaStatystyczna.WTym withPrefiks(String value) {
            // Overridden to return the nested type for chaining. The stored prefix lives in the
            // base class.
            this.setPrefiks(value);
            return this;
        }

    }


    // Same structure as WTym, bound under the Z-tego element of the outer type.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = "informacjaStatystyczna")
    public static class ZTego
        extends pl.ixranix.pomost.sprawozdania.wrispz.m.v20190715.ZTego
        implements Serializable
    {

        private final static long serialVersionUID = 1L;
        @XmlElement(name = "Informacja-statystyczna", required = true)
        protected List<InformacjaStatystyczna> informacjaStatystyczna;

        /**
         * Gets the value of the informacjaStatystyczna property.
         * 
         * <p>
         * This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * This is why there is not a <CODE>set</CODE> method for the informacjaStatystyczna property.
         * 
         * <p>
         * For example, to add a new item, do as follows:
         * <pre>
         *    getInformacjaStatystyczna().add(newItem);
         * </pre>
         * 
         * 
         * <p>
         * Objects of the following type(s) are allowed in the list
         * {@link InformacjaStatystyczna }
         * 
         * 
         */
        public List<InformacjaStatystyczna> getInformacjaStatystyczna() {
            // Lazy creation on access. An unread list stays null, and an empty list is written as
            // no child elements.
            if (informacjaStatystyczna == null) {
                informacjaStatystyczna = new ArrayList<InformacjaStatystyczna>();
            }
            return this.informacjaStatystyczna;
        }

        @Override
        public String toString() {
            return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
        }

        @Override
        public boolean equals(Object that) {
            return EqualsBuilder.reflectionEquals(this, that, new String[]{}
            );
        }

        @Override
        public int hashCode() {
            return HashCodeBuilder.reflectionHashCode(this, new String[]{});
        }

        /**
         * 
         * @param values
         *     Another instance of java.util.List<InformacjaStatystyczna> declared without a setter
         * @return
         *     This instance.
         */
        public InformacjaStatystyczna.ZTego withInformacjaStatystyczna(InformacjaStatystyczna... values) {
            // Entries are appended in array order. A null array leaves the list untouched.
            if (values!= null) {
                for (InformacjaStatystyczna value: values) {
                    this.getInformacjaStatystyczna().add(value);
                }
            }
            return this;
        }

        /**
         * 
         * @param values
         *     Another instance of java.util.List<InformacjaStatystyczna> declared without a setter
         * @return
         *     This instance.
         */
        public InformacjaStatystyczna.ZTego withInformacjaStatystyczna(Collection<InformacjaStatystyczna> values) {
            if (values!= null) {
                // Adds to the current contents without clearing them first.
                this.getInformacjaStatystyczna().addAll(values);
            }
            return this;
        }

        /**
         * 
         * @param value
         *     Bean property: prefiks
         * @return
         *     This instance.
         */
        @Override
        public InformacjaStatystyczna.ZTego withPrefiks(String value) {
            // Narrows the return type only, and the prefix is stored through the inherited setter.
            this.setPrefiks(value);
            return this;
        }

    }

}
