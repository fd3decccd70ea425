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
 * Children may appear in any order, and JAXB writes the fields directly, bypassing the setters.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Instytucjonalna-piecza-zastepcza", propOrder = {})
public class InstytucjonalnaPieczaZastepcza implements Serializable {

    // Leave this unchanged across field edits so existing serialized data still loads.
    private final static long serialVersionUID = 1L;
    // The element name starts with a non-ASCII letter written as an escape. The type and accessor
    // names mirror it and must not be renamed apart from it.
    @XmlElement(name = "\u015awiadczenia-wydatki", required = true)
    protected ŚwiadczeniaWydatki świadczeniaWydatki;
    @XmlElement(name = "Z-tego")
    protected InstytucjonalnaPieczaZastepcza.ZTego zTego;
    @XmlElement(name = "W-tym")
    protected InstytucjonalnaPieczaZastepcza.WTym wTym;
    // Must be unique among all ID attributes in the document. Surrounding and repeated whitespace
    // is collapsed when read.
    @XmlAttribute(name = "Pozycja", required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlID
    protected String pozycja;
    // Marked required, but nothing here checks for null before marshal.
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
     * Pobiera wartość właściwości świadczeniaWydatki.
     * 
     * @return
     *     possible object is
     *     {@link ŚwiadczeniaWydatki }
     *     
     */
    public ŚwiadczeniaWydatki getŚwiadczeniaWydatki() {
        return świadczeniaWydatki;
    }

    /**
     * Ustawia wartość właściwości świadczeniaWydatki.
     * 
     * @param value
     *     allowed object is
     *     {@link ŚwiadczeniaWydatki }
     *     
     */
    public void setŚwiadczeniaWydatki(ŚwiadczeniaWydatki value) {
        this.świadczeniaWydatki = value;
    }

    /**
     * Pobiera wartość właściwości zTego.
     * 
     * @return
     *     possible object is
     *     {@link InstytucjonalnaPieczaZastepcza.ZTego }
     *     
     */
    public InstytucjonalnaPieczaZastepcza.ZTego getZTego() {
        return zTego;
    }

    /**
     * Ustawia wartość właściwości zTego.
     * 
     * @param value
     *     allowed object is
     *     {@link InstytucjonalnaPieczaZastepcza.ZTego }
     *     
     */
    public void setZTego(InstytucjonalnaPieczaZastepcza.ZTego value) {
        this.zTego = value;
    }

    /**
     * Pobiera wartość właściwości wTym.
     * 
     * @return
     *     possible object is
     *     {@link InstytucjonalnaPieczaZastepcza.WTym }
     *     
     */
    public InstytucjonalnaPieczaZastepcza.WTym getWTym() {
        return wTym;
    }

    /**
     * Ustawia wartość właściwości wTym.
     * 
     * @param value
     *     allowed object is
     *     {@link InstytucjonalnaPieczaZastepcza.WTym }
     *     
     */
    public void setWTym(InstytucjonalnaPieczaZastepcza.WTym value) {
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
        // The reflective multi-line output includes the nested lists in full.
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    @Override
    public boolean equals(Object that) {
        // Compares every field reflectively. Lazily created empty lists in the children differ
        // from null ones.
        return EqualsBuilder.reflectionEquals(this, that, new String[]{});
    }

    @Override
    public int hashCode() {
        // Based on mutable state, so do not mutate an instance that is held in a hash-based
        // collection.
        return HashCodeBuilder.reflectionHashCode(this, new String[]{});
    }

    /**
     * 
     * @param value
     *     Bean property: Świadczenia-wydatki
     * @return
     *     This instance.
     */
    public InstytucjonalnaPieczaZastepcza withŚwiadczeniaWydatki(ŚwiadczeniaWydatki value) {
        // Mutates and returns this instance rather than creating a new one.
        this.setŚwiadczeniaWydatki(value);
        return this;
    }

    /**
     * 
     * @param value
     *     Bean property: Z-tego
     * @return
     *     This instance.
     */
    public InstytucjonalnaPieczaZastepcza withZTego(InstytucjonalnaPieczaZastepcza.ZTego value) {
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
    public InstytucjonalnaPieczaZastepcza withWTym(InstytucjonalnaPieczaZastepcza.WTym value) {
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
    public InstytucjonalnaPieczaZastepcza withPozycja(String value) {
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
    public InstytucjonalnaPieczaZastepcza withOpis(String value) {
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
    public InstytucjonalnaPieczaZastepcza withIndeks(String value) {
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
    public InstytucjonalnaPieczaZastepcza withIndeksOpis(String value) {
        this.setIndeksOpis(value);
        return this;
    }

    // Holds a repeated list of the outer type under W-tym, which allows recursive nesting.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = "instytucjonalnaPieczaZastepcza")
    public static class WTym
        extends pl.ixranix.pomost.sprawozdania.wrispz.m.v20190715.WTym
        implements Serializable
    {

        private final static long serialVersionUID = 1L;
        /**
         * Read and written through the live list from the getter, since there is no setter.
         */
        @XmlElement(name = "Instytucjonalna-piecza-zastepcza", required = true)
        protected List<InstytucjonalnaPieczaZastepcza> instytucjonalnaPieczaZastepcza;

        /**
         * Gets the value of the instytucjonalnaPieczaZastepcza property.
         * 
         * <p>
         * This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * This is why there is not a <CODE>set</CODE> method for the instytucjonalnaPieczaZastepcza property.
         * 
         * <p>
         * For example, to add a new item, do as follows:
         * <pre>
         *    getInstytucjonalnaPieczaZastepcza().add(newItem);
         * </pre>
         * 
         * 
         * <p>
         * Objects of the following type(s) are allowed in the list
         * {@link InstytucjonalnaPieczaZastepcza }
         * 
         * 
         */
        public List<InstytucjonalnaPieczaZastepcza> getInstytucjonalnaPieczaZastepcza() {
            // The first access replaces null with an empty list, which affects equals and
            // hashCode.
            if (instytucjonalnaPieczaZastepcza == null) {
                instytucjonalnaPieczaZastepcza = new ArrayList<InstytucjonalnaPieczaZastepcza>();
            }
            return this.instytucjonalnaPieczaZastepcza;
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
         *     Another instance of java.util.List<InstytucjonalnaPieczaZastepcza> declared without a setter
         * @return
         *     This instance.
         */
        public InstytucjonalnaPieczaZastepcza.WTym withInstytucjonalnaPieczaZastepcza(InstytucjonalnaPieczaZastepcza... values) {
            // A null array adds nothing, while null elements are added as null entries.
            if (values!= null) {
                for (InstytucjonalnaPieczaZastepcza value: values) {
                    this.getInstytucjonalnaPieczaZastepcza().add(value);
                }
            }
            return this;
        }

        /**
         * 
         * @param values
         *     Another instance of java.util.List<InstytucjonalnaPieczaZastepcza> declared without a setter
         * @return
         *     This instance.
         */
        public InstytucjonalnaPieczaZastepcza.WTym withInstytucjonalnaPieczaZastepcza(Collection<InstytucjonalnaPieczaZastepcza> values) {
            if (values!= null) {
                // Appends without replacing, so repeated calls accumulate duplicates.
                this.getInstytucjonalnaPieczaZastepcza().addAll(values);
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
        public InstytucjonalnaPieczaZastepcza.WTym withPrefiks(String value) {
            // Overridden only so chained calls return the nested type.
            this.setPrefiks(value);
            return this;
        }

    }


    // Mirrors WTym for the Z-tego element of the outer type.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = "instytucjonalnaPieczaZastepcza")
    public static class ZTego
        extends pl.ixranix.pomost.sprawozdania.wrispz.m.v20190715.ZTego
        implements Serializable
    {

        private final static long serialVersionUID = 1L;
        @XmlElement(name = "Instytucjonalna-piecza-zastepcza", required = true)
        protected List<InstytucjonalnaPieczaZastepcza> instytucjonalnaPieczaZastepcza;

        /**
         * Gets the value of the instytucjonalnaPieczaZastepcza property.
         * 
         * <p>
         * This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * This is why there is not a <CODE>set</CODE> method for the instytucjonalnaPieczaZastepcza property.
         * 
         * <p>
         * For example, to add a new item, do as follows:
         * <pre>
         *    getInstytucjonalnaPieczaZastepcza().add(newItem);
         * </pre>
         * 
         * 
         * <p>
         * Objects of the following type(s) are allowed in the list
         * {@link InstytucjonalnaPieczaZastepcza }
         * 
         * 
         */
        public List<InstytucjonalnaPieczaZastepcza> getInstytucjonalnaPieczaZastepcza() {
            // Created on demand. An empty list marshals as an element with no children.
            if (instytucjonalnaPieczaZastepcza == null) {
                instytucjonalnaPieczaZastepcza = new ArrayList<InstytucjonalnaPieczaZastepcza>();
            }
            return this.instytucjonalnaPieczaZastepcza;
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
         *     Another instance of java.util.List<InstytucjonalnaPieczaZastepcza> declared without a setter
         * @return
         *     This instance.
         */
        public InstytucjonalnaPieczaZastepcza.ZTego withInstytucjonalnaPieczaZastepcza(InstytucjonalnaPieczaZastepcza... values) {
            if (values!= null) {
                for (InstytucjonalnaPieczaZastepcza value: values) {
                    // Adds each entry in array order to the live list.
                    this.getInstytucjonalnaPieczaZastepcza().add(value);
                }
            }
            return this;
        }

        /**
         * 
         * @param values
         *     Another instance of java.util.List<InstytucjonalnaPieczaZastepcza> declared without a setter
         * @return
         *     This instance.
         */
        public InstytucjonalnaPieczaZastepcza.ZTego withInstytucjonalnaPieczaZastepcza(Collection<InstytucjonalnaPieczaZastepcza> values) {
            if (values!= null) {
                // Appends to the existing contents. Clear the list from the getter first to
                // replace them.
                this.getInstytucjonalnaPieczaZastepcza().addAll(values);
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
        public InstytucjonalnaPieczaZastepcza.ZTego withPrefiks(String value) {
            // Narrows the return type, and the prefix is kept in the base class.
            this.setPrefiks(value);
            return this;
        }

    }

}
