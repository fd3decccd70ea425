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
 * Fields are bound directly, so JAXB reads and writes these fields without calling the setters
 * below, and any checks added to a setter are skipped on unmarshal.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Informacja-o-dzieciach", propOrder = {})
public class InformacjaODzieciach implements Serializable {

    // Any serialized copy depends on this constant staying fixed. Adding or retyping fields keeps
    // the same UID, so older streams still load and the new fields come back null.
    private final static long serialVersionUID = 1L;
    // This element is required, but JAXB does not enforce that when unmarshalling without a
    // schema, so this field can still be null after parsing.
    @XmlElement(name = "Liczba-dzieci", required = true)
    protected LiczbaDzieciH liczbaDzieci;
    // This element is optional. When it is null, nothing is written for it on marshal.
    @XmlElement(name = "Z-tego")
    protected InformacjaODzieciach.ZTego zTego;
    @XmlElement(name = "W-tym")
    protected InformacjaODzieciach.WTym wTym;
    // Whitespace in this attribute is collapsed on read. As an XML ID it must be unique across the
    // whole document and follow NCName rules, or the output fails schema validation and reference
    // resolution.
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
     * Pobiera wartość właściwości liczbaDzieci.
     * 
     * @return
     *     possible object is
     *     {@link LiczbaDzieciH }
     *     
     */
    public LiczbaDzieciH getLiczbaDzieci() {
        return liczbaDzieci;
    }

    /**
     * Ustawia wartość właściwości liczbaDzieci.
     * 
     * @param value
     *     allowed object is
     *     {@link LiczbaDzieciH }
     *     
     */
    public void setLiczbaDzieci(LiczbaDzieciH value) {
        this.liczbaDzieci = value;
    }

    /**
     * Pobiera wartość właściwości zTego.
     * 
     * @return
     *     possible object is
     *     {@link InformacjaODzieciach.ZTego }
     *     
     */
    public InformacjaODzieciach.ZTego getZTego() {
        return zTego;
    }

    /**
     * Ustawia wartość właściwości zTego.
     * 
     * @param value
     *     allowed object is
     *     {@link InformacjaODzieciach.ZTego }
     *     
     */
    public void setZTego(InformacjaODzieciach.ZTego value) {
        this.zTego = value;
    }

    /**
     * Pobiera wartość właściwości wTym.
     * 
     * @return
     *     possible object is
     *     {@link InformacjaODzieciach.WTym }
     *     
     */
    public InformacjaODzieciach.WTym getWTym() {
        return wTym;
    }

    /**
     * Ustawia wartość właściwości wTym.
     * 
     * @param value
     *     allowed object is
     *     {@link InformacjaODzieciach.WTym }
     *     
     */
    public void setWTym(InformacjaODzieciach.WTym value) {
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
     * 
     * 
     * @return
     *     always returns a 'pretty print' representation of this instance
     */
    @Override
    public String toString() {
        // Reflection walks into nested objects and lists, so the output grows with the depth of
        // the tree.
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    /**
     * 
     * 
     * @param that
     *            the reference object with which to compare.
     * @return
     *     <code>true</code> if <code>this</code> object is the same as the <code>that</code>
     *     argument based on a field-by-field approach.
     */
    @Override
    public boolean equals(Object that) {
        // Equality compares every field by reflection. A never-read list (null) and an empty list
        // that a getter created count as different, so calling a getter can change the result of
        // equals.
        return EqualsBuilder.reflectionEquals(this, that, new String[]{});
    }

    // The hash is built from the current field values, so changing a field after the object is
    // stored in a hash-based collection makes it impossible to find there.
    @Override
    public int hashCode() {
        return HashCodeBuilder.reflectionHashCode(this, new String[]{});
    }

    /**
     * 
     * @param value
     *     Bean property: Liczba-dzieci
     * @return
     *     This instance.
     */
    public InformacjaODzieciach withLiczbaDzieci(LiczbaDzieciH value) {
        // Fluent variant. It returns the same instance instead of a copy, so every chained call
        // mutates this object.
        this.setLiczbaDzieci(value);
        return this;
    }

    /**
     * 
     * @param value
     *     Bean property: Z-tego
     * @return
     *     This instance.
     */
    public InformacjaODzieciach withZTego(InformacjaODzieciach.ZTego value) {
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
    public InformacjaODzieciach withWTym(InformacjaODzieciach.WTym value) {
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
    public InformacjaODzieciach withPozycja(String value) {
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
    public InformacjaODzieciach withOpis(String value) {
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
    public InformacjaODzieciach withIndeks(String value) {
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
    public InformacjaODzieciach withIndeksOpis(String value) {
        this.setIndeksOpis(value);
        return this;
    }

    // Nested element type. It reuses the base WTym for the prefix and repeats this outer type as
    // its children, so the structure can nest to any depth.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = "informacjaODzieciach")
    public static class WTym
        extends pl.ixranix.pomost.sprawozdania.wrispz.m.v20190715.WTym
        implements Serializable
    {

        private final static long serialVersionUID = 1L;
        /**
         * The getter creates this list on demand and it has no setter. JAXB fills it by calling
         * the getter and adding to the list it returns.
         */
        @XmlElement(name = "Informacja-o-dzieciach", required = true)
        protected List<InformacjaODzieciach> informacjaODzieciach;

        /**
         * Gets the value of the informacjaODzieciach property.
         * 
         * <p>
         * This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * This is why there is not a <CODE>set</CODE> method for the informacjaODzieciach property.
         * 
         * <p>
         * For example, to add a new item, do as follows:
         * <pre>
         *    getInformacjaODzieciach().add(newItem);
         * </pre>
         * 
         * 
         * <p>
         * Objects of the following type(s) are allowed in the list
         * {@link InformacjaODzieciach }
         * 
         * 
         */
        public List<InformacjaODzieciach> getInformacjaODzieciach() {
            // Lazy creation means a getter call never returns null, but it replaces the null
            // state, which then shows up in equals and hashCode.
            if (informacjaODzieciach == null) {
                informacjaODzieciach = new ArrayList<InformacjaODzieciach>();
            }
            return this.informacjaODzieciach;
        }

        /**
         * 
         * 
         * @return
         *     always returns a 'pretty print' representation of this instance
         */
        @Override
        public String toString() {
            return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
        }

        /**
         * 
         * 
         * @param that
         *            the reference object with which to compare.
         * @return
         *     <code>true</code> if <code>this</code> object is the same as the <code>that</code>
         *     argument based on a field-by-field approach.
         */
        @Override
        public boolean equals(Object that) {
            return EqualsBuilder.reflectionEquals(this, that, new String[]{});
        }

        @Override
        public int hashCode() {
            return HashCodeBuilder.reflectionHashCode(this, new String[]{});
        }

        /**
         * 
         * @param values
         *     Another instance of java.util.List<InformacjaODzieciach> declared without a setter
         * @return
         *     This instance.
         */
        public InformacjaODzieciach.WTym withInformacjaODzieciach(InformacjaODzieciach... values) {
            // A null array adds nothing. Null elements inside the array are still added one by one
            // as null entries.
            if (values!= null) {
                for (InformacjaODzieciach value: values) {
                    this.getInformacjaODzieciach().add(value);
                }
            }
            return this;
        }

        /**
         * 
         * @param values
         *     Another instance of java.util.List<InformacjaODzieciach> declared without a setter
         * @return
         *     This instance.
         */
        public InformacjaODzieciach.WTym withInformacjaODzieciach(Collection<InformacjaODzieciach> values) {
            if (values!= null) {
                // Appends to the existing list instead of replacing it, so repeating the call adds
                // the same items again.
                this.getInformacjaODzieciach().addAll(values);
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
        public InformacjaODzieciach.WTym withPrefiks(String value) {
            // Overridden only to narrow the return type, so a chain keeps the nested type. The
            // value itself is stored by the base class setter.
            this.setPrefiks(value);
            return this;
        }

    }


    // Same shape as WTym. The two differ only in the element name used by the enclosing type.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = "informacjaODzieciach")
    public static class ZTego
        extends pl.ixranix.pomost.sprawozdania.wrispz.m.v20190715.ZTego
        implements Serializable
    {

        private final static long serialVersionUID = 1L;
        /**
         * Required in the schema, yet an empty list is simply not written, so an empty ZTego
         * produces an element with no children.
         */
        @XmlElement(name = "Informacja-o-dzieciach", required = true)
        protected List<InformacjaODzieciach> informacjaODzieciach;

        /**
         * Gets the value of the informacjaODzieciach property.
         * 
         * <p>
         * This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * This is why there is not a <CODE>set</CODE> method for the informacjaODzieciach property.
         * 
         * <p>
         * For example, to add a new item, do as follows:
         * <pre>
         *    getInformacjaODzieciach().add(newItem);
         * </pre>
         * 
         * 
         * <p>
         * Objects of the following type(s) are allowed in the list
         * {@link InformacjaODzieciach }
         * 
         * 
         */
        public List<InformacjaODzieciach> getInformacjaODzieciach() {
            // Created on first access. Until then the field stays null, and equality with an
            // instance that already holds an empty list fails.
            if (informacjaODzieciach == null) {
                informacjaODzieciach = new ArrayList<InformacjaODzieciach>();
            }
            return this.informacjaODzieciach;
        }

        /**
         * 
         * 
         * @return
         *     always returns a 'pretty print' representation of this instance
         */
        @Override
        public String toString() {
            return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
        }

        /**
         * 
         * 
         * @param that
         *            the reference object with which to compare.
         * @return
         *     <code>true</code> if <code>this</code> object is the same as the <code>that</code>
         *     argument based on a field-by-field approach.
         */
        @Override
        public boolean equals(Object that) {
            return EqualsBuilder.reflectionEquals(this, that, new String[]{});
        }

        @Override
        public int hashCode() {
            return HashCodeBuilder.reflectionHashCode(this, new String[]{});
        }

        /**
         * 
         * @param values
         *     Another instance of java.util.List<InformacjaODzieciach> declared without a setter
         * @return
         *     This instance.
         */
        public InformacjaODzieciach.ZTego withInformacjaODzieciach(InformacjaODzieciach... values) {
            // A null array is ignored. Each non-null array adds its entries in array order,
            // including any null entries.
            if (values!= null) {
                for (InformacjaODzieciach value: values) {
                    this.getInformacjaODzieciach().add(value);
                }
            }
            return this;
        }

        /**
         * 
         * @param values
         *     Another instance of java.util.List<InformacjaODzieciach> declared without a setter
         * @return
         *     This instance.
         */
        public InformacjaODzieciach.ZTego withInformacjaODzieciach(Collection<InformacjaODzieciach> values) {
            if (values!= null) {
                // Adds to the current contents. To replace them, clear the live list from the
                // getter first.
                this.getInformacjaODzieciach().addAll(values);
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
        public InformacjaODzieciach.ZTego withPrefiks(String value) {
            // Narrows the return type of the inherited fluent method, and the prefix itself is
            // held in the base class.
            this.setPrefiks(value);
            return this;
        }

    }

}
